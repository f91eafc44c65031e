package app.welnetro.login.auth;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears stored data for dataClearer's context; run() throws unless called on a background thread.
 */
public final class ClearCacheTask implements Runnable {
    public final DataClearer dataClearer;

    public ClearCacheTask(DataClearer dataClearer) {
        this.dataClearer = dataClearer;
    }

    @Override
    public final void run() {
        DataClearer dataClearer = this.dataClearer;
        Intrinsics.checkNotNullParameter(dataClearer, "this$0");
        f.b.a.c_2 instance = f.b.a.c_2.b(dataClearer.context);
        Objects.requireNonNull(instance);
        // On the main thread this throws IllegalArgumentException, and nothing is cleared.
        if (!f.b.a.t.j_2.g()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        instance.o.g.a().clear();
    }
}
