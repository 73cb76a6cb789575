/*
 * Reads the platform base address from a JVM system property on each call, returning an empty
 * string when it is unset.
 */
package com.zenreren.cpbase.authentication.base;

import android.content.Context;

/** The platform's base address: the setting "platform.address" (a system property). */
public class AddressOperater {
    public static final String SETTING = "platform.address";

    public AddressOperater(Context context) {
    }

    public String getBaseAddress() {
        return System.getProperty(SETTING, "");
    }
}
