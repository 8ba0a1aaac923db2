/*
 * Abstract base for every resolved link kind; it declares no members.
 */
package ru.fenroria.news.lib.config.domain.entity.link

abstract class ResolvedLink
