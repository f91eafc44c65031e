/*
 * Concrete privacy screen built from profile_privacy_options_fragment. inflateBinding checks every
 * required view and builds a SwitchPanelBinding. The three getters the base class needs read the
 * email switch, the phone switch and the loading indicator out of that binding through lazy
 * fields. Each lazy value is computed on first access and kept for the life of the fragment
 * object, so the getters must not run before a binding exists.
 */
package app.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.SwitchPanelBinding;
import app.welnetro.memberapp.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfilePrivacyOptionsFragment extends BaseProfilePrivacyFragment<SwitchPanelBinding> {

	/**
	 * Index 0 makes VisibilitySwitchGetter return the email switch; index 1 below selects the
	 * phone number switch.
	 */
	public final Lazy emailVisibilitySwitch = kotlin.LazyKt.lazy(new VisibilitySwitchGetter(
			0, this));
	public final Lazy phoneNumberVisibilitySwitch = kotlin.LazyKt.lazy(
			new VisibilitySwitchGetter(1, this));
	public final Lazy loadingIndicatorView = kotlin.LazyKt.lazy(
			new LoadingIndicatorGetter());

	private final class LoadingIndicatorGetter extends Lambda implements Function0 {
		LoadingIndicatorGetter() {
			super(0);
		}

		@Override
		public final Object invoke() {
			ProgressBar loadingIndicator = ProfilePrivacyOptionsFragment.getBinding(ProfilePrivacyOptionsFragment.this).loadingIndicator;
			Intrinsics.checkNotNullExpressionValue(loadingIndicator, "binding.loadingIndicator");
			return loadingIndicator;
		}
	}

	@Override
	public SwitchMaterial getEmailVisibilitySwitch() {
		return (SwitchMaterial) emailVisibilitySwitch.getValue();
	}

	@Override
	public SwitchMaterial getPhoneNumberVisibilitySwitch() {
		return (SwitchMaterial) phoneNumberVisibilitySwitch.getValue();
	}

	@Override
	public ProgressBar getLoadingIndicator() {
		return (ProgressBar) loadingIndicatorView.getValue();
	}

	@Override
	public int getLayoutId() {
		return R.layout.profile_privacy_options_fragment;
	}

	@NonNull @Override public SwitchPanelBinding inflateBinding(@NonNull View view) {
		// missingId is advanced before each lookup, so the exception names the first absent view
		// in the order email switch, footer, header, loading indicator, phone switch.
		int missingId = R.id.email_visibility;
		SwitchMaterial emailVisibility = (SwitchMaterial) view.findViewById(R.id.email_visibility);
		if (emailVisibility != null) {
			missingId = R.id.footer;
			TextView footer = (TextView) view.findViewById(R.id.footer);
			if (footer != null) {
				missingId = R.id.header;
				TextView header = (TextView) view.findViewById(R.id.header);
				if (header != null) {
					missingId = R.id.loading_indicator;
					ProgressBar loadingIndicator = (ProgressBar) view.findViewById(R.id.loading_indicator);
					if (loadingIndicator != null) {
						missingId = R.id.phone_number_visibility;
						SwitchMaterial phoneNumberVisibility = (SwitchMaterial) view.findViewById(R.id.phone_number_visibility);
						if (phoneNumberVisibility != null) {
							ConstraintLayout root = (ConstraintLayout) view;
							SwitchPanelBinding binding = new SwitchPanelBinding(root, emailVisibility, footer, header,
									loadingIndicator, phoneNumberVisibility, root);
							Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
							return binding;
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static final SwitchPanelBinding getBinding(ProfilePrivacyOptionsFragment fragment) {
		ViewBinding binding = fragment.binding;
		Intrinsics.checkNotNull(binding);
		return (SwitchPanelBinding) binding;
	}

}
