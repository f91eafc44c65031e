package app.common.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates a handler bound to the main thread.
 */
public final class MainHandlerHolder extends i.r.b.k_2 implements i.r.a.a<Handler> {
    public static final MainHandlerHolder INSTANCE;

    public MainHandlerHolder() {
        super(0);
    }

    @Override
    public Handler e() {
        // Each call builds a new Handler on the main looper, so it works from any calling thread.
        return new Handler(Looper.getMainLooper());
    }

    static {
        MainHandlerHolder holder = new MainHandlerHolder();
        INSTANCE = holder;
    }
}
