/*
 * Supplies one shared zero-argument function object, built once in the static initializer, for
 * callers that need a Function0 that answers no.
 */
package app.welnetro.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared stateless instance. invoke() always returns Boolean.FALSE.
 */
public final class AlwaysFalseFunction extends Lambda implements Function0 {
    public static final AlwaysFalseFunction INSTANCE;

    static {
        INSTANCE = new AlwaysFalseFunction();
    }

    public AlwaysFalseFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
