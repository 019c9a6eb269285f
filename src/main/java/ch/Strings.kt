/*
 * Turns a null string into an empty one and passes any other string through unchanged.
 */
package ch

fun nonNullString(value: String?): String = value ?: ""
