/*
 * Holds the organization repository and, on construction, reads the app's custom URI scheme and
 * its production and staging deep-link domain masks from string resources.
 */
package app.deeplink;

import android.content.Context;

import app.welnetro.memberapp.R;

import app.organizations.persistence.OrganizationRepository;

import kotlin.text.StringsKt;

public final class DeepLinkFactory {

    public final OrganizationRepository organizationRepository;
    public final DeepLinkSchemes schemes;

    public DeepLinkFactory(Context context, OrganizationRepository organizationRepository) {
        this.organizationRepository = organizationRepository;
        this.schemes = new DeepLinkSchemes(context);
    }

    /**
     * An inner class, so each instance keeps a reference to its enclosing factory and can only be
     * built through one.
     */
    public final class DeepLinkSchemes {

        public final String customUriScheme;
        public final String domainMask;
        public final String stagingDomainMask;

        public DeepLinkSchemes(Context context) {
            customUriScheme = context.getString(R.string.custom_uri_scheme);
            // Removes one leading "*", so "*.example.org" is stored as ".example.org"; a mask
            // without it stays unchanged.
            domainMask = StringsKt.removePrefix(context.getString(R.string.deep_link_domain_mask), "*");
            stagingDomainMask = StringsKt.removePrefix(context.getString(R.string.deep_link_staging_domain_mask), "*");
        }
    }
}
