/*
 * Adapts a Kotlin no-argument function to Runnable, so it can run wherever a Runnable is expected.
 */
package app.common.ui;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 action;

    public ActionRunnable(final Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
