/*
 * Holds the colours applied to a Material TextInputLayout. The box stroke colour is kept as an
 * int. The hint and helper colours are wrapped at construction into single-colour ColorStateLists.
 * applyTo pushes all three onto a layout, and one instance can be applied to any number of
 * layouts.
 */
package app.theme;

import android.content.res.ColorStateList;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputLayoutColors {
    public final int boxStrokeColor;
    public final ColorStateList hintTextColor;
    public final ColorStateList helperTextColor;

    public TextInputLayoutColors(int boxStrokeColor, int hintTextColor, int helperTextColor) {
        // valueOf gives a list with one colour for every state, so hint and helper text set
        // through this class do not vary by state.
        ColorStateList hintTextStateList = ColorStateList.valueOf(hintTextColor);
        Intrinsics.checkNotNullExpressionValue(hintTextStateList, "valueOf(hintTextColor)");

        ColorStateList helperTextStateList = ColorStateList.valueOf(helperTextColor);
        Intrinsics.checkNotNullExpressionValue(helperTextStateList, "valueOf(helperTextColor)");

        Intrinsics.checkNotNullParameter(hintTextStateList, "hintTextColor");
        Intrinsics.checkNotNullParameter(helperTextStateList, "helperTextColor");

        this.boxStrokeColor = boxStrokeColor;
        this.hintTextColor = hintTextStateList;
        this.helperTextColor = helperTextStateList;
    }

    public final void applyTo(TextInputLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        TextInputLayout textInputLayout = layout;

        // Each setter replaces the layout's previous value, so calling applyTo with another
        // instance fully overrides the earlier colours.
        textInputLayout.setBoxStrokeColor(boxStrokeColor);
        textInputLayout.setHintTextColor(hintTextColor);
        textInputLayout.setHelperTextColor(helperTextColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextInputLayoutColors))
            return false;

        TextInputLayoutColors that = (TextInputLayoutColors) other;

        if (boxStrokeColor != that.boxStrokeColor)
            return false;
        if (!Intrinsics.areEqual(hintTextColor, that.hintTextColor))
            return false;
        if (!Intrinsics.areEqual(helperTextColor, that.helperTextColor))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the stroke int and folds in the hash codes of the two lists with multiplier
        // 31.
        int result = boxStrokeColor;

        result = 31 * result + hintTextColor.hashCode();
        result = 31 * result + helperTextColor.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TextInputLayoutColors(boxStrokeColor=").append(boxStrokeColor)
                .append(", hintTextColor=").append(hintTextColor)
                .append(", helperTextColor=").append(helperTextColor).append(')');
        return builder.toString();
    }
}
