/*
 * Holds status codes as strings; JvmName makes StatusResponseKt the JVM class name.
 */
@file:JvmName("StatusResponseKt")

package ru.fenroria.news.lib.news.data.response

const val SUCCESS = "200"
const val BAD_REQUEST = "400"
