package app.welnetro.launch.onboarding;

import androidx.activity.ComponentActivity;

import e.l.b.m_2;
import e.o.n0;

import i.r.a.a;
import i.r.b.j_2;
import i.r.b.k_2;

/**
 * Returns the activity's default factory, which pairs with ActivityViewModelStoreProvider so that
 * the store and the factory come from the same owner.
 */
public final class ActivityViewModelFactoryProvider extends k_2 implements a {

	public final m_2 fragment;

	public ActivityViewModelFactoryProvider(m_2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object e() {
		ComponentActivity activity = fragment.s0();
		j_2.b(activity, "requireActivity()");
		n0.b_2 factory = activity.h();
		j_2.b(factory, "requireActivity().defaultViewModelProviderFactory");
		return factory;
	}
}
