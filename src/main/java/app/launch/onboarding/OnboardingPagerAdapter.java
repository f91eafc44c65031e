/*
 * Backs the onboarding pager with a mutable list of FragmentFactory entries. The page count is the
 * list size, and each page gets a new fragment from the factory at its position. Whoever edits
 * items must notify the adapter afterwards.
 */
package app.launch.onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding.consent.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final List<FragmentFactory> items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public OnboardingPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return this.items.get(position).createFragment();
    }
}
