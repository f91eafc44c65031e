package app.welnetro.core.network;

import app.resource.Resource;
import app.resource.Status;

import kotlin.Unit;

import retrofit2.Response;

public final class ResponseToDeferred$Companion$unitResponse$mapper$1 extends ResponseToDeferred<Unit, Unit> {

    @Override
    public Resource<Unit> onSuccess(Unit body, Response<Unit> response) {
        Unit data = Unit.INSTANCE;
        // The body is ignored, and any success maps to OK with Unit as data.
        return new Resource<>(Status.OK, null, data, 2);
    }

}
