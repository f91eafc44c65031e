/*
 * Calls failWithDetails on the given Diagnostics as a plain top-level function.
 */
package app.resource

fun failWithDetails(diagnostics: Diagnostics) = diagnostics.failWithDetails()
