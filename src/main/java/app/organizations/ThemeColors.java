/*
 * Value pair of primary colors for light and dark mode, with equality, hashing and text based only
 * on the two ints.
 */
package app.organizations;

public final class ThemeColors {
    public final int lightModePrimary;
    public final int darkModePrimary;

    public ThemeColors(int lightModePrimary, int darkModePrimary) {
        this.lightModePrimary = lightModePrimary;
        this.darkModePrimary = darkModePrimary;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) obj;
        if (this.lightModePrimary != themeColors.lightModePrimary) {
            return false;
        }
        return this.darkModePrimary == themeColors.darkModePrimary;
    }

    public int hashCode() {
        // Example: (2, 5) hashes to 2*31+5 = 67, and (1, 36) also gives 67; equals still tells
        // them apart.
        return (this.lightModePrimary * 31) + this.darkModePrimary;
    }

    public String toString() {
        // Prints under the label Colors, e.g. Colors(lightModePrimary=2, darkModePrimary=5).
        StringBuilder builder = new StringBuilder("Colors(lightModePrimary=");
        builder.append(this.lightModePrimary);
        builder.append(", darkModePrimary=");
        return builder.append(this.darkModePrimary).append(')').toString();
    }
}
