/*
 * Wires the app's object graph by hand: the constructor builds a network of javax.inject Providers
 * once, wrapping most of them in Dagger's DoubleCheck so that each returns a single memoized
 * instance per component. The inject methods then fill the public fields of view models and the
 * messaging service. Some fields come from those shared providers. Others come from the create
 * helpers, which build a new repository or API client on each call around the same shared
 * Retrofit, authentication and organization instances. The providers must be built in dependency
 * order, because later providers receive earlier fields as constructor arguments.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.welnetro.main.MainViewModel;
import app.cache.CachedItems;
import app.cache.CacheRefreshPolicy;
import app.article.access.ArticleAccessRepository;
import app.deeplink.DeepLinkFactory;
import app.calendar.events.EventsViewModel;
import app.events.local.EventRepository;
import app.events.local.EventRepositoryImpl;
import app.events.network.EventApiClient;
import app.events.network.EventsLoaderImpl;
import app.launch.NavigationViewModel;
import app.launch.noorganizations.ui.NoOrganizationsViewModel;
import app.launch.onboarding.OnboardingViewModel;
import app.onboarding.storage.OnboardingItemDeterminer;
import app.onboarding.storage.PreferencesOnboardingStore;
import app.login.LoginViewModel;
import app.welnetro.login.auth.AuthenticationProvider;
import app.welnetro.login.auth.AuthenticationUri;
import app.welnetro.login.auth.DataClearer;
import app.welnetro.login.authorization.AuthSettingsDao;
import app.welnetro.login.authorization.AuthorizationRepositoryImpl;
import app.welnetro.login.network.AuthServiceHolder;
import app.news.detail.NewsDetailViewModel;
import app.news.list.NewsViewModel;
import app.news.network.NewsApi;
import app.news.network.NewsLoaderImpl;
import app.news.persistence.NewsRepositoryImpl;
import app.news.persistence.NewsStore;
import app.notifications.NotificationConfig;
import app.notifications.PushTokenUpdater;
import app.notifications.network.PushTokenApiClient;
import app.organizations.OrganizationProvider;
import app.organizations.club.ClubViewModel;
import app.organizations.invitations.InvitationStore;
import app.welnetro.memberapp.memberlist.MemberViewModel;
import app.alreren.MenuViewModel;
import app.alreren.MenuViewModelBase;
import app.membership.network.InvitationGatewayImpl;
import app.membership.network.InvitationGateway;
import app.membership.network.OrganizationGatewayImpl;
import app.organizations.persistence.OrganizationRepository;
import app.organizations.persistence.MemberRepository;
import app.organizations.persistence.MemberRepositoryImpl;
import app.organizations.persistence.MenuRepository;
import app.profile.ProfileViewModel;
import app.profile.data.ProfileRemoteSource;
import app.invitations.ui.InvitationsViewModel;
import app.invitations.providers.InvitationRepository;
import app.invitations.refreshers.InvitationSyncer;
import app.invitations.filter.InvitationFilter;
import app.invitations.filter.InvitationResponder;
import app.welnetro.notifications.MessagingService;
import app.theme.ThemeDetailsProvider;
import app.theme.ThemeDetailsProviderImpl;

import dagger.internal.DoubleCheck;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponent implements AppInjector {

    /**
     * Supplies the context, database and authentication base URLs that the inject and create
     * methods read directly, outside the provider graph.
     */
    public final ProviderModule providerModule;

    /**
     * Memoized in the constructor, so every dbExecutor that is injected and the Retrofit provider
     * share one ExecutorService.
     */
    public Provider<ExecutorService> executorService;

    public Provider<Retrofit> retrofit;

    public Provider<AuthServiceHolder> authGateway;

    public Provider<AuthSettingsDao> authorizationRepository;

    public Provider<OrganizationRepository> organizationRepository;

    public Provider<OrganizationProvider> organizationProvider;

    public Provider<MemberRepository> memberRepository;

    public Provider<AuthenticationProvider> authenticationProvider;

    public Provider<CacheRefreshPolicy> newsCacheCheck;

    public Provider<CacheRefreshPolicy> eventsCacheCheck;

    public Provider<CacheRefreshPolicy> membersCacheCheck;

    public Provider<CacheRefreshPolicy> organizationsCacheCheck;

    public Provider<CacheRefreshPolicy> singleOrganizationCacheCheck;

    public Provider<CacheRefreshPolicy> featuredMembersCacheCheck;

    public Provider<CacheRefreshPolicy> invitationsCacheCheck;

    /**
     * Combines the seven cache policy providers below; built from the memoized providers, so it
     * holds the same policy objects that the inject methods hand out.
     */
    public Provider<CachedItems> allCacheChecks;

    public Provider<InvitationStore> invitationStore;

    public Provider<DeepLinkFactory> deepLinkFactory;

    public Provider<PushTokenApiClient> pushTokenApiClient;

    public Provider<PushTokenUpdater> pushTokenUpdater;

    public Provider<InvitationRepository> invitationsProvider;

    public Provider<InvitationGatewayImpl> invitationApi;

    public Provider<InvitationGateway> invitationGateway;

    public Provider<InvitationFilter> invitationFilter;

    public Provider<InvitationSyncer> invitationsRefresher;

    public Provider<InvitationResponder> invitationResponder;

    /**
     * Each get() here reads a DoubleCheck provider, so every invitations view model shares the
     * same refresher, responder and invitation repository.
     */
    @Override
    public void injectInvitationsViewModel(InvitationsViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.organizationsProvider = this.organizationProvider.get();
        object.invitationRepository = this.invitationsProvider.get();
        object.invitationsRefresher = this.invitationsRefresher.get();
        object.invitationResponder = this.invitationResponder.get();
    }

    @Override
    public void injectNewsViewModel(NewsViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.organizationProvider = this.organizationProvider.get();
        // newsGateway and repository are new objects for each injection; cacheCheck is the shared
        // news policy that allCacheChecks also holds.
        object.newsGateway = this.createNewsApi();
        object.repository = this.createNewsStore();
        object.cacheCheck = this.newsCacheCheck.get();
    }

    @Override
    public void injectNewsDetailViewModel(NewsDetailViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.articleAccessRepository = this.createArticleAccessRepository();
        object.newsGateway = this.createNewsApi();
        object.repository = this.createNewsStore();
    }

    @Override
    public void injectLoginViewModel(LoginViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.provider = this.authenticationProvider.get();
        // Built straight from the module rather than through the organizationRepository provider
        // field.
        object.organizationRepository = DatabaseOrganizationRepositoryProvider.createOrganizationRepository(this.providerModule);
        object.organizationGateway = this.createOrganizationGateway();
        object.sessionStore = this.organizationProvider.get();
        object.dataClearer = this.createDataClearer();
        // Picks the authentication base URL from a staging flag stored in its own preferences
        // file, whose file name and key are the same string.
        ProviderModule module = this.providerModule;
        Context context = module.context;
        SharedPreferences sharedPreferences;
        // A null context yields no preferences, which falls through to the production URL below.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE);
        }
        // The staging base URL is used only when the staging flag is set
        String baseRoute;
        if (sharedPreferences != null && sharedPreferences.getBoolean("preferences_use_staging_env", false)) {
            baseRoute = module.stagingAuthBaseUrl;
        } else {
            baseRoute = module.productionAuthBaseUrl;
        }
        // Each URL is the base plus a fixed path; with a base of B the first one is B/sign_up and
        // the last is B/unlock/new.
        object.uri = new AuthenticationUri(baseRoute + "/sign_up", baseRoute + "/password/new",
                baseRoute + "/confirmation/new", baseRoute + "/unlock/new");
    }

    @Override
    public void injectMainViewModel(MainViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.themeProvider = this.createThemeDetailsProvider();
        object.repository = this.createMemberRepository();
    }

    @Override
    public void injectMessagingService(MessagingService object) {
        // Both the appInjector field and the tracker in injectNavigationViewModel get the one
        // memoized push token updater.
        object.appInjector = this.pushTokenUpdater.get();
        // Builds a new NotificationConfig for each injected service, unlike the shared updater
        // above.
        object.notificationHelper = new NotificationConfig(this.providerModule.context);
    }

    @Override
    public void injectMenuViewModelBase(MenuViewModelBase object) {
        object.dbExecutor = this.executorService.get();
        object.articleAccessRepository = this.createArticleAccessRepository();
    }

    @Override
    public void injectMemberViewModel(MemberViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.organizationProvider = this.organizationProvider.get();
        object.gateway = this.createOrganizationGateway();
        object.repository = this.createMemberRepository();
        object.cacheCheck = this.membersCacheCheck.get();
    }

    @Override
    public void injectClubViewModel(ClubViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.organizationProvider = this.organizationProvider.get();
        object.organizationRepository = DatabaseOrganizationRepositoryProvider.createOrganizationRepository(this.providerModule);
        object.memberRepository = this.createMemberRepository();
        object.menuRepository = this.createMenuRepository();
        object.gateway = this.createOrganizationGateway();
        object.organizationCacheCheck = this.organizationsCacheCheck.get();
        object.singleOrganizationCacheCheck = this.singleOrganizationCacheCheck.get();
        object.featuredMembersCacheCheck = this.featuredMembersCacheCheck.get();
    }

    @Override
    public void injectOnboardingViewModel(OnboardingViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.repository = this.authenticationProvider.get();
        // Unlike injectLoginViewModel, this does not check the context for null, so it needs a
        // non-null module context or getPackageName throws NullPointerException.
        Context context = this.providerModule.context;
        // The file name depends on the package name, and mode 0 equals Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("club_app_" + context.getPackageName(), 0);
        object.settings = new OnboardingItemDeterminer(new PreferencesOnboardingStore(sharedPreferences));
    }

    @Override
    public void injectMenuViewModel(MenuViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.menuRepository = this.createMenuRepository();
    }

    @Override
    public void injectNoOrganizationsViewModel(NoOrganizationsViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.organizationProvider = this.organizationProvider.get();
        object.invitationsProvider = this.invitationsProvider.get();
        // invitationsRepository receives the InvitationSyncer refresher, the same shared instance
        // that injectInvitationsViewModel stores as invitationsRefresher.
        object.invitationsRepository = this.invitationsRefresher.get();
    }

    @Override
    public void injectEventsViewModel(EventsViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.organizationProvider = this.organizationProvider.get();
        object.repository = this.createEventRepository();
        object.gateway = this.createEventApiClient();
        object.cacheCheck = this.eventsCacheCheck.get();
    }

    @Override
    public void injectProfileViewModel(ProfileViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.authorizationProvider = this.authenticationProvider.get();
        // Built inline for each injection; the two authenticationProvider.get() calls in this
        // method return the same memoized instance.
        object.profileGateway = new ProfileRemoteSource(this.retrofit.get(), this.authenticationProvider.get(), this.organizationProvider.get());
        object.invitationsRefresher = this.invitationsRefresher.get();
        object.invitationsProvider = this.invitationsProvider.get();
        // sessionStore receives a newly built DataClearer rather than the organization provider,
        // which the login view model stores under that name.
        object.sessionStore = this.createDataClearer();
        object.themeProvider = this.createThemeDetailsProvider();
    }

    @Override
    public void injectNavigationViewModel(NavigationViewModel object) {
        object.dbExecutor = this.executorService.get();
        object.uriParser = this.deepLinkFactory.get();
        object.router = this.organizationProvider.get();
        object.tracker = this.pushTokenUpdater.get();
        // The news and events loaders each wrap a freshly built API client and store, so no two
        // navigation view models share loader state.
        NewsStore newsStore = this.createNewsStore();
        NewsApi newsApi = this.createNewsApi();
        object.newsLoader = new NewsLoaderImpl(newsApi, newsStore);
        EventApiClient eventApiClient = this.createEventApiClient();
        EventRepository eventRepository = this.createEventRepository();
        object.eventsLoader = new EventsLoaderImpl(eventApiClient, eventRepository);
    }

    /**
     * Each call returns a new instance, but its Retrofit, authentication and organization
     * dependencies are the component-wide memoized ones; the other create methods that take a
     * Retrofit work the same way.
     */
    public final ArticleAccessRepository createArticleAccessRepository() {
        return new ArticleAccessRepository(this.retrofit.get(), this.authenticationProvider.get(), this.organizationProvider.get());
    }

    public final EventApiClient createEventApiClient() {
        return new EventApiClient(this.retrofit.get(), this.authenticationProvider.get(), this.organizationProvider.get());
    }

    /**
     * Database-backed repositories get the module's database plus the shared organization
     * provider; the repository object itself is new on each call.
     */
    public final EventRepository createEventRepository() {
        OrganizationProvider currentOrganizationProvider = this.organizationProvider.get();
        return new EventRepositoryImpl(this.providerModule.database, currentOrganizationProvider);
    }

    public final MenuRepository createMenuRepository() {
        OrganizationProvider currentOrganizationProvider = this.organizationProvider.get();
        return new MenuRepository(this.providerModule.database, currentOrganizationProvider);
    }

    /**
     * Gathers every local store the app keeps, each as a new repository object. The cache
     * policies, invitation store, organization provider and executor are the memoized shared
     * instances, so whatever DataClearer does to them reaches the same objects the view models
     * hold.
     */
    public final DataClearer createDataClearer() {
        ProviderModule module = this.providerModule;
        AuthorizationRepositoryImpl authRepository = new AuthorizationRepositoryImpl(module.database);
        OrganizationRepository orgRepository = DatabaseOrganizationRepositoryProvider.createOrganizationRepository(this.providerModule);
        MemberRepository members = this.createMemberRepository();
        NewsStore newsRepository = this.createNewsStore();
        EventRepository calendarRepository = this.createEventRepository();
        OrganizationProvider currentOrganizationProvider = this.organizationProvider.get();
        CachedItems cacheChecks = this.allCacheChecks.get();
        InvitationStore invitationCache = this.invitationStore.get();
        ExecutorService executor = this.executorService.get();
        return new DataClearer(authRepository, orgRepository, members, newsRepository, calendarRepository,
                currentOrganizationProvider, invitationCache, cacheChecks, module.context, executor);
    }

    public final MemberRepository createMemberRepository() {
        OrganizationProvider currentOrganizationProvider = this.organizationProvider.get();
        return new MemberRepositoryImpl(this.providerModule.database, currentOrganizationProvider);
    }

    public final NewsApi createNewsApi() {
        return new NewsApi(this.retrofit.get(), this.authenticationProvider.get(), this.organizationProvider.get());
    }

    public final NewsStore createNewsStore() {
        OrganizationProvider currentOrganizationProvider = this.organizationProvider.get();
        return new NewsRepositoryImpl(this.providerModule.database, currentOrganizationProvider);
    }

    public final OrganizationGatewayImpl createOrganizationGateway() {
        return new OrganizationGatewayImpl(this.retrofit.get(), this.authenticationProvider.get(), this.organizationProvider.get());
    }

    public final ThemeDetailsProvider createThemeDetailsProvider() {
        OrganizationProvider currentOrganizationProvider = this.organizationProvider.get();
        return new ThemeDetailsProviderImpl(currentOrganizationProvider, this.providerModule.context);
    }

    /**
     * Order matters throughout: each provider is built from fields or locals assigned above it, so
     * moving a line earlier would pass a null provider into a constructor. The builder argument is
     * not read here.
     */
    public AppComponent(ProviderModule module, ComponentBuilder builder) {
        super();
        this.providerModule = module;
        // Each provider is wrapped in DoubleCheck unless it already is one
        Provider executorProvider = new SingleThreadExecutorProvider(module);
        if (!(executorProvider instanceof DoubleCheck)) {
            executorProvider = DoubleCheck.provider(executorProvider);
        }
        this.executorService = executorProvider;
        // Receives the wrapped executor provider, so retrofit and every dbExecutor read from the
        // same DoubleCheck instance.
        Provider retrofitProvider = new RetrofitProvider(module, executorProvider);
        if (!(retrofitProvider instanceof DoubleCheck)) {
            retrofitProvider = DoubleCheck.provider(retrofitProvider);
        }
        this.retrofit = retrofitProvider;
        // Not wrapped, like authorizationRepository, organizationRepository, memberRepository and
        // pushTokenApiClient; each get() on these goes straight to the underlying provider.
        this.authGateway = new ApiGatewayProvider(module, retrofitProvider);
        AuthorizationRepositoryProvider authorizationRepositoryProvider = new AuthorizationRepositoryProvider(module);
        this.authorizationRepository = authorizationRepositoryProvider;
        DatabaseOrganizationRepositoryProvider organizationRepositoryProvider = new DatabaseOrganizationRepositoryProvider(module);
        this.organizationRepository = organizationRepositoryProvider;
        // Gets the unwrapped repository providers, then is memoized itself, so every consumer
        // shares one OrganizationProvider.
        Provider organizationProviderFactory = new OrganizationRepositoryFactory(module, organizationRepositoryProvider, authorizationRepositoryProvider);
        if (!(organizationProviderFactory instanceof DoubleCheck)) {
            organizationProviderFactory = DoubleCheck.provider(organizationProviderFactory);
        }
        this.organizationProvider = organizationProviderFactory;
        // Receives the memoized organization provider, so member repositories it creates see the
        // same current organization as everything else.
        OrganizationRepositoryProvider memberRepositoryProvider = new OrganizationRepositoryProvider(module, organizationProviderFactory);
        this.memberRepository = memberRepositoryProvider;
        // Must come after authGateway, authorizationRepository and the member repository provider,
        // which it takes as arguments.
        Provider authenticationProviderFactory = new AuthenticationProviderFactory(module, this.authGateway, this.authorizationRepository, memberRepositoryProvider);
        this.authenticationProvider = DoubleCheck.provider(authenticationProviderFactory);
        Provider newsCacheCheckProvider = new NewsCacheCheckProvider(module);
        this.newsCacheCheck = DoubleCheck.provider(newsCacheCheckProvider);
        Provider eventsCacheCheckProvider = new EventsCacheCheckProvider(module);
        this.eventsCacheCheck = DoubleCheck.provider(eventsCacheCheckProvider);
        Provider membersCacheCheckProvider = new MembersCacheCheckProvider(module);
        this.membersCacheCheck = DoubleCheck.provider(membersCacheCheckProvider);
        Provider organizationsCacheCheckProvider = new OrganizationsCacheCheckProvider(module);
        this.organizationsCacheCheck = DoubleCheck.provider(organizationsCacheCheckProvider);
        Provider singleOrganizationCacheCheckProvider = new SingleOrganizationCacheCheckProvider(module);
        this.singleOrganizationCacheCheck = DoubleCheck.provider(singleOrganizationCacheCheckProvider);
        Provider featuredMembersCacheCheckProvider = new FeaturedMembersCacheCheckProvider(module);
        this.featuredMembersCacheCheck = DoubleCheck.provider(featuredMembersCacheCheckProvider);
        Provider invitationsCacheCheckProvider = new InvitationsCacheCheckProvider(module);
        if (!(invitationsCacheCheckProvider instanceof DoubleCheck)) {
            invitationsCacheCheckProvider = DoubleCheck.provider(invitationsCacheCheckProvider);
        }
        this.invitationsCacheCheck = invitationsCacheCheckProvider;
        // Must follow all seven cache policy assignments; it gets the DoubleCheck providers, not
        // raw ones, which is what makes clearing through allCacheChecks act on the injected
        // policies.
        Provider compositeCacheCheckProvider = new CompositeCacheCheckProvider(module, this.newsCacheCheck, this.eventsCacheCheck,
                this.membersCacheCheck, this.organizationsCacheCheck, this.singleOrganizationCacheCheck,
                this.featuredMembersCacheCheck, invitationsCacheCheckProvider);
        this.allCacheChecks = DoubleCheck.provider(compositeCacheCheckProvider);
        Provider localCacheProvider = new LocalCacheProvider(module);
        this.invitationStore = DoubleCheck.provider(localCacheProvider);
        Provider organizationCacheProvider = new OrganizationCacheProvider(module, this.organizationRepository);
        // The deep link factory is memoized from a provider built on the unwrapped organization
        // repository provider.
        this.deepLinkFactory = DoubleCheck.provider(organizationCacheProvider);
        // Takes the memoized Retrofit, authentication and organization providers, so the push
        // token client shares their instances.
        DeviceGatewayProvider deviceGatewayProvider = new DeviceGatewayProvider(module, this.retrofit, this.authenticationProvider, this.organizationProvider);
        this.pushTokenApiClient = deviceGatewayProvider;
        Provider deviceServiceProvider = new DeviceServiceProvider(module, deviceGatewayProvider);
        this.pushTokenUpdater = DoubleCheck.provider(deviceServiceProvider);
        // The invitation repository is built over the shared invitation store, so it reads what
        // the refresher and responder write there.
        Provider invitationsProviderFactory = new CacheAdapterProvider(module, this.invitationStore);
        this.invitationsProvider = DoubleCheck.provider(invitationsProviderFactory);
        Provider invitationApiProvider = new OrganizationGatewayProvider(module, this.retrofit, this.authenticationProvider, this.organizationProvider);
        if (!(invitationApiProvider instanceof DoubleCheck)) {
            invitationApiProvider = DoubleCheck.provider(invitationApiProvider);
        }
        this.invitationApi = invitationApiProvider;
        Provider invitationGatewayProvider = new DelegatingOrganizationProvider(module, invitationApiProvider);
        this.invitationGateway = DoubleCheck.provider(invitationGatewayProvider);
        Provider invitationFilterProvider = new ContentLocalSourceProvider(module);
        this.invitationFilter = DoubleCheck.provider(invitationFilterProvider);
        // The refresher combines the shared gateway, store, invitations cache policy and filter,
        // so a refresh updates the same store and policy that other consumers use.
        Provider invitationsRefresherProvider = new CachedGatewayProvider(module, this.invitationGateway, this.invitationStore,
                this.invitationsCacheCheck, this.invitationFilter);
        this.invitationsRefresher = DoubleCheck.provider(invitationsRefresherProvider);
        // The responder shares the gateway and store with the refresher, and also takes the
        // organization repository provider.
        Provider invitationResponderProvider = new NewsRepositoryProvider(module, this.invitationGateway, this.invitationStore,
                this.organizationRepository);
        this.invitationResponder = DoubleCheck.provider(invitationResponderProvider);
    }
}
