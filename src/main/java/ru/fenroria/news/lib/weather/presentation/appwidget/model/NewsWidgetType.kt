/*
 * Enumerates the news widget variants, and each constant supplies three things for its variant:
 * how to wrap a config and a news list into NewsWidgetData, which update strategy to create for a
 * given widget id, and which layout resource it uses. Because every member is abstract, adding a
 * constant forces all three to be defined.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.model

import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy.NewsWidget4x1UpdateStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy.NewsWidget4x2UpdateStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy.NewsWidget4x3UpdateStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy.NewsWidgetUpdateStrategy

enum class NewsWidgetType {
    Widget4x1 {
        // Every constant wraps its inputs unchanged in a plain NewsWidgetData, so the variants
        // differ only in the strategy and layout they return.
        override fun createWidgetData(
            config: NewsWidgetConfig,
            newsDetailsWidgets: List<NewsDetailsWidget>
        ): NewsWidgetData {
            return NewsWidgetData(config, newsDetailsWidgets)
        }

        // Creates a new strategy object on each call, bound to the widget id that was passed in.
        override fun getUpdateStrategy(widgetId: Int): NewsWidgetUpdateStrategy {
            return NewsWidget4x1UpdateStrategy(widgetId)
        }

        override val viewRes: Int
            get() = R.layout.new_widget_4x1
    },
    Widget4x2 {
        override fun createWidgetData(
            config: NewsWidgetConfig,
            newsDetailsWidgets: List<NewsDetailsWidget>
        ): NewsWidgetData {
            return NewsWidgetData(config, newsDetailsWidgets)
        }

        override val viewRes: Int
            get() = R.layout.new_widget_4x2

        override fun getUpdateStrategy(widgetId: Int): NewsWidgetUpdateStrategy {
            return NewsWidget4x2UpdateStrategy(widgetId)
        }
    },

    Widget4x3 {
        override fun createWidgetData(
            config: NewsWidgetConfig,
            newsDetailsWidgets: List<NewsDetailsWidget>
        ): NewsWidgetData {
            return NewsWidgetData(config, newsDetailsWidgets)
        }

        override fun getUpdateStrategy(widgetId: Int): NewsWidgetUpdateStrategy {
            return NewsWidget4x3UpdateStrategy(widgetId)
        }

        override val viewRes: Int
            get() = R.layout.news_widget_4x3
    },

    Widget4x1FONTANKA {
        override fun createWidgetData(
            config: NewsWidgetConfig,
            newsDetailsWidgets: List<NewsDetailsWidget>
        ): NewsWidgetData {
            return NewsWidgetData(config, newsDetailsWidgets)
        }

        override fun getUpdateStrategy(widgetId: Int): NewsWidgetUpdateStrategy {
            return NewsWidget4x3UpdateStrategy(widgetId)
        }

        override val viewRes: Int
            get() = R.layout.news_widget_4x3
    },

    Widget4x2FONTANKA {
        override fun createWidgetData(
            config: NewsWidgetConfig,
            newsDetailsWidgets: List<NewsDetailsWidget>
        ): NewsWidgetData {
            return NewsWidgetData(config, newsDetailsWidgets)
        }

        override fun getUpdateStrategy(widgetId: Int): NewsWidgetUpdateStrategy {
            return NewsWidget4x3UpdateStrategy(widgetId)
        }

        override val viewRes: Int
            get() = R.layout.news_widget_4x3
    };

    /**
     * Builds the data the widget renders; the list is stored as given, so an empty list yields
     * data with an empty list rather than null.
     */
    abstract fun createWidgetData(
        config: NewsWidgetConfig,
        newsDetailsWidgets: List<NewsDetailsWidget>
    ): NewsWidgetData

    /**
     * Creates the update strategy tied to widgetId; which strategy class is returned depends on
     * the constant.
     */
    abstract fun getUpdateStrategy(widgetId: Int): NewsWidgetUpdateStrategy

    /**
     * Resource id of the layout used for this widget variant.
     */
    abstract val viewRes: Int
}
