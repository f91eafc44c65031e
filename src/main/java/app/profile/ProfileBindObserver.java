/*
 * Fills the profile dialog's header from each ProfileViewData: avatar initials and image, name,
 * email, phone and version text, plus a long-click handler on the version. A null value is ignored
 * and leaves the views as they were. Every write goes through the dialog's binding cast to
 * DetailScrollBinding, which is checked again before each use, so values must arrive only while
 * that binding is set.
 */
package app.profile;

import android.os.Build;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.resource.VersionDetails;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.DetailScrollBinding;
import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBindObserver implements Observer {
    public final ProfileDialog profileDialog;

    public ProfileBindObserver(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileDialog profileDialog = this.profileDialog;
        ProfileViewData profileViewData = (ProfileViewData) obj;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        if (profileViewData != null) {
            ViewBinding binding = profileDialog.binding;
            Intrinsics.checkNotNull(binding);
            AbbreviationImageBinding avatar = ((DetailScrollBinding) binding).avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "binding.avatar");
            // A new PlaceholderLogoBinder wraps the avatar binding on each emission. The initials
            // are written first, and then loadLogo is given avatarUrl.
            PlaceholderLogoBinder placeholderLogoBinder = new PlaceholderLogoBinder(avatar);
            String avatarUrl = profileViewData.avatarUrl;
            String userInitials = profileViewData.userInitials;
            placeholderLogoBinder.abbreviationView.setText(userInitials);
            placeholderLogoBinder.loadLogo(avatarUrl);
            TextView abbreviationView = placeholderLogoBinder.abbreviationView;
            // Uniform auto-size runs from 14 to 48 in steps of 2, and unit 2 is
            // TypedValue.COMPLEX_UNIT_SP, so the initials take one of 18 sizes: 14, 16, up to 48
            // sp. API 27 and up call the TextView method directly. Below that, only views that
            // implement AutoSizeableTextView get auto-size, and a plain TextView keeps a fixed
            // size.
            if (Build.VERSION.SDK_INT >= 27) {
                abbreviationView.setAutoSizeTextTypeUniformWithConfiguration(14, 48, 2, 2);
            } else if (abbreviationView instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) abbreviationView).setAutoSizeTextTypeUniformWithConfiguration(14, 48, 2, 2);
            }
            ViewBinding binding2 = profileDialog.binding;
            Intrinsics.checkNotNull(binding2);
            ((DetailScrollBinding) binding2).name.setText(profileViewData.userName);
            ViewBinding binding3 = profileDialog.binding;
            Intrinsics.checkNotNull(binding3);
            ((DetailScrollBinding) binding3).email.setText(profileViewData.userEmail);
            ViewBinding binding4 = profileDialog.binding;
            Intrinsics.checkNotNull(binding4);
            ((DetailScrollBinding) binding4).phone.setText(profileViewData.userPhoneNumber);
            ViewBinding binding5 = profileDialog.binding;
            Intrinsics.checkNotNull(binding5);
            TextView textView = ((DetailScrollBinding) binding5).version;
            // The version name is read only when versionDetails is present.
            VersionDetails versionDetails = profileViewData.versionDetails;
            // A null versionDetails clears the version text.
            textView.setText(versionDetails == null ? null : versionDetails.name);
            ViewBinding binding6 = profileDialog.binding;
            Intrinsics.checkNotNull(binding6);
            ((DetailScrollBinding) binding6).version.setOnLongClickListener(new BuildInfoLongClickListener(profileDialog, profileViewData));
        }
    }
}
