/*
 * Writes the given auto container to the repository's news storage; the result is Unit, so it is
 * run only for that write and passes nothing on.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer

internal class AutoSaver(private val repository: NewsRepositoryImpl) : Function1<AutoContainer, Unit> {
    override fun invoke(items: AutoContainer) {
        repository.newsStorage.saveAuto(items)
    }

}
