package app.profile.edit;

import app.welnetro.organizations.persistence.Member;

import app.layout.binding.FormBinding;
import app.placeholder.PlaceholderLogoBinder;

import e.o.b0;

import i.r.b.j_2;

/**
 * Writes each emitted Member into the avatar and the five text fields. setText replaces the field
 * contents, so any later emission throws away whatever the user typed but did not save.
 */
public final class MemberFieldsObserver implements b0 {
  public final ProfileEditFragment fragment;

  @Override
  public final void a(Object obj) {
    ProfileEditFragment profileEditFragment = this.fragment;
    Member member = (Member) obj;
    int i = ProfileEditFragment.ZERO;
    j_2.e(profileEditFragment, "this$0");
    ((PlaceholderLogoBinder) profileEditFragment.avatarBinder.getValue())
        .bind(
            member.getAvatarUrl(),
            profileEditFragment.themeColors.mainColor,
            member.getInitials());
    e.z.a binding = profileEditFragment.binding;
    j_2.c(binding);
    ((FormBinding) binding).firstName.setText(member.getFirstName());
    j_2.c(binding);
    ((FormBinding) binding).lastName.setText(member.getLastName());
    j_2.c(binding);
    ((FormBinding) binding).email.setText(member.getEmailAddress());
    j_2.c(binding);
    ((FormBinding) binding).phone.setText(member.getPhoneNumber());
    j_2.c(binding);
    ((FormBinding) binding).bio.setText(member.getBio());
  }

  public MemberFieldsObserver(ProfileEditFragment profileEditFragment) {
    this.fragment = profileEditFragment;
  }
}
