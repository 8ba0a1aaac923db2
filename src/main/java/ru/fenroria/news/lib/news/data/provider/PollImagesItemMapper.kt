/*
 * Wraps the parse extension on an image poll response in a function object, so it can be passed
 * straight to an Rx map step.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.PollImagesResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject

internal object PollImagesItemMapper : (PollImagesResponse) -> ImagesPollStoredObject {
    override fun invoke(response: PollImagesResponse): ImagesPollStoredObject = response.parse()
}
