package app.launch;

import kotlin.jvm.functions.Function0;

public final class NeverEnabledCondition implements e.q.v.b_2.b_3 {

	/**
	 * The argument is taken for the signature but not stored.
	 */
	public NeverEnabledCondition(Function0 isEnabled) {
	}

	// Always answers false; the wrapped function is not consulted.
	@Override
	public final boolean a() {
		Boolean result = false;
		return result;
	}
}
