/*
 * Keeps the button bar in step with the selected pager page.
 */
package app.launch.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.welnetro.launch.onboarding.OnboardingFragment;
import app.welnetro.memberapp.R;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardingFragment fragment;
    public final OnboardingPagerAdapter adapter;

    public PageChangeCallback(OnboardingFragment fragment, OnboardingPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        View view = OnboardingFragment.getBinding(this.fragment).btnPrevious;
        // 0 and 8 are View.VISIBLE and View.GONE, so the previous button shows on every page after
        // the first.
        view.setVisibility(OnboardingFragment.getBinding(this.fragment).viewPager.getCurrentItem() > 0 ? 0 : 8);
        // With three pages, only position 2 matches count - 1 and gets the done label.
        OnboardingFragment.getBinding(this.fragment).btnNext
                .setText(position == this.adapter.getItemCount() - 1 ? R.string.button_bar_done : R.string.button_bar_next);
    }
}
