package app.welnetro.main;

import e.q.v.b_2;

import i.r.a.a;

/**
 * a() always returns false.
 */
public final class ConstantFalseSupplier implements b_2.b_3 {
    public ConstantFalseSupplier(final a impl) {
        super();
    }

    @Override
    public final boolean a() {
        final Boolean value = false;
        return value;
    }
}
