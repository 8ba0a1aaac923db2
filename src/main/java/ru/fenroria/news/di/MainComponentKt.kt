/*
 * Casts the application to NuevoApp and its main component to MainComponent; a mismatch of either
 * type throws ClassCastException.
 */
@file:JvmName("MainComponentKt")

package ru.fenroria.news.di

import android.app.Activity
import ru.fenroria.news.NuevoApp

fun Activity.getComponent() = (application as NuevoApp).mainApplicationComponent() as MainComponent
