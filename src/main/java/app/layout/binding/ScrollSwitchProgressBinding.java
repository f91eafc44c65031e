/*
 * Holds two visibility switches and a progress bar under a NestedScrollView root, each final and
 * set once by the constructor. Callers read the switches and the progress bar through the fields
 * and use getRoot to attach the scroll view.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ScrollSwitchProgressBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final SwitchMaterial emailVisibility;

  public final ProgressBar loadingIndicator;

  public final SwitchMaterial phoneNumberVisibility;

  /**
   * emailVisibility and phoneNumberVisibility share a type, so call order alone decides which
   * field each one fills.
   */
  public ScrollSwitchProgressBinding(NestedScrollView rootView,
      SwitchMaterial emailVisibility, ImageView logo,
      ProgressBar loadingIndicator, SwitchMaterial phoneNumberVisibility) {
    this.rootView = rootView;
    this.emailVisibility = emailVisibility;
    this.loadingIndicator = loadingIndicator;
    this.phoneNumberVisibility = phoneNumberVisibility;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
