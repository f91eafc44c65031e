package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for a scrolling panel with two switches and a progress bar.
 */
public final class ScrollSwitchProgressBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final SwitchMaterial firstToggle;

  public final ProgressBar progressBar;

  public final SwitchMaterial secondToggle;

  /**
   * firstToggle and secondToggle share a type, so call order alone decides which field each one
   * fills.
   */
  public ScrollSwitchProgressBinding(NestedScrollView rootView,
      SwitchMaterial firstToggle, ImageView logo,
      ProgressBar progressBar, SwitchMaterial secondToggle) {
    this.rootView = rootView;
    this.firstToggle = firstToggle;
    this.progressBar = progressBar;
    this.secondToggle = secondToggle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
