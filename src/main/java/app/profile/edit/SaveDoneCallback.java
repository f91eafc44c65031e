package app.profile.edit;

import android.app.Activity;

import app.welnetro.memberapp.R;

import app.layout.binding.FormBinding;

import i.r.a.l_2;
import i.r.b.j_2;
import i.r.b.k_2;

/**
 * Handles the save outcome, and the spinner is hidden either way. On success a message is shown
 * and the activity from f() is finished when one is returned. On failure the form stays open with
 * its edits.
 */
public final class SaveDoneCallback extends k_2 implements l_2 {
  public final ProfileEditFragment fragment;

  @Override
  public Object l(Object obj) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    ProfileEditFragment profileEditFragment = this.fragment;
    int zero = ProfileEditFragment.ZERO;
    e.z.a binding = profileEditFragment.binding;
    j_2.c(binding);
    ((FormBinding) binding).loadingIndicator.setVisibility(8);
    if (booleanValue) {
      this.fragment.showSnackbar(R.string.profile_edited_successful);
      Activity activity = this.fragment.f();
      if (activity != null) {
        activity.finish();
      }
    }
    return i.l_2.a;
  }

  public SaveDoneCallback(ProfileEditFragment profileEditFragment) {
    super(1);
    this.fragment = profileEditFragment;
  }
}
