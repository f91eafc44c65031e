/*
 * Receives the Uri picked for a new avatar and, if one was chosen, starts loading it through the
 * fragment's view model. The result is observed with ProfileResultObserver on the fragment's view
 * lifecycle.
 */
package app.profile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickCallback implements ActivityResultCallback {
    public final AvatarChangeFragment fragment;
    public ImagePickCallback(AvatarChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AvatarChangeFragment fragment = this.fragment;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null Uri, given when no image is picked, starts no load and adds no observer.
        if (uri != null) {
            fragment.getViewModel().loadProfileFromUri(uri).observe(fragment.getViewLifecycleOwner(), new ProfileResultObserver(fragment));
        }
    }
}
