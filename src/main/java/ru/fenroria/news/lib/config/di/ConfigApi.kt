/*
 * Contract the config feature exposes to other code: its database proxy, the request, link and
 * preferences facades, and the news-link resolving interactor.
 */
package ru.fenroria.news.lib.config.di

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.LinkFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.DbProxy

interface ConfigApi {
    fun configDbProxy(): DbProxy
    fun requestFacade(): RequestFacade
    fun linkFacade(): LinkFacade
    fun preferencesFacade(): PreferencesFacade
    fun resolveNewsLinkInteractor(): ResolveNewsLinkInteractor
}
