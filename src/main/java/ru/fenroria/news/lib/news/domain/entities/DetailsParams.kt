/*
 * Details request with nullable id and alias, where region, refresh flag and order have defaults.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.details.Order

class DetailsParams(
    val id: Long?,
    val alias: String?,
    val regionId: Int = 0,
    val isForcedUpdate: Boolean = false,
    val order: Order = Order.DEFAULT
)
