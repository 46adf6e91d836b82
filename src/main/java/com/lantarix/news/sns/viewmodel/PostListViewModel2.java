/*
 * Loads a user's posts page by page from the API and publishes them through LiveData, marking
 * which posts begin a new publish date. A refresh sends 0 as the cursor and replaces the list. A
 * later load sends the stored lastId and appends to the list. After each successful response the
 * list is annotated by fillDisplayDates, posted to posts, and initialFlag reports whether an
 * appended page came back empty.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户 Post 列表
 */

public class PostListViewModel2 extends UserAwareViewModel {
    /**
     * On refresh this is replaced by the response's own list, so later appends add to that list
     * object.
     */
    private List<Post> postList = new ArrayList<>();
    public final MutableLiveData<List<Post>> posts = new MutableLiveData<>();
    /**
     * Cursor taken from the last valid response and sent as the starting id of the next
     * non-refresh load.
     */
    private long lastId;


    public PostListViewModel2(Application application) {
        super(application);
    }


    public void loadPosts(final boolean refresh, long uid) {
        // A refresh sends 0 for both the cursor and the third argument, while loading more sends
        // lastId and 1.
        api.getUserPostList(uid, refresh ? 0 : lastId, refresh ? 0 : 1, new HttpCallback<RespDataList<Post>>() {

            @Override
            public void onSuccess(HttpResponse<RespDataList<Post>> httpResponse) {
                boolean isEmpty = false;
                if (httpResponse.isDataValid() && httpResponse.getData() != null) {
                    if (refresh) {
                        postList = httpResponse.getData().getList();
                    } else {
                        List<Post> listData = httpResponse.getData().getList();
                        // Only set when loading more, so a refresh always reports false to
                        // initialFlag.
                        isEmpty = DeviceUtils.isCollectionEmpty(listData);
                        postList.addAll(listData);
                    }
                    // Long.valueOf parses the returned id and throws NumberFormatException if it
                    // is not numeric.
                    lastId = Long.valueOf(httpResponse.getData().getLastId());
                }
                // Also runs when the response is not valid, republishing the current list
                // unchanged.
                fillDisplayDates(postList);
                posts.setValue(postList);
                initialFlag.setValue(isEmpty);
            }

            // Failures change nothing: neither posts nor initialFlag is set.
            @Override
            public void onFailure(int i, String s) {
            }
        });
    }


    /**
     * 在月或日发生变化的时候才显示月份或日期
     */
    private void fillDisplayDates(List<Post> posts) {
        // The first post always shows its month and day. Each later post is compared with the last
        // post that started a group, and a post with the same year, month and day gets an empty
        // month. For example, posts dated 3 May, 3 May and 4 May end up as May/3, ""/(day
        // untouched) and May/4.
        if (posts != null && posts.size() >= 1) {
            String month = posts.get(0).getPublishMonth();
            String year = posts.get(0).getPublishYear();
            String day = posts.get(0).getPublishDay();

            posts.get(0).setMonth(month);
            posts.get(0).setDay(day);
            for (int i = 1; i < posts.size(); i++) {
                if (TextUtils.equals(year, posts.get(i).getPublishYear())
                        && TextUtils.equals(month, posts.get(i).getPublishMonth())
                        && TextUtils.equals(day, posts.get(i).getPublishDay()))
                    posts.get(i).setMonth("");
                else {
                    month = posts.get(i).getPublishMonth();
                    year = posts.get(i).getPublishYear();
                    day = posts.get(i).getPublishDay();

                    posts.get(i).setMonth(month);
                    posts.get(i).setDay(day);
                }
            }
        }
    }

    /**
     * True only for -1, -2 and -3.
     */
    public boolean isErrorCode(int errCode) {
        return errCode == -3 || errCode == -2 || errCode == -1;
    }
}
