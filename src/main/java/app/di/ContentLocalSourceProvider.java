/*
 * Creates a new DefaultInvitationFilter from the module's application Context on each get();
 * nothing else is injected.
 */
package app.di;

import app.invitations.filter.DefaultInvitationFilter;

import javax.inject.Provider;

public final class ContentLocalSourceProvider implements Provider {
   public final ProviderModule config;

   public ContentLocalSourceProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      return new DefaultInvitationFilter(config.context);
   }
}
