/*
 * Creates an AuthorizationRepositoryImpl backed by the module's ClubDatabase, with no other
 * dependencies.
 */
package app.di;

import app.welnetro.login.authorization.AuthorizationRepositoryImpl;

import javax.inject.Provider;

public final class AuthorizationRepositoryProvider implements Provider {
   public final ProviderModule config;

   public AuthorizationRepositoryProvider(ProviderModule config) {
      this.config = config;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      // A new repository object is made per call, but every one wraps the single database instance
      // held by config.
      return new AuthorizationRepositoryImpl(config.database);
   }
}
