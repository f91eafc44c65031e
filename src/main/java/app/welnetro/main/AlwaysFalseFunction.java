package app.welnetro.main;

import i.r.a.a;
import i.r.b.k_2;

/**
 * A shared stateless instance. e() always returns Boolean.FALSE.
 */
public final class AlwaysFalseFunction extends k_2 implements a {
    public static final AlwaysFalseFunction INSTANCE;

    static {
        INSTANCE = new AlwaysFalseFunction();
    }

    public AlwaysFalseFunction() {
        super(0);
    }

    @Override
    public Object e() {
        return Boolean.FALSE;
    }
}
