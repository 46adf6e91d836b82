/*
 * Pairs an id with an isSub value; toString labels it WithData.
 */
package com.lantarix.news.search.viewmodel

data class SubscriptionItem(val id: Long, val isSub: Int) {
    override fun toString(): String = "WithData(id=$id, isSub=$isSub)"
}
