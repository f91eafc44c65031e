/*
 * Turns the router's answer on whether the deep link's organization can be selected into a verdict
 * on the intermediate live data. True reports the link as parsed; false reports an UNAUTHORIZED
 * failure.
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

public final class SwitchOrganizationResultLambda extends Lambda implements Function1 {

	public final NavigationViewModel viewModel;
	public final MediatorLiveData<Resource<Unit>> liveData;
	public final DeepLink uri;

	public SwitchOrganizationResultLambda(
		NavigationViewModel viewModel, MediatorLiveData<Resource<Unit>> liveData, DeepLink uri
	) {
		super(1);
		this.viewModel = viewModel;
		this.liveData = liveData;
		this.uri = uri;
	}

	@Override
	public Object invoke(Object value) {
		NavigationViewModel model = viewModel;
		MediatorLiveData<Resource<Unit>> result = liveData;
		DeepLink link = uri;
		// The value is unboxed directly, so a null answer throws a NullPointerException rather
		// than counting as false.
		if ((Boolean)value) {
			model.reportParsed(result, link, "switched to uri's organization");
		} else {
			model.reportParseFailure(result, Status.UNAUTHORIZED, "user is not a member of the uri's organization");
		}

		Diagnostics.reportFailure(viewModel.getDiagnostics(), null, 1, null);
		return Unit.INSTANCE;
	}
}
