/*
 * Lists the validator's outcomes, one for each failed check, plus SUCCESS.
 */
package ru.fenroria.news.lib.authorization.domain.entity

enum class ValidationResult {
    SUCCESS,
    WRONG_LOGIN,
    WRONG_NUMBER,
    PASS_DONT_MATCH,
    NO_LOGIN,
    NO_PASS,
    SHORT_PASS
}
