package app.profile.edit;

import android.app.Activity;
import android.view.View;

import app.welnetro.memberapp.R;

import app.layout.binding.FormBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the save outcome, and the spinner is hidden either way. On success a message is shown
 * and the activity from getActivity() is finished when one is returned. On failure the form stays open with
 * its edits.
 */
public final class SaveDoneCallback extends Lambda implements Function1 {
  public final ProfileEditFragment fragment;

  @Override
  public Object invoke(Object obj) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    ProfileEditFragment profileEditFragment = this.fragment;
    androidx.viewbinding.ViewBinding binding = profileEditFragment.binding;
    Intrinsics.checkNotNull(binding);
    ((FormBinding) binding).loadingIndicator.setVisibility(View.GONE);
    if (booleanValue) {
      this.fragment.showSnackbar(R.string.profile_edited_successful);
      Activity activity = this.fragment.getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  public SaveDoneCallback(ProfileEditFragment profileEditFragment) {
    super(1);
    this.fragment = profileEditFragment;
  }
}
