/*
 * Wraps LoginViewModel's awaitOrganizationProviderSelectsOrganization as a no-argument function
 * bound to one view model, so it can be passed around as a Function0. Calling it links the
 * provider's selected-organization source to the view model's organizationSelection through an
 * OrganizationSelectedObserver.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AwaitOrganizationProviderSelectsOrganizationFunction extends FunctionReferenceImpl implements Function0 {
    public AwaitOrganizationProviderSelectsOrganizationFunction(Object obj) {
        // Arity 0 and the name and signature strings identify the referenced method; obj becomes
        // the receiver that invoke casts back to LoginViewModel.
        super(0, obj, LoginViewModel.class, "awaitOrganizationProviderSelectsOrganization", "awaitOrganizationProviderSelectsOrganization()V", 0);
    }

    @Override
    public Object invoke() {
        LoginViewModel viewModel = (LoginViewModel) receiver;
        viewModel.getDatabase();
        // From now on, each emission of the selected-organization source reaches the new observer,
        // which posts an OK result into organizationSelection.
        viewModel.organizationSelection.addSource(viewModel.organizationProvider.getOrganizationSelected(), new OrganizationSelectedObserver(viewModel));
        return Unit.INSTANCE;
    }
}
