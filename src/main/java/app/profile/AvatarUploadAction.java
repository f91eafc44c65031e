/*
 * Reads the image behind a content Uri into memory, Base64-encodes it and posts the text to a
 * LiveData, after clearing and recreating an "avatar" folder in the app's files directory. invoke
 * is the only entry point. It gets the application from the view model, deletes the folder's
 * contents bottom-up, recreates the folder, opens the Uri through the ContentResolver, reads every
 * byte, closes the stream and posts the encoded string. Because it uses postValue, it may run off
 * the main thread. Any throwable passes out unchanged through rethrow.
 */
package app.profile;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin Lambda of arity 0, so callers can run it as a Function0 and get Unit back.
 */
public final class AvatarUploadAction extends Lambda implements Function0 {
    /**
     * Supplies the application context used for the files directory and the ContentResolver.
     */
    public final ProfileViewModel viewModel;
    /**
     * Receives the Base64 text of the image once it has been read.
     */
    public final MediatorLiveData<String> avatarUrlLiveData;
    public final Uri imageUri;

    public AvatarUploadAction(ProfileViewModel viewModel, MediatorLiveData<String> avatarUrlLiveData, Uri imageUri) {
        super(0);
        this.viewModel = viewModel;
        this.avatarUrlLiveData = avatarUrlLiveData;
        this.imageUri = imageUri;
    }

    @Override
    public Object invoke() {
        try {
            Context application = this.viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            Intrinsics.checkNotNullParameter(application, "context");
            MutableLiveData avatarUrlLiveData = this.avatarUrlLiveData;
            Uri[] uris = new Uri[] { this.imageUri };
            Intrinsics.checkNotNullParameter(uris, "uris");
            // Only the first element is used, and the array always holds exactly one Uri here.
            final Uri imageUri = uris[0];
            // The folder sits in app-private storage; this method only clears and recreates it and
            // writes nothing into it.
            File avatarDir = new File(application.getFilesDir().getAbsolutePath(), "avatar");
            if (avatarDir.exists()) {
                Intrinsics.checkNotNullParameter(avatarDir, "$this$deleteRecursively");
                Intrinsics.checkNotNullParameter(avatarDir, "$this$walkBottomUp");
                FileWalkDirection bottomUp = FileWalkDirection.BOTTOM_UP;
                Intrinsics.checkNotNullParameter(avatarDir, "$this$walk");
                Intrinsics.checkNotNullParameter(bottomUp, "direction");
                // Bottom-up order visits children before their parent, so each directory is
                // already empty when its delete is tried, and the avatar folder itself comes last.
                Iterator<File> avatarDirContents = new FileTreeWalk(avatarDir, bottomUp).iterator();
                // Deletes every entry bottom-up; whether all deletions succeeded is tracked but not used
                loop0:
                while (true) {
                    boolean allDeleted = true;
                    while (true) {
                        if (!avatarDirContents.hasNext()) {
                            break loop0;
                        }
                        File child = avatarDirContents.next();
                        // A file that could not be deleted but no longer exists still counts as
                        // removed.
                        if ((child.delete() || !child.exists()) && allDeleted) {
                            break;
                        }
                        allDeleted = false;
                    }
                }
            }
            // Recreates the folder emptied above, or creates it on first run.
            avatarDir.mkdir();

            ContentResolver contentResolver = application.getContentResolver();
            // The image is read fully into memory, so its size bounds the memory this call uses.
            BufferedInputStream stream = new BufferedInputStream(contentResolver.openInputStream(imageUri));
            byte[] avatarBytes;
            try {
                avatarBytes = ByteStreamsKt.readBytes(stream);
                stream.close();
            } catch (Throwable error) {
                // On a read failure, closeFinally closes the stream and attaches any close error
                // to the original as suppressed before the original propagates.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(stream, error);
                }
            }
            CloseableKt.closeFinally(stream, null);
            // Flag 0 is Base64.DEFAULT, so the output includes line breaks.
            String avatarString = Base64.encodeToString(avatarBytes, 0);
            Intrinsics.checkNotNullExpressionValue(avatarString, "encodeToString(inputBytes, Base64.DEFAULT)");
            // postValue hands the value to the main thread, so observers see it later rather than
            // during this call.
            avatarUrlLiveData.postValue(avatarString);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as a FileNotFoundException from
            // openInputStream, leave invoke without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
