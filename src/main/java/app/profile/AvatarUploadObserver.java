/*
 * Passes every Resource emitted by an observed LiveData to the avatar fragment's
 * handleUploadResult. PhotoPickerCallback attaches it to the result of loadProfileFromUri.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUploadObserver implements Observer {
    public final AvatarChangeFragment fragment;

    public AvatarUploadObserver(AvatarChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AvatarChangeFragment fragment = this.fragment;
        // Values must be Resource instances, or the cast throws.
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        fragment.handleUploadResult(resource);
    }
}
