/*
 * Binds a Toolbar root with a nested header binding, a FrameLayout container and a title text, all
 * final and set by the constructor. getRoot returns the toolbar itself, so the whole bar attaches
 * as one view.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
  public final Toolbar rootView;

  public final AbbreviationImageBinding header;

  public final FrameLayout container;

  public final TextView titleText;

  public ToolbarContainerBinding(Toolbar rootView,
      AbbreviationImageBinding header, FrameLayout container,
      TextView titleText) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
