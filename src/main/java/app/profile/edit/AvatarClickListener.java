/*
 * Each click on the set-avatar button, which ProfileEditFragment.setupViews wires to this
 * listener, opens a new AvatarChangeFragment dialog on that fragment's child fragment manager
 * under the tag ChangeAvatar.
 */
package app.profile.edit;

import android.view.View;

import app.profile.AvatarChangeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarClickListener implements View.OnClickListener {
  public final ProfileEditFragment fragment;

  @Override
  public final void onClick(View view) {
    ProfileEditFragment profileEditFragment = this.fragment;
    Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
    new AvatarChangeFragment().show(profileEditFragment.getChildFragmentManager(), "ChangeAvatar");
  }

  public AvatarClickListener(ProfileEditFragment profileEditFragment) {
    this.fragment = profileEditFragment;
  }
}
