/*
 * Shows the club's events, fed into a MonthAdapter after EventsGroupingFunction transforms the
 * view model's loaded items. While data loads, six shimmering placeholder rows are shown, and an
 * empty state is prepared with the events icon and texts. The view model and adapter are created
 * lazily on first access and then reused. setupViews wires the adapter, the observed LiveData and
 * swipe to refresh. applyTheme recolours the refresh spinner and rebinds every adapter row with
 * the new theme.
 */
package app.welnetro.events;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.events.EventClickHandler;
import app.calendar.events.EventsGroupingFunction;
import app.calendar.events.EventsStateObserver;
import app.calendar.events.EventsViewModel;
import app.calendar.events.MonthAdapter;
import app.calendar.events.SwipeRefreshListener;
import app.common.emptystate.EmptyStateHelper;
import app.common.ui.BaseFragment;
import app.layout.binding.EmptyStateBinding;
import app.layout.binding.EventItemBinding;
import app.layout.binding.ListWithRefreshBinding;
import app.layout.binding.ShimmerPlaceholderListBinding;
import app.placeholder.PlaceholderStyle;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Fragment that allows the user to browse all the club's events.
 */
public final class EventsListFragment extends BaseFragment {

    /** Lazily initializes and holds the view model for this class. */
    public final Lazy<EventsViewModel> viewModel = LazyKt.lazy(
            new Function0<EventsViewModel>() {
                @Override
                public EventsViewModel invoke() {
                    // Runs once, on the first getValue; later calls return the same instance.
                    return (EventsViewModel) getViewModel(EventsViewModel.class);
                }
            });

    /**
     * Holds the list's adapter, created on first access.
     */
    public final Lazy<MonthAdapter> monthsAdapter = LazyKt.lazy(
            new Function0<MonthAdapter>() {
                @Override
                public MonthAdapter invoke() {
                    final EventsListFragment fragment = EventsListFragment.this;
                    // requireContext throws if the fragment is not attached, so the first access
                    // must happen while it is attached, as in setupViews.
                    final Context context = fragment.requireContext();
                    final ThemeDetails themeDetails =
                            new ThemeDetails(
                                    ContextCompat.getColor(context, R.color.colorPrimary),
                                    ContextCompat.getColor(context, R.color.colorPrimaryDark),
                                    context,
                                    null);
                    // The adapter starts with the primary and primary dark colours; applyTheme can
                    // replace its theme later.
                    return new MonthAdapter(themeDetails, new EventClickHandler(fragment));
                }
            });

    public final EventsViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public ViewBinding inflateBinding(final View view) {
        // Binds events_list_fragment by hand; any missing view fails with its resource name.
        final View emptyStateView = view.findViewById(R.id.empty_state);
        if (emptyStateView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.empty_state)));
        }
        // Each view is checked for null before it is bound, so a missing view fails with its name
        // and not with a later null dereference.
        final EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
        // The root itself must be a FrameLayout and is passed to the binding twice, once as its
        // root and once as a second field.
        final FrameLayout rootLayout = (FrameLayout) view;
        final View placeholderView = view.findViewById(R.id.events_placeholder_container);
        if (placeholderView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.events_placeholder_container)));
        }
        // The placeholder rows are searched inside the placeholder container, not the whole
        // layout, so IDs that are absent from that container fail here.
        final View placeholder1View = placeholderView.findViewById(R.id.placeholder1);
        if (placeholder1View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(placeholderView.getResources().getResourceName(R.id.placeholder1)));
        }
        final EventItemBinding placeholder1 = EventItemBinding.bind(placeholder1View);
        final View placeholder2View = placeholderView.findViewById(R.id.placeholder2);
        if (placeholder2View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(placeholderView.getResources().getResourceName(R.id.placeholder2)));
        }
        final EventItemBinding placeholder2 = EventItemBinding.bind(placeholder2View);
        final View placeholder3View = placeholderView.findViewById(R.id.placeholder3);
        if (placeholder3View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(placeholderView.getResources().getResourceName(R.id.placeholder3)));
        }
        final EventItemBinding placeholder3 = EventItemBinding.bind(placeholder3View);
        final View placeholder4View = placeholderView.findViewById(R.id.placeholder4);
        if (placeholder4View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(placeholderView.getResources().getResourceName(R.id.placeholder4)));
        }
        final EventItemBinding placeholder4 = EventItemBinding.bind(placeholder4View);
        final View placeholder5View = placeholderView.findViewById(R.id.placeholder5);
        if (placeholder5View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(placeholderView.getResources().getResourceName(R.id.placeholder5)));
        }
        final EventItemBinding placeholder5 = EventItemBinding.bind(placeholder5View);
        final View placeholder6View = placeholderView.findViewById(R.id.placeholder6);
        if (placeholder6View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(placeholderView.getResources().getResourceName(R.id.placeholder6)));
        }
        final EventItemBinding placeholder6 = EventItemBinding.bind(placeholder6View);
        // The container must be a ShimmerFrameLayout; any other view type throws
        // ClassCastException.
        final ShimmerPlaceholderListBinding placeholders = new ShimmerPlaceholderListBinding(
                (ShimmerFrameLayout) placeholderView,
                placeholder1, placeholder2, placeholder3, placeholder4, placeholder5, placeholder6);
        final RecyclerView monthsList = (RecyclerView) view.findViewById(R.id.months_list);
        if (monthsList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.months_list)));
        }
        final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.swipeRefresh)));
        }
        // The argument order must match the binding's constructor: root, empty state, root again,
        // placeholders, list, refresh layout.
        return new ListWithRefreshBinding(rootLayout, emptyState, rootLayout, placeholders, monthsList, swipeRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.events_list_fragment;
    }

    @Override
    public void applyTheme(final ThemeDetails themeDetails) {
        ((ListWithRefreshBinding) binding).swipeRefresh.setColorSchemeColors(themeDetails.mainColorCopy);
        final RecyclerView.Adapter<?> adapter = ((ListWithRefreshBinding) binding).monthsList.getAdapter();
        // The instanceof test also skips a null adapter, for example if applyTheme runs before
        // setupViews sets one.
        if (adapter instanceof MonthAdapter) {
            final MonthAdapter monthAdapter = (MonthAdapter) adapter;
            // Redraw every row with the new theme.
            monthAdapter.themeDetails = themeDetails;
            // A full dataset change is needed because the theme affects every visible row, not
            // specific items.
            monthAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupViews() {
        // Placeholders start shimmering before the data request is made, so they show while
        // loading.
        showPlaceholders();
        ((ListWithRefreshBinding) binding).monthsList.setAdapter(monthsAdapter.getValue());
        EmptyStateHelper.show(((ListWithRefreshBinding) binding).emptyState,
                R.drawable.ic_event, R.string.events_none_title, R.string.events_none_message);
        // getViewModel returns the same lazy instance both times. The observer is tied to the view
        // lifecycle, so it stops receiving updates once the view is destroyed.
        Transformations.map(getViewModel().loadItems(), new EventsGroupingFunction(getViewModel())::apply)
                .observe(getViewLifecycleOwner(), new EventsStateObserver(this));

        ((ListWithRefreshBinding) binding).swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        // Binding the loading experience to the view model's refreshState.
        bindRefresh(((ListWithRefreshBinding) binding).swipeRefresh, getViewModel().result);
    }

    public final void showPlaceholders() {
        // Fill the placeholder rows with blank, coloured text and start the shimmer.
        final Iterable placeholderList = CollectionsKt.listOf(
                new EventItemBinding[] {
                        ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.placeholderOne,
                        ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.placeholderTwo,
                        ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.placeholderThree,
                        ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.placeholderFour,
                        ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.placeholderFive,
                        ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.placeholderSix}
        );
        // All six rows get identical treatment.
        for (final EventItemBinding placeholder : (Iterable<EventItemBinding>) placeholderList) {
            // The accent colour is resolved from each row's own context.
            final int accent = PlaceholderStyle.color(placeholder.rootView.getContext());
            PlaceholderStyle.blankText(placeholder.title, accent);
            placeholder.date.setBackgroundColor(accent);
            // Ten spaces for the date and fifteen for the time give each coloured background a
            // fixed width, so the blank rows read as bars of two lengths.
            placeholder.date.setText(StringsKt.repeat(" ", 10));
            placeholder.time.setBackgroundColor(accent);
            placeholder.time.setText(StringsKt.repeat(" ", 15));
            placeholder.divider.setBackgroundColor(accent);
        }
        final ShimmerFrameLayout placeholderContainer =
                ((ListWithRefreshBinding) binding).eventsPlaceholderContainer.root;
        // The container is made visible before the shimmer starts.
        placeholderContainer.setVisibility(View.VISIBLE);
        placeholderContainer.startShimmer();
    }
}
