package app.organizations.club;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.welnetro.organizations.persistence.Organization;

import java.util.List;

/**
 * Callback for whenever the list of organizations has changed to update the adapter of the switch
 * club dialog.
 */
public final class SwitchAdapterObserver implements Observer<List<? extends Organization>> {
  public final OrganizationSwitchAdapter adapter;

  public SwitchAdapterObserver(final OrganizationSwitchAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(List<? extends Organization> it) {
    final OrganizationSwitchAdapter adapter = this.adapter;
    Log.v("ClubFragment", "updating switch adapter list to " + it.size() + " items");
    // Clearing and then adding replaces the whole list. Each emission is treated as a full
    // snapshot, not a delta.
    adapter.clear();
    adapter.addAll(it);
  }
}
