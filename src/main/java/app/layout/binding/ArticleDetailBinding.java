/*
 * Holds typed references into an article detail screen rooted in a NestedScrollView: an image, a
 * nested header and footer binding, two lists, a title, a Group and a content container. No bind
 * or inflate method exists here, so callers build it through the constructor and must pass each
 * view in parameter order.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ArticleDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ArticleHeaderBinding header;

  @NonNull
  public final CardIconButtonsBinding footer;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Arguments reach the fields under other names: cluttersList becomes primaryList,
   * sharedClutterList becomes secondaryList, sharedClutterTitle becomes title, sharedClutterGroup
   * becomes group and container becomes content. Two NestedScrollViews, two Guidelines, two
   * ImageViews and three TextViews share types, so a swapped pair still compiles. getRoot returns
   * root, not body.
   */
  public ArticleDetailBinding(@NonNull final NestedScrollView root,
      @NonNull final ImageView image,
      @NonNull final ArticleHeaderBinding articleHeader,
      @NonNull final NestedScrollView body,
      @NonNull final TextView articleBodyView,
      @NonNull final CardIconButtonsBinding articleFooter,
      @NonNull final RecyclerView cluttersList,
      @NonNull final RootViewBinding articleLayout,
      @NonNull final RecyclerView sharedClutterList,
      @NonNull final Guideline guidelineEnd,
      @NonNull final Guideline guidelineStart,
      @NonNull final ImageView iconImage,
      @NonNull final TextView sharedClutterTitle,
      @NonNull final Barrier sharedClutterBarrier,
      @NonNull final Group sharedClutterGroup,
      @NonNull final TextView textView,
      @NonNull final ConstraintLayout container) {

    this.image = image;
    this.header = articleHeader;
    this.footer = articleFooter;
    this.primaryList = cluttersList;
    this.secondaryList = sharedClutterList;
    this.title = sharedClutterTitle;
    this.group = sharedClutterGroup;
    this.content = container;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
