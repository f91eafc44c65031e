/*
 * Base class for screens that have an email visibility switch, a phone visibility switch and a
 * loading indicator, all supplied by subclasses through the three abstract getters. setupViews
 * keeps the switches in step with the view model's settings and attaches the click listeners; a
 * tap on the phone switch saves both switch states at once. On every resume the profile and
 * privacy data are refreshed from the view model. The view model comes from the activity scope, so
 * it is shared with the other fragments of that activity.
 */
package app.profile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.resource.Diagnostics;
import app.common.ui.BaseFragment;
import app.common.ui.LiveDataResultObserver;
import app.theme.SwitchTintColors;
import app.theme.ThemeDetails;
import app.welnetro.login.persistence.Settings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseProfilePrivacyFragment<TViewBinding extends ViewBinding> extends BaseFragment<TViewBinding> {

	public final Lazy profileViewModel = kotlin.LazyKt.lazy(new ViewModelGetter());

	private final class ViewModelGetter extends Lambda implements Function0 {
		ViewModelGetter() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return (ProfileViewModel) getActivityViewModel(ProfileViewModel.class);
		}
	}

	public abstract SwitchMaterial getEmailVisibilitySwitch();

	public abstract SwitchMaterial getPhoneNumberVisibilitySwitch();

	public abstract ProgressBar getLoadingIndicator();

	/**
	 * Both switches get the same theme thumb and track colours; the indicator uses trackTintCopy
	 * as its indeterminate tint.
	 */
	@Override public void applyTheme(ThemeDetails themeDetails) {
		Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
		getLoadingIndicator().setIndeterminateTintList(themeDetails.trackTintCopy);
		SwitchTintColors switchTintColors = themeDetails.switchTintColors;

		var emailSwitch = this.getEmailVisibilitySwitch();
		emailSwitch.setThumbTintList(switchTintColors.thumb);
		emailSwitch.setTrackTintList(switchTintColors.track);

		var numberSwitch = this.getPhoneNumberVisibilitySwitch();
		numberSwitch.setThumbTintList(switchTintColors.thumb);
		numberSwitch.setTrackTintList(switchTintColors.track);
	}

	@Override public void setupViews() {
		// Observed with the view lifecycle owner, so SettingsObserver stops getting updates once
		// the view is destroyed.
		getViewModel().settings.observe(this.getViewLifecycleOwner(), new SettingsObserver(this));
		getEmailVisibilitySwitch().setOnClickListener(new FragmentClickListener(this));
		getPhoneNumberVisibilitySwitch().setOnClickListener(new SaveClickListener(this));
	}

	/**
	 * Reads both switches at the moment of the call into one Settings, so a save always sends the
	 * pair; for example, email on and phone off gives Settings(true, false). The indicator is
	 * shown first and hidden by ProgressHider when a result reaches receivedResults.
	 */
	public final void saveSettings() {
		getLoadingIndicator().setVisibility(View.VISIBLE);
		ProfileViewModel viewModel = getViewModel();
		var settings = new Settings(
				getEmailVisibilitySwitch().isChecked(),
				getPhoneNumberVisibilitySwitch().isChecked()
		);
		LiveData liveData = viewModel.launchAsLiveData(new ChangePrivacyCall(viewModel, settings, null));
		Diagnostics.startWithDetails(viewModel.getDatabase(), null, 1, null);
		androidx.lifecycle.MediatorLiveData receivedResults = new androidx.lifecycle.MediatorLiveData<>();

		var resultLambda = new SettingsNetworkLambda(viewModel, receivedResults, settings);
		app.welnetro.common.ui.GetFromSourceOnceKt.getFromSourceOnce(receivedResults, liveData, resultLambda);

		// Hides the loading indicator once the result arrives
		final class ProgressHider extends Lambda implements Function1 {
			ProgressHider() {
				super(1);
			}

			@Override
			public final Object invoke(Object done) {
				((Boolean) done).booleanValue();
				getLoadingIndicator().setVisibility(View.GONE);
				return Unit.INSTANCE;
			}
		}
		var progressHider = new ProgressHider();
		var resultObserver = new LiveDataResultObserver(receivedResults, this, progressHider);
		receivedResults.observe(this.getViewLifecycleOwner(), resultObserver);
	}


	/**
	 * Runs on every resume, not only the first, so coming back to the screen reloads the data;
	 * each call registers a new observer on the returned LiveData.
	 */
	@Override public void onResume() {
		super.onResume();
		getViewModel().refreshProfileAndPrivacy().observe(
				this.getViewLifecycleOwner(), new PrivacyRefreshObserver(this)
		);
	}

	public final ProfileViewModel getViewModel() {
		return (ProfileViewModel) this.profileViewModel.getValue();
	}

}
