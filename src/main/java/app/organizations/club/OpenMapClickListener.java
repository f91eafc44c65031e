package app.organizations.club;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.welnetro.memberapp.R;

/**
 * Click listener for the map button which offers a chooser of map apps at the club location
 */
public final class OpenMapClickListener implements View.OnClickListener {

  public final Double latitude;
  public final Double longitude;
  public final String label;
  public final ClubContactDetails contactDetails;

  public OpenMapClickListener(
      final Double latitude, final Double longitude, final String label,
      final ClubContactDetails contactDetails
  ) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.label = label;
    this.contactDetails = contactDetails;
  }

  @Override
  public final void onClick(View view) {
    final Double latitude = this.latitude;
    final Double longitude = this.longitude;
    final String label = this.label;
    final ClubContactDetails details = contactDetails;
    // Example: 52.1, 4.3 and label "Club" give "geo:0,0?q=52.1,4.3(Club)". A null value appears as
    // the text "null".
    String data = "geo:0,0?q=" + latitude + "," + longitude + "(" + label + ")";
    Context context = details.itemView.getContext();
    Uri uri = Uri.parse(data);
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
    // The new task allows the start from a context that is not an Activity.
    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    String title = context.getString(R.string.club_details_open_map);
    // The chooser lets the user pick a map app on every tap.
    context.startActivity(Intent.createChooser(mapIntent, title));
  }
}
