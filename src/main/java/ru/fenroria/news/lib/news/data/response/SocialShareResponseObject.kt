/*
 * Carries a share image and a project id; only the image may be null.
 */
package ru.fenroria.news.lib.news.data.response

class SocialShareResponseObject(val image: String?, val projectId: Int)
