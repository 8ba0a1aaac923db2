/*
 * Fills the commentator profile layout from a UserProfile. bind is the entry point: it hides the
 * empty state, stops the pull-to-refresh spinner, sets the name, the email (own profile only) and
 * the avatar, then calls one helper per field. These helpers hide blocks whose data are empty, or
 * fall back to an "unknown" string.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.content.Context
import android.view.View
import ru.fenroria.news.lib.authorization.domain.entity.Sex
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.utils.loadUserAvatar
import ru.fenroria.news.lib.authorization.presentation.utils.showVerifiedProfile
import ru.fenroria.news.lib.core.utils.detailsDateFormatShort
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.getAge
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.databinding.FragmentCommentatorProfileBinding

internal class ProfileBinder(private val binding: FragmentCommentatorProfileBinding) {

    private fun bindAbout(about: String) {
        // An empty about text hides both the title and the text.
        binding.aboutTitle.visibility = if (about.isNotEmpty()) View.VISIBLE else View.GONE
        binding.aboutText.visibility = if (about.isNotEmpty()) View.VISIBLE else View.GONE
        binding.aboutText.text = about
    }

    private fun bindAge(context: Context, birthday: String) {
        // An empty birthday shows "unknown"; otherwise an age of 21 picks the plural form for 21
        // and also formats 21 into the text.
        binding.ageText.text = if (birthday.isEmpty()) {
            context.getString(R.string.unknown)
        } else {
            val age = getAge(birthday)
            context.resources.getQuantityString(R.plurals.age_text, age, age)
        }
    }

    private fun bindRegisterDate(registerDate: String) {
        val formattedRegisterDate = formatDate(registerDate, detailsDateFormatShort, false)
        // An empty formatted date hides the divider, title and text together; the text is only
        // written when non-empty, so a hidden view keeps its old value.
        binding.registerDivider.visibility = if (formattedRegisterDate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.registerText.visibility = if (formattedRegisterDate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.registerTitle.visibility = if (formattedRegisterDate.isNotEmpty()) View.VISIBLE else View.GONE

        if (formattedRegisterDate.isNotEmpty()) {
            binding.registerText.text = formattedRegisterDate
        }
    }

    private fun bindSex(context: Context, sex: Sex) {
        // Any Sex value other than MALE or FEMALE shows "unknown".
        binding.sexText.text = context.getString(when(sex) {
            Sex.MALE -> R.string.male
            Sex.FEMALE -> R.string.female
            else -> R.string.unknown
        })
    }

    fun bind(context: Context, profile: UserProfile, isMyProfile: Boolean) {
        binding.emptyStateView.visible(false)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.name.text = profile.name
        // For other profiles the email view is not touched and keeps whatever text it had.
        if (isMyProfile) {
            binding.email.text = profile.email
        }
        // The avatar loader also receives the sex as a string.
        loadUserAvatar(profile.avatarUrl, profile.sex.toString(), binding.avatar)

        bindSex(context, profile.sex)
        bindAge(context, profile.birthday)
        bindRegisterDate(profile.registerDate)
        bindAbout(profile.about)

        // The trusted flag decides the verified mark on the name view.
        showVerifiedProfile(profile.trusted, binding.name)
    }
}
