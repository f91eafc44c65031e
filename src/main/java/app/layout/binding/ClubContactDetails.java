package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views of one inflated layout whose root is a CardView. Fields are final and set once, in
 * the constructor.
 */
public final class ClubContactDetails implements ViewBinding {
  public final CardView rootView;

  public final TextView title;

  public final TextView subtitle;

  /**
   * footer is a nested binding, so its views are reached through it.
   */
  public final ItemHeaderBinding footer;

  public ClubContactDetails(CardView rootView, TextView title,
      TextView subtitle, LinearLayout titleContainer,
      ItemHeaderBinding footer) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
