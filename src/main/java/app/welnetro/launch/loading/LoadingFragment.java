package app.welnetro.launch.loading;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.Jobs;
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

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Reads the launch intent and turns its link into a DeepLink. The result goes through
 * deepLinkResult and result and ends at LoadingInitObserver.
 */
public final class LoadingFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public final Lazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    {
        viewModel = f.d.a.c.a.s0(new NavViewModelInit());
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_fragment;
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        // binding must already be set, so this only works after inflateBinding has run. Otherwise
        // checkNotNull throws.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((LoadingBinding) binding).progress.setIndeterminateTintList(themeDetails.progressTint);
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
            // Any non-null deep_link extra replaces the intent data. Uri.parse does not validate,
            // so a malformed extra still wins.
            data = Uri.parse(deepLinkExtra);
        } catch (Exception ignored) {}
        PushTokenUpdater tokenUpdater = value.pushNotificationTokenUpdater;
        DeepLink deepLink = null;
        if (tokenUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushNotificationTokenUpdater");
            throw null;
        }
        // Runs on every launch, before any link is looked at, whether or not a link is present.
        tokenUpdater.update();
        Log.v("NavigationViewModel", Intrinsics.stringPlus("parsing uri ", data == null ? null : data.buildUpon().clearQuery().build()));
        Jobs.cancelDefault(value.getJob(), null, 1, null);
        MediatorLiveData result = new MediatorLiveData<>();
        MediatorLiveData deepLinkResult = new MediatorLiveData<>();
        // With no Uri, deepLinkResult gets an EMPTY Resource instead of a source, and result below
        // is still wired to it.
        if (data == null) {
            deepLinkResult.j(new Resource<>(Status.EMPTY, "null object", null, 4));
        } else {
            Jobs.cancelDefault(value.getJob(), null, 1, null);
            DeepLinkFactory navigationHelper = value.navigationHelper;
            if (navigationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            Intrinsics.checkNotNullParameter(data, "uri");
            MediatorLiveData deepLinkSource = new MediatorLiveData<>();
            String scheme = data.getScheme();
            if (Intrinsics.areEqual(scheme, navigationHelper.linkConfig.scheme)) {
                // App links: <scheme>://events/... or <scheme>://news/..., ending in the item id.
                String host = data.getHost();
                List<String> pathSegments = data.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(pathSegments, "uri.pathSegments");
                Intrinsics.checkNotNullParameter(pathSegments, "pathSegments");
                // Only the events and news hosts build a link. Any other host leaves deepLink
                // null.
                if (Intrinsics.areEqual(host, "events") || Intrinsics.areEqual(host, "news")) {
                    String firstSegment = i.m.f_2.k(pathSegments);
                    Integer firstId;
                    if (firstSegment == null) {
                        firstId = null;
                    } else {
                        firstId = i.w.f_2.H(firstSegment);
                    }
                    String lastSegment = i.m.f_2.p(pathSegments);
                    Integer lastId;
                    if (lastSegment == null) {
                        lastId = null;
                    } else {
                        lastId = i.w.f_2.H(lastSegment);
                    }
                    if (lastId != null) {
                        int id = lastId;
                        List routes = i.m.f_2.q(new String[]{Intrinsics.stringPlus("internal://", host),
                                "internal://" + host + "/" + id});
                        if (Intrinsics.areEqual(host, "events")) {
                            deepLink = new DeepLink.Event(firstId, routes, id);
                        } else if (Intrinsics.areEqual(host, "news")) {
                            // Only news links carry targetData.
                            deepLink = new DeepLink.News(firstId, routes, id, targetData);
                        }
                    }
                }
                deepLinkSource.j(deepLink);
            } else if (Intrinsics.areEqual(scheme, "https")) {
                // Web links: invitations are resolved directly, anything else through the organization of the host.
                String host = data.getHost();
                String trimmedHost;
                if (host == null) {
                    trimmedHost = null;
                } else {
                    trimmedHost = i.w.f_2.u(i.w.f_2.u(host, navigationHelper.linkConfig.primaryDomain),
                            navigationHelper.linkConfig.secondaryDomain);
                }
                String lastPathSegment = data.getLastPathSegment();
                String path = data.getPath();
                // Host, last segment and path must all be present. If any is missing, deepLink
                // stays null.
                if (trimmedHost != null && lastPathSegment != null && path != null) {
                    String queryParameter = data.getQueryParameter("token");
                    Intrinsics.checkNotNullParameter("^/portal/invitations/instructions$", "pattern");
                    Pattern pattern = Pattern.compile("^/portal/invitations/instructions$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
                    Intrinsics.checkNotNullParameter(pattern, "nativePattern");
                    Intrinsics.checkNotNullParameter(path, "input");
                    if (pattern.matcher(path).matches() && queryParameter != null) {
                        Intrinsics.checkNotNullParameter(queryParameter, "token");
                        deepLink = new DeepLink.Invitation(null,
                                f.d.a.c.a.u0(Intrinsics.stringPlus("internal://invitations/", queryParameter)));
                    }
                    // Every other https link is resolved by an organization lookup on the trimmed
                    // host. OrganizationDeepLinkObserver fills deepLinkSource from that lookup's
                    // result.
                    if (deepLink == null) {
                        deepLinkSource.addSource(navigationHelper.repository.findByHost(trimmedHost),
                                new OrganizationDeepLinkObserver(deepLinkSource, navigationHelper, path, lastPathSegment, targetData));
                    } else {
                        deepLinkSource.j(deepLink);
                    }
                } else {
                    deepLinkSource.j(deepLink);
                }
            } else {
                // Schemes other than the configured one and https give a null link.
                deepLinkSource.j(deepLink);
            }
            e.q.v.f_2.E(deepLinkResult, deepLinkSource, new DeepLinkLambda(deepLinkResult, value));
        }
        e.q.v.f_2.E(result, deepLinkResult, new PostLoadedUserLambda(result, value));
        result.observe(this.getViewLifecycleOwner(), new LoadingInitObserver(result, this));
    }

    final class NavViewModelInit extends Lambda implements Function0 {
        public NavViewModelInit() {
            super(0);
        }

        @Override
        public NavigationViewModel invoke() {
            // Scoped to this fragment rather than the activity, so other fragments get their own
            // NavigationViewModel.
            ViewModelProvider provider = new ViewModelProvider(LoadingFragment.this);
            ViewModel model = provider.get(NavigationViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ionViewModel::class.java)");
            return (NavigationViewModel) model;
        }
    }
}
