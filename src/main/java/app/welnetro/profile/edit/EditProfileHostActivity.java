package app.welnetro.profile.edit;

import android.os.Bundle;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.ActivityGenericHostBinding;
import app.profile.edit.ProfileEditFragment;
import app.welnetro.memberapp.R;

import e.l.b.d0;
import e.l.b.l0;

/**
 * Hosts ProfileEditFragment in the generic host layout. The extras of the launching intent become
 * the fragment's arguments, so callers pass its inputs through the intent.
 */
public final class EditProfileHostActivity extends BaseBindingActivity {

    @Override
    public e.z.a createBinding() {
        return ActivityGenericHostBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z(((ActivityGenericHostBinding) getBinding()).toolbar);
        // Each lookup is null-checked on its own because the result may be null.
        e.b.c.a actionBar = u();
        if (actionBar != null) {
            actionBar.o(R.string.profile_edit_fragment_title);
        }
        e.b.c.a supportActionBar = u();
        if (supportActionBar != null) {
            supportActionBar.m(true);
        }
        d0 fragmentManager = p();
        l0 transaction = new e.l.b.a(fragmentManager);
        // The fragment is added by class, so the intent extras given here are its only arguments.
        transaction.b(R.id.nav_host_fragment, ProfileEditFragment.class, getIntent().getExtras());
        transaction.d();
    }

    @Override
    public boolean y() {
        s.b();
        return true;
    }

}
