/*
 * Upgrades the stored user profile schema one version at a time. A file at version 0 gets a
 * hasProfile field and moves to version 1. A file at version 1 then gets a trusted field, so a
 * version 0 file passes through both steps in one call.
 */
package ru.fenroria.news.lib.authorization.data.storage

import io.realm.DynamicRealm
import io.realm.RealmMigration

class AuthRealmMigration : RealmMigration {

    override fun equals(other: Any?): Boolean {
        return other is AuthRealmMigration
    }

    override fun hashCode(): Int {
        return 17
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var currentVersion = oldVersion
        val schema = realm.schema

        if (currentVersion == 0L) {
            var userSchema = schema["UserProfileStoredObject"]
            if (userSchema != null && !userSchema.hasField("hasProfile")) {
                userSchema = userSchema.addField(
                    "hasProfile",
                    Boolean::class.javaPrimitiveType
                )
                // Rows saved before the field existed are marked true.
                userSchema?.transform { obj -> obj.set("hasProfile", true) }
            }

            currentVersion++
        }

        if (currentVersion == 1L) {
            val userSchema = schema["UserProfileStoredObject"]
            if (userSchema != null) {
                userSchema
                    .addField("trusted",
                        Boolean::class.javaPrimitiveType!!)
            }
        }
    }
}
