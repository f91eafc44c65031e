/*
 * Assembles an AuthenticationProvider from three injected dependencies: the auth service holder,
 * the auth settings store and the member repository. Each get() pulls one value from each
 * provider, null-checks them, and passes them in that order to a new AuthenticationProvider.
 */
package app.di;

import app.welnetro.login.auth.AuthenticationProvider;
import app.welnetro.login.authorization.AuthSettingsDao;
import app.welnetro.login.network.AuthServiceHolder;
import app.organizations.persistence.MemberRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationProviderFactory implements Provider {
   public final ProviderModule config;
   public final Provider<AuthServiceHolder> authServiceHolderProvider;
   public final Provider<AuthSettingsDao> authSettingsDaoProvider;
   public final Provider<MemberRepository> memberRepositoryProvider;

   public AuthenticationProviderFactory(ProviderModule config, Provider<AuthServiceHolder> authServiceHolderProvider, Provider<AuthSettingsDao> authSettingsDaoProvider, Provider<MemberRepository> memberRepositoryProvider) {
      this.config = config;
      this.authServiceHolderProvider = authServiceHolderProvider;
      this.authSettingsDaoProvider = authSettingsDaoProvider;
      this.memberRepositoryProvider = memberRepositoryProvider;
   }

   @Override
   public Object get() {
      ProviderModule config = this.config;
      // All three providers are queried before any check runs, so a provider that builds its value
      // eagerly still does so when a later one returns null.
      AuthServiceHolder gateway = this.authServiceHolderProvider.get();
      AuthSettingsDao repository = this.authSettingsDaoProvider.get();
      MemberRepository memberRepository = this.memberRepositoryProvider.get();
      Objects.requireNonNull(config);
      // Kotlin's checkNotNullParameter throws NullPointerException carrying the given name, e.g. a
      // null settings store fails reporting repository.
      Intrinsics.checkNotNullParameter(gateway, "gateway");
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(memberRepository, "memberRepository");
      return new AuthenticationProvider(gateway, repository, memberRepository);
   }
}
