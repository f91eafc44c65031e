/*
 * Gathers seven separately injected cache refresh policies into a single CachedItems. Each get()
 * pulls one policy per category and null-checks every one. It then hands them over as a list in a
 * fixed order: news, events, members, organizations, single organization, featured members,
 * invitations. Adding a category needs a new field, a constructor parameter, a fetch, a check and
 * a list entry.
 */
package app.di;

import app.cache.CacheRefreshPolicy;
import app.cache.CachedItems;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeCacheCheckProvider implements Provider {
   public final ProviderModule config;
   public final Provider<CacheRefreshPolicy> newsCacheCheckProvider;
   public final Provider<CacheRefreshPolicy> eventsCacheCheckProvider;
   public final Provider<CacheRefreshPolicy> membersCacheCheckProvider;
   public final Provider<CacheRefreshPolicy> organizationsCacheCheckProvider;
   public final Provider<CacheRefreshPolicy> singleOrganizationCacheCheckProvider;
   public final Provider<CacheRefreshPolicy> featuredMembersCacheCheckProvider;
   public final Provider<CacheRefreshPolicy> invitationsCacheCheckProvider;

   public CompositeCacheCheckProvider(ProviderModule config, Provider<CacheRefreshPolicy> newsCacheCheckProvider, Provider<CacheRefreshPolicy> eventsCacheCheckProvider, Provider<CacheRefreshPolicy> membersCacheCheckProvider, Provider<CacheRefreshPolicy> organizationsCacheCheckProvider, Provider<CacheRefreshPolicy> singleOrganizationCacheCheckProvider, Provider<CacheRefreshPolicy> featuredMembersCacheCheckProvider, Provider<CacheRefreshPolicy> invitationsCacheCheckProvider) {
      this.config = config;
      this.newsCacheCheckProvider = newsCacheCheckProvider;
      this.eventsCacheCheckProvider = eventsCacheCheckProvider;
      this.membersCacheCheckProvider = membersCacheCheckProvider;
      this.organizationsCacheCheckProvider = organizationsCacheCheckProvider;
      this.singleOrganizationCacheCheckProvider = singleOrganizationCacheCheckProvider;
      this.featuredMembersCacheCheckProvider = featuredMembersCacheCheckProvider;
      this.invitationsCacheCheckProvider = invitationsCacheCheckProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      // All seven providers are called before any null check, so every policy is built even if an
      // earlier one turns out null.
      CacheRefreshPolicy news = this.newsCacheCheckProvider.get();
      CacheRefreshPolicy events = this.eventsCacheCheckProvider.get();
      CacheRefreshPolicy members = this.membersCacheCheckProvider.get();
      CacheRefreshPolicy organizations = this.organizationsCacheCheckProvider.get();
      CacheRefreshPolicy singleOrganization = this.singleOrganizationCacheCheckProvider.get();
      CacheRefreshPolicy featuredMembers = this.featuredMembersCacheCheckProvider.get();
      CacheRefreshPolicy invitations = this.invitationsCacheCheckProvider.get();
      // A null policy throws NullPointerException naming its category, e.g. a null from
      // invitationsCacheCheckProvider reports invitations.
      Objects.requireNonNull(config);
      Intrinsics.checkNotNullParameter(news, "news");
      Intrinsics.checkNotNullParameter(events, "events");
      Intrinsics.checkNotNullParameter(members, "members");
      Intrinsics.checkNotNullParameter(organizations, "organizations");
      Intrinsics.checkNotNullParameter(singleOrganization, "singleOrganization");
      Intrinsics.checkNotNullParameter(featuredMembers, "featuredMembers");
      Intrinsics.checkNotNullParameter(invitations, "invitations");
      // listOf over the array yields exactly seven entries in array order. Duplicates are kept, so
      // one policy instance supplied by two providers appears twice.
      return new CachedItems(CollectionsKt.listOf(new CacheRefreshPolicy[]{news, events, members, organizations, singleOrganization, featuredMembers, invitations}));
   }
}
