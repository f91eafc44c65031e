/*
 * color reads the placeholder color from resources, and blankText applies a given color to one
 * text view. A caller can fetch the color once and reuse it for many views.
 */
package app.placeholder;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.welnetro.memberapp.R;

import kotlin.text.StringsKt;

/**
 * The look of the loading placeholders that list screens share.
 */
public final class PlaceholderStyle {

    /**
     * The color of the blank blocks that stand in for text while a list loads.
     */
    public static int color(Context context) {
        return ContextCompat.getColor(context, R.color.placeholder_block);
    }

    /**
     * Turns the view into a blank block of the given color.
     */
    public static void blankText(TextView view, int color) {
        view.setBackgroundColor(color);
        // Replaces any text with twenty spaces, so the colored background shows with no characters
        // on it.
        view.setText(StringsKt.repeat(" ", 20));
    }
}
