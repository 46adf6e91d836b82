/*
 * Lets a search tab store a new keyword and reload results for it.
 */
package com.lantarix.news.search.ui

interface KeywordListener {
    fun refreshWithKeyword(keyword: String?)
    fun updateKeyword(keyword: String?)
}
