package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for a panel rooted at a ConstraintLayout, with two switches and a progress bar.
 */
public final class SwitchPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SwitchMaterial emailVisibility;

  public final ProgressBar loadingIndicator;

  public final SwitchMaterial phoneNumberVisibility;

  /**
   * rootView and root are both ConstraintLayout and the two switches share a type, so the
   * call order must match the parameter order.
   */
  public SwitchPanelBinding(ConstraintLayout rootView,
      SwitchMaterial emailVisibility, TextView footer,
      TextView header, ProgressBar loadingIndicator,
      SwitchMaterial phoneNumberVisibility, ConstraintLayout root) {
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
