package ru.fenroria.news.lib.comments.domain.entity

/**
 * A reason a comment can be complained about; id 0 stands for "no reason chosen".
 */
data class ComplainReason(val id: Int, val name: String)
