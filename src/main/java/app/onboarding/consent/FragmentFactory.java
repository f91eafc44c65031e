/*
 * Builds a fresh page fragment whenever the onboarding pager needs one.
 */
package app.onboarding.consent;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment createFragment();
}
