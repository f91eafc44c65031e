/*
 * Adapts a Kotlin no-argument function to Runnable: run checks the function is non-null, then
 * invokes it and drops its result.
 */
package app.resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }

    public InvokeRunnable(Function0 function) {
        this.function = function;
    }
}
