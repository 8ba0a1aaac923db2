/*
 * Realm record of the parameters behind a news list request, kept under a string primary key, with
 * constants that name its fields for queries.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ListNewsParamsStoredObject (
    @PrimaryKey var key: String? = "",
    var rubricName: String = "",
    var themeName: String = "",
    var tagName: String = "",
    var newsId: Long = 0,
    var region: Int = 0,
    var date: String = "",
    var themeAlias: String? = "",
    var metaThemeName: String? = ""
) : RealmObject() {
    /**
     * Each value equals its property name, so renaming a property breaks queries that use it;
     * metaThemeName has no constant.
     */
    companion object {
        const val KEY = "key"
        const val THEME_NAME = "themeName"
        const val THEME_ALIAS = "themeAlias"
        const val TAG_NAME = "tagName"
        const val RUBRIC_NAME = "rubricName"
        const val REGION = "region"
        const val DATE = "date"
        const val NEWS_ID = "newsId"
    }
}
