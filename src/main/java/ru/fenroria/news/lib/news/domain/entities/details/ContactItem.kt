/*
 * A detail item with no data. As a plain class, it compares by identity, so two instances are
 * never equal.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class ContactItem: DetailsItem
