/*
 * Derives every colour, drawable and state list the theme exposes from a main colour, a secondary
 * colour, switch and text-input colours, and the constant colours. The second constructor reads
 * the unchecked switch colours, a helper text colour and ConstantColors from resources and passes
 * them to the first. Many fields point to the same object rather than to copies, so changing one,
 * such as a drawable's alpha, changes every field that shares it.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.resource.ColorStates;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDetails {

    public final int mainColor;
    /**
     * Always equal to mainColor, since it is assigned from it below.
     */
    public final int mainColorCopy;
    public final int secondaryColor;
    public final int rippleColor;
    public final int buttonTextColor;
    public final int inactiveColor;
    public final SwitchTintColors switchTintColors;
    public final TextInputLayoutColors textInputColors;
    public final ColorStateList trackTintSecondary;
    public final ColorStateList trackTint;
    public final ColorStateList trackTintCopy;
    public final ColorStateList thumbTint;
    public final ColorStateList thumbRipple;
    public final ColorStateList enabledRipple;
    public final ColorStateList activatedTint;
    public final ColorStateList checkedTint;
    public final ColorStateList checkedRipple;
    public final ColorStateList enabledTint;
    public final ColorDrawable mainDrawable;
    public final ColorDrawable mainDrawableFaded;
    public final ColorDrawable fadedDrawable;
    public final ColorDrawable buttonBackground;
    public final ColorStateList buttonIconTint;

    public ThemeDetails(
            int mainColor, int secondaryColor,
            SwitchTintColors switchTintColors, TextInputLayoutColors textInputColors,
            ConstantColors constantColors
    ) {
        this.mainColor = mainColor;
        this.secondaryColor = secondaryColor;
        this.switchTintColors = switchTintColors;
        this.textInputColors = textInputColors;

        // Must be set before the tintFor calls below, because tintFor reads inactiveColor;
        // assigned later, those tints would use 0 instead.
        this.inactiveColor = constantColors.inactiveColor;

        this.mainDrawable = new ColorDrawable(mainColor);

        ColorDrawable fadedMainDrawable = new ColorDrawable(mainColor);
        // Alpha 25 out of 255 is about 10 percent opacity.
        fadedMainDrawable.setAlpha(25);
        mainDrawableFaded = fadedMainDrawable;

        ColorStates colorStates = ColorStates.INSTANCE;

        // Replaces the alpha with 66, about 26 percent opacity: 0xFF123456 becomes 0x42123456.
        rippleColor = ColorUtils.setAlphaComponent(mainColor, 66);
        trackTint = colorStates.fromColor(mainColor);
        // Mask 2 replaces the passed 0 with inactiveColor.
        checkedTint = tintFor(this, android.R.attr.state_checked, 0, 2);
        activatedTint = tintFor(this, android.R.attr.state_activated, 0, 2);
        enabledTint = tintFor(this, android.R.attr.state_enabled, 0, 2);

        // Both fields point to the same faded drawable object as mainDrawableFaded.
        fadedDrawable = mainDrawableFaded;
        buttonBackground = mainDrawableFaded;
        buttonIconTint = trackTint;

        enabledRipple = colorStates.createStateList(
                android.R.attr.state_enabled, mainColor, rippleColor
        );

        // More aliases: the checked ripple is the checked tint, and the secondary track tint and
        // the thumb tint reuse earlier lists.
        checkedRipple = checkedTint;
        mainColorCopy = mainColor;
        trackTintCopy = trackTint;
        trackTintSecondary = trackTintCopy;
        thumbTint = enabledTint;

        // Built from the entered-value text colour and the inactive colour, not from mainColor.
        thumbRipple = colorStates.createStateList(
                android.R.attr.state_enabled, constantColors.enteredValueTextColor, inactiveColor
        );

        buttonTextColor = constantColors.buttonTextColor;
    }

    /**
     * The marker is never read; the context is used only to resolve resource colours here.
     */
    public ThemeDetails(int mainColor, int secondaryColor, Context context, DefaultConstructorMarker marker) {
        this(
                mainColor, secondaryColor,
                SwitchTintColors.create(mainColor, ContextCompat.getColor(context, R.color.switch_unchecked_track), ContextCompat.getColor(context, R.color.switch_unchecked_thumb)),
                new TextInputLayoutColors(mainColor, mainColor, ContextCompat.getColor(context, R.color.black50)),
                new ConstantColors(context)
        );
    }

    // bit 2 of the mask means the fallback defaults to the inactive color
    public static ColorStateList tintFor(ThemeDetails themeDetails, int state, int fallback, int varargs) {
        // Example: mask 2 ignores the passed fallback and uses inactiveColor, while mask 0 keeps
        // the passed fallback.
        if ((varargs & 2) != 0) {
            fallback = themeDetails.inactiveColor;
        }

        ColorStates colorStates = ColorStates.INSTANCE;
        return colorStates.createStateList(state, themeDetails.mainColor, fallback);
    }

    public final TextInputLayoutColors textInputColorsFor(Integer mainColor, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A null argument returns the stored colours; otherwise the Integer is treated as a colour
        // resource id and resolved through the context.
        if (mainColor == null) {
            return textInputColors;
        }
        else {
            Intrinsics.checkNotNullParameter(context, "context");

            int color = ContextCompat.getColor(context, mainColor);

            // The same resolved colour serves as the stroke, hint and helper colour.
            return new TextInputLayoutColors(color, color, color);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ThemeDetails(");
        // Masking with 0xFFFFFF drops the alpha byte, so 0x80336699 prints as #336699.
        builder.append("mainColorHex=").append(
                String.format("#%06X", 16777215 & this.mainColor
        )).append(')');
        return builder.toString();
    }
}
