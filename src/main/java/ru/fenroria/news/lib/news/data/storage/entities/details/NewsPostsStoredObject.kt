/*
 * Plain holder pairing a Realm list of posts with a timestamp; the class itself does not extend
 * RealmObject.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList

open class NewsPostsStoredObject(
    var posts: RealmList<PostItemStoredObject>? = null,
    var timeStamp: Long = 0L
)
