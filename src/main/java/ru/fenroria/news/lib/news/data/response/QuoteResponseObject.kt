/*
 * Quote block with author and text, usable anywhere a BlockElementResponseObject is expected.
 */
package ru.fenroria.news.lib.news.data.response

class QuoteResponseObject(
  val author: String,
  val text: String
) : BlockElementResponseObject
