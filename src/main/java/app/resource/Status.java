/*
 * Result states carried by Resource; only OK makes Resource.success true.
 */
package app.resource;

public enum Status {
    OK,
    EMPTY,
    CACHED,
    UNAUTHORIZED,
    NO_ORGANIZATION,
    CONNECTION_ERROR,
    GENERAL_ERROR,
    LOADING

}
