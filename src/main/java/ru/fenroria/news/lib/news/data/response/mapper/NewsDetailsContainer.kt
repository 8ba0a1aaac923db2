/*
 * Bundles the Realm lists for one news details entry (detail blocks, posts, test results, cards
 * and lead blocks) together with a test counter in a single read-only holder. Only the test
 * results list is non-null.
 */
package ru.fenroria.news.lib.news.data.response.mapper

import io.realm.RealmList
import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement
import ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject

internal class NewsDetailsContainer(
		val detailsList: RealmList<BlockElement>?,
		val postsList: RealmList<PostItemStoredObject>?,
		val testResultsList: RealmList<TestResultStoredObject>,
		val testCounter: Int,
		val cards: RealmList<CardItemStoredObject>?,
		val lead: RealmList<BlockElement>?)
