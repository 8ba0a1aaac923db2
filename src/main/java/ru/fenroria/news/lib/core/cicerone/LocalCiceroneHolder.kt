/*
 * Lazily creates and caches one Cicerone, each with its own CustomRouter, per container tag, so
 * each container keeps a separate navigation stack across calls. The named properties call
 * getCicerone with fixed tags and share the same map as any other tag.
 */
package ru.fenroria.news.lib.core.cicerone

import com.github.terrakok.cicerone.Cicerone
import ru.fenroria.news.lib.core.utils.CustomRouter

class LocalCiceroneHolder : LocalCicerone {
    /**
     * The first call for a tag creates the instance. Later calls with the same tag return that
     * same instance.
     */
    override fun getCicerone(containerTag: String): Cicerone<CustomRouter> {
        if (containers.containsKey(containerTag).not()) {
            containers[containerTag] = Cicerone.create(CustomRouter())
        }
        return containers[containerTag]!!
    }

    val newsCicerone: Cicerone<CustomRouter>
        get() = getCicerone(NEWS)

    val afishaCicerone: Cicerone<CustomRouter>
        get() = getCicerone(AFISHA)

    val exchangeCicerone: Cicerone<CustomRouter>
        get() = getCicerone(EXCHANGE)

    val videoCicerone: Cicerone<CustomRouter>
        get() = getCicerone(VIDEO)

    val profileCicerone: Cicerone<CustomRouter>
        get() = getCicerone(PROFILE)

    val weatherCicerone: Cicerone<CustomRouter>
        get() = getCicerone(WEATHER)

    private val containers = HashMap<String, Cicerone<CustomRouter>>()

    companion object {
        private const val NEWS = "news"
        private const val AFISHA = "afisha"
        private const val EXCHANGE = "exchange"
        private const val VIDEO = "video"
        private const val WEATHER = "weather"
        private const val PROFILE = "profile"
    }

}
