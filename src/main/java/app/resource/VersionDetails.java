/*
 * Value object for an app version. Its name, code and build number together define equality,
 * hashing and its text form.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class VersionDetails {
    public final int buildNumber;
    public final int code;
    public final String name;

    /**
     * name must be non-null, which hashCode relies on; code and buildNumber take any int.
     */
    public VersionDetails(String name, int code, int buildNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.code = code;
        this.buildNumber = buildNumber;
    }

    /**
     * Equal only when name, code and buildNumber all match, which keeps equals consistent with
     * hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionDetails)) {
            return false;
        }
        VersionDetails details = (VersionDetails) other;
        if (!(Intrinsics.areEqual(this.name, details.name))) {
            return false;
        }
        if (this.code != details.code) {
            return false;
        }
        if (this.buildNumber != details.buildNumber) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97), code 2 and build 3 give (97*31+2)*31+3 = 93282; large
        // values wrap silently in int arithmetic.
        return ((this.name.hashCode() * 31 + this.code) * 31 + this.buildNumber);
    }

    @Override
    public String toString() {
        return "VersionDetails(name=" + this.name + ", code=" + this.code + ", buildNumber=" + this.buildNumber + ')';
    }
}
