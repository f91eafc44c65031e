package app.network;

import app.welnetro.core.network.ResponseToDeferred;

import app.resource.Resource;
import app.resource.Status;

import i.r.a.l_2;

import m.a0;

public final class MappedResponseHandler<TNetwork, TOut> extends ResponseToDeferred<TNetwork, TOut> {

    public final l_2<TNetwork, TOut> mapper;

    /**
     * The cast drops the wildcard bounds so the mapper can be stored with exact type parameters.
     */
    public MappedResponseHandler(l_2<? super TNetwork, ? extends TOut> map) {
        this.mapper = (l_2<TNetwork, TOut>)map;
    }

    @Override
    public Resource<TOut> onSuccess(TNetwork body, a0<TNetwork> response) {
        TOut result = mapper.l(body);
        // A null mapping result yields EMPTY rather than OK, so an OK resource here always carries
        // a result.
        if (result == null) {
            return new Resource(Status.EMPTY, "null object", null, 4);
        }
        return new Resource(Status.OK, null, result, 2);
    }
}
