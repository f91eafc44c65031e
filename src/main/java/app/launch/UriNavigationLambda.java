package app.launch;

import app.deeplink.DeepLink;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.resource.Status;

import e.o.y;

import f.d.a.c.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to a successful organization step. It either posts EMPTY or starts loading navigation
 * data for the link.
 */
public final class UriNavigationLambda extends Lambda implements Function1 {

	public final NavigationViewModel viewModel;
	public final y<Resource<DeepLink>> result;
	public final DeepLink uri;

	public UriNavigationLambda(NavigationViewModel viewModel, y<Resource<DeepLink>> result, DeepLink uri) {
		super(1);
		this.viewModel = viewModel;
		this.result = result;
		this.uri = uri;
	}

	@Override
	public Object invoke(Object p) {
		NavigationViewModel model = viewModel;
		y<Resource<DeepLink>> liveData = result;
		DeepLink link = uri;

		// A null link ends here with EMPTY and the message "null object".
		if (link == null) {
			liveData.j(new Resource<DeepLink>(Status.EMPTY, "null object", null, 4));
		} else {
			Diagnostics.reportWarning(model.getDiagnostics(), null, 1, null);
			// The routine gets the same liveData, so its result arrives there later.
			a.q0(e.h.b.g_2.E(model), null, 0, new NavigationDataRoutine(model, link, liveData, null), 3, null);
		}
		return Unit.INSTANCE;
	}
}
