/*
 * Dagger component for the profile feature. It builds its graph from ProfileModule plus the
 * provision methods of a ProfileDependencies instance, and exposes the public ProfileApi and the
 * navigation component contract. Callers obtain it through create and pass each profile fragment
 * to the matching inject overload to fill its injected members. profileDbProxy is exposed directly
 * to outside callers.
 */
package ru.fenroria.news.lib.profile.di

import dagger.Component
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.di.NavigableApplicationComponent
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserDetailsParentFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WebFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment

/**
 * Any binding that ProfileModule does not declare must come from ProfileDependencies, or Dagger
 * fails at build time.
 */
@Component(
        modules = [ProfileModule::class],
        dependencies = [ProfileDependencies::class]
)
/**
 * Bindings with this scope are created once per component instance.
 */
@ProfileScope
interface ProfileComponent : ProfileApi, NavigableApplicationComponent {

    fun profileDbProxy(): DbProxy

    // Presentation
    fun inject(fragment: AboutCompanyFragment)
    /**
     * Each overload fills the injected members of one fragment type, chosen by the argument's
     * static type.
     */
    fun inject(fragment: UserDetailsParentFragment)
    fun inject(fragment: AboutTheAppFragment)
    fun inject(fragment: CommentListFragment)
    fun inject(fragment: NotificationsFragment)
    fun inject(fragment: NewsWidgetSettingsFragment)
    fun inject(fragment: WeatherWidgetSettingsFragment)
    fun inject(fragment: UserCommentsFragment)
    fun inject(fragment: CommentatorProfileFragment)
    fun inject(fragment: WebFragment)
    fun inject(fragment: ProfileFragment)
    fun inject(fragment: UserProfileEditFragment)

    fun inject(fragment: UserAnswersFragment)

    companion object {
        // The generated builder needs the dependencies instance before build; without it, build
        // throws.
        fun create(profileDependencies: ProfileDependencies): ProfileComponent = DaggerProfileComponent
                .builder()
                .profileDependencies(profileDependencies)
                .build()
    }
}
