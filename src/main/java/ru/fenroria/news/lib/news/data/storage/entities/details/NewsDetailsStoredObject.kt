/*
 * Realm-stored record of one news article's details, keyed by id, with nested stored objects held
 * in RealmLists or single references. getTrend turns the stored trend string into a Trend value.
 * cascadeDelete removes the referenced objects before the record itself. The companion object
 * holds property names as strings for field-based Realm queries.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm
import ru.fenroria.news.lib.news.domain.entities.details.Trend

/**
 * Every constructor parameter has a default so Realm can build the object with no arguments, and
 * the class is open as Realm requires.
 */
public open class NewsDetailsStoredObject(
  @PrimaryKey var id: Long = 0,
  var authors: RealmList<String>? = null,
  var commentsCount: Long = 0,
  var commercialLabel: CommercialLabelStoredObject? = null,
  var customUrl: String? = null,
  var formats: RealmList<CategoryStoredObject>? = null,
  var header: String? = null,
  var headerKeywords: RealmList<String>? = null,
  var isCommentsAllowed: Boolean = false,
  var isCommercial: Boolean = false,
  var hasMainPhotoCommercialLabel: Boolean = false,
  var isCriminal: Boolean = false,
  var isMatureContent: Boolean = false,
  var isValidated: Boolean = false,
  var links: RealmList<LinkedNewsStoredObject>? = null,
  var mainPhoto: PhotoStoredObject? = null,
  var posts: RealmList<PostItemStoredObject>? = null,
  var publishAt: String? = null,
  var rubrics: RealmList<CategoryStoredObject>? = null,
  var weltelorCommentsUuid: String? = null,
  var seoTitle: String? = null,
  var socialShare: RealmList<String>? = null,
  var sourceAndAuthors: String? = null,
  var subheader: String? = null,
  var tags: RealmList<String>? = null,
  var trend: String? = null,
  var detailsList: RealmList<BlockElement>? = null,
  var themes: RealmList<CategoryStoredObject>? = null,
  var testResults: RealmList<TestResultStoredObject>? = null,
  var totalTestCount: Int = 0,
  var pollResults: RealmList<PollResultStoredObject>? = null,
  var type: String? = null,
  var updatesStatus: String? = null,
  var url: String? = null,
  var urlComment: String? = null,
  var viewsCount: Long = 0,
  var updateTimeStamp: Long = 0,
  var isFavorite: Boolean = false,
  var lastVisitedTimeStamp: Long = 0,
  var votes: RealmList<VoteStoredObject>? = null,
  var userVote: String? = null,
  var alias: String? = null,
  var metaThemeName: String? = null,
  var cards: RealmList<CardItemStoredObject>? = null,
  var isBaa: Boolean = false,
  var isContraindications: Boolean = false,
  var lead: RealmList<BlockElement>? = null
) : RealmObject(), CascadeDeletable {

  // Maps the stored trend string to its Trend value
  fun getTrend(): Trend = when (trend) {
    "up" -> Trend.UP
    "down" -> Trend.DOWN
    else -> Trend.NONE
  }

  // Null lists and references are skipped through the safe calls. detailsList, posts and
  // pollResults go through cascadeDeleteAllFromRealm, while the other lists use
  // RealmList.deleteAllFromRealm, which removes the referenced objects from the Realm rather than
  // only emptying the list.
  override fun cascadeDelete() {
    detailsList?.cascadeDeleteAllFromRealm()
    rubrics?.deleteAllFromRealm()
    themes?.deleteAllFromRealm()
    formats?.deleteAllFromRealm()
    links?.deleteAllFromRealm()
    mainPhoto?.deleteFromRealm()
    testResults?.deleteAllFromRealm()
    lead?.deleteAllFromRealm()
    posts?.cascadeDeleteAllFromRealm()
    pollResults?.cascadeDeleteAllFromRealm()
    votes?.deleteAllFromRealm()
    // This must stay last, because a deleted Realm object becomes invalid and its fields can no
    // longer be read.
    deleteFromRealm()
  }

  // Each value must match the Kotlin property name exactly, since Realm resolves query fields by
  // these strings; renaming a property without updating its constant breaks those queries at
  // runtime.
  companion object {
    const val ID: String = "id"
    const val HEADER: String = "header"
    const val SUBHEADER: String = "subheader"
    const val PUBLISH_AT: String = "publishAt"
    const val ALIAS: String = "alias"

    /**
     * These name the timestamp and favorite fields by the same rule.
     */
    const val LAST_VISITED_TIME: String = "lastVisitedTimeStamp"
    const val UPDATES_TIMESTAMP: String = "updateTimeStamp"
    const val IS_FAVORITE: String = "isFavorite"
  }
}
