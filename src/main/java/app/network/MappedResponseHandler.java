/*
 * Builds a Resource from a successful response by running the body through a supplied mapping
 * function. A non-null result gives Status.OK with that value, and a null result gives
 * Status.EMPTY with the message "null object".
 */
package app.network;

import app.welnetro.core.network.ResponseToDeferred;

import app.resource.Resource;
import app.resource.Status;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class MappedResponseHandler<TNetwork, TOut> extends ResponseToDeferred<TNetwork, TOut> {

    public final Function1<TNetwork, TOut> mapper;

    public MappedResponseHandler(Function1<? super TNetwork, ? extends TOut> map) {
        // The unchecked cast drops the wildcard bounds so invoke can take a TNetwork and return a
        // TOut.
        this.mapper = (Function1<TNetwork, TOut>)map;
    }

    @Override
    public Resource<TOut> onSuccess(TNetwork body, Response<TNetwork> response) {
        TOut result = mapper.invoke(body);
        if (result == null) {
            return new Resource(Status.EMPTY, "null object", null, 4);
        }
        return new Resource(Status.OK, null, result, 2);
    }
}
