/*
 * Two nullable mask strings, hashMask and pathMask.
 */
package ru.fenroria.news.lib.news.data.response

class ResizeParams(val hashMask: String?, val pathMask: String?)
