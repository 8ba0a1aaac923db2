/*
 * Test media made of a single string test id.
 */
package ru.fenroria.news.lib.news.data.response

class TestMediaResponseObject(val testId: String)
