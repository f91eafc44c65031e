/*
 * A ResponseToDeferred whose success result is always an OK Resource with null details and Unit
 * data.
 */
package app.welnetro.core.network;

import app.resource.Resource;
import app.resource.Status;

import kotlin.Unit;

import retrofit2.Response;

public final class UnitResponseMapper extends ResponseToDeferred<Unit, Unit> {

    @Override
    public Resource<Unit> onSuccess(Unit body, Response<Unit> response) {
        // The body is ignored, and any success maps to OK with Unit as data.
        return new Resource<>(Status.OK, null, Unit.INSTANCE, 2);
    }

}
