/*
 * Adds a chatting string to the paged ChatRecord list; its setter returns this so calls can be
 * chained.
 */
package com.lantarix.news.model.response;

import com.lantarix.news.model.ChatRecord;

/**
 * 描述: 问答录音整理实体类
 */
public class RespChatRecordList extends RespDataList<ChatRecord> {
    private String chatting;

    public String getChatting() {
        return chatting;
    }

    public RespChatRecordList setChatting(String chatting) {
        this.chatting = chatting;
        return this;
    }
}
