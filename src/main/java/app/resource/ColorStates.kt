/*
 * Builds Android ColorStateList values and converts "RRGGBB" hex strings to opaque color ints.
 * getPrimaryOrDefault falls back to the colorPrimary resource when no color is given.
 */
package app.resource

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.welnetro.memberapp.R

object ColorStates {

    /**
     * A negated state id matches when that state is absent. The list therefore yields activeColor
     * when the state is set and inactiveColor otherwise.
     */
    fun createStateList(name: Int,
                        activeColor: Int,
                        inactiveColor: Int): ColorStateList {

        return toColorStateList(
            mapOf(
                name to activeColor,
                -name to inactiveColor
            )
        )
    }

    fun toColorStateList(colorState: Map<Int, Int>): ColorStateList {

        // Each key becomes a one-state spec. Keys and values iterate in the same order, so each
        // spec stays paired with its color. Android uses the first spec that matches.
        val states = colorState.keys.map { intArrayOf(it) }.toTypedArray()
        val colors = colorState.values.toIntArray()

        return ColorStateList(states, colors)
    }

    fun hexToColor(color: String): Int {

        val parsedRgb = parseRgbTriple(color)

        // Color.rgb sets full alpha, so the result is always opaque.
        return Color.rgb(
            parsedRgb.first,
            parsedRgb.second,
            parsedRgb.third
        )
    }

    fun fromColor(color: Int): ColorStateList {
        return ColorStateList.valueOf(color)
    }

    fun getPrimaryOrDefault(color: Int?, context: Context): ColorStateList {
        return fromColor(color ?: getColor(context, R.color.colorPrimary))
    }

    // Accepts "RRGGBB" or "#RRGGBB"
    fun parseRgbTriple(color: String): Triple<Int, Int, Int> {
        if (color.length == 7 && color[0] == '#') {
            return parseRgbTriple(color.substring(1))
        }

        require(color.length == 6) { "expected exactly 6 characters for color" }

        // Example: "#1A2B3C" loses its '#', then gives r=26, g=43 and b=60. Non-hex characters
        // make toInt throw.
        val r = color.substring(0, 2).toInt(16)
        val g = color.substring(2, 4).toInt(16)
        val b = color.substring(4).toInt(16)

        return Triple(r, g, b)
    }

    fun getColor(context: Context, colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }
}
