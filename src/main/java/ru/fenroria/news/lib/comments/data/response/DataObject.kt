/*
 * Bundles a list of comment branches with meta information, both of them nullable.
 */
package ru.fenroria.news.lib.comments.data.response

data class DataObject(val commentBranches: List<CommentObject>?,
                      val meta: MetaObject?)
