/*
 * Handles the single result of app initialization on the loading screen and decides where the user
 * goes next. onChanged first detaches itself from the LiveData it was given. It then tries to open
 * the result's deep link inside the current navigation graph. If that is not possible, it branches
 * on the result's status to show a dialog, move to the no-organizations screen, or start the main
 * activity with the link's URI.
 */
package app.launch.loading.ui;

import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.deeplink.DeepLink;
import app.resource.Resource;
import app.welnetro.MainActivity;
import app.welnetro.launch.loading.LoadingFragment;
import app.welnetro.memberapp.R;

import java.util.Objects;

public final class LoadingInitObserver implements Observer<Resource<DeepLink>> {
    public final LiveData<Resource<DeepLink>> initializedData;
    public final LoadingFragment fragment;

    public LoadingInitObserver(LiveData<Resource<DeepLink>> initializedData, LoadingFragment fragment) {
        this.initializedData = initializedData;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<DeepLink> it) {
        Log.v("LoadingFragment", "initialized, " + it);
        // Removing itself first means only the first emitted value is acted on, so a later
        // emission cannot navigate or start the main activity a second time.
        initializedData.removeObserver(this);
        DeepLink deepLink = (DeepLink) it.data;
        String path;
        Uri deepLinkPath;
        // A missing result or a null path leaves deepLinkPath null, which skips straight to the
        // status checks.
        if (deepLink != null && (path = deepLink.path) != null) {
            deepLinkPath = Uri.parse(path);
        } else {
            deepLinkPath = null;
        }

        // open the deep link directly when the navigation graph can handle it
        if (deepLinkPath != null) {
            NavController controller = NavHostFragment.findNavController(fragment);
            if (controller.getGraph().hasDeepLink(deepLinkPath)) {
                Log.v("LoadingFragment", "launching " + deepLinkPath);
                NavController deepLinkController = NavHostFragment.findNavController(fragment);
                // Pops the back stack down to nav_post_login and keeps that destination, because
                // inclusive is false, so the deep-linked screen sits on top of it.
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.nav_post_login, false)
                        .build();
                deepLinkController.navigate(deepLinkPath, navOptions);
                Objects.requireNonNull(fragment.getSettings());
                return;
            }
        }

        // Reached only when there is no link or the graph cannot resolve it. Ordinal 3 shows an
        // invalid-link dialog whose cancel button starts main without a link, ordinal 4 opens the
        // no-organizations screen, and every other status starts main.
        int ordinal = it.status.ordinal();
        if (ordinal == 3) {
            AlertDialog.Builder dialogBuilder = fragment.createMessageDialog(
                    R.string.generic_invalid_link_title,
                    R.string.club_switch_not_allowed);
            dialogBuilder.setNegativeButton(R.string.general_cancel, new LoadingRetryClickListener(fragment));
            dialogBuilder.show();
        } else if (ordinal == 4) {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(R.id.action_loadingFragment_to_noOrganizationsFragment, null, null);
        } else {
            // The link is read again here so that a path the graph could not handle is still
            // passed on to the main activity, which gets null when there is no path.
            Uri uri = null;
            DeepLink data = (DeepLink) it.data;
            if (data != null) {
                String dataPath = data.path;
                if (dataPath != null) {
                    uri = Uri.parse(dataPath);
                }
            }
            Log.v("LoadingFragment", "launching main with " + uri);
            MainActivity.start(fragment.getActivity(), uri);
        }
        // Throws NullPointerException if the fragment has no settings; the same check runs on the
        // deep-link branch before its early return.
        Objects.requireNonNull(fragment.getSettings());
    }
}
