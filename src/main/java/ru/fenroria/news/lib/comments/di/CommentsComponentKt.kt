/*
 * Fetches the comments component from the app, and throws ClassCastException if the application is
 * not a CoreApp.
 */
package ru.fenroria.news.lib.comments.di

import android.app.Activity
import ru.fenroria.news.lib.core.CoreApp

fun Activity.getComponent(): CommentsComponent =
    (application as CoreApp).commentsFeatureComponent() as CommentsComponent
