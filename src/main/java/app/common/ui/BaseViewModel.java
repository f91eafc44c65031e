/*
 * Base AndroidViewModel that gives subclasses lazily fetched app services and two ways to run work
 * off the main thread. The app, its injector and its diagnostics are each looked up on first use
 * from the Application this model was created with. Blocking work goes to dbExecutor, which must
 * be assigned before runInBackground is called, and suspending work becomes a coroutine LiveData.
 * The one-line getters and run methods lower down forward to these same members.
 */
package app.common.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Diagnostics;
import app.di.ComponentInjector;
import app.welnetro.ClubApp;

import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

abstract public class BaseViewModel extends AndroidViewModel {
    public ExecutorService dbExecutor;
    public final Lazy clubApp = LazyKt.lazy(() -> (ClubApp) getApplication());
    /**
     * Reads clubApp, so the first use of the injector or of diagnostics also resolves the
     * application.
     */
    private final Lazy dependencyInjector =
            LazyKt.lazy(() -> ((ClubApp) clubApp.getValue()).dependencyInjector);
    private final Lazy diagnostics =
            LazyKt.lazy(() -> ((ClubApp) clubApp.getValue()).getDiagnostics());
    /**
     * Lazy invokes MainHandlerHolder once, on the first getHandler, and returns that same
     * main-looper Handler afterwards.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerHolder.INSTANCE);
    public final MutableLiveData<Unit> asyncFinished = new MutableLiveData<>();

    /**
     * Runs the action on the database executor, so callers don't have to deal with threads.
     */
    public final void runInBackground(Function0<?> action) {
        // Tracking happens on the calling thread; submit returns at once and the action runs later
        // on the executor.
        Diagnostics.track(getDiagnostics(), null, 1, null);
        dbExecutor.submit(new AsyncActionRunnable(action, this));
    }

    /**
     * Builds a LiveData from the given suspending function.
     */
    public final <T> LiveData<T> liveDataOf(Function1<? super Continuation<? super T>, ? extends Object> fn) {
        Diagnostics.track(getDiagnostics(), null, 1, null);
        LiveDataBlock block = new LiveDataBlock(fn, this, null);
        // The 5000 ms timeout keeps the block running for five seconds after the last observer
        // leaves, so a quick re-subscribe does not restart it.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, block);
    }

    public BaseViewModel(@NotNull Application application) {
        super(application);
    }

    public final Diagnostics getDiagnostics() {
        return (Diagnostics) diagnostics.getValue();
    }

    public final ComponentInjector getDependencyInjector() {
        return (ComponentInjector) dependencyInjector.getValue();
    }

    public final ComponentInjector getAppComponent() { return getDependencyInjector(); }

    public final ComponentInjector getComponent() { return getDependencyInjector(); }

    public final Diagnostics getDatabase() { return getDiagnostics(); }

    public final android.os.Handler getHandler() { return (android.os.Handler) mainHandler.getValue(); }

    public final Diagnostics getLogger() { return getDiagnostics(); }

    public final Diagnostics getLogTag() { return getDiagnostics(); }

    public final Diagnostics getLoading() { return getDiagnostics(); }

    public final MutableLiveData<Unit> getAsyncFinished() { return asyncFinished; }

    public final void runOnDb(Function0<?> action) { runInBackground(action); }

    public final <T> LiveData<T> asyncLiveData(Function1<? super Continuation<? super T>, ? extends Object> fn) { return liveDataOf(fn); }

    public final <T> LiveData<T> launchAsLiveData(Function1<? super Continuation<? super T>, ? extends Object> fn) { return liveDataOf(fn); }
}
