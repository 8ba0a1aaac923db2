package ru.fenroria.news.lib.profile.domain.entity

import ru.fenroria.news.lib.core.interfaces.Filter

// Lets through only notifications whose id has not been seen yet
class UniqueNotificationFilter: Filter<UserNotification> {

    val set = HashSet<Long>()
    /**
     * HashSet.add returns false for an id already present, so only the first item with each id
     * passes until clear().
     */
    override fun filter(item: UserNotification): Boolean = set.add(item.id)

    override fun clear() {
        set.clear()
    }

}
