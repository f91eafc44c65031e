package app.resource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class Diagnostics {

    public static void warnWithDetails$default(Diagnostics diagnostics, String error, int mask, Object marker) {
        // Bit 1 of mask supplies the text "no details"; with it clear, details stays null.
        String details = (mask & 1) != 0 ? "no details" : null;
        // A null diagnostics throws NullPointerException here.
        Objects.requireNonNull(diagnostics);
        Intrinsics.e(details, "details");
    }

    public static void failWithDetails$default(Diagnostics diagnostics, String error, int mask, Object marker) {
        String details = (mask & 1) != 0 ? "no details" : null;
        Objects.requireNonNull(diagnostics);
        Intrinsics.e(details, "details");
    }
}
