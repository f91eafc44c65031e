/*
 * Room entity for the organizations table, holding display data, contact details and light and
 * dark colors as hex strings. toColorInts turns both strings into ThemeColors and returns null
 * instead of throwing when either fails to parse.
 */
package app.welnetro.organizations.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.organizations.ThemeColors
import app.resource.ColorStates

@Entity(tableName = "organizations")
data class Organization(
  @ColumnInfo val name: String,
  @ColumnInfo val slug: String,
  @ColumnInfo val lightModeColor: String,
  @ColumnInfo val darkModeColor: String,
  @ColumnInfo val logoUrl: String?,
  @ColumnInfo val coverImageUrl: String?,
  @ColumnInfo val phoneNumber: String?,
  @ColumnInfo val emailAddress: String?,
  @ColumnInfo val latitude: Double?,
  @ColumnInfo val longitude: Double?,
  @ColumnInfo val showMembers: Boolean,
  @PrimaryKey @ColumnInfo val id: Int
) {
  companion object {
  }

  /**
   * Takes the uppercased first letter of each space-separated word, e.g. "golf club" gives "GC";
   * empty words between spaces are skipped.
   */
  fun abbreviation(): String =
    name.split(' ').asSequence().filter { it.isNotEmpty() }.map { it.first().uppercaseChar() }.joinToString("")

  fun toColorInts(): ThemeColors? = try {
    ThemeColors(
      ColorStates.hexToColor(lightModeColor),
      ColorStates.hexToColor(darkModeColor)
    )
  } catch (e: IllegalArgumentException) {
    // A single unparsable hex string drops both colors, so callers get no partial theme and must
    // handle null.
    null
  }
}
