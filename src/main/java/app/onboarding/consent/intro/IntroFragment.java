/*
 * Passing the layout to the Fragment constructor lets the framework inflate it, so no view code is
 * needed.
 */
package app.onboarding.consent.intro;

import androidx.fragment.app.Fragment;

import app.welnetro.memberapp.R;

/**
 * Onboarding page with a title and one line of text; it saves nothing.
 */
public final class IntroFragment extends Fragment {
    public IntroFragment() {
        super(R.layout.onboarding_intro);
    }
}
