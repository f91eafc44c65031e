/*
 * Groups three nested SplashBinding instances, fromCamera, fromGallery and remove, under a
 * LinearLayout root, and each entry's views are reached through its own binding. The three share a
 * type, so only argument order tells them apart.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeItemBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SplashBinding fromCamera;

  public final SplashBinding fromGallery;

  public final SplashBinding remove;

  public ThreeItemBarBinding(LinearLayout rootView, LinearLayout root,
      SplashBinding fromCamera, SplashBinding fromGallery,
      SplashBinding remove) {
    this.rootView = rootView;
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.remove = remove;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
