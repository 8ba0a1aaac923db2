/*
 * Lists what the authorization module hands to the rest of the app: three presentation facades,
 * the logout interactor and a DbProxy, each reached through an accessor method on an implementing
 * component.
 */
package ru.fenroria.news.lib.authorization.di

import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.core.DbProxy

interface AuthApi {

    fun authFacade(): AuthFacade

    fun tokenFacade(): TokenAccessFacade

    fun profileFacade(): ProfileFacade

    fun logoutInteractor(): LogOutInteractor

    fun authDbProxy(): DbProxy
}
