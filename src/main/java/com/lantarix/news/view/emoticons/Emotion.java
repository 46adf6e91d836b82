/*
 * A mutable value holding an emoticon's resource name, drawable resource id and text code.
 * EmotionPanel sends the id and text code to its callback when the emoticon is tapped. The
 * constructor takes them in the order name, id, code.
 */
package com.lantarix.news.view.emoticons;

public class Emotion {
    private String resourceName;
    private int resourceId;
    private String textCode;

    public Emotion(String resourceName, int resourceId, String textCode) {
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.textCode = textCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getTextCode() {
        return textCode;
    }

    public void setTextCode(String textCode) {
        this.textCode = textCode;
    }
}
