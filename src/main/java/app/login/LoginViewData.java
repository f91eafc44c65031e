/*
 * Immutable value holding the login screen's loading flag, with equality, hashing and text form
 * all based on that one flag.
 */
package app.login;

public final class LoginViewData {
    public final boolean isLoading;

    public LoginViewData(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginViewData)) {
            return false;
        }
        return isLoading == ((LoginViewData) other).isLoading;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so equal instances share a hash.
        return isLoading ? 1 : 0;
    }

    @Override
    public String toString() {
        return "LoginViewData(isLoading=" + isLoading + ')';
    }
}
