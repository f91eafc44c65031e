/*
 * Immutable pair of username and password with value equality and hashing;
 * AuthSettingsDao.getCredentials produces it.
 */
package app.welnetro.login.authorization;

import java.util.Objects;

public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials that = (Credentials) other;
        // Objects.equals lets a null field compare equal to null.
        return Objects.equals(username, that.username) && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31; for example, hashes 3 and 5 give 3*31+5 =
        // 98.
        return username.hashCode() * 31 + password.hashCode();
    }

    @Override
    public String toString() {
        return "Credentials(username=" + username + ", password=" + password + ')';
    }
}
