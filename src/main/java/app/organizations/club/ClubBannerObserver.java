/*
 * Maps one organization, which may be null, onto the club screen: the banner name and cover image,
 * the logo, the visibility of the members group, and the enabled state and click target of the
 * map, phone and email buttons. Each button gets a new listener holding the current values, and
 * the next change replaces it.
 */
package app.organizations.club;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.layout.binding.ArticleDetailBinding;
import app.welnetro.organizations.club.ClubFragment;
import app.welnetro.organizations.persistence.Organization;

/**
 * Callback for when the active organization has changed to update the banner, the member section
 * and the map, phone and email buttons.
 */
public final class ClubBannerObserver implements Observer<Organization> {
  public final OrganizationViewHolder banner;
  public final ClubFragment fragment;

  public ClubBannerObserver(final OrganizationViewHolder banner, final ClubFragment fragment) {
    this.banner = banner;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Organization organization) {
    final OrganizationViewHolder banner = this.banner;
    final ClubFragment fragment = this.fragment;
    // A null organization or name binds an empty name and no cover image rather than failing.
    String organizationName = organization != null ? organization.getName() : null;
    banner.bind(organizationName == null ? "" : organizationName,
        organization == null ? null : organization.getCoverImageUrl());
    banner.logoLoader.bindOrganization(organization);
    Group group = ((ArticleDetailBinding) fragment.binding).group;
    // 0 and 8 are View.VISIBLE and View.GONE, so the group shows only when the organization exists
    // and its showMembers flag is true.
    group.setVisibility((organization == null ? false : organization.getShowMembers()) ? 0 : 8);
    final ClubContactDetails contactDetails = fragment.clubMapAndContactDetails;
    String email = organization == null ? null : organization.getEmailAddress();
    String phone = organization == null ? null : organization.getPhoneNumber();
    Double latitude = organization == null ? null : organization.getLatitude();
    Double longitude = organization == null ? null : organization.getLongitude();
    String label = organization != null ? organization.getName() : null;
    // The map button needs both coordinates, but its listener is attached even when it is
    // disabled, so the listener may hold null values.
    boolean showButtons = latitude != null && longitude != null;
    contactDetails.locationButton.setEnabled(showButtons);
    contactDetails.locationButton
        .setOnClickListener(new OpenMapClickListener(latitude, longitude, label, contactDetails));
    // An empty string disables the button just as null does.
    contactDetails.phoneButton.setEnabled(!(phone == null || phone.length() == 0));
    contactDetails.phoneButton
        .setOnClickListener(new DialPhoneClickListener(contactDetails, phone));
    contactDetails.emailButton
        .setEnabled(!(email == null || email.length() == 0));
    contactDetails.emailButton
        .setOnClickListener(new SendEmailClickListener(contactDetails, email));
  }
}
