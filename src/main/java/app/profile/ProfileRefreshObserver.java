/*
 * Forwards each observed Resource to the avatar fragment's handleUploadResult. It does the same
 * work as AvatarUploadObserver and ProfileResultObserver.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRefreshObserver implements Observer {
    public final AvatarChangeFragment fragment;

    public ProfileRefreshObserver(AvatarChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AvatarChangeFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        // Any value that is not a Resource fails the cast above before this call.
        fragment.handleUploadResult(resource);
    }
}
