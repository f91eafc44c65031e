/*
 * Moves the pager back one page on click, clamping the target into the adapter's index range.
 */
package app.launch.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.layout.binding.PagerLayoutBinding;
import app.welnetro.launch.onboarding.OnboardingFragment;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;
    public final OnboardingPagerAdapter adapter;

    public PreviousPageClickListener(OnboardingFragment fragment, OnboardingPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager = ((PagerLayoutBinding) this.fragment.binding).viewPager;
        // One page back, kept within the adapter's bounds
        int position = ((PagerLayoutBinding) this.fragment.binding).viewPager.getCurrentItem() - 1;
        // On the first page the target is -1 and clamps to 0, so the click leaves the pager where
        // it is.
        if (position < 0) {
            position = 0;
        } else if (position >= this.adapter.getItemCount()) {
            position = this.adapter.getItemCount() - 1;
        }
        viewPager.setCurrentItem(position);
    }
}
