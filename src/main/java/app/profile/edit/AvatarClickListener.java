package app.profile.edit;

import android.view.View;

import app.profile.AvatarChangeFragment;

import i.r.b.j_2;

/**
 * Each tap on the set-avatar button creates a new AvatarChangeFragment and passes it the
 * "ChangeAvatar" tag.
 */
public final class AvatarClickListener implements View.OnClickListener {
  public final ProfileEditFragment fragment;

  @Override
  public final void onClick(View view) {
    ProfileEditFragment profileEditFragment = this.fragment;
    int i = ProfileEditFragment.ZERO;
    j_2.e(profileEditFragment, "this$0");
    new AvatarChangeFragment().M0(profileEditFragment.i(), "ChangeAvatar");
  }

  public AvatarClickListener(ProfileEditFragment profileEditFragment) {
    this.fragment = profileEditFragment;
  }
}
