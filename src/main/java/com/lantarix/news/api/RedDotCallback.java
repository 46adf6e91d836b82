/*
 * Completes RedDotManager.refresh: on a valid response it sets the manager's comment and tweet
 * flags and the raw RedDot, and on success or failure it clears the requesting flag so the next
 * refresh can run.
 */
package com.lantarix.news.api;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.response.HttpResponse;

class RedDotCallback implements HttpCallback<RedDot> {
    final RedDotManager manager;

    RedDotCallback(RedDotManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(HttpResponse<RedDot> response) {
        if (response.isDataValid()) {
            RedDot dot = response.getData();
            // Any positive comment, friend-notice or like count, or an available message, sets
            // this flag; e.g. comment 0 and like 2 give true.
            manager.commentDot.setValue(
                    dot != null && (dot.getComment() > 0 || dot.getFriendNotice() > 0 || dot.getMessage().isAvailable() || dot.getLike() > 0));
            manager.tweetDot.setValue(dot != null && dot.getTweet() > 0);
            manager.redDot.setValue(response.getData());
        }
        manager.requesting = false;
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        manager.requesting = false;
    }
}
