/*
 * Declares the pager screen callbacks: page changes, showing details, and single and double back
 * presses.
 */
package ru.fenroria.news.lib.news.presentation.presenter

interface PagerPresenter {

    fun onPageChanged(position: Int)
    fun showDetails()
    fun onBackClicked(): Boolean
    fun onBackClickedTwice(): Boolean
}
