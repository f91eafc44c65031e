/*
 * Takes the Member from a network Resource and starts ProfileViewModel.launchMemberSync with it,
 * passing the same mediator the screen observes so the sync's outcome lands there. A null Member
 * throws in checkNotNullParameter before any sync starts.
 */
package app.profile;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberSaveCallback extends Lambda implements Function1 {
	public final ProfileViewModel viewModel;
	public final androidx.lifecycle.MediatorLiveData<Resource<Unit>> liveData;

	@Override
	public final Object invoke(Object member) {
		Member it = (Member)member;
		Intrinsics.checkNotNullParameter(it, "it");
		ProfileViewModel.launchMemberSync(this.viewModel, it, this.liveData);
		return Unit.INSTANCE;
	}

	public MemberSaveCallback(ProfileViewModel viewModel, androidx.lifecycle.MediatorLiveData<Resource<Unit>> liveData) {
		super(1);
		this.viewModel = viewModel;
		this.liveData = liveData;
	}
}
