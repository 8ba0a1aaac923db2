/*
 * Empty marker interface that adds no members; implementing it only tags a type.
 */
package ru.fenroria.news.lib.core.interfaces

interface AnimatedFromRight
