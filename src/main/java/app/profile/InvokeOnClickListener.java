/*
 * Adapts a Kotlin no-argument function to a View.OnClickListener, calling it once per click and
 * ignoring which view was clicked.
 */
package app.profile;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeOnClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public InvokeOnClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> action = this.action;
        Intrinsics.checkNotNullParameter(action, "$onClick");
        action.invoke();
    }
}
