package ru.fenroria.news.lib.core.ui.adapter.delegate

/**
 * The list footer that tells the next page failed to load.
 */
class BottomErrorItemNew
