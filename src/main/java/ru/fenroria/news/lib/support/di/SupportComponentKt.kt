/*
 * Gets the support component from an Activity's CoreApp application; either cast throws
 * ClassCastException on a mismatch.
 */
@file:JvmName("SupportComponentKt")

package ru.fenroria.news.lib.support.di

import android.app.Activity
import ru.fenroria.news.lib.core.CoreApp

fun Activity.getComponent(): SupportComponent =
    (application as CoreApp).supportFeatureComponent() as SupportComponent
