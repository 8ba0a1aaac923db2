package ru.fenroria.news.di

import ru.fenroria.news.lib.core.PushManager

/** Interface for retrieving service locator dependencies */
interface MainApi {

  /**
   * @return push manager
   */
  fun pushManager(): PushManager
}
