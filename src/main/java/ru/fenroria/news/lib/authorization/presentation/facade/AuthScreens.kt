/*
 * Builds the navigation screens of the authorization flow, each a FragmentScreen whose lambda
 * creates a new fragment whenever the navigator opens that screen, so no fragment instance is
 * shared between navigations.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment
import ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RulesFragment

fun AuthorizationScreen() = FragmentScreen {
    AuthFragment.newInstance()
}

fun RegistrationScreen() = FragmentScreen {
    RegistrationFragment.newInstance()
}

/**
 * The number is captured by the lambda and handed to every fragment it creates, so reopening this
 * screen object reuses the same number.
 */
fun ConfirmationScreen(number: String) = FragmentScreen {
    PhoneConfirmationFragment.newInstance(number)
}

fun RestorePasswordScreen() = FragmentScreen {
    RestorePasswordFragment.newInstance()
}

/**
 * As with ConfirmationScreen, the captured number is passed unchanged to each new
 * ChangePasswordFragment.
 */
fun ChangePasswordScreen(number: String) = FragmentScreen {
    ChangePasswordFragment.newInstance(number)
}

fun RulesScreen() = FragmentScreen {
    RulesFragment.newInstance()
}
