/*
 * Persists form drafts in SharedPreferences. Each key is the type's prefix plus a fixed suffix, so
 * the SEND_NEWS contact is stored under send_news_key_contact.
 */
package ru.fenroria.news.lib.support.presentation.model

import android.content.SharedPreferences

class FormStorageImpl(private val sharedPreferences: SharedPreferences) : FormStorage {

    override fun getFormData(feedbackType: FeedbackType): FormData {
        val prefix = feedbackType.prefix
        // deviceInfo is never written or read, so a loaded form always has it empty.
        return FormData(
            sharedPreferences.getString(prefix + CONTACT_KEY, "") ?: "",
            sharedPreferences.getString(prefix + MESSAGE_KEY, "") ?: "",
            sharedPreferences.getStringSet(prefix + PHOTOS_KEY, mutableSetOf()).orEmpty().toList()
        )
    }

    override fun setFormData(feedbackType: FeedbackType, formData: FormData) {
        val prefix = feedbackType.prefix
        sharedPreferences.edit()
            .putString(prefix + CONTACT_KEY, formData.contact)
            .putString(prefix + MESSAGE_KEY, formData.message)
            .putStringSet(prefix + PHOTOS_KEY, formData.photos.toMutableSet())
            .apply()
    }

    override fun clearData(feedbackType: FeedbackType) {
        // Clearing writes a blank form rather than removing the keys.
        setFormData(feedbackType, FormData())
    }

    companion object {
        const val CONTACT_KEY = "key_contact"
        const val MESSAGE_KEY = "key_message"
        const val PHOTOS_KEY = "key_photos"
    }

}
