/*
 * Function object that reads the userId string from AccessData, for use as a Single map step.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import ru.fenroria.news.lib.authorization.domain.entity.AccessData

internal object UserIdMapper : (AccessData) -> String {
    override fun invoke(accessData: AccessData): String {
        return accessData.userId
    }
}
