package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ArticleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView cover;

  /**
   * Nested binding. Its abbreviation and image are reached through its own fields.
   */
  @NonNull
  public final AbbreviationImageBinding logo;

  @NonNull
  public final TextView name;

  /**
   * cover and imageView5 are both ImageViews, so their order must not be swapped.
   */
  public ArticleHeaderBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView cover,
      @NonNull final ImageView imageView5,
      @NonNull final AbbreviationImageBinding logo,
      @NonNull final TextView name) {

    this.cover = cover;
    this.logo = logo;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
