/*
 * Contract to set an Int top comments list id and read one back.
 */
package ru.fenroria.news.lib.comments.domain.entity

interface TopCommentsLogic {

    fun onTopCommentsListChanged(id: Int)

    fun getTopCommentsListId():Int

}
