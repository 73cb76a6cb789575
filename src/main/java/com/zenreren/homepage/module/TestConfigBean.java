/*
 * Request body that carries only the token; it has no getter, so the value is read only when the
 * body is serialized.
 */
package com.zenreren.homepage.module;

/** Body of AILessonApi.getSystemConfigByPhone. */
public class TestConfigBean {
    private String Token;

    public void setToken(String token) {
        Token = token;
    }
}
