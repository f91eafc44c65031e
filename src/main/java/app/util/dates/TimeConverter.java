package app.util.dates;

import l.b.a.d_2;
import l.b.a.f_2;
import l.b.a.o;
import l.b.a.r;

public final class TimeConverter {

    public static final TimeConverter INSTANCE = null;

    public static final o zone;

    static {
        // Set once at class load, so every conversion uses this same zone.
        zone = o.p();
    }

    public static final f_2 toLocalDateTime(long timestamp) {
        d_2 instant = d_2.p(timestamp);
        o defaultZone = TimeConverter.zone;
        f.d.a.c.a.D0(instant, "instant");
        f.d.a.c.a.D0(defaultZone, "zone");
        f_2 localDateTime = r.z(instant.n, instant.o, defaultZone).m;
        return localDateTime;
    }
}
