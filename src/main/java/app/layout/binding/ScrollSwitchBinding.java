/*
 * Exposes one SwitchMaterial toggle under a NestedScrollView root, set once by the constructor and
 * read directly by callers. getRoot returns the scroll view so the layout can be attached whole.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ScrollSwitchBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final SwitchMaterial toggle;

  public ScrollSwitchBinding(NestedScrollView rootView,
      SwitchMaterial toggle, ImageView logo) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
