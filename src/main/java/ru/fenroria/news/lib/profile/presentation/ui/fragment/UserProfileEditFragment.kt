/*
 * Implements a profile editing screen. User edits, menu actions and back presses go to the
 * presenter, and the presenter answers through the view interface methods to show loading, errors
 * or the bound profile. Injection runs in onCreate before super, so the injected fields are set
 * before the base class runs. The view holder built in onViewCreated owns the form and photo
 * picking, and activity and permission results are passed on to it. onStart switches the window to
 * resize mode for the keyboard, and onStop puts the earlier mode back.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.mediaprovider.MediaProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.MediaReceiver
import ru.fenroria.news.lib.core.utils.hideKeyboard
import ru.fenroria.news.lib.core.utils.parseAttachedMedia
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.presenter.UserProfileEditFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.ui.UserProfileEditViewHolder
import ru.fenroria.news.lib.profile.presentation.view.UserProfileEditFragmentView

class UserProfileEditFragment : BaseFragment(
),
    AnimatedFromRight,
    BackButtonListener,
    UserProfileEditFragmentView {

  companion object {
    /**
     * These request codes let onActivityResult tell a gallery pick apart from a camera capture.
     */
    private const val REQUEST_CODE_PICK_PHOTO = 1
    private const val REQUEST_CODE_TAKE_PHOTO = 2

    fun newInstance() = UserProfileEditFragment()
  }

  /**
   * Holds the activity's soft input mode between onStart and onStop. It is 0 if there was no
   * activity or window when it was read.
   */
  private var previousSoftInputMode: Int = 0

  override val layoutRes: Int
    get() = R.layout.fragment_user_profile_edit

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // A gallery result is used only on RESULT_OK. Any other result is dropped without telling
      // the holder.
      REQUEST_CODE_PICK_PHOTO -> {
        if (resultCode == Activity.RESULT_OK) {
          parseAttachedMedia(data, object : MediaReceiver {
            override fun result(uri: Uri) {
              setPhotoObject(uri)
            }
          })
        }
      }
      REQUEST_CODE_TAKE_PHOTO -> {
        // Unlike a gallery pick, a camera result always reaches the holder, with a flag saying
        // whether it succeeded.
        notifyCameraPhotoReceived(resultCode == Activity.RESULT_OK)
      }
    }
  }

  @Inject
  lateinit var bottomNavigationController: BottomNavigationController

  @Inject
  lateinit var profileFacade: ProfileFacade

  @Inject
  lateinit var router: CustomRouter

  @InjectPresenter
  lateinit var presenter: UserProfileEditFragmentPresenter

  /**
   * This reads the lateinit router and profileFacade, so it must run after inject in onCreate, or
   * those reads throw.
   */
  @ProvidePresenter
  fun providePresenter(): UserProfileEditFragmentPresenter = UserProfileEditFragmentPresenter(
      router, profileFacade)

  /**
   * Created in onViewCreated. Any view callback or permission result that arrives before then hits
   * an uninitialized lateinit property.
   */
  private lateinit var userProfileEditViewHolder: UserProfileEditViewHolder

  /**
   * All four views are null until onViewCreated looks them up, so every use goes through a safe
   * call.
   */
  var userProfileContainer: ScrollView? = null
  var emptyStateView: EmptyStateView? = null
  var progressBarContainer: FrameLayout? = null
  var updateProgress: ContentLoadingProgressBar? = null

  override fun onBackPressed() = presenter.onBackClicked()

  override fun onCreate(savedInstanceState: Bundle?) {
      // Injection must come before super.onCreate so the injected fields are ready when the base
      // class runs.
      activity?.getComponent()?.inject(this)
      super.onCreate(savedInstanceState)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.profile_edit_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * Home acts like the back button and save goes to the presenter. The value each call returns is
   * what the menu reports as handled.
   */
  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> onBackPressed()
    R.id.save -> presenter.onSaveButtonClicked()
    else -> super.onOptionsItemSelected(item)
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Only the request code and grant results are passed on. The holder matches them to the
    // permission requests it started.
    userProfileEditViewHolder.onRequestPermissionsResult(requestCode, grantResults)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The holder writes its own state into the same bundle after super. initMediaProvider reads it
    // back on recreation.
    userProfileEditViewHolder.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    bottomNavigationController.startListeningKeyboard(true)
    // The current mode must be captured before it is replaced, or onStop would restore resize mode
    // instead.
    previousSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  override fun onStop() {
    super.onStop()
    // Teardown reverses onStart: restore the old mode, hide the keyboard, stop keyboard listening
    // and make sure the bottom bar is shown.
    activity?.window?.setSoftInputMode(previousSoftInputMode)
    hideKeyboard()
    bottomNavigationController.startListeningKeyboard(false)
    bottomNavigationController.showBottomNavigationBar(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    userProfileContainer = view.findViewById(R.id.userProfileContainer)
    emptyStateView = view.findViewById(R.id.emptyStateView)
    progressBarContainer = view.findViewById(R.id.progressBarContainer)
    updateProgress = view.findViewById(R.id.updateProgress)
    initToolbar(view)
    // Each form callback passes the changed value straight to the presenter. Holder errors appear
    // as a long snackbar on the activity's content root.
    userProfileEditViewHolder = UserProfileEditViewHolder(
        view = view,
        mediaProvider = MediaProvider(this),
        birthdayListener = { presenter.onBirthdayChanged(it) },
        sexListener = { presenter.onSexChanged(it) },
        avatarDeleteListener = { presenter.onAvatarRemoved() },
        avatarChangeListener = { presenter.onAvatarChanged(it) },
        onUsernameChangeListener = { presenter.onUsernameChanged(it) },
        onAboutChangeListener = { presenter.onAboutChanged(it) },
        showError = {
          Snackbar.make(requireActivity().findViewById(android.R.id.content), it, Snackbar.LENGTH_LONG)
              .show()
        })
    // Called with savedInstanceState so the holder can restore the state it wrote in
    // onSaveInstanceState.
    userProfileEditViewHolder.initMediaProvider(savedInstanceState)
  }

  override fun showAboutError() {
    userProfileEditViewHolder.showAboutError()
  }

  override fun showError(error: Throwable) {
    // A load failure replaces the form with the empty state, and its button asks the presenter to
    // load again.
    userProfileContainer?.visible(false)
    emptyStateView?.apply {
      visibility = View.VISIBLE
      setViewData(
          R.drawable.error_icon,
          R.string.profile_loading_error,
          R.string.load_again,
          object : EmptyStateView.ButtonClickListener {
            override fun onButtonClicked() {
              presenter.onErrorButtonClicked()
            }
          })
    }
  }

  override fun showLoading(isVisible: Boolean) {
    // The empty state is always hidden here. For example, true shows the progress and hides the
    // form, and false does the reverse.
    emptyStateView?.visible(false)
    progressBarContainer?.visible(isVisible)
    userProfileContainer?.visible(!isVisible)
  }

  override fun showUpdateError(error: Throwable) {
    // The throwable is not shown. A fixed message appears and the form stays visible.
    Snackbar.make(requireActivity().findViewById(android.R.id.content),
        R.string.error_at_profile_update,
        Snackbar.LENGTH_LONG)
        .show()
  }

  override fun showUpdatingProgress(isVisible: Boolean) {
    updateProgress?.visible(isVisible)
  }

  override fun showUserNameError() {
    userProfileEditViewHolder.showUserNameError()
  }

  override fun showUserProfile(
      userProfile: UserProfile,
      newAvatar: String?) {
    // Shows the form again after a load and binds the profile, with newAvatar passed through
    // unchanged, null included.
    userProfileContainer?.visible(true)
    userProfileEditViewHolder.bind(userProfile,
        newAvatar)
  }

  private fun initToolbar(view: View) {
    // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
    // fragment. The casts below expect the host to be an AppCompatActivity.
    setHasOptionsMenu(true)
    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    toolbar.title = getString(R.string.my_profile)
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  private fun notifyCameraPhotoReceived(isReceived: Boolean) {
    userProfileEditViewHolder.notifyCameraPhotoReceived(isReceived)
  }

  private fun setPhotoObject(uri: Uri) {
    userProfileEditViewHolder.setPhotoObject(uri)
  }
}
