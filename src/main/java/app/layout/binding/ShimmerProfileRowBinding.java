/*
 * Binds one shimmer placeholder row: a ShimmerFrameLayout holding a nested avatar binding and
 * first-name, last-name and group texts. bind looks up each child in turn and throws on the first
 * missing ID. RefreshableListBinding calls it once per row when it builds the eight-row
 * ShimmerRowListBinding.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import app.welnetro.memberapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ShimmerProfileRowBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final AbbreviationImageBinding avatar;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView lastName;

  /**
   * groupName is stored as group. firstName, groupName and lastName are all TextViews, so their
   * order at the call site is the only guard. getRoot returns the first argument, not shimmerRoot.
   */
  public ShimmerProfileRowBinding(@NonNull final ShimmerFrameLayout root,
      @NonNull final AbbreviationImageBinding avatar,
      @NonNull final TextView firstName,
      @NonNull final TextView groupName,
      @NonNull final TextView lastName,
      @NonNull final ShimmerFrameLayout shimmerRoot) {

    this.avatar = avatar;
    this.firstName = firstName;
    this.group = groupName;
    this.lastName = lastName;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The cast of viewRoot to ShimmerFrameLayout happens in the return, after every lookup, and that
   * one cast object fills both root and shimmerRoot.
   */
  @NonNull
  public static ShimmerProfileRowBinding bind(@NonNull final View viewRoot) {


    // region Variables

    ShimmerFrameLayout shimmerRoot;

    AbbreviationImageBinding avatar;

    TextView firstName;

    TextView group;

    TextView lastName;

    // Each lookup assigns this before its error message reads it.
    var safeId = -2<<2;

    // endregion

    // region @id/avatar

    {
      // The avatar is a nested layout, so its root is found first and then handed to
      // AbbreviationImageBinding.bind. That method casts it to ConstraintLayout and checks its own
      // abbreviation and image children.
      View avatarView = viewRoot.findViewById(safeId = R.id.avatar);
      if(avatarView == null) {
        throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
      }
      avatar = AbbreviationImageBinding.bind(avatarView);
    }

    // endregion

    // region @id/first_name

    firstName = viewRoot.findViewById(safeId = R.id.first_name);
    // Lookups run avatar, first_name, group, then last_name. With first_name and last_name both
    // missing, the message names first_name.
    if(firstName == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/group

    group = viewRoot.findViewById(safeId = R.id.group);
    if(group == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/last_name

    lastName = viewRoot.findViewById(safeId = R.id.last_name);
    if(lastName == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    return new ShimmerProfileRowBinding(shimmerRoot = (ShimmerFrameLayout)viewRoot,
        avatar, firstName, group, lastName, shimmerRoot);
  }
}
