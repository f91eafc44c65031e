/*
 * Tap action shared by the gallery and camera rows, told apart by index. Index 0 shows the
 * progress bar and opens the document picker for any image type. Index 1 shows it, grants camera
 * apps access to the factory's output URI, then launches TakePicture with that URI. With a null
 * factory, either branch only shows the progress bar.
 */
package app.profile;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarOptionClick extends Lambda implements Function0 {
	public final int index;
	public final Object progressBar;
	public final Object intentFactory;
	public final Object fragment;

	@Override
	public final Object invoke() {
		int selected = this.index;
		if(selected != 0) {
			if(selected != 1) {
				throw null;
			} else {
				((ProgressBar)this.progressBar).setVisibility(View.VISIBLE);
				AvatarIntentFactory factory = (AvatarIntentFactory)this.intentFactory;
				if(factory != null) {
					ActivityResultLauncher<Uri> requestTakePicture = ((AvatarChangeFragment)this.fragment).takePhotoLauncher;
					// The grant must come before launch so the camera app can already write to
					// outputUri when it opens.
					factory.grantPermissionToIntentHandlers(factory.captureIntent);
					requestTakePicture.launch(factory.outputUri, null);
				}

				return Unit.INSTANCE;
			}
		} else {
			((ProgressBar)this.progressBar).setVisibility(View.VISIBLE);
			AvatarIntentFactory factory = (AvatarIntentFactory)this.intentFactory;
			if(factory != null) {
				ActivityResultLauncher requestSelectPhoto = ((AvatarChangeFragment)this.fragment).pickPhotoLauncher;
				requestSelectPhoto.launch(new String[] { "image/*" }, null);
			}

			return Unit.INSTANCE;
		}
	}

	public AvatarOptionClick(int index, Object progressBar, Object intentFactory, Object fragment) {
		super(0);
		this.index = index;
		this.progressBar = progressBar;
		this.intentFactory = intentFactory;
		this.fragment = fragment;
	}
}
