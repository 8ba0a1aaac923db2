/*
 * Groups view type, place, types, and the limit and offset integers into one settings object.
 */
package ru.fenroria.news.lib.news.data.response

	class SettingsObject(
		val viewType: ViewTypeObject?,
	  val place: String?,
	  val types: TypesObject?,
	  val limit: Int,
		val offset: Int
  )
