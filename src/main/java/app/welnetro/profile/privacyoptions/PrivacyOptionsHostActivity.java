/*
 * Wraps the profile privacy options fragment in its own activity using the generic host layout.
 * That layout's toolbar is made the action bar, with the privacy options title and an up arrow.
 * The fragment is added into nav_host_fragment on first creation only, with the intent extras as
 * arguments, and up triggers back.
 */
package app.welnetro.profile.privacyoptions;

import android.os.Bundle;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.ActivityGenericHostBinding;
import app.profile.ProfilePrivacyOptionsFragment;
import app.welnetro.memberapp.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class PrivacyOptionsHostActivity extends BaseBindingActivity {

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        // Inflates the layout shared with the other host activities; onCreate relies on its
        // toolbar and its nav_host_fragment container.
        return ActivityGenericHostBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(((ActivityGenericHostBinding) getBinding()).toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.profile_privacy_options_fragment_title);
        }
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, ProfilePrivacyOptionsFragment.class, getIntent().getExtras());
            transaction.commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        // Returning true tells the framework that up was handled, so it does not attempt its own
        // up navigation.
        return true;
    }

}
