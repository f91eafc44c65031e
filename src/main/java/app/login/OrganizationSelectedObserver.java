package app.login;

import app.resource.Resource;
import app.resource.Status;

import e.o.b0;

import i.l_2;

public final class OrganizationSelectedObserver implements b0 {
    public final LoginViewModel viewModel;

    @Override
    public final void a(Object o) {
        viewModel.organizationSelection.j(new Resource<>(Status.OK, null, l_2.a, 2));
        viewModel.getDatabase();
    }

    public OrganizationSelectedObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
