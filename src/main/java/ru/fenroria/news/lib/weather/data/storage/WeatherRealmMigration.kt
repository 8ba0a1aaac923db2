/*
 * Supplies the weather database migration, which changes nothing. Any two instances compare equal,
 * so configurations built with fresh instances stay equal.
 */
package ru.fenroria.news.lib.weather.data.storage

import io.realm.DynamicRealm
import io.realm.RealmMigration

class WeatherRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

    }

    override fun equals(other: Any?): Boolean {
        return other is WeatherRealmMigration
    }

    override fun hashCode(): Int {
        return 17
    }
}
