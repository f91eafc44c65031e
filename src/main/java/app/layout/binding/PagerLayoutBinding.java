package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a ConstraintLayout that holds a ViewPager2, a loading indicator and the next and
 * previous buttons.
 */
public final class PagerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView btnNext;

  public final AppCompatTextView btnPrevious;

  public final ConstraintLayout buttonBar;

  public final ProgressBar loadingIndicator;

  public final ViewPager2 viewPager;

  /**
   * rootView and buttonBar share a type, as do the two buttons. The compiler cannot catch them
   * passed in the wrong order.
   */
  public PagerLayoutBinding(ConstraintLayout rootView,
      AppCompatTextView btnNext, AppCompatTextView btnPrevious,
      ConstraintLayout buttonBar, ProgressBar loadingIndicator,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.buttonBar = buttonBar;
    this.loadingIndicator = loadingIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
