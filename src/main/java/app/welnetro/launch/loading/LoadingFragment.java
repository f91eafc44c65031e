/*
 * Decides where the app goes at launch, based on the intent that started the activity. setupViews
 * reads the deep_link and target_data extras and the intent data, and registers the current push
 * token. It then turns the URI into a DeepLink: custom-scheme links to events or news are parsed
 * locally, while https links become invitation links or are resolved through the organization
 * named by the host. The link then flows through deepLinkSource into deepLinkResult and on into
 * result, each step wired with getFromSourceOnce. LoadingInitObserver reacts to result while the
 * view exists, and the fragment-scoped NavigationViewModel supplies the token updater, the parser
 * settings and the coroutine scope.
 */
package app.welnetro.launch.loading;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resource.Resource;
import app.resource.Status;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkFactory;
import app.deeplink.OrganizationDeepLinkObserver;
import app.common.ui.BaseFragment;
import app.launch.DeepLinkLambda;
import app.launch.NavigationViewModel;
import app.launch.PostLoadedUserLambda;
import app.launch.loading.ui.LoadingInitObserver;
import app.layout.binding.LoadingBinding;
import app.notifications.PushTokenUpdater;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;
import app.welnetro.common.ui.GetFromSourceOnceKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.JobKt;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class LoadingFragment extends BaseFragment {
    public final Lazy viewModel;

    {
        // The NavigationViewModel is created on the first getValue(), which happens in setupViews.
        viewModel = LazyKt.lazy(new NavViewModelInit());
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_fragment;
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        ViewBinding binding = this.binding;
        // Needs the binding from inflateBinding; if it is called before the view is bound,
        // checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        ((LoadingBinding) binding).progress.setIndeterminateTintList(themeDetails.trackTint);
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoadingBinding binding = LoadingBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return (ViewBinding) binding;
    }

    @Override
    public void setupViews() {
        Log.v("LoadingFragment", "initializing");
        Objects.requireNonNull(this.getSettings());
        Intrinsics.checkNotNullParameter("nav init", "details");
        NavigationViewModel value = (NavigationViewModel) this.viewModel.getValue();
        Intent intent = this.requireActivity().getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "requireActivity().intent");
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(intent, "intent");
        String deepLinkExtra = intent.getStringExtra("deep_link");
        Uri data = intent.getData();
        String targetData = intent.getStringExtra("target_data");
        // Query strings may carry invitation tokens, so they are left out of the logs.
        Log.d("NavigationViewModel",
                "started with deep_link=" + (deepLinkExtra == null ? null : Uri.parse(deepLinkExtra).buildUpon().clearQuery().build())
                        + ", data=" + (data == null ? null : data.buildUpon().clearQuery().build())
                        + ", targetData=" + targetData);
        // Falls back to the intent data when deep_link is missing.
        try {
            data = Uri.parse(deepLinkExtra);
        } catch (Exception ignored) {}
        PushTokenUpdater tokenUpdater = value.tracker;
        DeepLink deepLink = null;
        // The token updater must be set on the view model before setupViews runs. Otherwise this
        // throws an UninitializedPropertyAccessException naming pushNotificationTokenUpdater, so
        // the throw null that follows is never reached.
        if (tokenUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushNotificationTokenUpdater");
            throw null;
        }
        // The token is registered before any parsing, so it happens even when no deep link is
        // present.
        tokenUpdater.registerCurrentToken();
        Log.v("NavigationViewModel", Intrinsics.stringPlus("parsing uri ", data == null ? null : data.buildUpon().clearQuery().build()));
        // Cancels coroutines still running in the view model scope from an earlier pass before new
        // lookups start.
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(value).getCoroutineContext(), (CancellationException) null);
        MediatorLiveData result = new MediatorLiveData<>();
        MediatorLiveData deepLinkResult = new MediatorLiveData<>();
        if (data == null) {
            // Without a URI, parsing is skipped and deepLinkResult gets an EMPTY resource
            // directly, so only the DeepLinkLambda step runs.
            deepLinkResult.postValue(new Resource<>(Status.EMPTY, "null object", null, 4));
        } else {
            JobKt.cancelChildren(ViewModelKt.getViewModelScope(value).getCoroutineContext(), (CancellationException) null);
            DeepLinkFactory navigationHelper = value.uriParser;
            if (navigationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            Intrinsics.checkNotNullParameter(data, "uri");
            MediatorLiveData deepLinkSource = new MediatorLiveData<>();
            String scheme = data.getScheme();
            // Only a scheme equal to the configured custom scheme is parsed here; any other scheme
            // besides https falls to the final branch and posts null.
            if (Intrinsics.areEqual(scheme, navigationHelper.schemes.customUriScheme)) {
                // App links: <scheme>://events/... or <scheme>://news/..., ending in the item id.
                String host = data.getHost();
                List<String> pathSegments = data.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(pathSegments, "uri.pathSegments");
                Intrinsics.checkNotNullParameter(pathSegments, "pathSegments");
                if (Intrinsics.areEqual(host, "events") || Intrinsics.areEqual(host, "news")) {
                    String firstSegment = CollectionsKt.firstOrNull(pathSegments);
                    Integer firstId;
                    if (firstSegment == null) {
                        firstId = null;
                    } else {
                        firstId = StringsKt.toIntOrNull(firstSegment);
                    }
                    String lastSegment = CollectionsKt.lastOrNull(pathSegments);
                    Integer lastId;
                    if (lastSegment == null) {
                        lastId = null;
                    } else {
                        lastId = StringsKt.toIntOrNull(lastSegment);
                    }
                    // A missing or non-numeric last segment, such as "abc", leaves deepLink null,
                    // so null is posted.
                    if (lastId != null) {
                        int id = lastId;
                        List routes = CollectionsKt.listOf(new String[]{Intrinsics.stringPlus("internal://", host),
                                "internal://" + host + "/" + id});
                        if (Intrinsics.areEqual(host, "events")) {
                            deepLink = new DeepLink.IndexedDeepLink(firstId, routes, id);
                        } else if (Intrinsics.areEqual(host, "news")) {
                            // Only news links carry targetData; event links build an
                            // IndexedDeepLink without it.
                            deepLink = new DeepLink.NewsDeepLink(firstId, routes, id, targetData);
                        }
                    }
                }
                deepLinkSource.postValue(deepLink);
            } else if (Intrinsics.areEqual(scheme, "https")) {
                // Web links: invitations are resolved directly, anything else through the organization of the host.
                String host = data.getHost();
                String trimmedHost;
                if (host == null) {
                    trimmedHost = null;
                } else {
                    // Strips the production domain suffix first and then the staging one, so the
                    // remaining host is treated as an organization slug. A host carrying neither
                    // suffix passes through unchanged.
                    trimmedHost = StringsKt.removeSuffix(StringsKt.removeSuffix(host, navigationHelper.schemes.domainMask),
                            navigationHelper.schemes.stagingDomainMask);
                }
                String lastPathSegment = data.getLastPathSegment();
                String path = data.getPath();
                // If the host, the last segment or the path is missing, the link cannot be
                // resolved and null is posted.
                if (trimmedHost != null && lastPathSegment != null && path != null) {
                    String queryParameter = data.getQueryParameter("token");
                    Intrinsics.checkNotNullParameter("^/portal/invitations/instructions$", "pattern");
                    Pattern pattern = Pattern.compile("^/portal/invitations/instructions$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
                    Intrinsics.checkNotNullParameter(pattern, "nativePattern");
                    Intrinsics.checkNotNullParameter(path, "input");
                    if (pattern.matcher(path).matches() && queryParameter != null) {
                        Intrinsics.checkNotNullParameter(queryParameter, "token");
                        deepLink = new DeepLink.GlobalDeepLink(null,
                                CollectionsKt.listOf(Intrinsics.stringPlus("internal://invitations/", queryParameter)));
                    }
                    if (deepLink == null) {
                        // Any other https path is resolved asynchronously.
                        // OrganizationDeepLinkObserver receives the organization looked up by
                        // slug, together with the path, the last segment and targetData, and posts
                        // into deepLinkSource.
                        deepLinkSource.addSource(navigationHelper.organizationRepository.getOrganizationBySlug(trimmedHost),
                                new OrganizationDeepLinkObserver(deepLinkSource, navigationHelper, path, lastPathSegment, targetData));
                    } else {
                        deepLinkSource.postValue(deepLink);
                    }
                } else {
                    deepLinkSource.postValue(deepLink);
                }
            } else {
                deepLinkSource.postValue(deepLink);
            }
            // PostLoadedUserLambda, given deepLinkResult and the view model, receives the parsed
            // link from deepLinkSource.
            GetFromSourceOnceKt.getFromSourceOnce(deepLinkResult, deepLinkSource, new PostLoadedUserLambda(deepLinkResult, value));
        }
        // This runs on both branches, so result is wired whether deepLinkResult was filled
        // directly or through parsing.
        GetFromSourceOnceKt.getFromSourceOnce(result, deepLinkResult, new DeepLinkLambda(result, value));
        // Observes with the view's lifecycle owner, so LoadingInitObserver is not called after the
        // view is destroyed.
        result.observe(this.getViewLifecycleOwner(), new LoadingInitObserver(result, this));
    }

    final class NavViewModelInit extends Lambda implements Function0 {
        public NavViewModelInit() {
            super(0);
        }

        @Override
        public NavigationViewModel invoke() {
            // Uses the fragment itself as the store owner, so the NavigationViewModel lives only
            // as long as this fragment.
            ViewModelProvider provider = new ViewModelProvider(LoadingFragment.this);
            ViewModel model = provider.get(NavigationViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ionViewModel::class.java)");
            return (NavigationViewModel) model;
        }
    }
}
