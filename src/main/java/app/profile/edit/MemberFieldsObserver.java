/*
 * Copies each Member emitted by the view model's member LiveData into the edit form: first the
 * avatar through the fragment's PlaceholderLogoBinder, then the five text fields.
 * ProfileEditFragment.setupViews registers it against the view lifecycle, so every later emission
 * overwrites whatever the user has typed.
 */
package app.profile.edit;

import app.welnetro.organizations.persistence.Member;

import app.layout.binding.FormBinding;
import app.placeholder.PlaceholderLogoBinder;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MemberFieldsObserver implements Observer {
  public final ProfileEditFragment fragment;

  @Override
  public final void onChanged(Object value) {
    ProfileEditFragment profileEditFragment = this.fragment;
    // The cast assumes the LiveData only ever emits a Member; a null value fails at the first
    // getter call below.
    Member member = (Member) value;
    // Reading avatarBinder creates the binder from binding.avatar on first use, so the view
    // binding must already exist when the member emits.
    Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
    ((PlaceholderLogoBinder) profileEditFragment.avatarBinder.getValue())
        .bindLogo(
            member.getAvatarUrl(),
            profileEditFragment.themeColors.mainColor,
            member.getInitials());
    // One binding reference serves all five fields; the repeated checks re-assert it and throw
    // only if it is null.
    androidx.viewbinding.ViewBinding binding = profileEditFragment.binding;
    Intrinsics.checkNotNull(binding);
    ((FormBinding) binding).firstName.setText(member.getFirstName());
    Intrinsics.checkNotNull(binding);
    ((FormBinding) binding).lastName.setText(member.getLastName());
    Intrinsics.checkNotNull(binding);
    ((FormBinding) binding).email.setText(member.getEmailAddress());
    Intrinsics.checkNotNull(binding);
    ((FormBinding) binding).phone.setText(member.getPhoneNumber());
    Intrinsics.checkNotNull(binding);
    ((FormBinding) binding).bio.setText(member.getBio());
  }

  public MemberFieldsObserver(ProfileEditFragment profileEditFragment) {
    this.fragment = profileEditFragment;
  }
}
