package ru.fenroria.news.lib.weather.data.storage

import io.realm.Realm
import java.io.File
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class WeatherDbProxy(
        private val realmWrapper: RealmWrapper,
        private val weatherStorage: WeatherStorage
) : DbProxy {

    /**
     * Compacting works on the configuration; the instance opened to get it is closed first,
     * since Realm refuses to compact a file that has an open instance.
     */
    override fun compressDB() {
        val configuration = realmWrapper.realmInstance.use { it.configuration }
        Realm.compactRealm(configuration)
    }

    /**
     * Nothing is pruned here; weather data is only ever replaced by the storage layer.
     */
    override fun clearOldData() {}

    /**
     * Size is the length of the file at the realm path, in bytes; 0 if the file does not exist.
     */
    override val dbSize: Long
        get() = File(realmWrapper.realmInstance.use { it.path }).length()

    override val name: String = WeatherDbProxy::class.java.name
}
