/*
 * Realm row for one digest section of a rubric. storeConfig replaces these rows rubric by rubric,
 * and getConfig filters them by one device flag and sorts them by position.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject

open class ConfigItemStoredObject(
    var rubricName: String? = null,
    var sectionType: String? = null,
    var position: Int = 0,
    var path: String? = null,
    var title: String? = null,
    var link: String? = null,
    var buttonText: String? = null,
    var buttonLink: String? = null,
    var itemsType: RealmList<String> = RealmList(),
    var place: String? = null,
    var isMobile: Boolean = false,
    var isTablet: Boolean = false,
    var isTabletLandscape: Boolean = false,
    var limit: Int = 0,
    var offset: Int = 0
) : RealmObject() {

    /**
     * These names must match the field names, because queries refer to fields as strings.
     */
    companion object {
        const val RUBRIC_NAME = "rubricName"
        const val POSITION = "position"
        const val IS_MOBILE = "isMobile"
        const val IS_TABLET = "isTablet"
        const val IS_TABLET_LANDSCAPE = "isTabletLandscape"
    }
}
