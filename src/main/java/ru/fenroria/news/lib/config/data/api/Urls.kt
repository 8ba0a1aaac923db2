/*
 * Holds the API host and the relative path of the main configuration.
 */
package ru.fenroria.news.lib.config.data.api

const val BASEURL = "https://api.portal.example"
const val MAIN_CONFIG = "/v2/public/configs/nuevo/android/"
