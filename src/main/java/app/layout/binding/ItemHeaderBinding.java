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
  public final ImageView cover;

  /**
   * Nested binding, filled from the logo parameter.
   */
  @NonNull
  public final AbbreviationImageBinding logo;

  @NonNull
  public final TextView name;

  /**
   * Stores each view in the field of its name.
   */
  public ItemHeaderBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView cover,
      @NonNull final AbbreviationImageBinding logo,
      @NonNull final TextView name) {

    this.cover = cover;
    this.logo = logo;
    this.name = name;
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
