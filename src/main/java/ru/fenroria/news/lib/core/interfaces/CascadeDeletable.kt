package ru.fenroria.news.lib.core.interfaces

/**
 * Implementers delete children deepest first, then remove themselves.
 */
interface CascadeDeletable {
    /**
     * It is necessary to implement cascade deletion
     * First it should delete inner objects in deep-to-top direction and then delete yourself
     */
    fun cascadeDelete()
}
