package app.membership.network

import app.resource.Status

/**
 * Builds a Resource with its details named message, as the response handlers of this package
 * give them.
 */
internal fun <T> Resource(status: Status, message: CharSequence, data: T? = null) =
    app.resource.Resource(status, message, data)
