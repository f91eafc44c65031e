/*
 * Receives a network Resource for a profile change and passes it to Resource.handle with two
 * branches: MemberSaveCallback, which syncs a returned Member into the mediator, and
 * ResultForwarder, which posts the resource itself as a Resource<Unit>.
 * Diagnostics.failWithDetails is called once handle returns.
 */
package app.profile;

import app.resource.Diagnostics;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkResultHandler extends Lambda implements Function1 {
	public final ProfileViewModel viewModel;
	public final androidx.lifecycle.MediatorLiveData<Resource<Unit>> liveData;

	@Override
	public final Object invoke(Object network) {
		Resource resource = (Resource)network;
		Intrinsics.checkNotNullParameter(resource, "network");
		resource.handle(new MemberSaveCallback(this.viewModel, this.liveData), new ResultForwarder(this.liveData, resource));
		Diagnostics.failWithDetails(this.viewModel.getDatabase(), null, 1, null);
		return Unit.INSTANCE;
	}

	public NetworkResultHandler(ProfileViewModel viewModel, androidx.lifecycle.MediatorLiveData<Resource<Unit>> liveData) {
		super(1);
		this.viewModel = viewModel;
		this.liveData = liveData;
	}
}
