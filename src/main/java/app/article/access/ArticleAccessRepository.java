/*
 * Gateway that hands the authentication and organization providers to its base class and builds an
 * ArticleAccessApi from the given Retrofit instance. The api field is created once in the
 * constructor, and callers issue requests through it.
 */
package app.article.access;

import app.network.BaseAuthenticatedGateway;
import app.organizations.OrganizationProvider;
import app.welnetro.login.auth.AuthenticationProvider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ArticleAccessRepository extends BaseAuthenticatedGateway {
    public final ArticleAccessApi api;

    public ArticleAccessRepository(
                        Retrofit retrofit,
                        AuthenticationProvider authorizationProvider,
                        OrganizationProvider organizationProvider
    ) {
        // Java runs super first, so the base class receives both providers before the null checks
        // below run.
        super(authorizationProvider, organizationProvider);

        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(authorizationProvider, "authorizationProvider");
        Intrinsics.checkNotNullParameter(organizationProvider, "organizationProvider");

        api = retrofit.create(ArticleAccessApi.class);
    }
}
