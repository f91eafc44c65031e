package app.organizations.club;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.resource.Resource;

import kotlin.Unit;

/**
 * Callback which logs when the club details have been refreshed
 */
public final class ClubDetailsRefreshObserver implements Observer<Resource<Unit>> {
  /**
   * One shared instance is enough because the observer holds no state and only logs the status.
   */
  public static final ClubDetailsRefreshObserver INSTANCE = new ClubDetailsRefreshObserver();

  @Override
  public final void onChanged(Resource<Unit> it) {
    Log.d("ClubFragment", "refreshed club details " + it.status);
  }
}
