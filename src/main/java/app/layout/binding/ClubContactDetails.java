/*
 * Holds the accept and decline text views of a card layout, plus the binding of an included
 * header, under a CardView root that getRoot returns. Values come in through the constructor and
 * never change, since every field is final.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ClubContactDetails implements ViewBinding {
  public final CardView rootView;

  public final TextView btnAccept;

  public final TextView btnDecline;

  /**
   * clubBanner is a nested binding, so its views are reached through it.
   */
  public final ItemHeaderBinding clubBanner;

  public ClubContactDetails(CardView rootView, TextView btnAccept,
      TextView btnDecline, LinearLayout buttonBar,
      ItemHeaderBinding clubBanner) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.clubBanner = clubBanner;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
