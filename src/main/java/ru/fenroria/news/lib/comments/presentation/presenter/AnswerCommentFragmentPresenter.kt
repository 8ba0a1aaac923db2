/*
 * Drives the screen for replying to a comment on a record. It loads a draft CommentAnswer, lets
 * the view's change handlers edit it in place, then validates and sends it, saving or deleting the
 * local draft along the way. onViewPrepared must run first: until a draft is loaded, the edit
 * handlers do nothing and sending returns false. Load, logout and send subscriptions go to the
 * base composite, while draft save and delete subscriptions only overwrite the public disposable
 * field.
 */
package ru.fenroria.news.lib.comments.presentation.presenter

import android.accounts.AuthenticatorException

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import moxy.InjectViewState

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.SaveCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.SendCommentAnswerInteractor
import ru.fenroria.news.lib.comments.presentation.facade.CommentRulesScreen
import ru.fenroria.news.lib.comments.presentation.view.AnswerCommentFragmentView
import ru.fenroria.news.lib.core.analytics.event.AddCommentEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class AnswerCommentFragmentPresenter(
    private val commentId: Long,
    private val recordId: Long,
    private val router: CustomRouter?,
    private val getCommentAnswerInteractor: GetCommentAnswerInteractor,
    private val saveCommentAnswerInteractor: SaveCommentAnswerInteractor,
    private val sendCommentAnswerInteractor: SendCommentAnswerInteractor,
    private val authFacade: AuthFacade,
    private val profileFacade: ProfileFacade
) : BasePresenter<AnswerCommentFragmentView>() {

  companion object {

    const val MAX_ANSWER_LENGTH = 1440
    const val MAX_NAME_LENGHT = 35
  }

  /**
   * The single working draft, shared by every handler and mutated in place rather than copied.
   */
  private var commentAnswer: CommentAnswer? = null

  var disposable: Disposable? = null

  private fun loadCommentAnswer() {
    val single = getCommentAnswerInteractor.execute(commentId, recordId)
    val subscription = single.subscribe(
        { answer ->
          // An already edited answer keeps its local data and only takes the loaded user
          commentAnswer = if (commentAnswer != null) {
            // A reload from onAuthButtonClicked reaches this branch, so typed text survives while
            // the user becomes whatever the reload returned, which can change the checks
            // validateFields applies.
            CommentAnswer(
                answer.user,
                commentAnswer!!.comment,
                commentAnswer!!.anonymousName,
                commentAnswer!!.isAnonymous,
                commentAnswer!!.answerText,
                commentAnswer!!.recordId,
                commentAnswer!!.parentId
            )
          } else {
            answer
          }
          viewState.showAnswerData(commentAnswer!!)
        },
        { router?.exit() }
    )
    addToComposite(subscription)
  }

  private fun logOut() {
    // The profile is cleared only after a successful logout, and the screen exits on any emitted
    // result; errors are swallowed and the screen stays open.
    val single = authFacade.logOut().flatMap { isSuccessful ->
      if (isSuccessful) {
        profileFacade.clearUserProfile()
      } else {
        Single.just(isSuccessful)
      }
    }
    val subscription = single.subscribe(
        {
          router?.exit()
        },
        { }
    )
    addToComposite(subscription)
  }

  private fun validateFields(): Boolean {
    val answer = commentAnswer ?: return false
    // A name is required when there is no user or the user chose anonymous; e.g. "  Al " trims to
    // "Al", length 2, which fails the minimum of 3.
    if (answer.user == null || answer.isAnonymous) {
      val anonymousName = answer.anonymousName.trim()
      if (anonymousName.length < 3 || anonymousName.length > MAX_NAME_LENGHT) {
        viewState.showUserNameError()
        return false
      }
    }
    // The text is not trimmed, so a single space passes; both empty text and text over 1440
    // characters show the same error.
    if (answer.answerText.length <= MAX_ANSWER_LENGTH
        && answer.answerText.isNotEmpty()) {
      return true
    }
    viewState.showEmptyAnswerTextError()
    return false
  }

  fun onAnonymousSwitchClicked() {
    commentAnswer?.let {
      it.isAnonymous = !it.isAnonymous
      viewState.showAnswerData(it)
    }
  }

  fun onAnswerTextChanged(text: String) {
    commentAnswer?.answerText = text
  }

  fun onAuthButtonClicked() {
    if (authFacade.isUserAuthorized()) {
      // Logging out here reloads the draft rather than exiting, so the user can keep writing under
      // the reloaded user.
      val single = authFacade.logOut().flatMap { isSuccessful ->
        if (isSuccessful) {
          profileFacade.clearUserProfile()
        } else {
          Single.just(isSuccessful)
        }
      }
      val subscription = single.subscribe(
          { loadCommentAnswer() },
          { }
      )
      addToComposite(subscription)
    } else {
      router?.navigateTo(AuthorizationScreen())
    }
  }

  fun onBackClicked(): Boolean {
    // The draft is saved without waiting for a result, so save errors are ignored; the method
    // always returns true.
    commentAnswer?.let {
      disposable = saveCommentAnswerInteractor.execute(it).subscribe(
          { },
          { }
      )
    }
    router?.exit()
    return true
  }

  fun onCommentRulesButtonClicked() {
    router?.navigateTo(CommentRulesScreen())
  }

  fun onSendAnswerButtonClicked(): Boolean {
    // Returns true once sending starts, not once it succeeds.
    if (commentAnswer == null || !validateFields()) return false
    viewState.showSendingAnswerProgress(true)

    // The draft is saved before sending so it still exists if the send fails.
    disposable = saveCommentAnswerInteractor
        .execute(commentAnswer!!)
        .subscribe()

    val subscription = sendCommentAnswerInteractor.execute(commentAnswer!!)
        .subscribe(
            {
              // Only a successful send deletes the stored draft.
              disposable = saveCommentAnswerInteractor
                  .delete(commentAnswer!!)
                  .subscribe()
              viewState.showSendingAnswerProgress(false)
              viewState.showCommentSentSuccessfully()
              logCustomEvent(AddCommentEvent(authFacade.getAuthorizedState()))
              router?.exit()
            },
            {
              viewState.showSendingAnswerProgress(false)
              viewState.showSendingAnswerError(it)
              // An authentication failure also logs the user out, and that closes the screen.
              if (it is AuthenticatorException)
                logOut()
            }
        )
    addToComposite(subscription)
    return true
  }

  fun onUsernameChanged(name: String) {
    commentAnswer?.anonymousName = name
  }

  fun onViewPrepared() {
    loadCommentAnswer()
  }
}
