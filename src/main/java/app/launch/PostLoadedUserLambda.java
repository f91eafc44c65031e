/*
 * Posts a loaded deep link on the result live data as a Resource: an OK resource carrying the
 * link, or an EMPTY resource with the message "null object" when the link is null.
 */
package app.launch;

import app.deeplink.DeepLink;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.resource.Status;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostLoadedUserLambda extends Lambda implements Function1 {

	public final MediatorLiveData<Resource<DeepLink>> liveData;
	public final NavigationViewModel viewModel;

	public PostLoadedUserLambda(MediatorLiveData<Resource<DeepLink>> liveData, NavigationViewModel viewModel) {
		super(1);
		this.liveData = liveData;
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object p) {
		DeepLink deepLink = (DeepLink)p;

		MediatorLiveData<Resource<DeepLink>> target = liveData;

		// postValue may be called from any thread, and only the latest value posted before the
		// main thread runs is delivered.
		target.postValue((deepLink == null) ?
			new Resource<DeepLink>(Status.EMPTY, "null object", null, 4)
			: new Resource<DeepLink>(Status.OK, null, deepLink, 2));

		Diagnostics.reportFailure(viewModel.getDiagnostics(), null, 1, null);
		return Unit.INSTANCE;
	}
}
