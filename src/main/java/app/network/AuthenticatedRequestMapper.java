package app.network;

import app.welnetro.core.network.AuthenticatedRequest;

import i.r.a.l_2;
import i.r.b.k_2;

/**
 * Adapts request.map to a one-argument function by fixing argument, so callers pass only the
 * value.
 */
public final class AuthenticatedRequestMapper extends k_2 implements l_2<Object, Object> {
    public final Integer argument;
    public final AuthenticatedRequest request;

    public AuthenticatedRequestMapper(AuthenticatedRequest authenticatedRequest, Integer argument) {
        super(1);
        this.request = authenticatedRequest;
        this.argument = argument;
    }

    @Override
    public final Object l(Object value) {
        return this.request.map(value, this.argument);
    }
}
