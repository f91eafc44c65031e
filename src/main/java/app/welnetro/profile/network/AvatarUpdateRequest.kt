/*
 * Wraps a base64 avatar string in a nested user object; build is the shorthand constructor.
 */
package app.welnetro.profile.network

data class AvatarUpdateRequest(
    val user: AvatarMember
) {
    data class AvatarMember(val avatar: String)

    companion object {
        fun build(base64: String): AvatarUpdateRequest {
            return AvatarUpdateRequest(user = AvatarMember(base64))
        }
    }
}
