/*
 * Shows the news list: a RecyclerView of articles with pull-to-refresh, an empty-state view and a
 * shimmer block of six placeholder article rows. inflateBinding binds these views into a
 * PagedListBinding, or throws naming the first one missing. setupViews builds a NewsAdapter with
 * colours from resources, observes the view model's loaded items with NewsListStateObserver and
 * hooks up refreshing. A tap on an article, or arguments already present on the fragment,
 * navigates to the detail host activity. applyTheme recolours the refresh spinner and the
 * adapter's rows later on.
 */
package app.welnetro.news.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.common.emptystate.EmptyStateHelper;
import app.common.ui.BaseFragment;
import app.layout.binding.ArticleItemBinding;
import app.layout.binding.EmptyStateBinding;
import app.layout.binding.PagedListBinding;
import app.layout.binding.ShimmerArticleListBinding;
import app.news.list.NewsAdapter;
import app.news.list.NewsListStateObserver;
import app.news.list.NewsRefreshListener;
import app.news.list.NewsViewModel;
import app.welnetro.memberapp.R;
import app.welnetro.news.persistence.NewsArticle;
import app.theme.ThemeDetails;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsFragment extends BaseFragment {

    public static final int initialPosition = 0;
    /**
     * The view model is resolved through NewsViewModelInitializer on the first getValue call, and
     * the same instance is returned after that.
     */
    public final Lazy viewModel = LazyKt.lazy(new NewsViewModelInitializer());

    public final NewsViewModel getNewsViewModel() {
        return (NewsViewModel) viewModel.getValue();
    }

    /**
     * This no-argument getter is a separate method from the one-argument getViewModel(Class) that
     * the initializer calls.
     */
    public final NewsViewModel getViewModel() {
        return getNewsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids for the root are tracked in missingId. Ids inside the placeholder container are
        // tracked in missingPlaceholderId and resolved against that container's resources.
        int missingId = R.id.empty_state;
        View emptyStateView = view.findViewById(R.id.empty_state);
        // A break out of this block goes to the final throw, which reports missingId. Failures
        // among the placeholders throw inside the block instead.
        findViews:
        {
            if (emptyStateView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                missingId = R.id.list;
                RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
                if (list != null) {
                    // The root is cast to FrameLayout and passed twice to PagedListBinding, once
                    // as the root and once as a field.
                    FrameLayout root = (FrameLayout) view;
                    missingId = R.id.news_placeholder_container;
                    View placeholderContainer = view.findViewById(R.id.news_placeholder_container);
                    if (placeholderContainer != null) {
                        int missingPlaceholderId = R.id.placeholder1;
                        View placeholder1View = placeholderContainer.findViewById(R.id.placeholder1);
                        if (placeholder1View != null) {
                            ArticleItemBinding placeholder1 = ArticleItemBinding.bind(placeholder1View);
                            missingPlaceholderId = R.id.placeholder2;
                            View placeholder2View = placeholderContainer.findViewById(R.id.placeholder2);
                            if (placeholder2View != null) {
                                ArticleItemBinding placeholder2 = ArticleItemBinding.bind(placeholder2View);
                                missingPlaceholderId = R.id.placeholder3;
                                View placeholder3View = placeholderContainer.findViewById(R.id.placeholder3);
                                if (placeholder3View != null) {
                                    ArticleItemBinding placeholder3 = ArticleItemBinding.bind(placeholder3View);
                                    missingPlaceholderId = R.id.placeholder4;
                                    View placeholder4View = placeholderContainer.findViewById(R.id.placeholder4);
                                    if (placeholder4View != null) {
                                        ArticleItemBinding placeholder4 = ArticleItemBinding.bind(placeholder4View);
                                        missingPlaceholderId = R.id.placeholder5;
                                        View placeholder5View = placeholderContainer.findViewById(R.id.placeholder5);
                                        if (placeholder5View != null) {
                                            ArticleItemBinding placeholder5 = ArticleItemBinding.bind(placeholder5View);
                                            missingPlaceholderId = R.id.placeholder6;
                                            View placeholder6View = placeholderContainer.findViewById(R.id.placeholder6);
                                            if (placeholder6View != null) {
                                                ArticleItemBinding placeholder6 = ArticleItemBinding.bind(placeholder6View);
                                                ShimmerArticleListBinding placeholders = new ShimmerArticleListBinding(
                                                        (ShimmerFrameLayout) placeholderContainer, placeholder1, placeholder2,
                                                        placeholder3, placeholder4, placeholder5, placeholder6);
                                                // The swipe-refresh view is only searched after all
                                                // six placeholders are found. If it is absent,
                                                // missingId is set to its id and the code breaks out
                                                // of the block.
                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
                                                if (swipeRefresh != null) {
                                                    PagedListBinding listBinding = new PagedListBinding(root, emptyState, list, root,
                                                            placeholders, swipeRefresh);
                                                    Intrinsics.checkNotNullExpressionValue(listBinding, "bind(view)");
                                                    return listBinding;
                                                }
                                                missingId = R.id.swipeRefresh;
                                                break findViews;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // For example, if placeholder4 is absent, the search stops there and the
                        // message names placeholder4, even when placeholder5 and placeholder6 are
                        // also missing.
                        String resourceName = placeholderContainer.getResources().getResourceName(missingPlaceholderId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        ((PagedListBinding) binding).swipeRefresh.setColorSchemeColors(themeDetails.mainColor);
        // getAdapter can return null or another adapter type. The instanceof check skips both
        // cases, so the theme only reaches a NewsAdapter.
        RecyclerView.Adapter adapter = ((PagedListBinding) binding).list.getAdapter();
        NewsAdapter newsAdapter = null;
        if (adapter instanceof NewsAdapter) {
            newsAdapter = (NewsAdapter) adapter;
        }
        if (newsAdapter != null) {
            newsAdapter.themeDetails = themeDetails;
            // Rebinds every row so the visible items pick up the new theme.
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupViews() {
        // Whenever the arguments are non-null, this navigates to the detail host with them,
        // before the list is built.
        if (getArguments() != null) {
            NavController navController = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // The list below is still built after this navigation is started.
            navController.navigate(R.id.action_newsFragment_to_newsDetailHostActivity, getArguments(), null);
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int primaryDarkColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        // These starting colours come from app resources. applyTheme can replace them later on the
        // adapter.
        ThemeDetails themeDetails = new ThemeDetails(primaryColor, primaryDarkColor, context, null);
        NewsArticleClickHandler articleClick = new NewsArticleClickHandler();
        NewsAdapter newsAdapter = new NewsAdapter(themeDetails, articleClick);

        EmptyStateBinding emptyState = ((PagedListBinding) binding).emptyState;
        Intrinsics.checkNotNullExpressionValue(emptyState, "binding.emptyState");
        // The empty state is filled with the news icon, title and message before any items arrive.
        EmptyStateHelper.show(emptyState, R.drawable.ic_news, R.string.news_none_title, R.string.news_none_message);

        ((PagedListBinding) binding).list.setAdapter(newsAdapter);
        // Observed with the view lifecycle owner, so updates stop reaching the adapter once the
        // view is destroyed.
        getNewsViewModel().loadItems().observe(getViewLifecycleOwner(), new NewsListStateObserver(this, newsAdapter));

        ((PagedListBinding) binding).swipeRefresh.setOnRefreshListener(new NewsRefreshListener(this));
        SwipeRefreshLayout refresh = ((PagedListBinding) binding).swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(refresh, "binding.swipeRefresh");
        // Gives the refresh view and the view model's result to the base class helper.
        bindRefresh(refresh, getNewsViewModel().result);

    }


    /**
     * Runs once, on the first viewModel.getValue. It asks the base class's getViewModel(Class) for
     * the NewsViewModel.
     */
    final class NewsViewModelInitializer extends Lambda implements Function0 {
        NewsViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (NewsViewModel) NewsFragment.this.getViewModel(NewsViewModel.class);
        }
    }

    /**
     * Called with the tapped NewsArticle. It opens the detail host through the same navigation
     * action as the arguments path in setupViews.
     */
    final class NewsArticleClickHandler extends Lambda implements Function1 {
        NewsArticleClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            NewsArticle it = (NewsArticle) item;
            Intrinsics.checkNotNullParameter(it, "it");
            // When the destination is an activity, Navigation passes these as intent extras, and
            // NewsDetailHostActivity then hands them to NewsDetailFragment as its arguments.
            Bundle bundle = BundleKt
                    .bundleOf(
                            new Pair<>("id", it.getId()),
                            new Pair<>("url", it.getUrl())
                    );
            NavHostFragment.findNavController(NewsFragment.this)
                    .navigate(R.id.action_newsFragment_to_newsDetailHostActivity, bundle, null);
            // Function1 has to return a value, so the handler returns Unit.
            return Unit.INSTANCE;
        }
    }
}
