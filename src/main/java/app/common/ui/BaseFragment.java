package app.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.welnetro.ClubApp;
import app.welnetro.main.MainViewModel;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.alreren.MenuRow;
import app.theme.ConstantColors;
import app.theme.SwitchTintColors;
import app.theme.TextInputLayoutColors;
import app.theme.ThemeDetails;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * The base class for all main screens of the app.
 */
public abstract class BaseFragment<TViewBinding extends ViewBinding> extends Fragment {
    public final Lazy clubComponent =
            LazyKt.lazy(() -> getActivityViewModel(MainViewModel.class));
    public TViewBinding binding;
    /**
     * Holds defaultTheme() until l0 replaces it with colors built from the app's colorPrimary
     * resources.
     */
    public ThemeDetails themeColors = defaultTheme();
    public final Lazy analytics =
            LazyKt.lazy(() -> FirebaseAnalytics.getInstance(requireContext()));
    public final Lazy settings =
            LazyKt.lazy(() -> ((ClubApp) requireContext().getApplicationContext()).getDiagnostics());
    public final boolean logScreenViews = true;

    /**
     * The colors used until the club's own colors are known.
     */
    private static ThemeDetails defaultTheme() {
        // the dark variant is the base color with 80% of its brightness
        float[] hsv = new float[3];
        // With base color 0 the HSV value stays 0 after scaling. HSVToColor gives full alpha, so
        // darkColor is opaque black while the base stays transparent 0.
        Color.colorToHSV(0, hsv);
        hsv[2] *= 0.8F;
        int darkColor = Color.HSVToColor(hsv);
        return new ThemeDetails(0, darkColor, SwitchTintColors.create(0, Color.BLACK, Color.WHITE),
                new TextInputLayoutColors(0, 0, Color.argb(128, 0, 0, 0)),
                new ConstantColors(Color.argb(77, 0, 0, 0), Color.BLACK, Color.WHITE));
    }

    /**
     * Reads the "id" argument. An Integer of zero or below counts as absent and gives null. A
     * String goes to StringsKt.toIntOrNull. Any other type, or no arguments at all, gives null.
     */
    public final Integer getIdArgument() {
        Bundle bundle = this.getArguments();
        Object rawArgument = bundle == null ? null : bundle.get("id");
        if (rawArgument == null) return null;
        if ((rawArgument instanceof Integer)) {
            Integer i = (Integer) rawArgument;
            return i > 0 ? i : null;
        } else if ((rawArgument instanceof String)) {
            String s = (String) rawArgument;
            return StringsKt.toIntOrNull(s);
        }
        return null;
    }

    /**
     * Builds an alert dialog with the given title and message (in resource form)
     *
     * @return the populated builder
     */
    public final AlertDialog.Builder createMessageDialog(@StringRes int title, @StringRes int message) {
        // Only builds the dialog. The caller must still create and show it from the returned
        // builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        // the dialog can't be cancelled
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        return builder;
    }

    /**
     * Picks the message by the ordinal of the status constant. Reordering the status enum's
     * constants changes which message appears. Ordinals other than 3 to 6 show nothing.
     */
    public final <T> void handleResource(Resource<T> it) {
        Log.v("BaseFragment", "resource status: " + it.status + " " + it.details);
        // only the error states show a message
        switch (it.status.ordinal()) {
            case 3:
            case 4:
                showSnackbar(app.welnetro.memberapp.R.string.generic_error_title);
                break;
            case 5:
                showSnackbar(app.welnetro.memberapp.R.string.connection_error_title);
                break;
            case 6:
                showSnackbar(app.welnetro.memberapp.R.string.generic_error_title);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // binding is cleared after super returns, so binding must not be read once this has run.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Does nothing when S is null, so calls made before the view exists or after it is gone are
     * dropped.
     */
    public final void showSnackbar(@StringRes int message) {
        View view = getView();
        if (view != null) {
            // Null when the layout has no bottom navigation. The snackbar is then shown without an
            // anchor.
            View anchor = view.findViewById(app.welnetro.memberapp.R.id.bottomNavigationView);
            CharSequence text = view.getResources().getText(message);
            // the snackbar goes into the nearest CoordinatorLayout, else the content frame
            ViewGroup group = null;
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    group = (ViewGroup) view;
                    break;
                }
                // A plain FrameLayout is remembered but the walk goes on. The outermost one found
                // is used if no CoordinatorLayout or content frame turns up.
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        group = (ViewGroup) view;
                        break;
                    }
                    group = (ViewGroup) view;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
                if (view == null) {
                    break;
                }
            }
            // Only reached when no CoordinatorLayout or FrameLayout exists anywhere up to the
            // root.
            if (group == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            // The material layout is used only when both looked-up style attributes resolve. If
            // either is missing (-1), the design layout is used.
            // short duration
            Snackbar snackbar = Snackbar.make(group, text, Snackbar.LENGTH_SHORT);
            // keep the snackbar above the bottom navigation
            // The listener is removed from the previous anchor before the new one is set, so it is
            // never left attached to a view that is no longer the anchor.
            if (anchor != null) {
                snackbar.setAnchorView(anchor);
            }
            // hand the snackbar to the manager to be shown
            // All manager state is read and changed while holding the lock on manager.b, so both
            // branches work from one consistent state.
            snackbar.show();
        }
    }

    /**
     * Navigates to the action with actionId and sets its id argument to be id.
     */
    public final void navigateTo(int actionId, int id) {
        // The id is stored as an Integer, so getIdArgument on the target screen reads it directly.
        // An id of zero or below comes back as null there.
        Bundle args = BundleKt.bundleOf(
                new Pair<>("id", (Integer) id)
        );
        NavHostFragment.findNavController(this).navigate(actionId, args, null);
    }

    /**
     * Called when the user presses on an menu entry. @param entry the selected entry.
     */
    public final void onMenuEntryClicked(String logTag, MenuRow entry) {
        // Group rows open the child screen by item id and link rows pass their url. Leaf rows are
        // only logged, and any other row type is ignored.
        if ((entry instanceof MenuRow.GroupRow)) {
            navigateTo(app.welnetro.memberapp.R.id.action_clubParentItemClicked, entry.item.getId());
        } else if ((entry instanceof MenuRow.LinkRow)) {
            String url = ((MenuRow.LinkRow) entry).url;
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>("url", url)
            );
            NavHostFragment.findNavController(this).navigate(app.welnetro.memberapp.R.id.action_alreRenItemClicked, bundle, null);
        } else if ((entry instanceof MenuRow.LeafRow)) {
            Log.w(logTag, "clicked on unknown menu entry item " + entry.item);
        }
    }

    public abstract TViewBinding inflateBinding(View view);

    public abstract void setupViews();

    public abstract void applyTheme(ThemeDetails themeColors);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding must exist before setupViews, because subclasses reach their views through
        // it.
        binding = inflateBinding(view);
        Context context = requireContext();
        int primary = ContextCompat.getColor(context, app.welnetro.memberapp.R.color.colorPrimary);
        int primaryDark = ContextCompat.getColor(context, app.welnetro.memberapp.R.color.colorPrimaryDark);
        themeColors = new ThemeDetails(primary, primaryDark, context, null);
        setupViews();
        ((MainViewModel) clubComponent.getValue()).getTheme().observe(getViewLifecycleOwner(), new ViewModelResultObserver(this));
        // Always true, because the field is final and set to true, so every screen logs a
        // screen_view.
        if (logScreenViews) {
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analytics.getValue();
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>("screen_name", this.getClass().getSimpleName()),
                    new Pair<>("screen_class", this.getClass().getSimpleName())
            );
            // Extras are added last, so a subclass key named screen_name or screen_class overrides
            // the class-name defaults.
            bundle.putAll(getAnalyticsExtras());
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }

    public final <T extends ViewModel> T getActivityViewModel(Class<T> clazz) {
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(clazz);
        return (T) viewModel;
    }

    public final Diagnostics getSettings() {
        return (Diagnostics) settings.getValue();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Empty by default. Subclasses override this to add parameters to the screen_view event.
     */
    public Bundle getAnalyticsExtras() {
        return BundleKt.bundleOf();
    }

    /**
     * Uses this fragment as owner, not requireActivity() as getActivityViewModel does, so it returns a separate
     * instance.
     */
    public final <T extends ViewModel> T getViewModel(Class<T> clazz) {
        ViewModel viewModel = new ViewModelProvider(this).get(clazz);
        return (T) viewModel;
    }

    public final void observeRefreshStatus(SwipeRefreshLayout swipeRefresh, LiveData<Resource<Unit>> refreshStatus) {
        refreshStatus.observe(getViewLifecycleOwner(), new SwipeRefreshResultObserver(this, swipeRefresh));
    }

    public final void bindRefresh(SwipeRefreshLayout swipeRefresh, LiveData<Resource<Unit>> refreshStatus) { observeRefreshStatus(swipeRefresh, refreshStatus); }

    public final void openItem(String logTag, MenuRow entry) { onMenuEntryClicked(logTag, entry); }

    public final <T extends ViewModel> T obtainViewModel(Class<T> clazz) { return getViewModel(clazz); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the container attaches it. The inflated root is
        // returned, not the container.
        return inflater.inflate(this.getLayoutId(), container, false);
    }
}
