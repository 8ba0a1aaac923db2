/*
 * Checks login and password input and returns the first problem found as a ValidationResult. A
 * login passes if it matches the EMAIL_ADDRESS field or the PHONE pattern. A phone-shaped login
 * must also be 11 characters long and start with 79. validateData repeats the login checks of
 * validateUsername, then checks the password and its confirmation, and returns the first failure
 * it meets.
 */
package ru.fenroria.news.lib.authorization.domain.entity

import android.util.Patterns
import java.util.regex.Pattern

class RegistrationValidator {

    val EMAIL_ADDRESS = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+",
            Pattern.CASE_INSENSITIVE)

    /**
     * An optional +digits part and an optional bracketed group come first. The body starts and
     * ends with a digit and may contain spaces, dots or dashes, so "7-9" already matches.
     */
    val PHONE = Pattern.compile(
            "(\\+[0-9]+[\\- \\.]*)?"
                    + "(\\([0-9]+\\)[\\- \\.]*)?"
                    + "([0-9][0-9\\- \\.]+[0-9])")

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS, not this class's EMAIL_ADDRESS field, which the
     * username checks use.
     */
    fun isEmailValid(email: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isNumberValid(number: String): Boolean {
        return PHONE.matcher(number).matches()
    }

    fun validateUsername(username: String): ValidationResult {

        if (username.isEmpty()) {
            return ValidationResult.NO_LOGIN
        }

        if (!EMAIL_ADDRESS.matcher(username).matches() && !isNumberValid(username)) {
            return ValidationResult.WRONG_LOGIN
        }

        // For example, 89991234567 matches PHONE but lacks the 79 prefix, so it gives
        // WRONG_NUMBER. +79991234567 also fails because of the leading plus. 79991234567 gives
        // SUCCESS.
        return if (isNumberValid(username) && (!username.startsWith("79", true) || username.length != 11)) {
            ValidationResult.WRONG_NUMBER
        } else ValidationResult.SUCCESS

    }

    fun validateData(username: String, password: String, confirmation: String): ValidationResult {

        if (username.isEmpty()) {
            return ValidationResult.NO_LOGIN
        }

        if (!EMAIL_ADDRESS.matcher(username).matches() && !isNumberValid(username)) {
            return ValidationResult.WRONG_LOGIN
        }

        if (isNumberValid(username) && (!username.startsWith("79", true) || username.length != 11)) {
            return ValidationResult.WRONG_NUMBER
        }

        if (password.isEmpty()) {
            return ValidationResult.NO_PASS
        }

        // Six characters is the minimum, so "abcde" gives SHORT_PASS.
        if (password.length < 6) {
            return ValidationResult.SHORT_PASS
        }

        // An empty confirmation counts as a mismatch.
        return if (confirmation.isEmpty() || password != confirmation) {
            ValidationResult.PASS_DONT_MATCH
        } else ValidationResult.SUCCESS

    }

    fun validateNumber(number: String): Boolean {
        // Applies the same prefix and length rule as the username checks, but returns a Boolean.
        return isNumberValid(number) && number.startsWith("79", true) && number.length == 11
    }

}
