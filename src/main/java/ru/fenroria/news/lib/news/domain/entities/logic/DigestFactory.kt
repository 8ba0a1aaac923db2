/*
 * Declares asynchronous building of a digest container from its config and params as an RxJava
 * Single, with an ads handler that places ads among the digest's section items.
 */
package ru.fenroria.news.lib.news.domain.entities.logic

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem

interface DigestFactory {
    fun createDigestContainer(configContainer: DigestConfigContainer,
                              params: DigestParams,
                              adsHandler: AdsHandler<SectionItem>): Single<DigestContainer>
}
