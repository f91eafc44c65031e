/*
 * Supplies the default ViewModel factory of the activity that hosts the given fragment, as a
 * no-argument Kotlin function object that can be called again and again.
 */
package app.welnetro.launch.onboarding;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {

	public final Fragment fragment;

	public ActivityViewModelFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		// requireActivity throws IllegalStateException while the fragment is detached, so invoke
		// must only run while it is attached; the factory is looked up again on each call.
		ComponentActivity activity = fragment.requireActivity();
		Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
		ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
		Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
		return factory;
	}
}
