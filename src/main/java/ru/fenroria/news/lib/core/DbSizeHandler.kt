/*
 * Reports whether databases need shrinking, and clears, compacts or closes them.
 */
package ru.fenroria.news.lib.core

interface DbSizeHandler {
    fun clearOldData()
    fun close()
    fun compressDB()
    fun isSizeReductionRequired(): Boolean
}
