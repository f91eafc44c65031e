/*
 * Onboarding page with e-mail and phone number visibility switches and a loading bar, which it
 * hands to BaseProfilePrivacyFragment through the getter overrides. Each of those views, like the
 * primary colour, comes from a Kotlin lazy that reads the binding or context on the first getter
 * call. The lazy then caches that result for the life of this fragment instance. So the first call
 * must come after inflateBinding has run, and later calls return that first view object.
 */
package app.onboarding.consent;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.ScrollSwitchProgressBinding;
import app.profile.BaseProfilePrivacyFragment;
import app.theme.ThemeDetails;
import app.welnetro.memberapp.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyOptionsFragment extends BaseProfilePrivacyFragment {
    public final Lazy emailSwitchLazy;
    public final Lazy loadingBarLazy;
    public final Lazy phoneSwitchLazy;
    public final Lazy primaryColorLazy;

    public PrivacyOptionsFragment() {
        final class PrimaryColorProvider extends Lambda implements Function0 {
            PrimaryColorProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ContextCompat.getColor(PrivacyOptionsFragment.this.requireContext(), R.color.colorPrimaryDark);
            }
        }
        this.primaryColorLazy = LazyKt.lazy(new PrimaryColorProvider());
        // The index given to SwitchViewProvider selects which binding switch the lazy will hold.
        this.emailSwitchLazy = LazyKt.lazy(new SwitchViewProvider(0, this));
        this.phoneSwitchLazy = LazyKt.lazy(new SwitchViewProvider(1, this));
        final class LoadingBarProvider extends Lambda implements Function0 {
            LoadingBarProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Read through getBinding, so the binding must already be a
                // ScrollSwitchProgressBinding when the indicator is first requested.
                ProgressBar loadingIndicator = PrivacyOptionsFragment.getBinding(PrivacyOptionsFragment.this).loadingIndicator;
                return loadingIndicator;
            }
        }
        this.loadingBarLazy = LazyKt.lazy(new LoadingBarProvider());
    }

    /**
     * Casts the base class's binding field and throws ClassCastException if it is not a
     * ScrollSwitchProgressBinding, the type inflateBinding below returns.
     */
    public static final ScrollSwitchProgressBinding getBinding(PrivacyOptionsFragment privacyOptionsFragment) {
        return (ScrollSwitchProgressBinding) privacyOptionsFragment.binding;
    }

    /**
     * The theme details are not applied to this page.
     */
    @Override
    public void applyTheme(ThemeDetails themeDetails) {
    }

    @Override
    public SwitchMaterial getEmailVisibilitySwitch() {
        return (SwitchMaterial) this.emailSwitchLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.onboarding_privacy_options;
    }

    @Override
    public ProgressBar getLoadingIndicator() {
        return (ProgressBar) this.loadingBarLazy.getValue();
    }

    @Override
    public SwitchMaterial getPhoneNumberVisibilitySwitch() {
        return (SwitchMaterial) this.phoneSwitchLazy.getValue();
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        // Look up each required view, reporting the first one that is missing
        int id = R.id.email_visibility;
        // id moves ahead of each lookup so the error names the first view not found. If the switch
        // and image are found but loading_indicator is not, the message names loading_indicator.
        SwitchMaterial emailVisibility = (SwitchMaterial) view.findViewById(R.id.email_visibility);
        if (emailVisibility != null) {
            id = R.id.imageView4;
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView4);
            if (imageView != null) {
                id = R.id.loading_indicator;
                ProgressBar loadingIndicator = (ProgressBar) view.findViewById(R.id.loading_indicator);
                if (loadingIndicator != null) {
                    id = R.id.phone_number_visibility;
                    SwitchMaterial phoneNumberVisibility = (SwitchMaterial) view.findViewById(R.id.phone_number_visibility);
                    if (phoneNumberVisibility != null) {
                        // The constructor takes the root, cast to NestedScrollView, then the views
                        // in this order: e-mail switch, image, loading bar, phone switch.
                        ScrollSwitchProgressBinding bind = new ScrollSwitchProgressBinding(
                                (NestedScrollView) view, emailVisibility, imageView, loadingIndicator, phoneNumberVisibility);
                        return bind;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call yields a new instance for the pager to host.
     */
    public static final class PrivacyOptionsFactory implements FragmentFactory {
        @Override
        public Fragment createFragment() {
            return new PrivacyOptionsFragment();
        }
    }
}
