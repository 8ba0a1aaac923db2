/*
 * Exposes parsing of an image poll response into its stored form as a function object that can be
 * passed to a map operator.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.PollImagesResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject

internal object PollImagesResponseMapper : (PollImagesResponse) -> ImagesPollStoredObject {
    override fun invoke(response: PollImagesResponse): ImagesPollStoredObject = response.parse()
}
