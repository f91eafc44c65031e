/*
 * Binds an article list row, rooted in a ConstraintLayout, to its excerpt, hero image, publish
 * text, title and unread marker. bind searches the row in a fixed order and stops at the first
 * missing ID with a NullPointerException that names it. ShimmerArticleListBinding holds six of
 * these rows.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView excerpt;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView published;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadIndicator;

  /**
   * publishedView goes into published and titleView into title. The three TextViews share a type,
   * and so do the two ImageViews, so a swap within either group compiles but binds the wrong view.
   */
  public ArticleItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView excerpt,
      @NonNull final ImageView heroImage,
      @NonNull final TextView publishedView,
      @NonNull final TextView titleView,
      @NonNull final ImageView unreadIndicator) {

    this.excerpt = excerpt;
    this.heroImage = heroImage;
    this.published = publishedView;
    this.title = titleView;
    this.unreadIndicator = unreadIndicator;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * viewRoot must itself be a ConstraintLayout. The cast runs only after all five lookups succeed,
   * so a wrong root type shows up as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  public static ArticleItemBinding bind(@NonNull final View viewRoot) {


    // region Variables

    TextView excerpt;

    ImageView heroImage;

    TextView published;

    TextView title;

    ImageView unreadIndicator;

    // Each lookup assigns this before its check can read it.
    var safeId = -2<<2;

    // endregion

    // region @id/excerpt

    excerpt = viewRoot.findViewById(safeId = R.id.excerpt);
    // Lookups run excerpt, heroImage, published, title, then unread_indicator. If both excerpt and
    // title are missing, the message names excerpt because it is checked first.
    if(excerpt == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/heroImage

    heroImage = viewRoot.findViewById(safeId = R.id.heroImage);
    if(heroImage == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/published

    published = viewRoot.findViewById(safeId = R.id.published);
    if(published == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/title

    title = viewRoot.findViewById(safeId = R.id.title);
    if(title == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/unread_indicator

    unreadIndicator = viewRoot.findViewById(safeId = R.id.unread_indicator);
    if(unreadIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    return new ArticleItemBinding((ConstraintLayout) viewRoot, excerpt, heroImage, published, title,
        unreadIndicator);
  }
}
