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

  public final SwitchMaterial firstToggle;

  public final ProgressBar progressBar;

  public final SwitchMaterial secondToggle;

  /**
   * rootView and contentLayout are both ConstraintLayout and the two switches share a type, so the
   * call order must match the parameter order.
   */
  public SwitchPanelBinding(ConstraintLayout rootView,
      SwitchMaterial firstToggle, TextView firstLabel,
      TextView secondLabel, ProgressBar progressBar,
      SwitchMaterial secondToggle, ConstraintLayout contentLayout) {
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
