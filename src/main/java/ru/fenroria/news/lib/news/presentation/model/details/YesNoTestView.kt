/*
 * Lists the screens the yes/no test controller draws. These are the start description, a question
 * with its answer options, and the same question with the chosen answer id marked. The last screen
 * shows the final result with a score text such as 2/5, and a background photo that may be null.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestAnswer
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestQuestion
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestResult

interface YesNoTestView {
    fun showStartScreen(description: String)
    fun showQuestion(question: YesNoTestQuestion, answers: List<YesNoTestAnswer>)
    fun showAnsweredQuestion(question: YesNoTestQuestion, answers: List<YesNoTestAnswer>, answerId: Int)
    fun showResult(yesNoTestResult: YesNoTestResult, total: String)
    fun showBackgroundImage(photo: DetailsPhotoItem?)
}
