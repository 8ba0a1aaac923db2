package ru.fenroria.news.lib.core.utils

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

/**
 * 0x32 is 50, so this is 50 MB.
 */
const val SIZE_DATA_DB = 0x00000032 * 1024 * 1024

/**
 * Returns the list unchanged when it's too short for the requested window, rather than a partial
 * slice.
 */
fun <T> List<T>?.applyLimitOffset(limit: Int, offset: Int): List<T>? = when {
	(limit > 0 && this != null && this.size >= limit + offset) -> this.subList(offset, limit + offset)
	(limit == 0 && offset > 0 && this != null && this.size >= offset) -> this.subList(offset, this.size)
	else -> this
}

fun <T : RealmObject> updateRealmList(dbList: RealmList<T>?, updateList: List<T>?, realm: Realm): RealmList<T>? {
	return if (!updateList.isNullOrEmpty()) {
		// Old elements are deleted from Realm before the copies are added; an empty or null update
		// keeps the existing list.
		dbList?.deleteAllFromRealm()

		RealmList<T>().apply {
			updateList.forEach {
				add(realm.copyToRealm(it))
			}
		}
	} else dbList
}

fun <T : RealmObject> updateCascadeRealmList(dbList: RealmList<T>?, updateList: List<T>?, realm: Realm): RealmList<T>? {
	return if (!updateList.isNullOrEmpty()) {
		// Unlike updateRealmList, an empty or null update returns null and leaves dbList
		// undeleted.
		dbList?.cascadeDeleteAllFromRealm()

		RealmList<T>().apply {
			updateList.forEach {
				add(realm.copyToRealm(it))
			}
		}
	} else null
}

fun <T : RealmObject> copyListToRealm(list: List<T>?, realm: Realm) {
	if (!list.isNullOrEmpty()) list.forEach { realm.copyToRealm(it) }
}

fun compactOnLaunch(totalBytes: Long, usedBytes: Long): Boolean {
	// Totalbytes refers to the size of the file on disk in bytes (data + free space)
	// usedBytes refers to the number of bytes used by data in the file

	// Compact if the file is over 50MB in size and less than 50% 'used'
	val maxSize = SIZE_DATA_DB
	// Floating-point division avoids integer truncation of the used ratio.
	return totalBytes > maxSize && usedBytes / totalBytes.toDouble() < 0.5
}

fun <T> List<T>?.getPage(page: Int, pageSize: Int): List<T> {
	if (this.isNullOrEmpty()) return emptyList()

	// Pages are 1-based, e.g. page 2 of size 10 covers indices 10 to 19.
	val startPosition = (page - 1) * pageSize
	val endPosition = page * pageSize

	return when {
		// A start equal to size yields an empty sublist; page 0 or below gives a negative start
		// and subList throws.
		startPosition > this.size -> emptyList()
		else -> this.subList(startPosition, minOf(endPosition, this.size))
	}
}
