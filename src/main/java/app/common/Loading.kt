/*
 * Each call only logs a fixed debug line; no state is kept.
 */
package app.common

import app.resource.Diagnostics

// Loading phases only leave a trace in the diagnostics; nothing is shown.
fun Diagnostics.startLoading() = debug("loading started")

fun Diagnostics.stopLoading() = debug("loading stopped")
