/*
 * Saves a single company data record in Realm and reads it back, turning stored title and link
 * items into a map. Each public call opens its own Realm instance from the wrapper and closes it
 * in finally. storeCompanyData runs in a manual transaction that removes the first stored record
 * before copying in the new one, and returns false after cancelling on any exception.
 * getCompanyData falls back to CompanyData.empty() when reading throws or when the stored item
 * list is empty.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.realm.Realm
import io.realm.RealmList
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.profile.data.storage.entity.CompanyDataStoredObject
import ru.fenroria.news.lib.profile.data.storage.entity.DataItemStoredObject
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

class CompanyDataStorageImpl(private val realmWrapper: RealmWrapper) : CompanyDataStorage {

    /**
     * Null titles and links become empty strings, and duplicate titles collapse because toMap
     * keeps the last pair: items (A, x) and (A, y) give {A=y}.
     */
    private fun createDataFrom(data: RealmList<DataItemStoredObject>?): Map<String, String> {
        if (data.isNullOrEmpty()) return mapOf()
        return data.map { it.title.orEmpty() to it.link.orEmpty() }
                .toMap()
    }

    private fun getStoredCompanyData(realm: Realm): CompanyData {
        val storedObject = realm.where(CompanyDataStoredObject::class.java)
                .findFirst()
        // Only a found record with an empty list returns early. With no record, storedObject is
        // null, this check is false, and the code below builds data from an empty map, empty legal
        // info and timestamp 0.
        if (storedObject?.data?.isEmpty() == true) return CompanyData.empty()
        return CompanyData(createDataFrom(storedObject?.data),
                storedObject?.legalInfo.orEmpty(),
                storedObject?.timeStamp ?: 0L)
    }

    private fun updateCompanyData(realm: Realm, companyData: CompanyData) {
        realm.where(CompanyDataStoredObject::class.java)
                .findFirst()
                ?.cascadeDelete()

        val data = RealmList<DataItemStoredObject>()
        // The map value is passed first and the key second. The constructor's parameter order must
        // match, so that createDataFrom reads the key back as title and the value as link.
        companyData.dataMap.forEach { data.add(DataItemStoredObject(it.value, it.key)) }
        realm.copyToRealm(CompanyDataStoredObject(data, companyData.legalInfo, companyData.timestamp))
    }

    override fun getCompanyData(): CompanyData {
        val realm = realmWrapper.realmInstance
        return try {
            getStoredCompanyData(realm)
        } catch (e: Exception) {
            CompanyData.empty()
        } finally {
            realm.close()
        }
    }

    override fun storeCompanyData(companyData: CompanyData): Boolean {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            updateCompanyData(realm, companyData)
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            // Cancel only while the transaction is still open. If commitTransaction already ran,
            // there is nothing to roll back.
            if (realm.isInTransaction) realm.cancelTransaction()
            false
        } finally {
            realm.close()
        }
    }
}
