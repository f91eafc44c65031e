/*
 * Supplies the invitation list's row layout and builds a view holder for each inflated row. It
 * binds the accept and decline buttons, the button bar and the club banner (cover, logo and name)
 * into a ClubContactDetails binding. It hands the holder that binding and the fragment's action
 * function. If a required view is absent it throws a NullPointerException naming that view's
 * resource.
 */
package app.invitations.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.welnetro.memberapp.R;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ItemHeaderBinding;
import app.layout.binding.ClubContactDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationsAdapter extends BaseListAdapter {
   /**
    * Called with the accept flag and the row's invitation; every holder created here shares this
    * one function.
    */
   public final Function2<Boolean, InvitationViewData, Unit> actionListener;

   @Override
   public int getLayoutId() {
      return R.layout.club_invitation_item;
   }

   @Override
   public BaseViewHolder createViewHolder(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The id being looked up is recorded before each lookup, so a failed lookup leaves its own
      // id here. For example, if btn_decline is absent, the message names btn_decline. If
      // club_banner itself is absent, the outer throw names club_banner.
      int missingId = R.id.btn_accept;
      TextView acceptButton = (TextView)view.findViewById(R.id.btn_accept);
      if (acceptButton != null) {
         missingId = R.id.btn_decline;
         TextView declineButton = (TextView)view.findViewById(R.id.btn_decline);
         if (declineButton != null) {
            missingId = R.id.button_bar;
            LinearLayout buttonBar = (LinearLayout)view.findViewById(R.id.button_bar);
            if (buttonBar != null) {
               missingId = R.id.club_banner;
               View clubBannerView = view.findViewById(R.id.club_banner);
               if (clubBannerView != null) {
                  // Banner children are tracked separately and looked up inside the banner view,
                  // because their error is raised from within the banner branch.
                  int missingBannerId = R.id.cover;
                  ImageView cover = (ImageView)clubBannerView.findViewById(R.id.cover);
                  if (cover != null) {
                     missingBannerId = R.id.logo;
                     View logoView = clubBannerView.findViewById(R.id.logo);
                     if (logoView != null) {
                        AbbreviationImageBinding logo = AbbreviationImageBinding.bind(logoView);
                        TextView name = (TextView)clubBannerView.findViewById(R.id.name);
                        if (name != null) {
                           ConstraintLayout bannerRoot = (ConstraintLayout)clubBannerView;
                           ItemHeaderBinding clubBanner = new ItemHeaderBinding(bannerRoot, cover, logo, name);
                           CardView root = (CardView)view;
                           ClubContactDetails binding = new ClubContactDetails(root, acceptButton, declineButton, buttonBar, clubBanner);
                           Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                           Function2<Boolean, InvitationViewData, Unit> listener = this.actionListener;
                           return new InvitationViewHolder(binding, listener);
                        }

                        // Reached only when the name view is absent, so the error below names it
                        // instead of the logo.
                        missingBannerId = R.id.name;
                     }
                  }

                  // Resource names come from the banner view's resources, the same resources used
                  // for the lookups above.
                  String message = "Missing required view with ID: ".concat(clubBannerView.getResources().getResourceName(missingBannerId));
                  throw new NullPointerException(message);
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @SuppressWarnings("unchecked")
   public InvitationsAdapter(Function2<? super Boolean, ? super InvitationViewData, Unit> listeners) {
      super();
      Intrinsics.checkNotNullParameter(listeners, "listeners");
      this.actionListener = (Function2<Boolean, InvitationViewData, Unit>) listeners;
   }
}
