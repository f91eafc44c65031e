/*
 * Passes each Resource from the Uri load started by ImagePickCallback to handleUploadResult on the
 * avatar fragment. The value must be a Resource, or the cast throws.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultObserver implements Observer {
    public final AvatarChangeFragment fragment;

    public ProfileResultObserver(AvatarChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AvatarChangeFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        fragment.handleUploadResult(resource);
    }
}
