/*
 * Builds navigation screens for the router, each a FragmentScreen whose lambda creates the
 * fragment through its newInstance factory. The lambda defers fragment creation until navigation
 * needs it, so the arguments passed to a screen function are captured and forwarded unchanged.
 * Profile, comments, widget settings, notifications, web pages and the support module's send-news
 * and feedback fragments are all reached this way.
 */
package ru.fenroria.news.lib.profile.presentation.facade.screen

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.profile.presentation.model.CommentListParams
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserDetailsParentFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WebFragment
import ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment
import ru.fenroria.news.lib.support.presentation.ui.SupportFragment

fun AboutCompanyScreen() = FragmentScreen {
    AboutCompanyFragment.newInstance()
}

fun AboutTheAppScreen() = FragmentScreen {
    AboutTheAppFragment.newInstance()
}

fun CommentListScreen(params: CommentListParams) = FragmentScreen {
    CommentListFragment.newInstance(params)
}

fun CommentatorProfileScreen(profileId: Long) = FragmentScreen {
    CommentatorProfileFragment.newInstance(profileId)
}

/**
 * The default profile id of 0L is passed to the fragment like any other id, and what zero selects
 * is decided there.
 */
fun MyUserProfileScreen(profileId: Long = 0L) = FragmentScreen {
    UserDetailsParentFragment.newInstance(profileId)
}

fun NewsWidgetsSettingsScreen() = FragmentScreen {
    NewsWidgetSettingsFragment.newInstance()
}

fun NotificationsScreen() = FragmentScreen {
    NotificationsFragment.newInstance()
}

fun ProfileScreen() = FragmentScreen {
    ProfileFragment.newInstance()
}

/**
 * All three ids are optional and forwarded as given, including nulls, so a call with no arguments
 * passes three nulls to the fragment factory.
 */
fun SendNewsScreen(
    regionId: Int? = null,
    recordId: Long? = null,

    contactId: Long? = null
) = FragmentScreen {
    SendNewsFragment.newInstance(
        regionId,
        recordId,
        contactId,
    )
}

fun SendSupportFeedbackScreen() = FragmentScreen {
    SupportFragment.newInstance()
}

fun UserProfileEditScreen() = FragmentScreen {
    UserProfileEditFragment.newInstance()
}

fun WeatherWidgetsSettingsScreen() = FragmentScreen {
    WeatherWidgetSettingsFragment.newInstance()
}

/**
 * Only the link and the name are taken from the parameters, and they are passed to the fragment in
 * that order.
 */
fun WebFragmentScreen(params: WebParams) = FragmentScreen {
    WebFragment.newInstance(
        params.link,
        params.name
    )
}
