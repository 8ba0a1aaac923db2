/*
 * Builds the news feature's Dagger graph and gives its workers, activities and fragments their
 * dependencies. NewsComponent combines the bindings of NewsModule with the provision methods of
 * NewsDependencies. Through NewsApi and NavigableApplicationComponent it also offers values to
 * callers outside the graph. Screens reach an instance through getComponent, which asks CoreApp's
 * newsFeatureComponent for it. Each inject call fills one object's fields and must run before that
 * object reads them.
 */
package ru.fenroria.news.lib.news.presentation.di

import android.app.Activity
import android.app.Application
import android.content.Context
import dagger.Component
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent
import ru.fenroria.news.lib.core.di.NavigableApplicationComponent
import ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker
import ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker
import ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker
import ru.fenroria.news.lib.news.presentation.ui.activity.ForumActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.StoriesActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.StoriesContainerFragment
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.StoryDisplayFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractModularFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestVideoFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoritePagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SearchFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.StoriesFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoViewFragment

@NewsScope
@Component(dependencies = [NewsDependencies::class], modules = [NewsModule::class])
interface NewsComponent : NavigableApplicationComponent, NewsApi {

    /**
     * Provision method: callers outside the graph get the DbProxy bound in NewsModule or
     * NewsDependencies; Dagger must find that binding when building, or the build fails.
     */
    fun newsDbProxy(): DbProxy

    fun inject(worker: FontankaMigrationWorker)
    fun inject(worker: NgsMigrationWorker)
    fun inject(worker: WeltelorMigrationWorker)
    fun inject(activity: ForumActivity)
    fun inject(activity: StoriesActivity)
    fun inject(fragment: StoriesContainerFragment)
    fun inject(activity: NewStoriesActivity)
    fun inject(fragment: StoryDisplayFragment)
    /**
     * Injection follows the declared parameter type, so a subclass passed here gets only the
     * fields of AbstractModularFragment and its supertypes, not its own.
     */
    fun inject(fragment: AbstractModularFragment)
    fun inject(fragment: DigestFragment)
    fun inject(fragment: DigestPhotoFragment)
    fun inject(fragment: DigestVideoFragment)
    fun inject(fragment: FavoriteFragment)
    fun inject(fragment: FavoritePagerFragment)
    fun inject(fragment: GalleryFragment)
    fun inject(fragment: HistoryFragment)
    fun inject(fragment: HistoryPagerFragment)
    fun inject(fragment: NewsDetailsFragment)
    fun inject(fragment: NewsListFragment)
    fun inject(fragment: NewsPagerFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: SendMistakeFragment)
    fun inject(fragment: StoriesFragment)
    fun inject(fragment: VideoFragment)
    fun inject(fragment: VideoViewFragment)

    companion object {
        // NewsModule is built with the given Context, and newsDependencies must be set, since
        // build() throws IllegalStateException when a component dependency is missing; every call
        // returns a new, separate graph.
        fun create(newsDependencies: NewsDependencies, context: Context): NewsComponent {
            return DaggerNewsComponent.builder()
                    .newsModule(NewsModule(context))
                    .newsDependencies(newsDependencies)
                    .build()
        }
    }
}

/**
 * Throws ClassCastException if the application is not a CoreApp or if newsFeatureComponent returns
 * something other than a NewsComponent.
 */
fun Activity.getComponent(): NewsComponent = ((this.application) as CoreApp).newsFeatureComponent() as NewsComponent
