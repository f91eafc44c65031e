/*
 * Bridges a Retrofit callback to a suspending call: the Resource passed to onFinished completes a
 * CompletableDeferred that callers await.
 */
package app.welnetro.core.network;

import app.resource.Resource;
import app.network.ResponseParser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import retrofit2.Call;

// An adapter that translates the callback based API to a coroutine based API.
public abstract class ResponseToDeferred<TNetwork, TOut> extends ResponseParser<TNetwork, TOut> {
    public static final ResponseToDeferred.CompanionObject Companion = new ResponseToDeferred.CompanionObject(null);
    /**
     * Each instance serves one call. A CompletableDeferred accepts only its first completion, so
     * later onFinished calls have no effect.
     */
    private final CompletableDeferred<Resource<TOut>> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public final Object await(Continuation<? super Resource<TOut>> continuation) {
        // Suspends until onFinished has run, or returns at once if it already has.
        return this.deferred.await(continuation);
    }

    @Override
    public final void onFinished(Resource<TOut> resource) {
        this.deferred.complete(resource);
    }

    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker constructorMarker) {
        }

        public final Object unitResponse(Call<Unit> call, Continuation<? super Resource<Unit>> continuation) {
            ResponseToDeferred mapper = new UnitResponseMapper();
            // Enqueued before awaiting; if the response arrives first, await finds the deferred
            // already completed.
            call.enqueue(mapper);
            return mapper.await(continuation);
        }
    }
}
