/*
 * Converts the resource to Resource<Unit> with mapToUnit and posts it into the mediator, so
 * observers see the outcome without the Member payload. postValue can be called off the main
 * thread and delivers on the main thread.
 */
package app.profile;

import app.resource.Resource;
import app.welnetro.organizations.persistence.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function0 {
	
	public final androidx.lifecycle.MediatorLiveData<Resource<Unit>> liveData;
	public final Resource<Member> resource;

	@Override
	public final Object invoke() {
		this.liveData.postValue(this.resource.mapToUnit());
		return Unit.INSTANCE;
	}

	public ResultForwarder(androidx.lifecycle.MediatorLiveData<Resource<Unit>> liveData, Resource<Member> resource) {
		super(0);
		this.liveData = liveData;
		this.resource = resource;
	}
}
