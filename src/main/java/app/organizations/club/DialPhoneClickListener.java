/*
 * Opens the dialer with the club phone number filled in, starting the activity from the context of
 * the contact details item view.
 */
package app.organizations.club;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener for the phone button which opens the dialer with the club phone number
 */
public final class DialPhoneClickListener implements View.OnClickListener {

  public final ClubContactDetails contactDetails;
  public final String phoneNumber;

  public DialPhoneClickListener(
      final ClubContactDetails contactDetails, final String phoneNumber
  ) {
    this.contactDetails = contactDetails;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final void onClick(final View view) {
    final ClubContactDetails details = contactDetails;
    final String phoneNumber = this.phoneNumber;
    // ACTION_DIAL only prefills the number and the user still places the call, so no call
    // permission is needed.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phoneNumber));
    Context context = details.itemView.getContext();
    context.startActivity(intent);
  }
}
