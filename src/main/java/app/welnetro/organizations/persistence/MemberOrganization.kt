package app.welnetro.organizations.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The two-column key allows each member at most once per organization, so isFeatured is set per
 * membership.
 */
@Entity(
  tableName = "member_organizations", primaryKeys = ["memberId", "organizationId"]
)
data class MemberOrganization(
  @ColumnInfo @ForeignKey(
    entity = Member::class, parentColumns = ["id"], childColumns = ["memberId"]
  ) val memberId: Int,
  @ColumnInfo @ForeignKey(
    entity = Organization::class, parentColumns = ["id"], childColumns = ["organizationId"]
  ) val organizationId: Int,
  @ColumnInfo val isFeatured: Boolean
) {
  companion object {
  }
}
