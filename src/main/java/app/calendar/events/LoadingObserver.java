/*
 * Handles an activity result delivered as a Map; whatever the map holds, it refreshes the details
 * fragment's calendar button with true.
 */
package app.calendar.events;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LoadingObserver implements ActivityResultCallback {
    public final EventDetailsFragment fragment;

    public LoadingObserver(EventDetailsFragment eventDetailsFragment) {
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // The map's contents are never read.
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
        eventDetailsFragment.updateCalendarButton(true);
    }
}
