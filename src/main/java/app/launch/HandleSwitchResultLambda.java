/*
 * Handles the outcome of the organization check for a deep link. The Resource<Unit> is given to
 * handle with two callbacks: UriNavigationLambda, for navigating to the link, and PostValueLambda,
 * for posting the outcome without data on the deep-link result.
 */
package app.launch;

import app.deeplink.DeepLink;
import app.resource.Diagnostics;
import app.resource.Resource;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleSwitchResultLambda extends Lambda implements Function1 {

	public final NavigationViewModel viewModel;
	public final MediatorLiveData<Resource<DeepLink>> liveData;
	public final DeepLink uri;

	public HandleSwitchResultLambda(NavigationViewModel viewModel, MediatorLiveData<Resource<DeepLink>> liveData, DeepLink uri) {
		super(1);
		this.viewModel = viewModel;
		this.liveData = liveData;
		this.uri = uri;
	}

	@Override
	public Object invoke(Object p) {
		Resource<Unit> switchResult = (Resource<Unit>)p;

		MediatorLiveData<Resource<DeepLink>> result;
		// Both callbacks get the same result live data, because the assignment inside the argument
		// list captures it once.
		switchResult.handle(
				new UriNavigationLambda(viewModel, result = liveData, uri),
				new PostValueLambda(result, switchResult));
		Diagnostics.reportFailure(viewModel.getDiagnostics(), null, 1, null);
		return Unit.INSTANCE;
	}
}
