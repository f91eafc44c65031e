package app.profile;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import i.r.b.j_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Iterator;

/**
 * Reads the image at one Uri, replaces the app's "avatar" files directory, and passes the image on
 * as Base64 text.
 */
public final class AvatarUploadAction extends i.r.b.k_2 implements i.r.a.a {
    public final ProfileViewModel $viewModel;
    public final e.o.y<String> $avatarUrlLiveData;
    public final Uri $imageUri1;

    public AvatarUploadAction(ProfileViewModel viewModel, e.o.y<String> avatarUrlLiveData, Uri imageUri1) {
        super(0);
        $viewModel = viewModel;
        $avatarUrlLiveData = avatarUrlLiveData;
        $imageUri1 = imageUri1;
    }

    @Override
    public Object e() {
        try {
            Context application = $viewModel.c_4;
            j_2.d(application, "getApplication()");
            j_2.e(application, "context");
            e.o.a0 avatarUrlLiveData = $avatarUrlLiveData;
            // Only the single Uri given to the constructor is used, and it sits at index 0.
            Uri[] imageUri1 = new Uri[] { $imageUri1 };
            j_2.e(imageUri1, "uris");
            final Uri imageUri = imageUri1[0];
            // The directory is under internal app storage and is emptied on every run.
            File avatarDir = new File(application.getFilesDir().getAbsolutePath(), "avatar");
            if (avatarDir.exists()) {
                j_2.e(avatarDir, "$this$deleteRecursively");
                j_2.e(avatarDir, "$this$walkBottomUp");
                // Bottom-up order deletes children before their parent, because File.delete fails
                // on a directory that still has entries.
                i.q.b_2 bottomUp = i.q.b_2.BOTTOM_UP;
                j_2.e(avatarDir, "$this$walk");
                j_2.e(bottomUp, "direction");
                Iterator<File> avatarDirContents = new i.q.a(avatarDir, bottomUp).iterator();
                // Deletes every entry bottom-up; whether all deletions succeeded is tracked but not used
                loop0:
                while (true) {
                    boolean allDeleted = true;
                    while (true) {
                        if (!avatarDirContents.hasNext()) {
                            break loop0;
                        }
                        File child = avatarDirContents.next();
                        if ((child.delete() || !child.exists()) && allDeleted) {
                            break;
                        }
                        allDeleted = false;
                    }
                }
            }
            // The directory is recreated empty, and the result of mkdir is ignored.
            avatarDir.mkdir();

            ContentResolver contentResolver = application.getContentResolver();
            BufferedInputStream stream = new BufferedInputStream(contentResolver.openInputStream(imageUri));
            byte[] avatarBytes;
            try {
                avatarBytes = f.d.a.c.a.B0(stream);
                stream.close();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    f.d.a.c.a.t(stream, error);
                }
            }
            f.d.a.c.a.t(stream, null);
            // Default flags are used, so longer output contains line breaks.
            String avatarString = Base64.encodeToString(avatarBytes, 0);
            j_2.d(avatarString, "encodeToString(inputBytes, Base64.DEFAULT)");
            // The value handed on is the image itself in Base64, not a URL.
            avatarUrlLiveData.j(avatarString);
            return i.l_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from opening the stream, pass through
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
