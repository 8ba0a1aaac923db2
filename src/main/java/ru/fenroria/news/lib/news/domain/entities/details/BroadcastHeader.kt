package ru.fenroria.news.lib.news.domain.entities.details

/**
 * @param isStarted показывает, начался ли переход в статус онлайн у новости или нет
 * @param newPostsFirst показывает, новые посты должны идти сверху или снизу
 */
class BroadcastHeader(
    val isStarted: Boolean,
    var newPostsFirst: Boolean = true) : DetailsItem {

    /**
     * Equality and hash use only isStarted, so two headers differing just in newPostsFirst compare
     * equal and share a hash; toggling newPostsFirst never changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BroadcastHeader

        if (isStarted != other.isStarted) return false

        return true
    }

    override fun hashCode(): Int = isStarted.hashCode()
}
