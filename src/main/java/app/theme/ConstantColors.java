/*
 * Value holder for three colour ints that do not depend on the organization: an inactive tint, a
 * text colour for entered values and a button text colour. They are either passed in directly or
 * resolved from resources through a Context. Equality and hash code compare the three ints.
 */
package app.theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantColors {
    public final int inactiveColor;

    public final int enteredValueTextColor;
    public final int buttonTextColor;

    public ConstantColors(int inactiveColor, int enteredValueTextColor, int buttonTextColor) {
        this.inactiveColor = inactiveColor;
        this.enteredValueTextColor = enteredValueTextColor;
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * The colours are resolved once, at construction, so a later configuration change such as
     * switching night mode does not update an existing instance.
     */
    public ConstantColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        inactiveColor = ContextCompat.getColor(context, R.color.inactive_tint);
        enteredValueTextColor = ContextCompat.getColor(context, R.color.text100);
        buttonTextColor = ContextCompat.getColor(context, android.R.color.white);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ConstantColors)) return false;

        ConstantColors that = (ConstantColors) other;

        if (inactiveColor != that.inactiveColor) return false;
        if (enteredValueTextColor != that.enteredValueTextColor) return false;
        if (buttonTextColor != that.buttonTextColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: ints 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = inactiveColor;

        result = 31 * result + enteredValueTextColor;
        result = 31 * result + buttonTextColor;

        return result;
    }

    @Override
    public String toString() {
        return "ConstantColors(inactiveColor=" + inactiveColor + ", enteredValueTextColor=" + enteredValueTextColor
                + ", buttonTextColor=" + buttonTextColor + ')';
    }
}
