package ru.fenroria.news.lib.news.presentation.presenter

/**
 * Key name for the setting that controls whether adding a comment requires authorization.
 */
private const val AUTHORIZATION_ADD_COMMENT = "comments_require_authorization"
