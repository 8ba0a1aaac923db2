package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Fields are mutable vars, so a shared instance can be changed after creation. ratioX and ratioY
 * default to 0, so a ratio computed from them needs a zero check before dividing.
 */
data class SettingsPoll(
    /** id голосования  */
    var id: Long = 0,
    /** дата окончания голосования  */
    var dateEnd: String = "",
    /** скрывать ли результаты голосования  */
    var hideResults: Boolean = false,
    /** активно ли голосование  */
    var isActive: Boolean = false,
    /** показывать ли кол-во проголосовавших цифрами или относительно общего числа голосов  */
    var isNumber: Boolean = false,
    /** доступно ли множественное голосование (с чекбоксами)  */
    var multipleChoice: Boolean = false,
    /** только для зарегистрированных пользователей  */
    var onlyAuthorized: Boolean = false,
    /** показывать ли блок с результатами голосования  */
    var showResultsBlock: Boolean = false,
    /** соотношение сторон картинки X  */
    var ratioX: Int = 0,
    /** соотношение сторон картинки Y  */
    var ratioY: Int = 0
)
