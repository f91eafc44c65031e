/*
 * Wraps an already inflated layout whose root is a ConstraintLayout holding a text view and an
 * image, and keeps typed references to all three. bind finds both children by ID, stops at the
 * first missing one and then builds the instance. ShimmerProfileRowBinding reuses it for a nested
 * avatar, and several other bindings hold it as a field.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class AbbreviationImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView abbreviation;

  @NonNull
  public final ImageView image;

  public AbbreviationImageBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatTextView abbreviation,
      @NonNull final ImageView image) {

    this.abbreviation = abbreviation;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AbbreviationImageBinding bind(@NonNull final View viewRoot) {


    // region Variables

    AppCompatTextView abbreviation;
    ImageView image;
    // The starting value is never read: each lookup below assigns the ID it searches for before
    // the check that might print it.
    var safeId = -2<<2;

    // endregion

    // region @id/abbreviation

    abbreviation = viewRoot.findViewById(safeId = R.id.abbreviation);
    // findViewById is generic, so a view of the wrong type fails with ClassCastException at the
    // assignment above and never reaches this null check.
    if(abbreviation == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    // region @id/image

    image = viewRoot.findViewById(safeId = R.id.image);
    if(image == null) {
      throw new NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(safeId));
    }

    // endregion

    return new AbbreviationImageBinding((ConstraintLayout) viewRoot, abbreviation, image);
  }
}
