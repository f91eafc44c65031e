package app.launch.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.layout.binding.PagerLayoutBinding;
import app.welnetro.launch.onboarding.OnboardingFragment;

/**
 * Advances one page, or on the last page starts the completion task instead of moving.
 */
public final class NextPageClickListener implements View.OnClickListener {
    public final OnboardingPagerAdapter adapter;
    public final OnboardingFragment fragment;

    public NextPageClickListener(OnboardingPagerAdapter adapter, OnboardingFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (((PagerLayoutBinding) this.fragment.binding).viewPager.getCurrentItem() == this.adapter.getItemCount() - 1) {
            // Last page: run the completion and navigate on when it is done
            OnboardingViewModel viewModel = (OnboardingViewModel) this.fragment.viewModel.getValue();
            // The completion result is observed with the view lifecycle owner. Navigation
            // happens only once the task emits, not on the click itself.
            viewModel.liveDataOf(continuation -> new OnAllViewedRoutine(viewModel).invoke(continuation))
                    .observe(this.fragment.getViewLifecycleOwner(), new OnboardingCompletedObserver(this.fragment));
        } else {
            ViewPager2 viewPager = ((PagerLayoutBinding) this.fragment.binding).viewPager;
            // This branch runs only when the current page is not the last, so adding one needs no
            // upper clamp.
            viewPager.setCurrentItem(((PagerLayoutBinding) this.fragment.binding).viewPager.getCurrentItem() + 1);
        }
    }
}
