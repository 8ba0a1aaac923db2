/*
 * Details item without fields whose equality treats every instance as the same value.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class WhitespaceItem : DetailsItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    /**
     * Hashing the class gives all instances one hash code, matching the rule that all instances
     * are equal.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
