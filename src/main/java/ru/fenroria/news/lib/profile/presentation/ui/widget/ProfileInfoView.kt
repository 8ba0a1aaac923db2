/*
 * Shows the user's avatar, name and a count of answers to their comments as a preference row
 * driven by a Moxy presenter. init must run before the row is bound: it stores the collaborators
 * that providePresenter needs, then creates and attaches a child MvpDelegate under the host's
 * delegate, which injects the presenter. Each bind looks up the views, asks the presenter to load
 * user data and routes clicks to it. The presenter calls back the show methods, which touch only
 * the views found by the last bind. Detaching saves the delegate state and detaches it.
 */
package ru.fenroria.news.lib.profile.presentation.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.utils.getAvatarDrawable
import ru.fenroria.news.lib.authorization.presentation.utils.showVerifiedProfile
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.presentation.presenter.ProfileInfoViewPresenter
import ru.fenroria.news.lib.profile.presentation.view.ProfileInfoWidgetView

class ProfileInfoView : Preference, ProfileInfoWidgetView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var delegate: MvpDelegate<ProfileInfoView>? = null
    private var parentDelegate: MvpDelegate<*>? = null
    private lateinit var profileFacade: ProfileFacade
    private lateinit var commentsFacade: CommentsFacade
    var userProfile: UserProfile? = null

    /**
     * The delegate is built on first access, after init has set parentDelegate. ID is the key this
     * child delegate uses under its parent.
     */
    private val mvpDelegate: MvpDelegate<ProfileInfoView>
        get(){
            if(delegate == null){
                delegate = MvpDelegate(this)
                delegate?.setParentDelegate(parentDelegate, ID)
            }
        return delegate!!
        }
    @InjectPresenter
    lateinit var presenter : ProfileInfoViewPresenter

    private lateinit var router: CustomRouter

    var avatar: ImageView? = null
    var chevron: TextView? = null
    var name: TextView? = null
    var progressBar: ProgressBar? = null

    init {
        widgetLayoutResource = R.layout.view_profile_info
    }

    private fun loadImage(mainImageUrl: String) {
        avatar?.let {
            Glide.with(it)
                .load(Uri.parse(mainImageUrl))
                .apply(options)
                .into(it)
        }
    }

    private fun loadImage(imageId: Int) {
        avatar?.let {
            Glide.with(it)
                .load(imageId)
                .apply(options)
                .into(it)
        }
    }

    /**
     * Each call builds new RequestOptions with no crossfade, a circular crop and Glide's automatic
     * disk caching.
     */
    private val options: RequestOptions
        get() = RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .circleCrop()

    fun init(parentDelegate: MvpDelegate<*>, router: CustomRouter, profileFacade: ProfileFacade, commentsFacade: CommentsFacade) {
        this.parentDelegate = parentDelegate
        this.router = router
        this.profileFacade = profileFacade
        this.commentsFacade = commentsFacade
        // onCreate injects the presenter through providePresenter, which reads router and the
        // facades, so those must be assigned first.
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        avatar = holder.findViewById(R.id.avatar) as ImageView
        chevron = holder.findViewById(R.id.chevron) as TextView
        name = holder.findViewById(R.id.name) as TextView
        progressBar = holder.findViewById(R.id.progressBar) as ProgressBar

        // This runs on every bind, so user data is loaded again whenever the preference is
        // rebound.
        presenter.loadUserData()

        setOnPreferenceClickListener {
            presenter.onClick()
        }
    }

    override fun onDetached() {
        super.onDetached()
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
    }

    @ProvidePresenter
    fun providePresenter(): ProfileInfoViewPresenter = ProfileInfoViewPresenter(router, profileFacade, commentsFacade)

    override fun showAnswerComments(count: Int) {
        chevron?.let {
            // A count of zero shows the plain chevron icon with no text. Any other count, for
            // example 3, is shown as the text "3" on a round background.
            if (count == 0) {
                it.text = ""
                it.setBackgroundResource(R.drawable.ic_chevron_profile)
            } else {
                it.text = count.toString()
                it.setBackgroundResource(R.drawable.circle_background_nav_bar)
            }
        }
    }

    override fun showGuest() {

        loadImage(R.drawable.avatar_unknown)

        name?.text = context.resources.getString(R.string.guest_title)
    }

    /**
     * The spinner and the content are shown inversely, so only the spinner is visible while
     * loading.
     */
    override fun showLoading(isVisible: Boolean) {
        progressBar?.visible(isVisible)
        avatar?.visible(!isVisible)
        chevron?.visible(!isVisible)
        name?.visible(!isVisible)
    }

    override fun showUserProfile(userProfile: UserProfile) {
        // An empty avatarUrl falls back to a drawable chosen by getAvatarDrawable from sex.
        if(userProfile.avatarUrl.isEmpty()){
            loadImage(getAvatarDrawable(userProfile.sex))
        }else {
            loadImage(userProfile.avatarUrl)
        }

        name?.text = userProfile.name

        // The name view is passed with the trusted flag to showVerifiedProfile.
        name?.let { showVerifiedProfile(userProfile.trusted, it) }
    }

    companion object {
        const val ID = "profileInfoViewId"
    }
}
