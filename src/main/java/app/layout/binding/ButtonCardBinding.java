/*
 * Keeps the ConstraintLayout root and the button of a card layout. It is built only through the
 * constructor, which receives every view of the layout by position.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  /**
   * The two Guidelines share a type, and so do the two TextViews, so passing startGuideline and
   * endGuideline, or buttonTitle and buttonSmallTitle, in swapped order compiles silently.
   */
  public ButtonCardBinding(@NonNull final ConstraintLayout root,
      @NonNull final Button button,
      @NonNull final Guideline startGuideline,
      @NonNull final Guideline endGuideline,
      @NonNull final ImageView icon,
      @NonNull final TextView buttonTitle,
      @NonNull final TextView buttonSmallTitle) {

    this.button = button;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
