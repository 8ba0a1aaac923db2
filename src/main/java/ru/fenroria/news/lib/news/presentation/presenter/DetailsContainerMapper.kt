/*
 * Turns a loaded NewsDetailsContainer into a HandledNewsDetailsContainer, first recording the news
 * id on the presenter and setting up its vote and image-poll controllers, then delegating to the
 * presenter's detailsFactory with the params' order.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.containers.HandledNewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem

internal class DetailsContainerMapper(
	private val presenter: NewsDetailsFragmentPresenter,
	private val params: DetailsParams
) : (NewsDetailsContainer) -> HandledNewsDetailsContainer {

	override fun invoke(container: NewsDetailsContainer): HandledNewsDetailsContainer {
		presenter.recordId = container.newsDetails.id
		// Runs only when the stored recordId is non-null, so a missing id skips all controller
		// setup.
		presenter.recordId?.let { newsId ->
			presenter.articleVotesController.setNewsId(newsId)
			container.newsDetails.detailsList.forEach { item ->
				if (item is ImagesPollItem){
					// Called once per ImagesPollItem, in list order, with that item's id.
					presenter.pollImagesController.setData(newsId, presenter.regionId, item.id)
				}
			}
		}
		// Runs whether or not an id was present.
		return presenter.detailsFactory.handleDetailsContainer(
			container,
			params.order,
			presenter.adsHandler,
			presenter.preferencesFacade
		)
	}

}
