package app.launch;

import app.resource.Resource;

import e.o.y;

import app.deeplink.DeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a Unit-typed result onto the DeepLink-typed liveData.
 */
public final class PostValueLambda extends Lambda implements Function0 {

	public final y<Resource<DeepLink>> liveData;
	public final Resource<Unit> value;

	public PostValueLambda(y<Resource<DeepLink>> liveData, Resource<Unit> value) {
		super(0);
		this.liveData = liveData;
		this.value = value;
	}

	@Override
	public Object invoke() {
		y<Resource<DeepLink>> target = this.liveData;

		// withoutData drops the payload so the status and message fit the other type.
		target.j(value.withoutData());
		return Unit.INSTANCE;
	}
}
