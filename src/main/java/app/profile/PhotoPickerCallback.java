/*
 * Reacts to the result of a boolean activity contract. On true, it builds a FileProvider Uri for a
 * file named photo-capture.jpg in the host activity's files directory. It then loads the avatar
 * from that Uri through the fragment's view model and observes the outcome with
 * AvatarUploadObserver. On false, or when the fragment has no activity and so no PackageManager,
 * nothing is loaded.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerCallback implements ActivityResultCallback {
    public final AvatarChangeFragment fragment;

    public PhotoPickerCallback(AvatarChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AvatarChangeFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The boolean is unboxed right after, so a null result is rejected here.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Activity activity = fragment.getActivity();
            // A detached fragment yields a null PackageManager, which keeps uri null and skips the
            // load.
            PackageManager packageManager = activity == null ? null : activity.getPackageManager();
            Uri uri = null;
            if (packageManager != null) {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                Intrinsics.checkNotNullParameter(packageManager, "packageManager");
                Activity hostActivity = fragment.getActivity();
                String packageName = null;
                Context applicationContext = hostActivity == null ? null : hostActivity.getApplicationContext();
                if (applicationContext != null) {
                    packageName = applicationContext.getPackageName();
                }
                // The authority is the application package name followed by .provider; for a
                // package p.q it is p.q.provider. getUriForFile throws unless a FileProvider is
                // declared under that authority with a path that covers the file.
                String authority = Intrinsics.stringPlus(packageName, ".provider");
                Activity filesActivity = fragment.getActivity();
                // The name is fixed, so every capture uses the same file in the files directory.
                File file = new File(filesActivity == null ? null : filesActivity.getFilesDir(), "photo-capture.jpg");
                // requireContext throws if the fragment is no longer attached.
                uri = FileProvider.getUriForFile(fragment.requireContext(), authority, file);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(fragmentContext, authority, file)");
                Intrinsics.checkNotNullParameter(uri, "outputUri");
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                Intrinsics.checkNotNullExpressionValue(fragment.requireContext(), "fragment.requireContext()");
            }
            if (uri != null) {
                // The view model reads the image at this Uri, and AvatarUploadObserver passes the
                // result to handleUploadResult while the view lifecycle is active.
                fragment.getViewModel().loadProfileFromUri(uri).observe(fragment.getViewLifecycleOwner(), new AvatarUploadObserver(fragment));
            }
        }
    }
}
