package app.common.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.resource.Diagnostics;
import app.core.common.di.DependencyInjector;
import app.welnetro.ClubApp;

import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.NotNull;

abstract public class BaseViewModel extends e.o.a {
    /**
     * Must be assigned before runInBackground is called, or submit throws a NullPointerException.
     */
    public ExecutorService dbExecutor;
    /**
     * Assumes the application is a ClubApp. Any other application class fails with
     * ClassCastException on first use.
     */
    public final i.d_2 clubApp = f.d.a.c.a.s0(() -> (ClubApp) c_4);
    /**
     * Read from clubApp, so it shares clubApp's ClassCastException if the application is not a
     * ClubApp.
     */
    public final i.d_2 dependencyInjector =
            f.d.a.c.a.s0(() -> ((ClubApp) clubApp.getValue()).dependencyInjector);
    public final i.d_2 diagnostics =
            f.d.a.c.a.s0(() -> ((ClubApp) clubApp.getValue()).getDiagnostics());
    public final i.d_2 mainHandler = f.d.a.c.a.s0(MainHandlerHolder.INSTANCE);

    /**
     * Runs the action on the database executor, so callers don't have to deal with threads.
     */
    public final void runInBackground(i.r.a.a<i.l_2> action) {
        Diagnostics.track(getDiagnostics(), null, 1, null);
        // Returns immediately. The action runs on dbExecutor, never on the calling thread.
        dbExecutor.submit(new DbActionRunnable(action, this));
    }

    /**
     * Builds a LiveData from the given suspending function.
     */
    public final <T> LiveData<T> liveDataOf(i.r.a.l_2<? super i.o.d_2<? super T>, ? extends Object> fn) {
        Diagnostics.track(getDiagnostics(), null, 1, null);
        LiveDataBlock block = new LiveDataBlock(fn, this, null);
        return new e.o.g_2<>(i.o.h_2.m, 5000L, block);
    }

    public BaseViewModel(@NotNull Application application) {
        super(application);
    }

    public final Diagnostics getDiagnostics() {
        return (Diagnostics) diagnostics.getValue();
    }

    public final DependencyInjector getDependencyInjector() {
        return (DependencyInjector) dependencyInjector.getValue();
    }
}
