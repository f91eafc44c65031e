/*
 * Copies a switch outcome onto the deep-link result. Invoking it posts the captured Resource<Unit>
 * on the deep-link result live data after passing it through withoutData.
 */
package app.launch;

import app.resource.Resource;

import androidx.lifecycle.MediatorLiveData;

import app.deeplink.DeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostValueLambda extends Lambda implements Function0 {

	public final MediatorLiveData<Resource<DeepLink>> liveData;
	public final Resource<Unit> value;

	public PostValueLambda(MediatorLiveData<Resource<DeepLink>> liveData, Resource<Unit> value) {
		super(0);
		this.liveData = liveData;
		this.value = value;
	}

	@Override
	public Object invoke() {
		MediatorLiveData<Resource<DeepLink>> target = this.liveData;

		target.postValue(value.withoutData());
		return Unit.INSTANCE;
	}
}
