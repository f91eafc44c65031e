/*
 * A shared no-argument Kotlin function whose invoke always returns Boolean.FALSE; reuse INSTANCE
 * instead of creating new ones.
 */
package app.welnetro.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

    public AlwaysFalseSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
