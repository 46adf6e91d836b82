package com.lantarix.news.model.find;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A popular author on the discover page, with the latest articles.
 */
public class HotMen {
    private long id;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("article_count")
    private String articleCount;
    @SerializedName("is_focus")
    private int isFocus;
    private List<Article> article;

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    /**
     * True while not yet followed, as Subscription has it.
     */
    public boolean isAttention() {
        return DeviceUtils.isValueFalse(isFocus);
    }

    public List<Article> getArticle() {
        if (article == null) {
            article = new ArrayList<>();
        }
        return article;
    }

    public boolean isArticleValid(Article article) {
        return article != null && !TextUtils.isEmpty(article.getTitle());
    }

    public static class Article {
        private String title;
        private String jump;

        public String getTitle() {
            return title;
        }

        public String getJump() {
            return jump;
        }
    }
}
