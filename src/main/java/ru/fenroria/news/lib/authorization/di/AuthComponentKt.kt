/*
 * Lets any Activity reach the AuthComponent; the casts throw if the application is not a CoreApp.
 */
package ru.fenroria.news.lib.authorization.di

import android.app.Activity
import ru.fenroria.news.lib.core.CoreApp

fun Activity.getComponent(): AuthComponent = (application as CoreApp).authorizationFeatureComponent() as AuthComponent
