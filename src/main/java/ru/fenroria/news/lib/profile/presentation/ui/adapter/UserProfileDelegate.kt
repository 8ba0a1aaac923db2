/*
 * Draws a UserProfile as one card row in a delegate adapter. The delegate matches positions that
 * hold a UserProfile, inflates the profile layout, and passes the item together with its
 * isMyProfile flag to the holder. The holder looks up its views once. bind then fills in the name,
 * email, avatar, sex, age, registration date and about text, and hides any section that has no
 * data. onRecycled, from Recycleable, clears the avatar image.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.authorization.domain.entity.Sex
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.utils.loadUserAvatar
import ru.fenroria.news.lib.authorization.presentation.utils.showVerifiedProfile
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.getAge
import ru.fenroria.news.lib.core.utils.detailsDateFormatShort
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R

/**
 * isMyProfile stays fixed for the delegate's lifetime and is passed into every bind, where it
 * decides whether the email text is written.
 */
class UserProfileDelegate(private val isMyProfile: Boolean) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_user_profile))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is UserProfile
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as UserProfile, isMyProfile)
    }

    /**
     * The view fields are nullable and filled by findViewById, so an id missing from the layout
     * leaves its field null and the ?. calls below skip it.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Recycleable {
        private var nameText: TextView? = null
        private var emailText: TextView? = null
        private var aboutTitle: TextView? = null
        private var aboutText: TextView? = null
        private var registerText: TextView? = null
        private var registerTitle: TextView? = null
        private var ageText: TextView? = null
        private var sexText: TextView? = null
        private var avatar: ImageView? = null
        private var registerDivider: View? = null

        init {
            nameText = itemView.findViewById(R.id.name)
            emailText = itemView.findViewById(R.id.email)
            aboutTitle = itemView.findViewById(R.id.aboutTitle)
            aboutText = itemView.findViewById(R.id.aboutText)
            registerText = itemView.findViewById(R.id.registerText)
            registerTitle = itemView.findViewById(R.id.registerTitle)
            ageText = itemView.findViewById(R.id.ageText)
            sexText = itemView.findViewById(R.id.sexText)
            avatar = itemView.findViewById(R.id.avatar)
            registerDivider = itemView.findViewById(R.id.registerDivider)
        }

        /**
         * The title and text are shown or hidden together. An empty about hides both, and the
         * hidden text view keeps whatever text it had before.
         */
        private fun bindAbout(about: String) {
            aboutTitle?.visible(about.isNotEmpty())
            aboutText?.visible(about.isNotEmpty())
            if (about.isNotEmpty()) {
                aboutText?.text = about
            }
        }

        /**
         * getAge both selects the plural form of age_text and fills its format argument; an age of
         * 21 picks the form for 21 and inserts 21 into it. An empty birthday shows the unknown
         * string instead.
         */
        private fun bindBirthday(birthday: String) {
            ageText?.text = if (birthday.isNotEmpty()) {
                val age = getAge(birthday)
                itemView.resources.getQuantityString(R.plurals.age_text, age, age)
            } else {
                itemView.resources.getString(R.string.unknown)
            }
        }

        /**
         * Visibility follows the formatted result, not the raw input: whenever formatDate yields
         * an empty string, the divider, title and text are all hidden.
         */
        private fun bindRegisterDate(registerDate: String) {
            val formattedDate = formatDate(registerDate, detailsDateFormatShort, false)
            registerDivider?.visible(formattedDate.isNotEmpty())
            registerText?.visible(formattedDate.isNotEmpty())
            registerTitle?.visible(formattedDate.isNotEmpty())
            if (formattedDate.isNotEmpty()) {
                registerText?.text = formattedDate
            }
        }

        /**
         * Any Sex value other than MALE or FEMALE falls through to the unknown string.
         */
        private fun bindSex(sex: Sex) {
            val sexRes = when (sex) {
                Sex.MALE -> R.string.male
                Sex.FEMALE -> R.string.female
                else -> R.string.unknown
            }
            sexText?.text = itemView.resources.getString(sexRes)
        }

        fun bind(userProfile: UserProfile, isMyProfile: Boolean) {
            nameText?.text = userProfile.name

            // For other users' profiles, this view is neither filled nor hidden here.
            if (isMyProfile) {
                emailText?.text = userProfile.email
            }

            // loadUserAvatar receives the sex as its toString() name, together with the avatar URL
            // and the target view.
            avatar?.let { loadUserAvatar(userProfile.avatarUrl, userProfile.sex.toString(), it) }

            bindSex(userProfile.sex)

            bindBirthday(userProfile.birthday)

            bindRegisterDate(userProfile.registerDate)

            bindAbout(userProfile.about)

            // The trusted flag is applied to the name view after its text has been set at the top
            // of bind.
            nameText?.let { showVerifiedProfile(userProfile.trusted, it) }
        }

        /**
         * Clears the avatar view through clearImageView when the holder is recycled, before it is
         * bound to another profile.
         */
        override fun onRecycled() {
            avatar?.let { clearImageView(it) }
        }
    }

}
