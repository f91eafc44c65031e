package app.deeplink;

import app.welnetro.organizations.persistence.Organization;

import e.o.b0;
import e.o.y;

import i.w.f_2;

import java.util.regex.Pattern;

/**
 * Observes an organization and posts a news deep link to the mediator, or null when no link can be
 * built.
 */
public final class OrganizationDeepLinkObserver implements b0<Organization> {

    public final y mediator;
    public final DeepLinkFactory deepLinkBuilder;
    public final String path;
    public final String newsItemId;
    public final String title;

    public OrganizationDeepLinkObserver(y mediator, DeepLinkFactory deepLinkBuilder, String path, String newsItemId, String title) {
        this.mediator = mediator;
        this.deepLinkBuilder = deepLinkBuilder;
        this.path = path;
        this.newsItemId = newsItemId;
        this.title = title;
    }

    @Override
    public final void a(Organization organization) {
        DeepLink deepLink = null;
        if (organization != null) {
            int organizationId = organization.getId();
            // Only paths that are /portal/news/ followed by at least one more character can yield
            // a link; any other path posts null.
            if (Pattern.matches("^/portal/news/.+$", path)) {
                Integer intNewsItemId = f_2.H(newsItemId);
                if (intNewsItemId != null) {
                    deepLink = new DeepLink.NewsDeepLink(
                            organizationId,
                            i.m.f_2.r(new String[]{
                                    "internal://news?refresh=true",
                                    "internal://news/" + intNewsItemId,
                                    null
                            }),
                            intNewsItemId,
                            title
                    );
                }
            }
        }
        // Reached on every branch, so a null organization, a non-matching path or a null
        // intNewsItemId replaces the mediator's previous value with null.
        mediator.j(deepLink);
    }
}
