/*
 * Supplies the ViewModelStore of the activity that hosts the given fragment, as a no-argument
 * Kotlin function object that is resolved on each call.
 */
package app.welnetro.launch.onboarding;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

	public final Fragment fragment;

	public ActivityViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		ComponentActivity activity = fragment.requireActivity();
		Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
		// Because the store belongs to the activity, view models kept in it are shared by that
		// activity's fragments and outlive this fragment.
		ViewModelStore store = activity.getViewModelStore();
		Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
		return store;
	}
}
