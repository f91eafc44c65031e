/*
 * Immutable result of a successful sign-in: the Authorization token, the signed-in member, their
 * settings and the numeric user id. Equality, hashing and text form cover all four fields.
 */
package app.welnetro.login.network;

import app.welnetro.login.persistence.Settings;
import app.welnetro.organizations.persistence.Member;

import java.util.Objects;

public final class UserDetails {
    public final String authToken;
    public final Member member;
    public final Settings settings;
    public final int userId;

    public UserDetails(String authToken, Member member, Settings settings, int userId) {
        this.authToken = authToken;
        this.member = member;
        this.settings = settings;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDetails)) {
            return false;
        }
        UserDetails that = (UserDetails) other;
        // The object fields are compared with Objects.equals, which matches null with null; userId
        // is compared by value.
        return Objects.equals(authToken, that.authToken)
                && Objects.equals(member, that.member)
                && Objects.equals(settings, that.settings)
                && userId == that.userId;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31; for example, hashes 1, 2
        // and 3 with userId 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = authToken.hashCode();
        result = result * 31 + member.hashCode();
        result = result * 31 + settings.hashCode();
        return result * 31 + userId;
    }

    @Override
    public String toString() {
        return "UserDetails(authToken=" + authToken + ", member=" + member + ", settings=" + settings
                + ", userId=" + userId + ')';
    }
}
