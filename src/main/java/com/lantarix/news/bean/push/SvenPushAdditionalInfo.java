/*
 * Gson model for the extra data in a push message, mapping the short keys t and p to a type and to
 * nested parameters: user id, red-dot type, jump target and red-dot count.
 */
package com.lantarix.news.bean.push;

import com.google.gson.annotations.SerializedName;

public class SvenPushAdditionalInfo {

    @SerializedName("t")
    public int type;

    @SerializedName("p")
    public PushParam param;

    public static class PushParam {
        @SerializedName("uid")
        public String uid; //用户uid

        @SerializedName("l")
        public int redDotType; //红点类型

        @SerializedName("j")
        public String jump; //跳转地址

        @SerializedName("n")
        public int redDotNum; //红点数目
    }
}
