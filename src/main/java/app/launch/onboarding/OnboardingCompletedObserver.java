/*
 * Navigates out of onboarding along the completion action on every change it observes and ignores
 * the emitted value, so a null value navigates too. ItemsObserver uses the same destination when
 * there are no pages.
 */
package app.launch.onboarding;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.launch.onboarding.OnboardingFragment;
import app.welnetro.memberapp.R;

public final class OnboardingCompletedObserver implements Observer {
    public final OnboardingFragment fragment;

    public OnboardingCompletedObserver(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigate(R.id.action_onboarding_completed, null, null);
    }
}
