/*
 * Holds the rubrics, themes and hot news of the menu, and all three are optional.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key hot_news is read into hotNews.
 */
class MenuResponse(val rubrics: RubricsResponseObject?, val themes: ThemesResponseObject?,
                   @SerializedName("hot_news") val hotNews: HotNewsResponseObject?)
