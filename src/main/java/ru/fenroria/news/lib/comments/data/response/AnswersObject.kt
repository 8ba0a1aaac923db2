/*
 * Holds one answer as found in responses; every field is nullable with a null default, and
 * parentAnswersObject lets one answer hold another AnswersObject, forming a chain.
 */
package ru.fenroria.news.lib.comments.data.response

import ru.fenroria.news.lib.comments.domain.entity.User

data class AnswersObject
    (var id: Long? = null,
     val date: String? = null,
     val directParentId: Long? = null,
     val inTop: Boolean? = null,
     val links: LinksObject? = null,
     val parentId: Long? = null,
     val parentPosition: Int? = null,
     var text: String? = null,
     val user: User? = null,
     var votesMinus: Int? = null,
     var votesPlus: Int? = null,
     var parentAnswersObject: AnswersObject? = null,
     var recordId: Long? = null)
