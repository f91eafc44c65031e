/*
 * Reacts to each non-null active organization ID by logging it, passing the view model's database
 * to Diagnostics.warnWithDetails, and launching a FeaturedMembersLoader for that ID in the view
 * model's coroutine scope.
 */
package app.organizations.club;

import android.util.Log;

import androidx.lifecycle.Observer;

import androidx.lifecycle.ViewModelKt;

import app.resource.Diagnostics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback for when the active organization ID has changed to refresh the featured members and the
 * club details
 */
public final class ActiveClubChangeObserver implements Observer<Integer> {

  public final ClubViewModel viewModel;

  public ActiveClubChangeObserver(final ClubViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Integer organizationId) {
    final ClubViewModel viewModel = this.viewModel;
    // A null ID skips the log, the diagnostics call and the load alike.
    if (organizationId != null) {
      final int activeId = organizationId;
      Log.d("ClubViewModel", "active organization changed to " + activeId
          + ", refresh featured members and club details");
      Diagnostics.warnWithDetails(viewModel.getDatabase(), null, 1, null);
      // Tying the coroutine to viewModelScope cancels the load when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeaturedMembersLoader(
          viewModel, activeId, null));
    }
  }
}
