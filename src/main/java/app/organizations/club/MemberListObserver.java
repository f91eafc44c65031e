package app.organizations.club;

import androidx.lifecycle.Observer;

import app.welnetro.organizations.persistence.Member;

import java.util.List;

/**
 * Callback for when the new member list has been modified to update the adapter to reflect the
 * latest data
 */
public final class MemberListObserver implements Observer<List<? extends Member>> {
  public final MemberListAdapter adapter;

  public MemberListObserver(final MemberListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(List<? extends Member> it) {
    final MemberListAdapter adapter = this.adapter;
    // Every emission, even an empty list, ends the placeholder state, because setItems clears
    // showPlaceholders.
    adapter.setItems(it);
  }
}
