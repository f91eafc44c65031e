/*
 * Each call returns a new IntroFragment; the factory keeps no reference to it.
 */
package app.onboarding.consent.intro;

import androidx.fragment.app.Fragment;

import app.onboarding.consent.FragmentFactory;

/**
 * Lets the pager adapter create the intro page, the first page a new user sees.
 */
public final class IntroFragmentFactory implements FragmentFactory {
    @Override
    public Fragment createFragment() {
        return new IntroFragment();
    }
}
