package ru.fenroria.news.lib.news.presentation.model.logic

import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.presentation.facade.screen.DigestScreen
import ru.fenroria.news.lib.news.presentation.model.digest.DigestFragmentParams
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController

/**
 * Логика работы бокового меню (переполнения).
 *
 * @property getMenuInteractor интерактор получения данных для меню
 * @property linkClickListener обработчик перехода по ссылкам
 * @property viewController контроллер отображения меню
 * @property router роутер экранов
 */
class OverflowMenuLogic(
        private val getMenuInteractor: GetMenuInteractor,
        private val linkClickListener: (link: String, title: String) -> Unit,
        private val viewController: ViewController,
        private val router: CustomRouter,
        private val navigationController: NavigationController
) {

    /**
     * Интерфейс визуального контроллера бокового меню (переполнения).
     */
    interface ViewController {

        /**
         * Задаёт новые данные для отображения
         */
        fun setMenuData(container: OverflowMenuContainer)

        /**
         * Показывает или скрывает боковое меню.
         *
         * @param isShown TRUE, если меню должно быть показано
         */
        fun showMenu(isShown: Boolean)

        /**
         * Задаёт горячую новость
         *
         * @param hotNew новость
         */
        fun setHotNew(hotNew: HotNew)
    }

    /** Контейнер данных для отображения */
    private var menuContainer: OverflowMenuContainer? = null

    private var disposable: Disposable? = null
    /**
     * Kept separate from the menu subscription so that reloading the menu does not drop the
     * hot-news stream.
     */
    private var disposableNewHot: Disposable? = null

    init {
        // Subscribes as soon as the object is built, before any menu is loaded.
        hotNewsListener()
    }

    /**
     * Отменяет логику.
     *
     * Данный метод должен вызываться из соответствующего метода
     * жизненного цикла, например из onDestroy.
     */
    fun cancel() {
        // Both the menu load and the hot-news subscription are disposed here.
        disposable?.dispose()
        disposableNewHot?.dispose()
    }

    /**
     * Подписывается на получение горячих новостей
     */
    fun hotNewsListener() {
        disposableNewHot?.dispose()
        disposableNewHot = getMenuInteractor.getHotNews()
            .subscribe(
                { hotNew: HotNew -> if (hotNew.text.isNotEmpty()) viewController.setHotNew(hotNew) },
                {})
    }

    /**
     * Запрашивает данные для бокового меню
     *
     * @param isForcedUpdate признак принудительной загрузки
     */
    fun loadMenu(isForcedUpdate: Boolean = false) {
        // A repeated load cancels the previous request, so an older result cannot overwrite a
        // newer one.
        disposable?.dispose()
        disposable = getMenuInteractor.loadMenu(isForcedUpdate)
                .subscribe(
                        {
                            // Stored before the view update so that onMenuButtonClicked can open
                            // the menu once data has arrived.
                            menuContainer = it
                            viewController.setMenuData(it)
                        },
                        {}
                )
    }

    /**
     *  Действие при нажатии на раздел "Избранное"
     */
    fun onFavoriteClicked() {
        viewController.showMenu(false)
        navigationController.navigateToFavoriteList(router)
    }

    /**
     *  Действие при нажатии на раздел "История"
     */
    fun onHistoryClicked() {
        viewController.showMenu(false)
        navigationController.navigateToHistoryList(router)
    }

    /**
     * Вызывается при нажатии на кнопку меню.
     *
     * В результате метод покажет боковое меню,
     * если данные для него будут успешно загружены.
     */
    fun onMenuButtonClicked() {
        // Until the first successful load the button does nothing; a failed load leaves the menu
        // closed.
        if (menuContainer != null) {
            viewController.showMenu(true)
        }
    }

    /**
     * Вызывается при нажатии на рубрику в боковом меню.
     *
     * @param rubricItem элемент, по которому произошёл клик
     */
    fun onRubricClicked(rubricItem: RubricItem) {
        viewController.showMenu(false)
        linkClickListener(rubricItem.url, rubricItem.title)
    }

    /**
     * Вызывается при нажатии на тему в боковом меню.
     *
     * @param themeItem элемент, по которому произошёл клик
     */
    fun onThemeClicked(themeItem: ThemeItem) {
        viewController.showMenu(false)
        linkClickListener(themeItem.link, themeItem.title)
    }

    /**
     * Открывает дайджест рубрики по её идентификатору
     *
     * @param id рубрики
     * @param title рубрики
     */
    fun onRubricClicked(id: Long, title: String) {

        // Nothing happens if the menu is not loaded yet or has no rubric with this id.
        val rubricPath = getRubricPath(id, menuContainer) ?: return

        router.navigateTo(DigestScreen(DigestFragmentParams(rubricPath, title, false)))
    }

    companion object {

        /**
         * Возвращает путь рубрики по ее id
         *
         * @param id рубрики
         * @param overflowMenuContainer текущее меню
         *
         * @return путь рубрики по ее id
         */
        fun getRubricPath(
                id: Long,
                overflowMenuContainer: OverflowMenuContainer?
        ): String? {

            var path: String? = null

            overflowMenuContainer?.rubricsList?.let { itRubric ->
                if (itRubric.isNotEmpty()) {
                    itRubric.forEach {
                        if (it is RubricItem) {
                            // The Long id is narrowed to Int, so ids beyond the Int range wrap and
                            // may not match. If several rubrics match, the last one wins.
                            if (it.id == id.toInt()) {
                                path = it.path
                            }
                        }
                    }
                }
            }

            return path
        }
    }
}
