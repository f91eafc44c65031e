/*
 * Room join table linking members to organizations, one row per member and organization pair via
 * the composite key, with both foreign keys requiring the referenced rows to exist and a per-pair
 * featured flag.
 */
package app.welnetro.organizations.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
  tableName = "member_organizations", primaryKeys = ["memberId", "organizationId"], foreignKeys = [ForeignKey(
    entity = Member::class, parentColumns = ["id"], childColumns = ["memberId"]
  ), ForeignKey(
    entity = Organization::class, parentColumns = ["id"], childColumns = ["organizationId"]
  )]
)
data class MemberOrganization(
  @ColumnInfo val memberId: Int,
  @ColumnInfo val organizationId: Int,
  @ColumnInfo val isFeatured: Boolean
) {
  companion object {
  }
}
