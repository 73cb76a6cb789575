/*
 * Generic envelope; callers null-check getData before using the payload.
 */
package com.zenreren.cpbase.authentication.entity;

/** Envelope of the platform's answers. */
public class LoginBaseResponse<T> {
    private T Data;

    public T getData() {
        return Data;
    }
}
