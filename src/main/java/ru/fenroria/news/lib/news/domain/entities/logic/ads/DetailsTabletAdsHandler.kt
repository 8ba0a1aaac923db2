/*
 * Leaves the details list unchanged; tablets get no ads from this handler.
 */
package ru.fenroria.news.lib.news.domain.entities.logic.ads

class DetailsTabletAdsHandler : AdsHandler<Any> {
    override fun addAds(list: MutableList<Any>) {}
}
