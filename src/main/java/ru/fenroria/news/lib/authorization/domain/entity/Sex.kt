/*
 * Maps text to Sex. Only exact lowercase or uppercase spellings match, so "Male" gives UNKNOWN.
 */
package ru.fenroria.news.lib.authorization.domain.entity

enum class Sex {
    MALE,
    FEMALE,
    UNKNOWN
}

fun getSexFromString(sex: String): Sex {
    return when (sex) {
        "male" -> Sex.MALE
        "MALE" -> Sex.MALE
        "female" -> Sex.FEMALE
        "FEMALE" -> Sex.FEMALE
        else -> Sex.UNKNOWN
    }
}
