/*
 * Room entity for the members table, built from a network MemberResponse by fromResponse and shown
 * through fullName, initials and matches. The companion merges a freshly loaded list with a known
 * member so that member keeps its phone and email.
 */
package app.welnetro.organizations.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.welnetro.organizations.members.network.MemberResponse

@Entity(tableName = "members")
data class Member(
  @ColumnInfo val firstName: String,
  @ColumnInfo val lastName: String,
  @ColumnInfo val avatarUrl: String?,
  @ColumnInfo val phoneNumber: String?,
  @ColumnInfo val emailAddress: String?,
  @ColumnInfo val bio: String?,
  @PrimaryKey @ColumnInfo val id: Int,
  @ColumnInfo val isNew: Boolean = false
) {
  /**
   * Case-insensitive substring search over "first last", so "n D" matches "Ann Dee".
   */
  fun matches(search: String): Boolean = this.fullName.contains(search, ignoreCase = true)

  val initials: String
    get() = when {
      firstName.trim().isEmpty() && lastName.isEmpty() -> ""
      // An empty first name yields only the last-name initial, an empty last name only the
      // first-name initial, and both names give two letters.
      firstName.isEmpty() -> getLastNameInitial()
      lastName.isEmpty() -> getFirstNameInitial()
      else -> getFirstNameInitial() + getLastNameInitial()
    }

  private fun getFirstNameInitial(): String {
    return firstName.trim().first().toString()
  }

  private fun getLastNameInitial(): String {
    // Takes the first character before the first space, e.g. "van Dijk" gives "v".
    return lastName.split(" ").first().first().toString()
  }

  val fullName: String
    get() = "$firstName $lastName"

  /**
   * Keeps this member's other fields but takes phone and email from the given member, even when
   * those are null.
   */
  fun copyButKeepContactDetails(from: Member) = this.copy(
    phoneNumber = from.phoneNumber,
    emailAddress = from.emailAddress
  )

  companion object {
    fun fromResponse(response: MemberResponse): Member = Member(
      firstName = response.first_name.trim(),
      lastName = response.last_name.trim(),
      avatarUrl = response.avatarUrl,
      phoneNumber = response.mobile_telephone.takeUnless { it.isNullOrBlank() },
      emailAddress = response.email.takeUnless { it.isNullOrBlank() },
      bio = response.bio,
      id = response.id,
      isNew = response.is_new
    )

    fun withCurrent(current: Member?, list: List<Member>): List<Member> =
      current?.let { replaceKeepingDetails(it, list) } ?: list

    fun replaceKeepingDetails(keepDetailsFrom: Member, list: List<Member>): List<Member> {
      // With no matching id the list is returned unchanged; otherwise the match is removed and its
      // merged copy appended, so it moves to the end.
      val member = list.find { it.id == keepDetailsFrom.id } ?: return list
      return list.filter { it.id != keepDetailsFrom.id } + member.copyButKeepContactDetails(
        keepDetailsFrom
      )
    }
  }
}
