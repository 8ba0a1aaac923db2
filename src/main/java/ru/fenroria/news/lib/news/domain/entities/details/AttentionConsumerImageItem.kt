/*
 * Details list item holding two boolean flags, both false unless set.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class AttentionConsumerImageItem(
    val isBaa: Boolean = false,
    val isContraindications: Boolean = false
) : DetailsItem
