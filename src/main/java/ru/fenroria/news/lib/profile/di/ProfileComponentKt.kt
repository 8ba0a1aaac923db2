/*
 * Both casts throw if the application or the component it returns has a different type.
 */
package ru.fenroria.news.lib.profile.di

import android.app.Activity
import ru.fenroria.news.lib.core.CoreApp

fun Activity.getComponent(): ProfileComponent =
    (application as CoreApp).profileFeatureComponent() as ProfileComponent
