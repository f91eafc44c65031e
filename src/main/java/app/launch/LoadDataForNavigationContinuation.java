/*
 * Keeps the suspended state of NavigationViewModel.loadDataForNavigation between suspension
 * points: the resumed value, the progress flags and one saved value.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.welnetro.launch.NavigationViewModel", f = "NavigationViewModel.kt", l = {149, 160}, m = "loadDataForNavigation")
public final class LoadDataForNavigationContinuation extends ContinuationImpl {

	public final NavigationViewModel viewModel;
	public Object result;
	public int resultFlags;

	public Object savedState;

	public LoadDataForNavigationContinuation(NavigationViewModel viewModel, Continuation<? super LoadDataForNavigationContinuation> completion) {
		super((Continuation) completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks the suspend function as being resumed
		this.resultFlags |= 0x80000000;
		// Re-enters loadDataForNavigation with this object as its continuation. The flag set above
		// lets it resume from its last suspension point rather than start again.
		return NavigationViewModel.loadDataForNavigation(viewModel, null, this);
	}
}
