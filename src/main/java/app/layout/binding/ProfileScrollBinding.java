package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class ProfileScrollBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns the scroll container itself.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Nested binding. Its abbreviation and image are reached through its own fields.
   */
  @NonNull
  public final AbbreviationImageBinding header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Several parameters are stored under new names: profileIndicator as header, profileIcon as
   * icon, profileLabel as label, profileValue as value. Swapping the two ScrollView arguments
   * compiles but changes getRoot.
   */
  public ProfileScrollBinding(@NonNull final ScrollView root,
      @NonNull final AbbreviationImageBinding profileIndicator,
      @NonNull final TextView title,
      @NonNull final TextView subtitle,
      @NonNull final ConstraintLayout actions,
      @NonNull final ImageView profileIcon,
      @NonNull final TextView profileLabel,
      @NonNull final ScrollView container,
      @NonNull final TextView profileValue,
      @NonNull final ConstraintLayout footer,
      @NonNull final ImageView badge) {

    this.header = profileIndicator;
    this.title = title;
    this.subtitle = subtitle;
    this.actions = actions;
    this.icon = profileIcon;
    this.label = profileLabel;
    this.value = profileValue;
    this.badge = badge;
    this.footer = footer;
    this.root = root;
  }

  /**
   * Returns the ScrollView root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
