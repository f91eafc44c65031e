/*
 * Reacts to each emission of the onboarding page list by either filling the pager or leaving
 * onboarding. A non-empty list replaces the adapter's factories and shows the pager and button bar
 * in place of the loading spinner. A null or empty list leaves the adapter untouched and navigates
 * away along the completion action.
 */
package app.launch.onboarding;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.layout.binding.PagerLayoutBinding;
import app.welnetro.launch.onboarding.OnboardingFragment;
import app.welnetro.memberapp.R;

import java.util.List;

public final class ItemsObserver implements Observer {
    public final OnboardingFragment fragment;
    public final OnboardingPagerAdapter adapter;

    public ItemsObserver(OnboardingFragment fragment, OnboardingPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        if (list != null && !list.isEmpty()) {
            // Clearing before adding makes a later emission replace the pages rather than append
            // to them. Duplicates within one list are kept as separate pages.
            this.adapter.items.clear();
            this.adapter.items.addAll(list);
            // Tell the pager that its pages changed
            this.adapter.notifyDataSetChanged();
            View loadingIndicator = ((PagerLayoutBinding) this.fragment.binding).loadingIndicator;
            // The spinner is hidden, then the buttons and pager are shown.
            loadingIndicator.setVisibility(View.GONE);
            View buttonBar = ((PagerLayoutBinding) this.fragment.binding).buttonBar;
            buttonBar.setVisibility(View.VISIBLE);
            View viewPager = ((PagerLayoutBinding) this.fragment.binding).viewPager;
            viewPager.setVisibility(View.VISIBLE);
        } else {
            // Nothing to show, so onboarding is finished
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigate(R.id.action_onboarding_completed, null, null);
        }
    }
}
