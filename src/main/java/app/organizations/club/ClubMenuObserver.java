/*
 * An Observer on the raw List type. Each emitted value, including null if the LiveData emits null,
 * is passed unchanged to MenuAdapter.setItems.
 */
package app.organizations.club;

import androidx.lifecycle.Observer;

import app.alreren.MenuAdapter;

import java.util.List;

/**
 * Callback for when the club menu item list has been loaded to show the new data
 */
public final class ClubMenuObserver implements Observer<List> {
  public final MenuAdapter menuAdapter;

  public ClubMenuObserver(final MenuAdapter menuAdapter) {
    this.menuAdapter = menuAdapter;
  }

  @Override
  public final void onChanged(List it) {
    final MenuAdapter menuAdapter = this.menuAdapter;
    // The whole list is handed to the adapter on every emission. The observer keeps nothing
    // besides the adapter reference.
    menuAdapter.setItems(it);
  }
}
