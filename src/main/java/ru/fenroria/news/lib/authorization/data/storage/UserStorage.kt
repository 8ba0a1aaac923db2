package ru.fenroria.news.lib.authorization.data.storage

import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

interface UserStorage {
    /**
     * Сохранение данных пользователя
     * @param userProfile данные пользователя
     * @return false если данные не сохранены, true если сохранены
     */
    fun storeUserProfile(userProfile: UserProfile): Boolean
    /**
     * Returns UserProfile.empty when no user is stored.
     */
    fun getUserProfile(): UserProfile
    /**
     * Очистка данных пользователя (выход)
     * @return false если данные не очищены, true если очищены
     */
    fun clearUserProfile(): Boolean
}
