/*
 * Pairs the thumb and track ColorStateLists for a switch. create builds both from one main colour.
 * When checked, the thumb uses the main colour and the track the same colour at about 35 percent
 * opacity. When unchecked, each one uses the colour passed in for it. Each list is built from a
 * two-entry map of state to colour through ColorStates.
 */
package app.theme;

import android.content.res.ColorStateList;
import android.graphics.Color;

import app.resource.ColorStates;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchTintColors {

    public final ColorStateList thumb;
    public final ColorStateList track;

    public SwitchTintColors(ColorStateList thumb, ColorStateList track) {
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(track, "track");

        this.thumb = thumb;
        this.track = track;
    }

    public static SwitchTintColors create(int mainColor, int uncheckedTrackColor, int uncheckedThumbColor) {
        ColorStates colorStates = ColorStates.INSTANCE;

        Pair[] trackStates = new Pair[2];
        // The negated checked state below matches the unchecked state.
        Integer trackCheckedState = android.R.attr.state_checked;
        // 256 * 0.35 = 89.6, which rounds to alpha 90 out of 255, about 35 percent opacity.
        float trackCheckedAlpha = 256 * 0.35F;
        if (Float.isNaN(trackCheckedAlpha)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Only the alpha changes, and the red, green and blue of mainColor are kept; for
        // 0xFF3366CC the checked track becomes 0x5A3366CC.
        int alpha = Math.round(trackCheckedAlpha);
        int red = Color.red(mainColor);
        int green = Color.green(mainColor);
        int blue = Color.blue(mainColor);

        Integer checkedTrackColor = Color.argb(alpha, red, green, blue);
        trackStates[0] = new Pair(trackCheckedState, checkedTrackColor);

        Integer trackUncheckedState = -android.R.attr.state_checked;

        Integer uncheckedTrack = uncheckedTrackColor;
        trackStates[1] = new Pair(trackUncheckedState, uncheckedTrack);

        // mapOf keeps insertion order, so the checked entry comes before the unchecked one.
        ColorStateList track = colorStates.toColorStateList(MapsKt.mapOf(trackStates));

        Pair[] thumbStates = new Pair[2];

        Integer thumbCheckedState = android.R.attr.state_checked;

        Integer checkedThumb = mainColor;
        thumbStates[0] = new Pair(thumbCheckedState, checkedThumb);

        Integer thumbUncheckedState = -android.R.attr.state_checked;

        Integer uncheckedThumb = uncheckedThumbColor;
        thumbStates[1] = new Pair(thumbUncheckedState, uncheckedThumb);

        // The thumb follows the same checked-then-unchecked order, with the main colour at full
        // opacity.
        ColorStateList thumb = colorStates.toColorStateList(MapsKt.mapOf(thumbStates));

        SwitchTintColors switchTintColors = new SwitchTintColors(thumb, track);
        return switchTintColors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SwitchTintColors))
            return false;

        SwitchTintColors that = (SwitchTintColors) other;

        if (!Intrinsics.areEqual(thumb, that.thumb))
            return false;
        if (!Intrinsics.areEqual(track, that.track))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = thumb.hashCode();
        result = 31 * result + track.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SwitchTintColors(thumb=").append(this.thumb).append(", track=").append(this.track).append(')');
        return builder.toString();
    }
}
