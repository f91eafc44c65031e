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
  public final ImageView image;

  /**
   * Nested binding. Its abbreviation and image are reached through its own fields.
   */
  @NonNull
  public final AbbreviationImageBinding avatar;

  @NonNull
  public final TextView title;

  /**
   * Stores articleProfileIndicator as avatar and articleTitle as title. image and clubIcon are
   * both ImageViews, so their order must not be swapped.
   */
  public ArticleHeaderBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView image,
      @NonNull final ImageView clubIcon,
      @NonNull final AbbreviationImageBinding articleProfileIndicator,
      @NonNull final TextView articleTitle) {

    this.image = image;
    this.avatar = articleProfileIndicator;
    this.title = articleTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
