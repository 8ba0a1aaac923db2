/*
 * Defines the 10 MiB combined database size limit checked by DbSizeHandlerImpl.
 */
@file:JvmName("DbSizeHandlerImplKt")

package ru.fenroria.news

const val SIZE_DATA_DB = 10 * 1024 * 1024 // 10 MB
