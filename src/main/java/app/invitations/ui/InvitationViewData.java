/*
 * Immutable row model for one invitation, built from an Invitation entity. The cover and logo
 * address strings become Uri objects here, so the list never parses them. Equality, hashing and
 * toString cover all seven fields. The adapter can therefore tell when a row's content has
 * changed.
 */
package app.invitations.ui;

import android.net.Uri;

import app.invitations.model.Invitation;
import app.welnetro.organizations.persistence.Organization;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationViewData {
   public final int invitationId;
   public final int organizationId;
   public final String token;
   public final String name;
   public final Uri coverUrl;
   public final Uri logoUrl;
   public final Organization organization;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InvitationViewData)) {
         return false;
      } else {
         InvitationViewData that = (InvitationViewData)other;
         if (this.invitationId != that.invitationId) {
            return false;
         } else if (this.organizationId != that.organizationId) {
            return false;
         } else if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.organization, that.organization);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step folds in a field and multiplies by 31; for invitationId 1 and organizationId 2
      // this start value is (1*31+2)*31 = 1023.
      int result = (this.invitationId * 31 + this.organizationId) * 31;
      // Token and name are hashed without a null guard, which relies on the constructor having
      // rejected null values for them.
      result = (this.token.hashCode() + result) * 31;
      result = (this.name.hashCode() + result) * 31;
      // Cover and logo may be null, and a null one adds 0 to the hash.
      result = (result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
      result = (result + (this.logoUrl != null ? this.logoUrl.hashCode() : 0)) * 31;
      return this.organization.hashCode() + result;
   }

   @Override
   public String toString() {
      return "InvitationViewData(id=" + this.invitationId + ", organizationId=" + this.organizationId + ", token=" + this.token + ", name=" + this.name + ", coverUrl=" + this.coverUrl + ", logoUrl=" + this.logoUrl + ", organization=" + this.organization + ')';
   }

   public InvitationViewData(Invitation entity) {
      Intrinsics.checkNotNullParameter(entity, "entity");
      int invitationId = entity.id;
      int organizationId = entity.organizationId;
      String token = entity.token;
      String name = entity.name;
      String coverUrl = entity.coverUrl;
      // A missing cover or logo string stays null rather than being parsed, so rows without images
      // keep null Uris.
      Uri coverUri = coverUrl == null ? null : Uri.parse(coverUrl);
      String logoUrl = entity.logoUrl;
      Uri logoUri = logoUrl != null ? Uri.parse(logoUrl) : null;
      Organization organization = entity.organization;
      // Token, name and organization must be non-null; a null one throws here before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(organization, "organization");
      this.invitationId = invitationId;
      this.organizationId = organizationId;
      this.token = token;
      this.name = name;
      this.coverUrl = coverUri;
      this.logoUrl = logoUri;
      this.organization = organization;
   }
}
