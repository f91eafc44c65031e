/*
 * Wraps a LinearLayout root and its single title text so callers can set the label without a
 * lookup, and getRoot returns the root.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLabelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public LinearLabelBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
