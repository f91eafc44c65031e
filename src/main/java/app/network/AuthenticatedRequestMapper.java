/*
 * Wraps a request and a fixed Integer argument as a one-argument Kotlin function; invoking it
 * passes the value and that argument to the request's map method.
 */
package app.network;

import app.welnetro.core.network.AuthenticatedRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatedRequestMapper extends Lambda<Object> implements Function1<Object, Object> {
    public final Integer argument;
    public final AuthenticatedRequest request;

    public AuthenticatedRequestMapper(AuthenticatedRequest authenticatedRequest, Integer argument) {
        // Arity 1 matches Function1's single parameter.
        super(1);
        this.request = authenticatedRequest;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        return this.request.map(value, this.argument);
    }
}
