/*
 * Holds the 50 MiB disk-cache size used by the Glide module.
 */
@file:JvmName("AppGlideModuleKt")

package ru.fenroria.news

const val FIFTY_MB = 50L * 1024L * 1024L // 50 MB
