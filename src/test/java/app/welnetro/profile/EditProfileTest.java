/*
 * Drives the profile edit screen end to end: each test opens the signed-in member's profile
 * dialog, follows its edit button into EditProfileHostActivity, and then checks both the server's
 * ClubData and what the app shows. It covers saving details, a refused save, a gallery avatar, and
 * a camera photo followed by removal. The avatar tests answer the picker and camera requests
 * through Robolectric's ShadowActivity and feed bytes through the shadow content resolver, so the
 * uploaded bytes can be compared exactly. Server data is changed in place, so the details test
 * restores the fields it edits.
 */
package app.welnetro.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import app.profile.AvatarChangeFragment;
import app.stub.server.ClubData;
import app.welnetro.memberapp.R;
import app.welnetro.profile.edit.EditProfileHostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends ProfileTestSupport {

    /** FileProvider keeps its roots in a static cache; each Robolectric test has another files directory. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The field is private and static, so it is opened by reflection and read with a null
        // receiver. Emptying it makes FileProvider build its roots again from the current test's
        // directories, so the camera output URI resolves inside this test's files.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Returns the edit screen only once the form holds the member's loaded first name and is
     * enabled, so later setText calls act on the loaded, editable form.
     */
    private Activity openEdit(ProfileDialog dialog) {
        dialog.requireView().findViewById(R.id.btn_edit).performClick();
        // idle() runs after the click and before follow(), so the activity start the click
        // triggers has been processed before it is looked up.
        idle();
        Activity edit = follow();
        assertEquals(EditProfileHostActivity.class, edit.getClass());
        waitUntil("the loaded form", () -> text(edit, R.id.first_name).equals("Anna") && edit.findViewById(R.id.first_name).isEnabled());
        return edit;
    }

    /**
     * Taps the avatar button and waits for the AvatarChangeFragment sheet, returning it so a test
     * can press one of its options (gallery, camera, remove).
     */
    private AvatarChangeFragment openAvatarSheet(Activity edit) {
        edit.findViewById(R.id.btn_set_avatar).performClick();
        waitUntil("the avatar options", () -> find(edit, AvatarChangeFragment.class) != null);
        return find(edit, AvatarChangeFragment.class);
    }

    /**
     * Member 101 is Anna: the server builds avatar URLs as
     * origin/images/avatars/<id>-<avatarVersion>.png, and the gallery test checks that suffix for
     * 101.
     */
    private static String avatarUrl() {
        return query("SELECT avatarUrl FROM members WHERE id = 101");
    }

    @Test
    public void editedDetailsReachTheServerAndTheDialog() {
        ProfileDialog dialog = signedInProfile();
        // The edit activity goes through recreate before any check, so the bio assertion also
        // shows the loaded form survives it.
        Activity edit = recreate(openEdit(dialog), R.id.nav_host_fragment);
        assertEquals("Plays doubles on Sunday mornings and sings alto.", text(edit, R.id.bio));

        // ClubData is changed in place, so the finally block puts back the first name and phone
        // that other tests expect, such as the dialog checks in ProfileTest.
        ClubData.Member anna = server.data().member(ANNA);
        try {
            ((EditText) edit.findViewById(R.id.first_name)).setText("Annemarie");
            ((EditText) edit.findViewById(R.id.phone)).setText("+31 6 5555 0101");
            shadowOf(edit).clickMenuItem(R.id.save);
            // The checks below run only after the screen has closed itself following Save.
            waitUntil("the saved form", edit::isFinishing);

            assertEquals("Annemarie", anna.first_name);
            assertEquals("+31 6 5555 0101", anna.mobile_telephone);
            assertEquals(ANNA, anna.email);
            // The dialog under the edit screen must update without being reopened, joining the new
            // first name with the unchanged last name Bakker.
            waitUntil("the dialog to follow", () -> text(dialog, R.id.name).equals("Annemarie Bakker"));
            assertEquals("+31 6 5555 0101", text(dialog, R.id.phone));
        } finally {
            anna.first_name = "Anna";
            anna.mobile_telephone = "+31 6 1234 5601";
        }
    }

    @Test
    public void aRefusedEditKeepsTheFormOpenWithAnError() {
        ProfileDialog dialog = signedInProfile();
        Activity edit = openEdit(dialog);

        ((EditText) edit.findViewById(R.id.first_name)).setText("");
        // A blank first name must be refused with the generic error title.
        shadowOf(edit).clickMenuItem(R.id.save);
        waitUntil("the error", () -> showsText(edit, R.string.generic_error_title));

        // Nothing may change: the screen stays open, the server keeps Anna, and the dialog still
        // shows the old full name.
        assertFalse(edit.isFinishing());
        assertEquals("Anna", server.data().member(ANNA).first_name);
        assertEquals("Anna Bakker", text(dialog, R.id.name));
    }

    @Test
    public void anAvatarFromTheGalleryIsUploadedAndShown() {
        Activity edit = openEdit(signedInProfile());
        // The URL is read before the pick so the wait below can tell when the app has stored a new
        // one.
        String before = avatarUrl();
        openAvatarSheet(edit).requireView().findViewById(R.id.from_gallery).performClick();
        idle();

        // ShadowActivity records the picker request instead of starting anything; its intent is
        // answered below with the result a document picker returns.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        byte[] image = "gallery image bytes".getBytes(StandardCharsets.UTF_8);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // Registering the stream makes the content resolver hand exactly these bytes to the app
        // for the picked URI.
        shadowOf(app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Completion is seen on the server, where a PUT users/me with an avatar key decodes the
        // base64 value into Member.avatar.
        waitUntil("the upload", () -> server.data().member(ANNA).avatar != null);

        assertArrayEquals(image, server.data().member(ANNA).avatar);
        waitUntil("the new avatar", () -> !Objects.equals(before, avatarUrl()));
        // The stored URL must carry the current avatarVersion; for version 4 it ends in
        // /101-4.png. The server serves the image only when the version in the path matches.
        assertTrue(avatarUrl().endsWith("/101-" + server.data().member(ANNA).avatarVersion + ".png"));
        // The options sheet must be gone once the new avatar is in.
        assertNull(find(edit, AvatarChangeFragment.class));
    }

    @Test
    public void aCameraPhotoIsUploadedAndRemovingClearsTheAvatar() {
        Activity edit = openEdit(signedInProfile());
        openAvatarSheet(edit).requireView().findViewById(R.id.from_camera).performClick();
        idle();

        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The app reads the photo back from the output URI it put into the camera intent.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera writes its photo to the URI it was given (a stream: Robolectric's file descriptors need java.io opened)
        byte[] photo = "camera photo bytes".getBytes(StandardCharsets.UTF_8);
        shadowOf(app().getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo));
        // A camera result carries no data intent, so null is delivered and the app must rely on
        // the URI it supplied.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitUntil("the upload", () -> server.data().member(ANNA).avatar != null);
        assertArrayEquals(photo, server.data().member(ANNA).avatar);

        // Removal goes through the same sheet; the server stores null when the avatar value is
        // blank or absent.
        openAvatarSheet(edit).requireView().findViewById(R.id.remove).performClick();
        waitUntil("the removal", () -> server.data().member(ANNA).avatar == null);
        // avatarUrl can turn null only if Anna also has no avatar_color, because the server's
        // member() gives a URL when either avatar or avatar_color is set.
        waitUntil("the avatar to go", () -> avatarUrl() == null);
    }
}
