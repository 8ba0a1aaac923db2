/*
 * Mutable poll entry; every field has a default, so ImagesPollItem() yields id 0, empty header and
 * no answers.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class ImagesPollItem (var id: Long = 0,
                      var header: String = "",
                      var settingsPoll: SettingsPoll  = SettingsPoll(),
                      var answers: List<AnswerPoll> = ArrayList(),
                      var votedUsersCount: Int = 0): DetailsItem
