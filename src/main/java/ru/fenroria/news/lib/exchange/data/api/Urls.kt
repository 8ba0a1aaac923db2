/*
 * Builds each endpoint as a relative path from one shared path and version.
 */
package ru.fenroria.news.lib.exchange.data.api

const val BASEURL = "https://news-api.example"
/**
 * Changing this value changes the v parameter of every endpoint below.
 */
const val EXCHANGE_VERSION = "3"
const val EXCHANGE_PATH = "/service/api/exchange"
const val EXCHANGE_CITIES = "$EXCHANGE_PATH/?action=Cities&v=$EXCHANGE_VERSION"
const val EXCHANGE_CURRENCIES = "$EXCHANGE_PATH/?action=CBRFByDate_Currency&v=$EXCHANGE_VERSION"
const val EXCHANGE_METALLS = "$EXCHANGE_PATH/?action=CBRFByDate_Metal&v=$EXCHANGE_VERSION"
const val EXCHANGE_OFFERS = "$EXCHANGE_PATH/?action=OffersByDate&v=$EXCHANGE_VERSION"
