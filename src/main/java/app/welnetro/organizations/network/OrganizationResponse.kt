/*
 * Turns an organization payload, read by Gson into the nested types below, into persistence
 * entities. toEntity builds the Organization row. Each menu is flattened separately into
 * ClubMenuItem rows that keep the club, menu and parent links. Image URLs come from fixed
 * aspect-ratio variants, and a blank URL counts as no image.
 */
package app.welnetro.organizations.network

import app.welnetro.organizations.persistence.ClubMenuItem
import app.welnetro.organizations.persistence.Organization

import com.google.gson.annotations.SerializedName

data class OrganizationResponse(
    val id: Int,
    val name: String,
    val slug: String,
    val theme: Theme,
    val logo: ImageSet,
    val cover_image: ImageSet,
    val telephone_number: String,
    val email: String,
    val location: Location,
    val showMembers: Boolean,
    val menus: List<OrganizationMenu>?
) {
    companion object {
        data class Theme(
            val light_color: String?,
            val dark_color: String?
        )

        data class ImageSet(
            val original: ImageSizes,
            @SerializedName("1:1") val oneToOne: ImageSizes,
            @SerializedName("16:9") val sixteenToNine: ImageSizes
        )

        data class ImageSizes(
            val large: ImageSource
        ) {
            // A blank url counts as no image.
            val url: String?
                get() {
                    val value = large.url
                    return value?.takeIf { it.isNotBlank() }
                }
        }

        data class ImageSource(
            val url: String?
        )

        data class Location(
            val latitude: String?,
            val longitude: String?
        )

        data class OrganizationMenu(
            val id: Int,
            val menu_items: List<OrganizationMenuItem>
        ) {
            /**
             * Top-level items get no parent. Each item's subtree is flattened in pre-order, so a
             * parent always comes before its children in the result.
             */
            fun toEntities(clubId: Int): List<ClubMenuItem> =
                menu_items.flatMap { it.toEntityWithNestedItems(clubId, id, null) }
        }

        data class OrganizationMenuItem(
            val id: Int,
            val name: String,
            val position: Int,
            val menu_items: List<OrganizationMenuItem>?,
            val url: String?
        ) {
            /**
             * Stores the parent entity's id, or null for a top-level item. The item's own payload
             * id is passed last.
             */
            private fun toEntity(clubId: Int, menuId: Int, parent: ClubMenuItem?): ClubMenuItem {
                return ClubMenuItem(
                    name,
                    position,
                    url,
                    clubId,
                    menuId,
                    parent?.id,
                    id
                )
            }

            internal fun toEntityWithNestedItems(
                clubId: Int,
                menuId: Int,
                parent: ClubMenuItem?
            ): List<ClubMenuItem> {
                // For example, item A with children B and C, where B has child D, yields [A, B, D,
                // C]. A null child list counts as no children.
                val current = toEntity(clubId, menuId, parent)
                val children = menu_items.orEmpty().flatMap {
                    it.toEntityWithNestedItems(clubId, menuId, current)
                }
                return listOf(current) + children
            }
        }
    }

    /**
     * The cover always uses the 16:9 variant and the logo always uses the 1:1 variant.
     */
    private val coverImage: ImageSizes
        get() = cover_image.sixteenToNine

    private val logoImage: ImageSizes
        get() = logo.oneToOne

    val coverImageUrl: String?
        get() = coverImage.url

    val logoImageUrl: String?
        get() = logoImage.url

    /**
     * Missing theme colors become empty strings. A null or non-numeric coordinate such as "abc"
     * becomes null, while "52.1" becomes 52.1.
     */
    fun toEntity() = Organization(
        name,
        slug,
        theme.light_color ?: "",
        theme.dark_color ?: "",
        logoImageUrl,
        coverImageUrl,
        telephone_number,
        email,
        location.latitude?.toDoubleOrNull(),
        location.longitude?.toDoubleOrNull(),
        showMembers,
        id
    )
}
