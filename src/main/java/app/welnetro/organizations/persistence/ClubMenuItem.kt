/*
 * Room entity for one entry of an organization's menu, stored in the AlreRenItem table and tied to
 * its organization and an optional parent item.
 */
package app.welnetro.organizations.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * parentId refers to another item's id in this same table, so items can nest; null means the item
 * has no parent.
 */
@Entity(tableName = "AlreRenItem", foreignKeys = [ForeignKey(
    entity = Organization::class,
    parentColumns = ["id"],
    childColumns = ["organizationId"]
  ), ForeignKey(
    entity = ClubMenuItem::class,
    parentColumns = ["id"],
    childColumns = ["parentId"]
  )])
data class ClubMenuItem(
  @ColumnInfo val name: String,
  @ColumnInfo val position: Int,
  @ColumnInfo val url: String?,
  @ColumnInfo val organizationId: Int,
  @ColumnInfo val menuId: Int,
  @ColumnInfo val parentId: Int?,
  @PrimaryKey @ColumnInfo val id: Int
) {
  companion object {
  }
}
