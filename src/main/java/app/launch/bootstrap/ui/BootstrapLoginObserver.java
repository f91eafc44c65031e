/*
 * Routes the bootstrap screen once the login state is known: each Boolean passed to onChanged
 * picks one of two navigation actions. The held fragment supplies both the NavController and the
 * activity intent whose extras are forwarded.
 */
package app.launch.bootstrap.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.welnetro.launch.bootstrap.BootstrapFragment;
import app.welnetro.memberapp.R;

public final class BootstrapLoginObserver implements Observer<Boolean> {
    public final BootstrapFragment fragment;

    public BootstrapLoginObserver(BootstrapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isLoggedIn) {
        // True picks the post-login action and false picks the login fragment; a null value fails
        // on unboxing before either is chosen.
        int navId = isLoggedIn.booleanValue() ? R.id.action_bootstrapFragment_to_post_login
                : R.id.action_bootstrapFragment_to_loginFragment;
        NavController controller = NavHostFragment.findNavController(fragment);
        // The launch intent's deep_link and target_data extras become the post-login intent's.
        controller.navigate(navId, fragment.requireActivity().getIntent().getExtras(), null);
    }
}
