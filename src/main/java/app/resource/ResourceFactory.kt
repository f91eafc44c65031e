package app.resource

/**
 * Builds a Resource from Kotlin with named arguments: details defaults to "" and data to null.
 * details is a CharSequence so that this function does not clash with the (Status, String, T)
 * constructor.
 */
fun <T> Resource(status: Status, details: CharSequence = "", data: T? = null): Resource<T> =
    Resource(status, details.toString(), data, 0)
