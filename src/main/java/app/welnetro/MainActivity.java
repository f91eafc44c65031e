/*
 * Hosts the app's main screen. It inflates a scaffold with a toolbar, an app bar and bottom
 * navigation, connects both bars to the NavController of nav_host_fragment, and routes deep links
 * and avatar taps into that graph. A MainViewModel, created lazily for this activity, supplies
 * theme and dashboard data to observers. It also receives the night-mode flag and a day-of-month
 * refresh signal from the activity.
 */
package app.welnetro;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;

import app.welnetro.launch.AlwaysFalseSupplier;
import app.welnetro.main.AvatarObserver;
import app.launch.NeverEnabledCondition;
import app.welnetro.main.MainNavListener;
import app.welnetro.main.MainViewModel;
import app.welnetro.main.ThemeObserver;
import app.layout.binding.MainScaffoldBinding;
import app.util.dates.TimeConverter;
import app.common.ui.BaseBindingActivity;
import app.theme.ThemeDetailsProvider;
import app.welnetro.memberapp.R;
import app.welnetro.views.ClubToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.threeten.bp.LocalDateTime;

public final class MainActivity extends BaseBindingActivity {
    /**
     * Kept in a field so that onSupportNavigateUp uses the same top-level set as the toolbar. It
     * stays null until onCreate runs.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Lazy, so ViewModelProvider is asked only on the first getViewModel call. The provider is
     * scoped to this activity, so the same MainViewModel comes back across configuration changes.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());

    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Id of the first required view that is missing, reported in the exception below
        int missingId = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) root.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            // Each view that is found moves missingId on to the next view checked. For example, if
            // the bottom navigation and app bar exist but the toolbar does not, the exception
            // names main_toolbar.
            missingId = R.id.main_app_bar;
            AppBarLayout mainAppBar = (AppBarLayout) root.findViewById(R.id.main_app_bar);
            if (mainAppBar != null) {
                missingId = R.id.main_toolbar;
                ClubToolbar mainToolbar = (ClubToolbar) root.findViewById(R.id.main_toolbar);
                if (mainToolbar != null) {
                    return new MainScaffoldBinding((ConstraintLayout) root, bottomNavigationView, mainAppBar, mainToolbar);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity", "onCreate");
        NavController navController = this.getNavController();
        // AppBarConfiguration treats the destinations in this set as top level, so the toolbar
        // shows no Up arrow on them; every other destination gets one.
        Set<Integer> topLevelDestinations = ArraysKt.toSet(new Integer[]{R.id.newsFragment,
                R.id.eventsListFragment, R.id.clubFragment, R.id.noOrganizationsFragment});
        AlwaysFalseSupplier fallback = AlwaysFalseSupplier.INSTANCE;

        this.appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setFallbackOnNavigateUpListener(new NeverEnabledCondition(fallback))
                .build();
        ClubToolbar toolbarBinding = ((MainScaffoldBinding) this.getBinding()).toolbar;
        this.getDelegate().setSupportActionBar(toolbarBinding);
        NavigationUI.setupWithNavController(toolbarBinding, navController, this.appBarConfiguration);
        BottomNavigationView bottomNavigationBinding = ((MainScaffoldBinding) this.getBinding()).bottomNav;
        NavigationUI.setupWithNavController(bottomNavigationBinding, navController);

        // These observers are tied to this activity's lifecycle, so they get updates only while it
        // is started and are removed when it is destroyed.
        getViewModel().getTheme().observe(this, new ThemeObserver(this));
        getViewModel().dashboard.observe(this, new AvatarObserver(this));
        ((MainScaffoldBinding) this.getBinding()).toolbar.setOnAvatarClickListener(new ProfileNavigationAction());
        Configuration configuration = this.getResources().getConfiguration();
        // Pushed once here so the theme provider starts with the current mode;
        // onConfigurationChanged repeats this when the configuration changes.
        applyNightMode(configuration);

        this.getNavController().addOnDestinationChangedListener(new MainNavListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Uri data = intent.getData();
            // Only follow deep links that the navigation graph can handle
            if (data != null && this.getNavController().getGraph().hasDeepLink(data)) {
                // Without the hasDeepLink check, navigate(Uri) would throw
                // IllegalArgumentException for a link the graph cannot match.
                this.getNavController().navigate(data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MutableStateFlow<Integer> refreshSignal = this.getViewModel().refreshSignal;
        TimeConverter timeConverter = TimeConverter.INSTANCE;
        LocalDateTime now = LocalDateTime.now();
        // A StateFlow emits only when its value changes. Resuming twice on the 14th emits once,
        // while the first resume on the 15th emits 15, so collectors see the new day.
        refreshSignal.setValue(now.getDayOfMonth());
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = this.getNavController();
        AppBarConfiguration configuration = this.appBarConfiguration;
        // NavigationUI either pops the back stack or calls the fallback listener; super runs only
        // when navigateUp returns false.
        return NavigationUI.navigateUp(navController, configuration) || super.onSupportNavigateUp();
    }

    public static final void start(Activity activity, Uri deepLink) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setData(deepLink);
        // NEW_TASK together with CLEAR_TASK removes every activity in the target task, so
        // MainActivity becomes its root and Back does not return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (activity != null) {
            activity.startActivity(intent);
        }

        if (activity != null) {
            activity.finish();
        }

    }

    public final NavController getNavController() {
        // Looked up on every call rather than cached. It throws if nav_host_fragment is not yet in
        // the content view.
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.applyNightMode(newConfig);
    }

    /**
     * Tells the theme provider whether the configuration is in dark/night mode.
     *
     * @param configuration the current configuration
     */
    public final void applyNightMode(Configuration configuration) {
        boolean isNightMode;
        // 48 and 32 are Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. For example,
        // uiMode 33 masks to 32, which is night mode, while 17 masks to 16, which is not.
        if ((configuration.uiMode & 48) == 32) {
            isNightMode = true;
        } else {
            isNightMode = false;
        }
        Log.d("MainActivity", "is running in dark/night mode: " + isNightMode);
        ThemeDetailsProvider themeProvider = this.getViewModel().themeProvider;
        themeProvider.setDarkMode(isNightMode);
    }

    private final class ProfileNavigationAction extends Lambda implements Function0 {
        ProfileNavigationAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            MainActivity.this.getNavController().navigate(R.id.profile_nav_graph, (Bundle) null, (NavOptions) null);
            return Unit.INSTANCE;
        }
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Runs on the first access of viewModelLazy. get creates a MainViewModel only if the
            // activity's store does not already hold one.
            ViewModel viewModel = new ViewModelProvider(MainActivity.this).get(MainViewModel.class);
            return (MainViewModel) viewModel;
        }
    }
}
