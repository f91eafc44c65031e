/*
 * Cancel handler for the loading screen's invalid-link dialog: it closes the dialog and starts the
 * main activity from the fragment's activity with no deep link, so the user continues without the
 * rejected link.
 */
package app.launch.loading.ui;

import android.content.DialogInterface;
import android.util.Log;

import app.welnetro.MainActivity;
import app.welnetro.launch.loading.LoadingFragment;

public final class LoadingRetryClickListener implements DialogInterface.OnClickListener {
    public final LoadingFragment fragment;

    public LoadingRetryClickListener(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Log.v("LoadingFragment", "launching main with null");
        MainActivity.start(fragment.getActivity(), null);
    }
}
