/*
 * Holds a support message with phone, email and attachment strings, all defaulting empty.
 */
package ru.fenroria.news.lib.support.domain.entity

import java.util.Collections

class SupportFeedback(val content: String = "",
                      val phone: String = "",
                      val email: String = "",
                      val attaches: List<String> = Collections.emptyList())
