/*
 * Onboarding page holding the analytics collection switch. It resolves OnboardingViewModel through
 * the hosting activity's store and factory, so it shares one instance with the rest of the flow.
 * It also ties a ConsentSaver to each of its views: setupViews registers one in the view model's
 * list, and onDestroyView removes the savers that point at this fragment.
 */
package app.onboarding.consent;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.ScrollSwitchBinding;
import app.common.ui.BaseFragment;
import app.launch.onboarding.OnboardingViewModel;
import app.theme.ThemeDetails;
import app.welnetro.memberapp.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsFragment extends BaseFragment {

    public final Lazy viewModel;
    /**
     * Resolved once, on first access, to the colorPrimaryDark colour. That first access needs an
     * attached context, since requireContext throws otherwise.
     */
    public final Lazy primaryColor;

    public AnalyticsFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new AnalyticsViewModelStoreProvider(this), new AnalyticsViewModelFactoryProvider(this));
        final class PrimaryColorProvider extends Lambda implements Function0 {
            PrimaryColorProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ContextCompat.getColor(AnalyticsFragment.this.requireContext(), R.color.colorPrimaryDark);
            }
        }
        primaryColor = LazyKt.lazy(new PrimaryColorProvider());
    }

    /**
     * The theme details are not applied to this page.
     */
    @Override
    public void applyTheme(ThemeDetails themeDetails) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.onboarding_analytics;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        // Look up each required view, reporting the first one that is missing
        int id = R.id.enable_analytics;
        // id is set before each lookup so the error names the view that failed. If the switch is
        // found but imageView4 is not, the message names imageView4.
        SwitchMaterial toggle = (SwitchMaterial) view.findViewById(R.id.enable_analytics);
        if (toggle != null) {
            id = R.id.imageView4;
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView4);
            if (imageView != null) {
                // The root view is cast to NestedScrollView, so the layout's root must be one.
                ScrollSwitchBinding bind = new ScrollSwitchBinding((NestedScrollView) view, toggle, imageView);
                return bind;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call adds a new saver without checking for an existing one, so the list holds one entry
     * per call until onDestroyView removes them.
     */
    @Override
    public void setupViews() {
        ((OnboardingViewModel) this.viewModel.getValue())
                .items
                .add(new ConsentSaver(this));
    }

    @Override
    public void onDestroyView() {
        // The saver reads this view, so it leaves with it; setupViews adds one for the next view.
        ((OnboardingViewModel) this.viewModel.getValue()).items
                .removeIf(item -> item instanceof ConsentSaver && ((ConsentSaver) item).analyticsFragment == this);
        super.onDestroyView();
    }

    /**
     * Each call yields a new fragment for the pager to host.
     */
    public static final class AnalyticsFragmentFactory implements FragmentFactory {
        @Override
        public Fragment createFragment() {
            return new AnalyticsFragment();
        }
    }
}
