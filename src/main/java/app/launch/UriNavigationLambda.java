/*
 * Navigates for a deep link once its organization is settled. With no link it posts an EMPTY
 * resource with the message "null object". Otherwise it launches NavigationDataRoutine in the view
 * model's coroutine scope and hands it the same result live data.
 */
package app.launch;

import app.deeplink.DeepLink;
import app.resource.Diagnostics;
import app.resource.Resource;
import app.resource.Status;

import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UriNavigationLambda extends Lambda implements Function1 {

	public final NavigationViewModel viewModel;
	public final MediatorLiveData<Resource<DeepLink>> result;
	public final DeepLink uri;

	public UriNavigationLambda(NavigationViewModel viewModel, MediatorLiveData<Resource<DeepLink>> result, DeepLink uri) {
		super(1);
		this.viewModel = viewModel;
		this.result = result;
		this.uri = uri;
	}

	@Override
	public Object invoke(Object p) {
		NavigationViewModel model = viewModel;
		MediatorLiveData<Resource<DeepLink>> liveData = result;
		DeepLink link = uri;

		if (link == null) {
			liveData.postValue(new Resource<DeepLink>(Status.EMPTY, "null object", null, 4));
		} else {
			Diagnostics.reportWarning(model.getDiagnostics(), null, 1, null);
			// viewModelScope ties the coroutine to the view model's lifetime, so it is cancelled
			// when the view model is cleared. DEFAULT start schedules it at once on the scope's
			// dispatcher.
			BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NavigationDataRoutine(model, link, liveData).invoke(scope, continuation));
		}
		return Unit.INSTANCE;
	}
}
