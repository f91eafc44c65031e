/*
 * Reacts to each organization update by posting either a news deep link or null to the mediator
 * LiveData. A link is built only when the organization is non-null, the stored path is a news
 * portal path, and the stored news item id parses as an int; any other case posts null.
 */
package app.deeplink;

import app.welnetro.organizations.persistence.Organization;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class OrganizationDeepLinkObserver implements Observer<Organization> {

    public final MediatorLiveData mediator;
    public final DeepLinkFactory deepLinkBuilder;
    public final String path;
    public final String newsItemId;
    public final String title;

    public OrganizationDeepLinkObserver(MediatorLiveData mediator, DeepLinkFactory deepLinkBuilder, String path, String newsItemId, String title) {
        this.mediator = mediator;
        this.deepLinkBuilder = deepLinkBuilder;
        this.path = path;
        this.newsItemId = newsItemId;
        this.title = title;
    }

    @Override
    public final void onChanged(Organization organization) {
        DeepLink deepLink = null;
        if (organization != null) {
            int organizationId = organization.getId();
            // matches needs the whole string to fit, so "/portal/news/42" passes while
            // "/portal/news/" and "/en/portal/news/42" do not.
            if (Pattern.matches("^/portal/news/.+$", path)) {
                Integer intNewsItemId = StringsKt.toIntOrNull(newsItemId);
                if (intNewsItemId != null) {
                    deepLink = new DeepLink.NewsDeepLink(
                            organizationId,
                            CollectionsKt.listOfNotNull(new String[]{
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
        // postValue may be called from any thread, and null is posted too, so observers are also
        // told when no link applies.
        mediator.postValue(deepLink);
    }
}
