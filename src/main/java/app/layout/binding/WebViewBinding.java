/*
 * Keeps a ConstraintLayout root, a ProgressBar and a WebView for a web page screen, built only
 * through the constructor.
 */
package app.layout.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * root and container are both ConstraintLayouts, and getRoot returns the first, so swapping them
   * compiles but hands callers the inner container. progressIndicator is stored as progress.
   */
  public WebViewBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout container,
      @NonNull final ProgressBar progressIndicator,
      @NonNull final WebView webView) {

    this.progress = progressIndicator;
    this.webView = webView;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
