package ru.fenroria.news.lib.config.domain.entity.url

/**
 * Класс с информацией о параметре гуппы рег. выражения
 */
open class RegexParameter(val groupName: String) {
}
