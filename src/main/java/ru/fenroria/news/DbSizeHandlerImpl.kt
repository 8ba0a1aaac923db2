/*
 * Tracks the combined size of several databases and runs their cleanup on one background thread,
 * so jobs execute one at a time in submission order. close stops the executor from accepting new
 * jobs.
 */
package ru.fenroria.news

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.DbSizeHandler

class DbSizeHandlerImpl(private val dbList: List<DbProxy>) : DbSizeHandler {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun close() {
        executor.shutdown()
    }

    override fun isSizeReductionRequired(): Boolean {
        // Adds up every database's size; for example 6 MiB plus 5 MiB is 11 MiB, which exceeds the
        // 10 MiB limit, so this returns true.
        val size = dbList.fold(0L) { a, b ->
            a + b.dbSize
        }
        return size > SIZE_DATA_DB
    }

    override fun clearOldData() {
        executor.submit {
            dbList.forEach { it.clearOldData() }
        }
    }

    override fun compressDB() {
        executor.submit {
            // A failure while compressing one database is swallowed so the rest are still
            // compressed.
            dbList.forEach { dbProxy ->
                try {
                    dbProxy.compressDB()
                } catch (e: Exception) {
                }
            }
        }
    }

}
