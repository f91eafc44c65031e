/*
 * Helpers shared by the club and menu tests for reaching the Club tab and reading its views. row
 * brings one RecyclerView position into view on the main looper and fails at once if it is
 * missing. column reads one text per row through row. started takes the next started intent and
 * unwraps a chooser around it.
 */
package app.welnetro.organizations.club;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welnetro.launch.LaunchTestSupport;
import app.welnetro.memberapp.R;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The way to the Club tab as a member takes it: sign in, onboarding, loading, the bottom navigation. */
public abstract class ClubTestSupport extends LaunchTestSupport {

    /** Signs Anna in, pages through the onboarding, taps the Club tab and waits for the active club's page. */
    protected Activity openClubPage() {
        Activity main = openMainScreen();
        openTab(main, R.id.clubFragment);
        // The page counts as open only once both the name and the first menu rows are there.
        waitUntil("the club's name", () -> !clubName(main).isEmpty());
        waitUntil("the club menu", () -> ((RecyclerView) main.findViewById(R.id.club_menu_items)).getChildCount() > 0);
        return main;
    }

    protected static void openTab(Activity main, int tab) {
        main.findViewById(R.id.bottomNavigationView).findViewById(tab).performClick();
        idle();
    }

    protected static String clubName(Activity main) {
        View banner = main.findViewById(R.id.club_banner);
        // Before the banner exists the name reads as empty, and the waits treat that as not loaded
        // yet.
        return banner == null ? "" : text(banner, R.id.name);
    }

    /**
     * The row at the position, scrolled into view; it must be there at once (unlike {@link app.AppTestSupport#row},
     * which waits for a list that changes while it refreshes).
     */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling the main looper lets the scroll lay out the row; without it,
        // findViewHolderForAdapterPosition can return null for a position that was off screen.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The text of the view with this id in every row of the list. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view in turn, so texts come back in adapter order for the
            // whole list, not only the visible part.
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** The intent the app started last, unwrapped from its chooser. */
    protected static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        // For ACTION_CHOOSER the real intent is its EXTRA_INTENT; any other intent is returned as
        // it is.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }
}
