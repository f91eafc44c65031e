package app.organizations.club;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener for the email button which opens the phone email intent with the club email as the
 * to address
 */
public final class SendEmailClickListener implements View.OnClickListener {

  public final ClubContactDetails contactDetails;
  public final String emailAddress;

  public SendEmailClickListener(
      final ClubContactDetails contactDetails, final String emailAddress
  ) {
    this.contactDetails = contactDetails;
    this.emailAddress = emailAddress;
  }

  @Override
  public final void onClick(View v) {
    final ClubContactDetails details = contactDetails;
    final String emailAddress = this.emailAddress;
    // SENDTO with a mailto: URI limits the choice to apps that handle email. A null address yields
    // "mailto:null".
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    intent.setData(Uri.parse("mailto:" + emailAddress));
    Context context = details.itemView.getContext();
    // The chooser title is fixed English text, not a string resource.
    String title = "Send email";
    context.startActivity(Intent.createChooser(intent, title));
  }
}
