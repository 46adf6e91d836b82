/*
 * Holds shared LiveData for a user and a selected SubscriptionItem, with no loading.
 */
package com.lantarix.news.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lantarix.news.model.User

class UserSearchViewModel : ViewModel() {
    val userLiveData = MutableLiveData<User>()

    var selectedItem = MutableLiveData<SubscriptionItem>()
}
