/*
 * Keeps the navigation menu in Realm and maps it to domain menu items. Each call takes its own
 * Realm instance from RealmWrapper and closes it before returning, except getMenuObservable, which
 * keeps its instance open until the stream ends. storeMenu swaps the whole stored menu inside one
 * transaction. saveHotNews attaches a hot news object to the menu already stored, and getMenu
 * converts the first stored menu into rubric, theme and feed lists. Null text fields from storage
 * become empty strings.
 */
package ru.fenroria.news.lib.news.data.storage

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.MenuItem
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import java.util.Collections

class MenuStorageImpl(private val realmWrapper: RealmWrapper) : MenuStorage {

    /**
     * Produces the same items as createThemesListFrom, but typed as List<ThemeItem>. Null or empty
     * input gives an empty list.
     */
    private fun createFeedListFrom(themes: RealmList<ThemeStoredObject>?): List<ThemeItem> {
        if (themes == null || themes.isEmpty()) {
            return Collections.emptyList()
        } else {
            val feedList = mutableListOf<ThemeItem>()
            themes.forEach {
                feedList.add(ThemeItem(title = it.title ?: "", status = it.status
                    ?: "", link = it.link ?: "", imageUrl = it.imageUrl ?: ""))
            }
            return feedList
        }
    }

    /**
     * A missing stored hot news gives null. A present one has each null field replaced with "".
     */
    private fun createHotNew(hotNew: HotNewStoreObject?): HotNew? =
        if (hotNew == null) null
        else HotNew(hotNew.type ?: "", hotNew.text ?: "", hotNew.url ?: "", hotNew.absoluteUrl ?: "")

    private fun createRubricsListFrom(rubrics: RealmList<RubricStoredObject>?): List<MenuItem> {
        return if (rubrics == null || rubrics.isEmpty()) {
            Collections.emptyList()
        } else {
            val newsMenu = mutableListOf<MenuItem>()
            rubrics.forEach { newsMenu.add(RubricItem(it.id, it.path ?: "", it.title ?: "", it.url ?: "")) }
            newsMenu
        }
    }

    private fun createThemesListFrom(themes: RealmList<ThemeStoredObject>?): List<MenuItem> {
        return if (themes == null || themes.isEmpty()) {
            Collections.emptyList()
        } else {
            val themesList = mutableListOf<MenuItem>()
            themes.forEach {
                themesList.add(ThemeItem(it.title ?: "", it.status ?: "", it.link ?: "", it.imageUrl
                    ?: ""))
            }
            themesList
        }
    }

    /**
     * Needs an open transaction, which storeMenu supplies. It cascade-deletes the first stored
     * menu with its children, then copies in the new one.
     */
    private fun updateMenuData(realm: Realm, menuItem: MenuStoredObject) {
        val menuData = realm.where(MenuStoredObject::class.java).findFirst()
        menuData?.cascadeDelete()
        realm.copyToRealm(menuItem)
    }

    override fun getMenuObservable(): Flowable<HotNew> {
        // The realm is closed only when the returned Flowable ends, because it keeps reading from it.
        val realm = realmWrapper.realmInstance
        return try {
            // Emits again whenever the stored menu results change.
            realm.where(MenuStoredObject::class.java).findAll()
                .asFlowable()
                .filter { it.isNotEmpty() }
                .map {
                    // Empty results are skipped above, so first() always has an element here.
                    val menu = it.first()
                    val hotNew = createHotNew(menu!!.hotNew)
                    // A menu without hot news maps to a HotNew of four empty strings, because
                    // RxJava 2 streams cannot emit null.
                    hotNew ?: HotNew("", "", "", "")
                }
                .doFinally { realm.close() }
        } catch (e: Exception) {
            // If building the query throws, the instance is closed here and subscribers get an
            // immediately completing stream.
            realm.close()
            Flowable.empty()
        }
    }

    override fun saveHotNews(hotNews: HotNew) {
        val realm = realmWrapper.realmInstance
        try {
            // Without a stored menu, nothing is written.
            val menu = realm.where(MenuStoredObject::class.java).findFirst() ?: return
            // Skips only when the rubrics list exists and is empty. A null list gives null ==
            // true, which is false, so saving continues.
            if (menu.rubrics?.isEmpty() == true) return
            realm.beginTransaction()
            // Creates a new stored hot news object on each call and links it to the menu.
            val hotNewStorage = realm.createObject(HotNewStoreObject::class.java)
            hotNewStorage.type = hotNews.type
            hotNewStorage.text = hotNews.text
            hotNewStorage.url = hotNews.url
            hotNewStorage.absoluteUrl = hotNews.absoluteUrl
            menu.hotNew = hotNewStorage
            realm.commitTransaction()
        } catch (e: Exception) {
        } finally {
            realm.close()
        }
    }

    /**
     * Reads the stored fields into plain items before the finally block closes the realm.
     */
    override fun getMenu(): OverflowMenuContainer {
        val realm = realmWrapper.realmInstance
        return try {
            val rubricsFacade = realm.where(MenuStoredObject::class.java).findFirst()
            // Builds the container when rubrics are null or non-empty. With no stored menu at all,
            // null != true holds, giving empty lists, a null hot news and timestamp 0. Only a
            // stored menu with an empty rubrics list falls to the default container.
            if (rubricsFacade?.rubrics?.isEmpty() != true) {
                OverflowMenuContainer(
                    createRubricsListFrom(rubricsFacade?.rubrics),
                    createThemesListFrom(rubricsFacade?.themes),
                    createFeedListFrom(rubricsFacade?.themes),
                    createHotNew(rubricsFacade?.hotNew),
                    rubricsFacade?.timeStamp ?: 0
                )
            } else OverflowMenuContainer()
        } catch (e: Exception) {
            OverflowMenuContainer()
        } finally {
            realm.close()
        }
    }

    /**
     * Returns true after a commit. On any exception it cancels a still-open transaction and
     * returns false.
     */
    override fun storeMenu(menu: MenuStoredObject): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            updateMenuData(realm, menu)
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            return false
        } finally {
            realm.close()
        }
        return true
    }
}
