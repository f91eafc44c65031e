package app.base.common

import app.resource.Diagnostics

/**
 * Starts the count of pending background work afresh; this tracker keeps no count.
 */
fun Diagnostics.reset() {
}
