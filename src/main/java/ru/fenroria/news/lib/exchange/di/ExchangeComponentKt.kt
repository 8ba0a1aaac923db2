package ru.fenroria.news.lib.exchange.di

import android.app.Activity
import ru.fenroria.news.lib.core.CoreApp

/**
 * [getComponent] - Функция расширение, достает компонент, изолированный scope для теескойн фичи [ExchangeComponent]
 *
 * **Параметры:**
 * - null
 *
 * **Возврат:**
 * [ExchangeComponent] - компонент для теескойн фичи
 */
fun Activity.getComponent(): ExchangeComponent =
    (application as CoreApp).exchangeFeatureComponent() as ExchangeComponent
