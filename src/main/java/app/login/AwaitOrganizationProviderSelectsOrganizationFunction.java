package app.login;

import i.l_2;

public final class AwaitOrganizationProviderSelectsOrganizationFunction extends i.r.b.i_2 implements i.r.a.a {
    public AwaitOrganizationProviderSelectsOrganizationFunction(Object obj) {
        super(0, obj, LoginViewModel.class, "awaitOrganizationProviderSelectsOrganization", "awaitOrganizationProviderSelectsOrganization()V", 0);
    }

    @Override
    public Object e() {
        LoginViewModel viewModel = (LoginViewModel) n;
        viewModel.getDatabase();
        viewModel.organizationSelection.n(viewModel.organizationProvider.getOrganizationSelected(), new OrganizationSelectedObserver(viewModel));
        return l_2.a;
    }
}
