package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The address of an uploaded image.
 */
public class RespUploadImage {
    @SerializedName("img_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
