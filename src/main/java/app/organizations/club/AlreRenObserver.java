package app.organizations.club;

import androidx.lifecycle.Observer;

import app.alreren.MenuAdapter;

import java.util.List;

/**
 * Callback for when the club menu item list has been loaded to show the new data
 */
public final class AlreRenObserver implements Observer<List> {
  public final MenuAdapter alreRenItemAdapter;

  public AlreRenObserver(final MenuAdapter alreRenItemAdapter) {
    this.alreRenItemAdapter = alreRenItemAdapter;
  }

  @Override
  public final void onChanged(List it) {
    final MenuAdapter alreRenItemAdapter = this.alreRenItemAdapter;
    // The whole list is handed to the adapter on every emission. The observer keeps nothing
    // besides the adapter reference.
    alreRenItemAdapter.setItems(it);
  }
}
