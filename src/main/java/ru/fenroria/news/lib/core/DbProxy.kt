/*
 * Gives one database's name and size, plus old-data clearing and compaction.
 */
package ru.fenroria.news.lib.core

interface DbProxy {
    fun clearOldData()
    fun compressDB()
    val name: String
    val dbSize: Long
}
