/*
 * Block element with two nullable integers, x and y, so either can be absent.
 */
package ru.fenroria.news.lib.news.data.response

class RatioResponseObject(val x: Int?, val y: Int?) : BlockElementResponseObject
