/*
 * Handles the result of the profile refresh started in setupViews. The form is unlocked in every
 * case, a successful refresh is logged under the fragment's class name, and a failed one shows the
 * profile-not-refreshed snackbar while leaving the fields editable.
 */
package app.profile.edit;

import android.util.Log;

import app.welnetro.memberapp.R;

import app.resource.Resource;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshObserver implements Observer {
  public final ProfileEditFragment fragment;

  @Override
  public final void onChanged(Object value) {
    ProfileEditFragment profileEditFragment = this.fragment;
    Resource resource = (Resource) value;
    Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
    profileEditFragment.setFormEnabled(true);
    if (resource.success) {
      Log.i(ProfileEditFragment.class.getSimpleName(), "refreshed user details");
    } else {
      profileEditFragment.showSnackbar(R.string.profile_not_refreshed);
    }
  }

  public RefreshObserver(ProfileEditFragment profileEditFragment) {
    this.fragment = profileEditFragment;
  }
}
