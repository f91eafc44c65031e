/*
 * Runs an action and logs any Throwable it throws instead of passing it on. Then it emits on the
 * view model's async-finished LiveData.
 */
package app.common.ui;

import android.util.Log;

import app.core.common.LiveDataExtensions;

import kotlin.jvm.functions.Function0;

public final class AsyncActionRunnable implements Runnable {
    public final Function0 action;
    public final BaseViewModel viewModel;

    public AsyncActionRunnable(final Function0 action, final BaseViewModel viewModel) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Throwable e) {
            Log.e("BaseViewModel", "unhandled exception in async", e);
        }
        // This is reached whether the action returned or threw, so observers of async completion
        // are told in both cases.
        LiveDataExtensions.emit(this.viewModel.getAsyncFinished(), null, 1, null);
    }
}
