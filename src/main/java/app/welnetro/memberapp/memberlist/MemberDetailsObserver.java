/*
 * Fills the member detail screen whenever the observed Member changes. The avatar goes through the
 * fragment's lazily created PlaceholderLogoBinder with the theme's main color and the member's
 * initials, then name, email, phone and bio are written to the ProfileScrollBinding. A null email,
 * phone or bio shows emptyString and disables its view, and email and phone also disable their
 * icons. Every access asserts the fragment's binding is non-null, so the observer may only fire
 * while the fragment's view exists.
 */
package app.welnetro.memberapp.memberlist;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.ProfileScrollBinding;
import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.organizations.persistence.Member;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDetailsObserver implements Observer {
    public final MemberDetailFragment fragment;
    /**
     * Text shown in place of a null email, phone number or bio.
     */
    public final String emptyString;

    public MemberDetailsObserver(MemberDetailFragment fragment, String emptyString) {
        this.fragment = fragment;
        this.emptyString = emptyString;
    }

    @Override
    public final void onChanged(Object object) {
        MemberDetailFragment fragment = this.fragment;
        String emptyString = this.emptyString;
        // The member itself is not null-checked; a null value throws on the first getter call.
        Member member = (Member) object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emptyString, "$emptyString");
        ((PlaceholderLogoBinder) fragment.avatarViewModelLazy.getValue()).bindLogoWithAutoSize(member.getAvatarUrl(), fragment.themeColors.mainColor, member.getInitials());

        // fragment.binding is re-read and asserted before each view access; a null binding at any
        // of these points throws a NullPointerException.
        ViewBinding vb1 = fragment.binding;
        Intrinsics.checkNotNull(vb1);
        ((ProfileScrollBinding) vb1).fullname.setText(member.getFullName());

        ViewBinding vb2 = fragment.binding;
        Intrinsics.checkNotNull(vb2);
        // Only null counts as missing: an empty but non-null address is shown as is and keeps the
        // email views enabled.
        String emailAddress = member.getEmailAddress();
        ((ProfileScrollBinding) vb2).email.setText(emailAddress == null ? emptyString : emailAddress);

        ViewBinding vb3 = fragment.binding;
        Intrinsics.checkNotNull(vb3);
        String phoneNumber = member.getPhoneNumber();
        ((ProfileScrollBinding) vb3).phone.setText(phoneNumber == null ? emptyString : phoneNumber);

        ViewBinding vb4 = fragment.binding;
        Intrinsics.checkNotNull(vb4);
        String bio = member.getBio();
        ((ProfileScrollBinding) vb4).bio.setText(bio != null ? bio : emptyString);

        ViewBinding vb5 = fragment.binding;
        Intrinsics.checkNotNull(vb5);
        View emailButton = ((ProfileScrollBinding) vb5).email;
        Intrinsics.checkNotNullExpressionValue(emailButton, "binding.email");
        ViewBinding vb6 = fragment.binding;
        Intrinsics.checkNotNull(vb6);
        View emailIcon = ((ProfileScrollBinding) vb6).emailLogo;
        Intrinsics.checkNotNullExpressionValue(emailIcon, "binding.emailLogo");

        // The email text and its icon share one enabled flag, so both look disabled exactly when
        // the member has no address.
        boolean hasEmail = member.getEmailAddress() != null;
        emailButton.setEnabled(hasEmail);
        emailIcon.setEnabled(hasEmail);

        ViewBinding vb7 = fragment.binding;
        Intrinsics.checkNotNull(vb7);
        View phoneButton = ((ProfileScrollBinding) vb7).phone;
        Intrinsics.checkNotNullExpressionValue(phoneButton, "binding.phone");
        ViewBinding vb8 = fragment.binding;
        Intrinsics.checkNotNull(vb8);
        View phoneIcon = ((ProfileScrollBinding) vb8).phoneLogo;
        Intrinsics.checkNotNullExpressionValue(phoneIcon, "binding.phoneLogo");

        // Phone text and icon follow the same rule as email, keyed on whether a phone number
        // exists.
        boolean hasPhoneNumber = member.getPhoneNumber() != null;
        phoneButton.setEnabled(hasPhoneNumber);
        phoneIcon.setEnabled(hasPhoneNumber);

        ViewBinding vb9 = fragment.binding;
        Intrinsics.checkNotNull(vb9);
        View bioButton = ((ProfileScrollBinding) vb9).bio;
        Intrinsics.checkNotNullExpressionValue(bioButton, "binding.bio");

        // The bio has no icon, so only its text view is toggled.
        boolean hasBio = member.getBio() != null;
        bioButton.setEnabled(hasBio);

        // Listeners are replaced on every change, so clicks always use the latest member's values,
        // and null values make a click a no-op. The phone container gets the phone listener and the
        // email container the email one.
        String phone = member.getPhoneNumber();
        // The listeners go on the containers, which are separate from the text views whose enabled
        // state was set above.
        String email = member.getEmailAddress();

        ViewBinding vb10 = fragment.binding;
        Intrinsics.checkNotNull(vb10);
        ((ProfileScrollBinding) vb10).phoneContainer.setOnClickListener(new PhoneClickListener(phone, fragment));

        ViewBinding vb11 = fragment.binding;
        Intrinsics.checkNotNull(vb11);
        ((ProfileScrollBinding) vb11).emailContainer.setOnClickListener(new EmailClickListener(email, fragment));
    }
}
