/*
 * Reacts to a deep-link resource by taking the link from its data and chaining two
 * getFromSourceOnce hops. The router's active organization id is fed through
 * OrganizationMatchLambda into a new intermediate live data. That intermediate is then fed through
 * HandleSwitchResultLambda into the deep-link result.
 */
package app.launch;

import app.deeplink.DeepLink;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.welnetro.common.ui.GetFromSourceOnceKt;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeepLinkLambda extends Lambda implements Function1 {

	public final MediatorLiveData<Resource<DeepLink>> liveData;
	public final NavigationViewModel viewModel;

	public DeepLinkLambda(MediatorLiveData<Resource<DeepLink>> liveData, NavigationViewModel viewModel) {
		super(1);
		this.liveData = liveData;
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object p) {
		Resource<DeepLink> deepLink = (Resource<DeepLink>)p;

		DeepLink uri = (DeepLink) deepLink.data;

		MediatorLiveData<Resource<DeepLink>> result = liveData;
		NavigationViewModel model = viewModel;
		Diagnostics.reportWarning(model.getDiagnostics(), null, 1, null);
		// This raw-typed live data is created on each invocation and carries the Resource<Unit>
		// that OrganizationMatchLambda produces.
		MediatorLiveData organizationId = new MediatorLiveData();

		GetFromSourceOnceKt.getFromSourceOnce(organizationId, model.router.getActiveOrganizationIdLiveData(), new OrganizationMatchLambda(model, organizationId, uri));
		GetFromSourceOnceKt.getFromSourceOnce(result, organizationId, new HandleSwitchResultLambda(viewModel, liveData, uri));
		return Unit.INSTANCE;
	}
}
