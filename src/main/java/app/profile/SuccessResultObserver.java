package app.profile;

import app.resource.Resource;
import app.resource.Status;

/**
 * Ignores the observed value and always sets an OK Resource carrying a unit value.
 */
public final class SuccessResultObserver implements e.o.b0 {
    public final e.o.y $liveData;

    public SuccessResultObserver(e.o.y liveData) {
        $liveData = liveData;
    }

    @Override
    public final void a(Object it) {
        e.o.a0 liveData = $liveData;
        i.l_2 unit = i.l_2.a;
        liveData.j(new Resource<>(Status.OK, null, unit, 2));
    }
}
