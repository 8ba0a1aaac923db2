/*
 * Models one record: id, commentsCount and viewsCount are non-null Long, while all other fields
 * are nullable. mainPhoto is built by MainPhotoDeserializer through Gson's @JsonAdapter rather
 * than by default reflection, and formats, rubrics and themes share CategoryResponseObject.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter
import ru.fenroria.news.lib.news.data.response.deserializer.MainPhotoDeserializer

class Record(
  val id: Long,
  val commentsCount: Long,
  val customUrl: String?,
  val formats: List<CategoryResponseObject>?,
  val header: String?,
  val lead: String?,
  @JsonAdapter(MainPhotoDeserializer::class) val mainPhoto: PhotoBlockResponseObject?,
  val publishAt: String?,
  val updatedAt: String?,
  val rubrics: List<CategoryResponseObject>?,
  val subheader: String?,
  val themes: List<CategoryResponseObject>?,
  val viewsCount: Long,
  val type: String?,
  val urls: Urls?
)
