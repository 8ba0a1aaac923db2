/*
 * Groups the parsed parts of one rubric's digest in a single mutable holder. Weather, currency,
 * traffic and the photo, video, path and opinion lists may be null, while config, meta,
 * supercovers and news are always present.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject

/**
 * Unlike the stored objects it carries, this class does not extend RealmObject.
 */
open class ParsedDigestBundle (
    var rubricName: String,
    var config: List<ConfigItemStoredObject>,
    var meta: DigestMetaStoredObject,
    var weather: WeatherStoredObject?,
    var currency: CurrencyStoredObject?,
    var traffic: TrafficStoredObject?,
    var supercoverList: List<SupercoverStoredObject>,
    var newsList: List<NewsDetailsStoredObject>,
    var photoList: List<PhotoOfTheDayStoredObject>?,
    var videoList: List<VideoOfTheDayStoredObject>?,
    var path: List<PathStoredObject>?,
    var opinionList: ArrayList<OpinionStoredObject>?
)
