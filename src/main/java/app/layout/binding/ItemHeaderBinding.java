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
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding, filled from the articleProfileIndicator parameter.
   */
  @NonNull
  public final AbbreviationImageBinding avatar;

  @NonNull
  public final TextView title;

  /**
   * Stores clubIcon as icon, articleProfileIndicator as avatar and articleTitle as title.
   */
  public ItemHeaderBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView clubIcon,
      @NonNull final AbbreviationImageBinding articleProfileIndicator,
      @NonNull final TextView articleTitle) {

    this.icon = clubIcon;
    this.avatar = articleProfileIndicator;
    this.title = articleTitle;
    this.root = root;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
