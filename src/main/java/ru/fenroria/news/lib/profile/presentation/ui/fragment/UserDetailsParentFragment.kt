/*
 * Shows either the sign-in screen or a commentator profile inside one child container of this
 * fragment. The presenter picks which one by calling showAuthScreen or showUserDetails through the
 * view interface. The router and auth facade are injected in onCreate and passed to the presenter.
 * The same router is also handed to child screens through provideRouter. The profile id travels in
 * the fragment arguments from newInstance to showUserDetails.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.os.Bundle
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.presenter.UserDetailsParentFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.view.UserDetailsParentFragmentView

class UserDetailsParentFragment : BaseFragment(),
    BackButtonListener,
    AnimatedFromRight,
    UserDetailsParentFragmentView,
    NavigationProvider {

    override val layoutRes: Int = R.layout.fragment_user_details_parent

    companion object {
        /**
         * Key for the profile id in the arguments bundle; newInstance writes it and
         * showUserDetails reads it back.
         */
        private const val EXTRA_PROFILE_ID: String = "extra profile_id"

        fun newInstance(profileId: Long): UserDetailsParentFragment {
            val fragment = UserDetailsParentFragment()
            val args = Bundle()
            args.putLong(EXTRA_PROFILE_ID, profileId)
            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var parentRouter: CustomRouter

    @InjectPresenter
    lateinit var presenter: UserDetailsParentFragmentPresenter

    @ProvidePresenter
    fun providePresenter() = UserDetailsParentFragmentPresenter(parentRouter, authFacade)

    override fun onBackPressed(): Boolean {
        // Hands the back press to the presenter and returns its Boolean unchanged.
        return presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because providePresenter reads both lateinit fields
        // and would throw if they were still unset. If the activity is null or has no component,
        // injection is skipped.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Gives child screens the same router that this fragment passes to its presenter.
     */
    override fun provideRouter(): CustomRouter = parentRouter

    override fun showAuthScreen() {
        // An existing fragment under this tag, for example one restored after recreation, is
        // reused rather than replaced by a new instance.
        val authFragment =
            childFragmentManager.findFragmentByTag("AuthFragment Tag")
                ?: AuthFragment.newInstance()

        // commitNow applies the swap at once, so the container holds the new child as soon as this
        // method returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.userDetailsContainer, authFragment, "AuthFragment Tag")
            .commitNow()
    }

    override fun showUserDetails() {
        var userDetailsFragment = childFragmentManager.findFragmentByTag(CommentatorProfileFragment.TAG)
        if (userDetailsFragment == null) {
            // If the arguments or the key are missing, the profile id falls back to 0.
            val profileId = arguments?.getLong(EXTRA_PROFILE_ID) ?: 0L
            userDetailsFragment = CommentatorProfileFragment.newInstance(profileId)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.userDetailsContainer, userDetailsFragment, CommentatorProfileFragment.TAG)
            .commitNow()
    }
}
