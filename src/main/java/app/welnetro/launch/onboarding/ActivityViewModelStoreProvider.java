package app.welnetro.launch.onboarding;

import androidx.activity.ComponentActivity;

import e.l.b.m_2;
import e.o.o0;

import i.r.a.a;
import i.r.b.j_2;
import i.r.b.k_2;

/**
 * Returns the store held by the fragment's activity rather than the fragment's own, so the view
 * model is scoped to the activity.
 */
public final class ActivityViewModelStoreProvider extends k_2 implements a {

	public final m_2 fragment;

	public ActivityViewModelStoreProvider(m_2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object e() {
		ComponentActivity activity = fragment.s0();
		j_2.b(activity, "requireActivity()");
		o0 store = activity.j();
		j_2.b(store, "requireActivity().viewModelStore");
		return store;
	}
}
