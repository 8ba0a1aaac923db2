package ru.fenroria.news.lib.news.presentation.model.logic

import android.util.Patterns
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DigestResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.ListResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.UrlResolvedLink
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.ui.BrowserScreen
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.exception.LinkResolvingException
import ru.fenroria.news.lib.news.presentation.facade.screen.DigestScreen
import ru.fenroria.news.lib.news.presentation.model.digest.DigestFragmentParams
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController

/**
 * Логика разрешения ссылок на статьи новостей.
 *
 * Данная логика инкапсулирует в себе разрешение ссылок на статью любого типа
 * (список, дайджест или страница статьи), а так же навигацию к экрану,
 * соответствующему определённой ссылке.
 *
 * @property resolveNewsLinkInteractor распознаватель ссылок
 * @property router роутер
 * @property navigationController контроллер навигации
 */
class LinkResolveLogic(private val resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
                       private val router: CustomRouter,
                       private val navigationController: NavigationController) {

    /**
     * Shared by resolveLink and checkCustomUrl, so starting either one cancels the other.
     */
    private var disposable: Disposable? = null

    /**
     * Переход на экран детальной информации
     *
     * @param regionId      идентификатор региона
     * @param recordId      оригинальный идентификатор записи
     */
    private fun onDetailsResolved(regionId: String?, recordId: String?) {
        // A null or non-numeric region falls back to 0.
        val regionIdParsed = regionId?.toIntOrNull() ?: 0
        val recordIdLong = recordId?.toLongOrNull()
        // A numeric record id opens details by entry id; any other non-null string, e.g. "abc-12",
        // is passed on as oldId instead.
        if (recordIdLong != null) {
            navigationController.navigateToDetails(router,
                DetailsParams(
                    newsId = recordIdLong,
                    regionId = regionIdParsed,
                )
            )
        } else if (recordId != null) {
            navigationController.navigateToDetails(router,
                DetailsParams(
                    newsAlias = recordId,
                    regionId = regionIdParsed,
                )
            )
        }
    }

    /**
     * Переход на экран дайджеста
     *
     * @param rubricName    категория
     * @param title         заголовок
     */
    private fun onDigestResolved(rubricName: String?, title: String?) {
        // The flag is true only when the title is null or empty, so "" and null behave alike.
        val hasFeeling = title.isNullOrEmpty()
        router.navigateTo(DigestScreen(DigestFragmentParams(rubricName ?: "", title ?: "", hasFeeling)))
    }

    /**
     * Переход на экран списка
     *
     * @param regionId      идентификатор региона
     * @param rubricName    категория
     * @param themeId       идентификатор темы
     * @param tagName       тэг
     * @param formatName    формат записи
     * @param title         заголовок
     * @param isReplace     заменить текущий экран
     */
    private fun onListResolved(regionId: String?,
                               rubricName: String?,
                               themeId: String?,
                               tagName: String?,
                               formatName: String?,
                               title: String?,
                               isReplace: Boolean = false,
                               themeAliasName: String?) {
        // Same rule as for details: a null or non-numeric region becomes 0.
        val regionIdParsed = regionId?.toIntOrNull() ?: 0
        val listParams = NavigationController.ListParams(
                title = title ?: "",
                rubric = rubricName ?: "",
                theme = themeId ?: "",
                tag = tagName ?: "",
                format = formatName ?: "",
                query = "",
                regionId = regionIdParsed,
                themeAlias = themeAliasName ?: ""
        )

        navigationController.navigateToList(router, listParams, isReplace)
    }

    /**
     * Переход на веб-страницу
     *
     * @param url ссылка на веб-страницу
     */
    private fun onUrlResolved(url: String) {
        router.navigateTo(BrowserScreen(WebParams(url, "")))
    }

    /**
     * Отмена разрешения ссылки.
     *
     * Данный метод должен вызываться из соответствующего метода
     * жизненного цикла, например из onDestroy.
     */
    fun cancel() {
        disposable?.dispose()
    }

    /**
     * Проверка кастомной ссылки
     */
    fun checkCustomUrl(link: String, title: String) {
        // Disposing first drops any earlier pending resolution, so only the latest link can
        // navigate.
        disposable?.dispose()
        disposable = resolveNewsLinkInteractor
            .resolveLink(link)
            .subscribe({ resolvedLink ->
                if (resolvedLink is ListResolvedLink) {
                    onListResolved(
                        regionId = resolvedLink.regionId,
                        rubricName = resolvedLink.rubricName,
                        themeId = resolvedLink.themeId,
                        tagName = resolvedLink.tagName,
                        formatName = resolvedLink.formatName,
                        title = title,
                        isReplace = true,
                        themeAliasName = resolvedLink.themeAliasName
                    )
                }
            }, {})
    }

    /**
     * Обработка ошибки
     */
    fun onLinkResolvingError(exception: Throwable) {
        if (exception is LinkResolvingException) {
            // A failed link is opened in the browser only if it looks like a web URL; other errors
            // are dropped.
            if (exception.failedLink.isNotEmpty() && Patterns.WEB_URL.matcher(exception.failedLink).matches()) {
                onUrlResolved(exception.failedLink)
            }
        }
    }

    /**
     * Обработка полученной ссылки и переход на соответствующий экран
     */
    fun openLinkResolve(it: ResolvedLink?, title: String) {
        // A null link or an unlisted subtype matches no branch and does nothing.
        when (it) {
            is DigestResolvedLink -> onDigestResolved(
                rubricName = it.rubricName,
                title = title
            )

            is ListResolvedLink -> onListResolved(
                regionId = it.regionId,
                rubricName = it.rubricName,
                themeId = it.themeId,
                tagName = it.tagName,
                formatName = it.formatName,
                title = title,
                themeAliasName = it.themeAliasName
            )

            is DetailsResolvedLink -> onDetailsResolved(
                regionId = it.regionId,
                recordId = it.recordId
            )

            is DetailsByOldIdResolvedLink -> onDetailsResolved(
                regionId = it.regionId,
                recordId = it.recordId
            )

            is UrlResolvedLink -> onUrlResolved(
                url = it.url
            )
        }
    }

    /**
     * Разрешение ссылки.
     *
     * В зависимости от указанной ссылки метод будет
     * автоматически открывать соответствующий экран.
     *
     * @param link ссылка на статью
     * @param title заголовок ссылки
     */
    fun resolveLink(link: String, title: String) {
        // A newer call cancels the previous one, so a slow earlier result never opens a screen
        // after a later link.
        disposable?.dispose()
        disposable = resolveNewsLinkInteractor.resolveLink(link)
            .subscribe(
                { openLinkResolve(it, title) },
                { onLinkResolvingError(it) }
            )
    }

    /**
     * Разрешение ссылки без перехода на экран
     */
    fun resolveLink(link: String): Single<ResolvedLink> =
        resolveNewsLinkInteractor.resolveLink(link)
}
