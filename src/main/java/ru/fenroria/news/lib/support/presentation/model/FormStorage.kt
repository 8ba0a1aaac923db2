/*
 * Keeps one draft form per feedback type, so support and news drafts stay separate.
 */
package ru.fenroria.news.lib.support.presentation.model

interface FormStorage {

    fun getFormData(feedbackType: FeedbackType): FormData

    fun setFormData(feedbackType: FeedbackType, formData: FormData)

    fun clearData(feedbackType: FeedbackType)

}
