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
import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.welnetro.main.MainViewModel;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.alreren.MenuRow;
import app.theme.ConstantColors;
import app.theme.SwitchTintColors;
import app.theme.TextInputLayoutColors;
import app.theme.ThemeDetails;

import e.o.l0;
import e.o.n0;

/**
 * The base class for all main screens of the app.
 */
public abstract class BaseFragment<TViewBinding extends e.z.a> extends e.l.b.m_2 {
    /**
     * Unused in the code shown here.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final i.d_2 clubComponent =
            f.d.a.c.a.s0(() -> getActivityViewModel(MainViewModel.class));
    public TViewBinding binding;
    /**
     * Holds defaultTheme() until l0 replaces it with colors built from the app's colorPrimary
     * resources.
     */
    public ThemeDetails themeColors = defaultTheme();
    public final i.d_2 analytics =
            f.d.a.c.a.s0(() -> FirebaseAnalytics.getInstance(t0()));
    public final i.d_2 settings =
            f.d.a.c.a.s0(() -> e.q.v.f_2.h0(t0()).a());
    public final boolean logScreenViews = true;

    /**
     * The colors used until the club's own colors are known.
     */
    private static ThemeDetails defaultTheme() {
        // the dark variant is the base color with 80% of its brightness
        float[] hsv = new float[3];
        // With base color 0 the HSV value stays 0 after scaling. HSVToColor gives full alpha, so
        // darkColor is opaque black (-16777216) while the base stays transparent 0.
        Color.colorToHSV(0, hsv);
        hsv[2] *= 0.8F;
        int darkColor = Color.HSVToColor(hsv);
        // -16777216 is opaque black (0xFF000000) and -1 is opaque white (0xFFFFFFFF).
        return new ThemeDetails(0, darkColor, ConstantColors.of(0, -16777216, -1),
                new TextInputLayoutColors(0, 0, Color.argb(128, 0, 0, 0)),
                new SwitchTintColors(Color.argb(77, 0, 0, 0), -16777216, -1));
    }

    /**
     * Reads the "id" argument. An Integer of zero or below counts as absent and gives null. A
     * String goes to i.w.f_2.H. Any other type, or no arguments at all, gives null.
     */
    public final Integer getIdArgument() {
        Bundle bundle = this.s_2;
        Object rawArgument = bundle == null ? null : bundle.get("id");
        if (rawArgument == null) return null;
        if ((rawArgument instanceof Integer)) {
            Integer i = (Integer) rawArgument;
            return i > 0 ? i : null;
        } else if ((rawArgument instanceof String)) {
            String s = (String) rawArgument;
            return i.w.f_2.H(s);
        }
        return null;
    }

    /**
     * Builds an alert dialog with the given title and message (in resource form)
     *
     * @return the populated builder
     */
    public final e.b.c.g_2.a createMessageDialog(@StringRes int title, @StringRes int message) {
        // Only builds the dialog. The caller must still create and show it from the returned
        // builder.
        e.b.c.g_2.a builder = new e.b.c.g_2.a(this.t0());
        AlertController.b_2 params = builder.a;
        // the dialog can't be cancelled
        params.k = false;
        builder.a.d = builder.a.a.getText(title);
        builder.a.f = builder.a.a.getText(message);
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
    public void T() {
        // binding is cleared after super returns, so binding must not be read once this has run.
        super.T();
        binding = null;
    }

    /**
     * Does nothing when S is null, so calls made before the view exists or after it is gone are
     * dropped.
     */
    public final void showSnackbar(@StringRes int message) {
        View view = S;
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
            Context context = group.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(Snackbar.t);
            int firstStyle = array.getResourceId(0, -1);
            int secondStyle = array.getResourceId(1, -1);
            array.recycle();
            // The material layout is used only when both looked-up style attributes resolve. If
            // either is missing (-1), the design layout is used.
            boolean materialStyled = firstStyle != -1 && secondStyle != -1;
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(materialStyled
                    ? app.welnetro.memberapp.R.layout.mtrl_layout_snackbar_include
                    : app.welnetro.memberapp.R.layout.design_layout_snackbar_include, group, false);
            Snackbar snackbar = new Snackbar(context, group, content, content);
            ((SnackbarContentLayout) snackbar.f_4.getChildAt(0)).getMessageView().setText(text);
            // short duration
            snackbar.h = -1;
            // keep the snackbar above the bottom navigation
            View oldAnchor = snackbar.i;
            ViewTreeObserver.OnGlobalLayoutListener listener = snackbar.j;
            // The listener is removed from the previous anchor before the new one is set, so it is
            // never left attached to a view that is no longer the anchor.
            if (oldAnchor != null) {
                oldAnchor.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
            snackbar.i = anchor;
            if (anchor != null) {
                anchor.getViewTreeObserver().addOnGlobalLayoutListener(snackbar.j);
            }
            // hand the snackbar to the manager to be shown
            f.d.a.c.a0.o manager = f.d.a.c.a0.o.b();
            int duration = snackbar.j();
            f.d.a.c.a0.o.b_2 callback = snackbar.s;
            // All manager state is read and changed while holding the lock on manager.b, so both
            // branches work from one consistent state.
            synchronized (manager.b) {
                if (manager.c(callback)) {
                    f.d.a.c.a0.o.c_2 current = manager.d;
                    current.b = duration;
                    manager.c.removeCallbacksAndMessages(current);
                    manager.g(manager.d);
                } else {
                    if (manager.d(callback)) {
                        manager.e.b = duration;
                    } else {
                        manager.e = new f.d.a.c.a0.o.c_2(duration, callback);
                    }
                    f.d.a.c.a0.o.c_2 current = manager.d;
                    if (current == null || !manager.a(current, 4)) {
                        manager.d = null;
                        manager.h();
                    }
                }
            }
        }
    }

    /**
     * Navigates to the action with actionId and sets its id argument to be id.
     */
    public final void navigateTo(int actionId, int id) {
        // The id is stored as an Integer, so getIdArgument on the target screen reads it directly.
        // An id of zero or below comes back as null there.
        Bundle args = e.h.b.g_2.d(
                new i.f_2<>("id", (Integer) id)
        );
        NavHostFragment.H0(this).g(actionId, args, null);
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
            Bundle bundle = e.h.b.g_2.d(
                    new i.f_2<>("url", url)
            );
            NavHostFragment.H0(this).g(app.welnetro.memberapp.R.id.action_alreRenItemClicked, bundle, null);
        } else if ((entry instanceof MenuRow.LeafRow)) {
            Log.w(logTag, "clicked on unknown menu entry item " + entry.item);
        }
    }

    public abstract TViewBinding inflateBinding(View view);

    public abstract void setupViews();

    public abstract void applyTheme(ThemeDetails themeColors);

    @Override
    public void l0(View view, Bundle savedInstanceState) {
        // The binding must exist before setupViews, because subclasses reach their views through
        // it.
        binding = inflateBinding(view);
        Context context = t0();
        int primary = e.h.c.a.b(context, app.welnetro.memberapp.R.color.colorPrimary);
        int primaryDark = e.h.c.a.b(context, app.welnetro.memberapp.R.color.colorPrimaryDark);
        themeColors = new ThemeDetails(primary, primaryDark, context, null);
        setupViews();
        ((MainViewModel) clubComponent.getValue()).getTheme().f(D(), new ViewModelResultObserver(this));
        // Always true, because the field is final and set to true, so every screen logs a
        // screen_view.
        if (logScreenViews) {
            FirebaseAnalytics analytics_ = (FirebaseAnalytics) analytics.getValue();
            Bundle bundle = e.h.b.g_2.d(
                    new i.f_2<>("screen_name", this.getClass().getSimpleName()),
                    new i.f_2<>("screen_class", this.getClass().getSimpleName())
            );
            // Extras are added last, so a subclass key named screen_name or screen_class overrides
            // the class-name defaults.
            bundle.putAll(getAnalyticsExtras());
            analytics_.b.b(null, "screen_view", bundle, false, true, null);
        }
    }

    public final <T extends l0> T getActivityViewModel(Class<T> clazz) {
        l0 viewModel = new n0(s0()).a(clazz);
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
        return e.h.b.g_2.d();
    }

    /**
     * Uses this fragment as owner, not s0() as getActivityViewModel does, so it returns a separate
     * instance.
     */
    public final <T extends l0> T getViewModel(Class<T> clazz) {
        l0 viewModel = new n0(this).a(clazz);
        return (T) viewModel;
    }

    public final void observeRefreshStatus(SwipeRefreshLayout swipeRefresh, LiveData<Resource<i.l_2>> refreshStatus) {
        refreshStatus.f(D(), new SwipeRefreshResultObserver(this, swipeRefresh));
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the container attaches it. The inflated root is
        // returned, not the container.
        return inflater.inflate(this.getLayoutId(), container, false);
    }
}
