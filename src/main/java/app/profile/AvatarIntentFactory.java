/*
 * Prepares what the camera flow needs: a FileProvider content URI for a fixed file in the
 * activity's files directory, an ACTION_IMAGE_CAPTURE intent carrying that URI as its output, and
 * a way to give camera apps access to it. All of this is built in the constructor, which therefore
 * needs an attached fragment. grantPermissionToIntentHandlers has to run before the URI is handed
 * to a camera app, as AvatarOptionClick does right before launching TakePicture.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.DistinctSequence;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the camera intent and the content URI it writes the captured photo to.
 */
public final class AvatarIntentFactory {
	/**
	 * The same URI serves as the intent's EXTRA_OUTPUT and as the grant target, and every capture
	 * goes to the one file name photo-capture.jpg.
	 */
	public final Uri outputUri;
	public final Intent captureIntent;
	public final Fragment fragment;
	public final Context fragmentContext;
	public final PackageManager packageManager;

	public AvatarIntentFactory(Fragment fragment, PackageManager packageManager) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(packageManager, "packageManager");
		this.fragment = fragment;
		this.packageManager = packageManager;
		Context context = fragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
		fragmentContext = context;
		Activity activity = fragment.getActivity();
		Context applicationContext;
		String packageName;
		if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
			packageName = applicationContext.getPackageName();
		} else {
			packageName = null;
		}
		// The authority is the application package name followed by .provider, so a package named
		// p gives p.provider; it has to match a FileProvider declared for the app.
		String authority = Intrinsics.stringPlus(packageName, ".provider");

		Activity filesActivity = fragment.getActivity();

		File filesDir = filesActivity != null ? filesActivity.getFilesDir() : null;
		File photo = new File(filesDir, "photo-capture.jpg");
		// getUriForFile throws IllegalArgumentException when the file lies outside the paths that
		// provider is set up to share.
		Uri uri = FileProvider.getUriForFile(fragmentContext, authority, photo);
		Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(fragmentContext, authority, file)");
		outputUri = uri;
		Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT is the extra the capture activity reads to write the full-size image to
		// outputUri.
		capture.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
		captureIntent = capture;
	}

	/**
	 * Asks the PackageManager for every activity that accepts the intent by default and grants
	 * each distinct package both read and write access to outputUri, so whichever camera app the
	 * user picks can write the photo.
	 */
	public final void grantPermissionToIntentHandlers(Intent intentToBeResolved) {
		List<ResolveInfo> handlers = packageManager.queryIntentActivities(
				intentToBeResolved, PackageManager.MATCH_DEFAULT_ONLY);

		Intrinsics.checkNotNullExpressionValue(handlers, "packageManager.queryInte\u2026nager.MATCH_DEFAULT_ONLY)");
		Sequence packageNames = SequencesKt.map(CollectionsKt.asSequence(handlers), ResolveInfoPackageName.INSTANCE);
		// Each handling package is granted access only once
		for (Iterator iterator = SequencesKt.toList(SequencesKt.distinct(packageNames)).iterator(); iterator.hasNext();) {
			String packageName = (String) iterator.next();
			fragmentContext.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
					| Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
	}
}
