package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to registering or signing in: the session token, and whether the password rules
 * changed since the password was set (1 yes).
 */
public class RespRegeisterLogin {
    private String token;
    @SerializedName("password_rules_updated")
    private int passwordRulesUpdated;

    public String getToken() {
        return token;
    }

    public int getPasswordRulesUpdated() {
        return passwordRulesUpdated;
    }
}
