/*
 * Runnable that wipes Glide's disk cache for the DataClearer's context. It throws
 * IllegalArgumentException when run on the main thread, so it has to be handed to a background
 * thread or executor.
 */
package app.welnetro.login.auth;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheTask implements Runnable {
    public final DataClearer dataClearer;

    public ClearCacheTask(DataClearer dataClearer) {
        this.dataClearer = dataClearer;
    }

    @Override
    public final void run() {
        DataClearer dataClearer = this.dataClearer;
        Intrinsics.checkNotNullParameter(dataClearer, "this$0");
        Glide instance = Glide.get(dataClearer.getContext());
        Objects.requireNonNull(instance);
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        instance.clearDiskCache();
    }
}
