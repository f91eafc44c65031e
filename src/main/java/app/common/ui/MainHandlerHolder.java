/*
 * Zero-argument function that builds a new Handler on the main looper each time it is invoked;
 * BaseViewModel passes the single INSTANCE to its lazy handler field.
 */
package app.common.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a handler bound to the main thread.
 */
public final class MainHandlerHolder extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerHolder INSTANCE;

    public MainHandlerHolder() {
        super(0);
    }

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    static {
        MainHandlerHolder holder = new MainHandlerHolder();
        INSTANCE = holder;
    }
}
