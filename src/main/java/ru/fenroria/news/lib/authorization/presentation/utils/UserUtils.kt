/*
 * Shows user avatars and a verified mark. loadUserAvatar picks either a remote URL or a
 * placeholder from getAvatarDrawable and passes it to one of two private loadImage overloads, each
 * of which sends a circle-cropped Coil request to the ImageView.
 */
package ru.fenroria.news.lib.authorization.presentation.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.domain.entity.Sex
import ru.fenroria.news.lib.authorization.domain.entity.getSexFromString

@DrawableRes
fun getAvatarDrawable(sex: Sex): Int {
  // Used as an expression, this when must cover every Sex constant, so a new constant will not
  // compile until it has a drawable here.
  return when(sex) {
    Sex.MALE -> R.drawable.avatar_male
    Sex.FEMALE -> R.drawable.avatar_female
    Sex.UNKNOWN -> R.drawable.avatar_unknown
  }
}

// Falls back to a sex-specific placeholder when no avatar URL is set
fun loadUserAvatar(avatarUrl: String?, sex: String, imageView: ImageView) {
  // An empty URL counts as missing. In the else branch avatarUrl is smart-cast to String, which
  // selects the String overload of loadImage.
  if (avatarUrl.isNullOrEmpty()) {
    val drawableId = getAvatarDrawable(getSexFromString(sex))
    loadImage(imageView, drawableId)
  } else {
    loadImage(imageView, avatarUrl)
  }
}

/**
 * Only this overload sets Scale.FIT. enqueue returns at once and the image is set on the view
 * later.
 */
private fun loadImage(imageView: ImageView, @DrawableRes avatar : Int) {
  val imageLoader = Coil.imageLoader(imageView.context)
  val request = ImageRequest.Builder(imageView.context)
    .data(avatar)
    .scale(Scale.FIT)
    .transformations(CircleCropTransformation())
    .target(imageView)
    .build()
  imageLoader.enqueue(request)
}

private fun loadImage(imageView: ImageView, avatarUrl: String) {
  val imageLoader = Coil.imageLoader(imageView.context)
  val request = ImageRequest.Builder(imageView.context)
    .data(avatarUrl)
    .transformations(CircleCropTransformation())
    .target(imageView)
    .build()
  imageLoader.enqueue(request)
}

fun showVerifiedProfile(trusted: Boolean, name: TextView) {
  // Zeros mean no drawable, so passing false clears every compound drawable on the TextView,
  // including any start, top or bottom icon.
  name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (trusted) R.drawable.ic_confirmed else 0, 0)
}
