package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds three nested SplashBinding items, each reached through its own field in the order passed.
 */
public final class ThreeItemBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SplashBinding firstItem;

  public final SplashBinding secondItem;

  public final SplashBinding thirdItem;

  public ThreeItemBarBinding(LinearLayout rootView, LinearLayout bar,
      SplashBinding firstItem, SplashBinding secondItem,
      SplashBinding thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
