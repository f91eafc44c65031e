/*
 * Static entry points that take an instance, an error string, a mask and a marker, and only check
 * arguments. diagnostics must be non-null, and bit 1 of mask must be set, or details stays null
 * and the check throws. startWithDetails, track and reportWarning delegate to warnWithDetails, and
 * reportFailure delegates to failWithDetails.
 */
package app.resource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class Diagnostics {

    /**
     * Example: mask 1 or 3 sets details to "no details" and passes; mask 0 or 2 leaves it null and
     * checkNotNullParameter throws. A null diagnostics throws earlier, in requireNonNull.
     */
    public static void warnWithDetails(Diagnostics diagnostics, String error, int mask, Object marker) {
        String details = (mask & 1) != 0 ? "no details" : null;
        Objects.requireNonNull(diagnostics);
        Intrinsics.checkNotNullParameter(details, "details");
    }

    public static void failWithDetails(Diagnostics diagnostics, String error, int mask, Object marker) {
        String details = (mask & 1) != 0 ? "no details" : null;
        Objects.requireNonNull(diagnostics);
        Intrinsics.checkNotNullParameter(details, "details");
    }

    public static void startWithDetails(Diagnostics diagnostics, String error, int mask, Object marker) { warnWithDetails(diagnostics, error, mask, marker); }
    public static void track(Diagnostics diagnostics, String error, int mask, Object marker) { warnWithDetails(diagnostics, error, mask, marker); }
    public static void reportWarning(Diagnostics diagnostics, String error, int mask, Object marker) { warnWithDetails(diagnostics, error, mask, marker); }
    public static void reportFailure(Diagnostics diagnostics, String error, int mask, Object marker) { failWithDetails(diagnostics, error, mask, marker); }

    /**
     * Throws on null details; a non-null string passes with no further effect.
     */
    public void debug(String details) { Intrinsics.checkNotNullParameter(details, "details"); }
    /**
     * Mask 1 makes details "no details", so these no-argument forms pass the check.
     */
    public void warnWithDetails() { warnWithDetails(this, null, 1, null); }
    public void failWithDetails() { failWithDetails(this, null, 1, null); }
}
