package app.organizations.club;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Organization;

/**
 * Callback which logs when the club details have been refreshed
 */
public final class ClubDetailsRefreshObserver implements Observer<Resource<Organization>> {
  /**
   * One shared instance is enough because the observer holds no state and only logs the status.
   */
  public static final ClubDetailsRefreshObserver INSTANCE = new ClubDetailsRefreshObserver();

  @Override
  public final void onChanged(Resource<Organization> it) {
    Log.d("ClubFragment", "refreshed club details " + it.status);
  }
}
