/*
 * Recolors the profile dialog's avatar and edit button each time a ThemeDetails value is observed.
 * The avatar's root view gets a tint list that ColorStates resolves from the theme's mainColor,
 * using the avatar image's context. The edit button takes the theme's trackTintSecondary list as
 * it is. Both steps read the dialog's view binding as a DetailScrollBinding, so values must only
 * arrive while that binding is set.
 */
package app.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.resource.ColorStates;
import app.common.ui.BaseBindingDialogFragment;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.DetailScrollBinding;
import app.theme.ThemeDetails;
import app.welnetro.profile.ProfileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarTintObserver implements Observer {
    public final ProfileDialog profileDialog;

    public AvatarTintObserver(ProfileDialog profileDialog) {
        this.profileDialog = profileDialog;
    }

    @Override
    public final void onChanged(Object value) {
        BaseBindingDialogFragment profileDialog = this.profileDialog;
        // The observed LiveData must emit ThemeDetails, or this cast throws.
        ThemeDetails themeDetails = (ThemeDetails) value;
        Intrinsics.checkNotNullParameter(profileDialog, "this$0");
        ViewBinding binding = profileDialog.binding;
        // Throws when the dialog's binding is null, so no value may be delivered while it is
        // unset.
        Intrinsics.checkNotNull(binding);
        AbbreviationImageBinding avatar = ((DetailScrollBinding) binding).avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "binding.avatar");
        Intrinsics.checkNotNullParameter(avatar, "binding");
        Intrinsics.checkNotNullExpressionValue(avatar.abbreviation, "binding.abbreviation");
        ImageView image = avatar.image;
        Intrinsics.checkNotNullExpressionValue(image, "binding.image");
        // The context comes from the image view, so color lookups follow the theme applied to that
        // view.
        Context context = image.getContext();
        Integer mainColor = themeDetails.mainColor;
        ColorStates colorStates = ColorStates.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // mainColor is a nullable Integer and is passed through unchanged; getPrimaryOrDefault
        // turns it into a tint list, including the null case.
        ColorStateList list = colorStates.getPrimaryOrDefault(mainColor, context);
        Intrinsics.checkNotNullParameter(list, "backgroundColor");
        // The tint goes on the avatar's root view rather than on its image.
        avatar.root.setBackgroundTintList(list);
        // The binding is read and checked again before the edit button is tinted.
        ViewBinding binding2 = profileDialog.binding;
        Intrinsics.checkNotNull(binding2);
        ((DetailScrollBinding) binding2).btnEdit.setBackgroundTintList(themeDetails.trackTintSecondary);
    }
}
