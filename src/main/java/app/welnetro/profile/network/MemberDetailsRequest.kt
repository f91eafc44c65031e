/*
 * Holds profile fields under snake_case names; email, phone and bio may be null.
 */
package app.welnetro.profile.network

data class MemberDetailsRequest(
    val first_name: String,
    val last_name: String,
    val email: String? = null,
    val mobile_telephone: String? = null,
    val bio: String? = null
){
    companion object {
        /**
         * Fills all five fields, so none keep their null defaults here.
         */
        fun from(firstName: String, lastName: String, phoneNumber: String, emailAddress:String,  bio: String): MemberDetailsRequest{
            return MemberDetailsRequest(first_name = firstName, last_name = lastName, mobile_telephone = phoneNumber, email = emailAddress,  bio = bio)
        }
    }
}
