/*
 * Reacts to any change in the organization provider's selection by posting an OK Resource carrying
 * Unit into the view model's organizationSelection.
 */
package app.login;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.resource.Status;

import kotlin.Unit;

public final class OrganizationSelectedObserver implements Observer {
    public final LoginViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        // The delivered value o is never read; only the fact of a change matters. postValue may be
        // called from any thread.
        viewModel.organizationSelection.postValue(new Resource<>(Status.OK, null, Unit.INSTANCE, 2));
        viewModel.getDatabase();
    }

    public OrganizationSelectedObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
