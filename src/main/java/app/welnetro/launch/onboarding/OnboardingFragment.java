/*
 * Runs the onboarding screen: a ViewPager2 of pages with previous and next buttons, a button bar
 * and a loading indicator. inflateBinding binds the required views, or fails naming the first one
 * missing. setupViews then wires one pager adapter into the pager, both buttons, a page-change
 * callback and an items observer, so all of them act on the same pages. The items come from a
 * coroutine routine on the lazily created OnboardingViewModel, exposed as LiveData tied to the
 * view lifecycle.
 */
package app.welnetro.launch.onboarding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ui.BaseFragment;
import app.launch.onboarding.ItemsObserver;
import app.launch.onboarding.NextPageClickListener;
import app.launch.onboarding.OnboardingItemsRoutine;
import app.launch.onboarding.OnboardingPagerAdapter;
import app.launch.onboarding.OnboardingViewModel;
import app.launch.onboarding.PageChangeCallback;
import app.launch.onboarding.PreviousPageClickListener;
import app.layout.binding.PagerLayoutBinding;
import app.onboarding.consent.AnalyticsViewModelFactoryProvider;
import app.onboarding.consent.AnalyticsViewModelStoreProvider;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class OnboardingFragment extends BaseFragment {

	public static final int initialPosition = 0;
	public final Lazy viewModel;

	public OnboardingFragment() {
		super();
		// Nothing is built here. The view model is resolved on the first getValue call, using the
		// store and factory that the two providers return at that moment, so that call must come
		// while the fragment is attached.
		viewModel = FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
				new AnalyticsViewModelStoreProvider(this),
				new AnalyticsViewModelFactoryProvider(this)
		);
	}

	/**
	 * checkNotNull throws whenever the base class's binding field is null, so this only works
	 * between binding and teardown of the view.
	 */
	public static final PagerLayoutBinding getBinding(OnboardingFragment fragment) {
		ViewBinding binding = fragment.binding;
		Intrinsics.checkNotNull(binding);
		return (PagerLayoutBinding) binding;
	}

	@Override
	public int getLayoutId() {
		return R.layout.onboarding_fragment;
	}

	@Override
	public ViewBinding inflateBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// missingId always holds the id being looked up, so a failed lookup falls through to the
		// throw with that id. For example, if btn_previous is absent, the message names
		// btn_previous and the later views are never searched.
		int missingId = R.id.btn_next;
		AppCompatTextView nextButton = (AppCompatTextView) view.findViewById(R.id.btn_next);
		if (nextButton != null) {
			missingId = R.id.btn_previous;
			AppCompatTextView previousButton = (AppCompatTextView) view.findViewById(R.id.btn_previous);
			if (previousButton != null) {
				missingId = R.id.button_bar;
				ConstraintLayout buttonBar = (ConstraintLayout) view.findViewById(R.id.button_bar);
				if (buttonBar != null) {
					missingId = R.id.loading_indicator;
					ProgressBar loadingIndicator = (ProgressBar) view.findViewById(R.id.loading_indicator);
					if (loadingIndicator != null) {
						missingId = R.id.view_pager;
						ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.view_pager);
						if (viewPager != null) {
							// The root view itself must be a ConstraintLayout, or this cast throws
							// ClassCastException.
							PagerLayoutBinding pagerBinding = new PagerLayoutBinding((ConstraintLayout) view, nextButton,
									previousButton, buttonBar, loadingIndicator, viewPager);
							Intrinsics.checkNotNullExpressionValue(pagerBinding, "bind(view)");
							return pagerBinding;
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void setupViews() {
		// The single adapter instance is shared below by both click listeners, the page-change
		// callback and the items observer.
		OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this);
		getBinding(this).viewPager.setAdapter(adapter);

		getBinding(this).btnPrevious.setOnClickListener(new PreviousPageClickListener(this, adapter));
		getBinding(this).btnNext.setOnClickListener(new NextPageClickListener(adapter, this));
		// Adds the callback straight to the pager's list of page-change callbacks
		getBinding(this).viewPager.registerOnPageChangeCallback(new PageChangeCallback(this, adapter));

		// This getValue call creates the view model if it does not exist yet.
		OnboardingViewModel viewModel = (OnboardingViewModel) this.viewModel.getValue();
		Objects.requireNonNull(viewModel);
		// The LiveData is observed with the view lifecycle owner, so the observer is dropped when
		// the view is destroyed and is not left attached to an old view.
		viewModel.launchAsLiveData(
				continuation -> new OnboardingItemsRoutine(viewModel).invoke(continuation)
		).observe(getViewLifecycleOwner(), new ItemsObserver(this, adapter));
	}

	@Override
	public void applyTheme(ThemeDetails themeDetails) {
		// Only the null check runs; this screen applies no theme colours.
		Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
	}
}
