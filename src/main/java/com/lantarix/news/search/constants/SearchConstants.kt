/*
 * Declares a class whose only member is an empty companion object.
 */
package com.lantarix.news.search.constants

class SearchConstants {
    companion object
}
