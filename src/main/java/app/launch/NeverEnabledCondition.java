package app.launch;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class NeverEnabledCondition implements AppBarConfiguration.OnNavigateUpListener {

	/**
	 * The argument is taken for the signature but not stored.
	 */
	public NeverEnabledCondition(Function0 isEnabled) {
	}

	// Always answers false; the wrapped function is not consulted.
	@Override
	public final boolean onNavigateUp() {
		Boolean result = false;
		return result;
	}
}
