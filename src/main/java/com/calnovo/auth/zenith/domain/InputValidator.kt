package com.calnovo.auth.zenith.domain

import android.util.Patterns

/** The account forms' field rules; the password rule is a regular expression (the password_rule string). */
object InputValidator {

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidPassword(password: String, rule: String): Boolean =
        password.isNotEmpty() && matchesPasswordRule(password, rule)

    fun matchesPasswordRule(password: String, rule: String): Boolean = Regex(rule).matches(password)
}
