/*
 * Carries one membership record as read-only fields; only the expiry in milliseconds has a setter,
 * so whoever reads the record must fill it in.
 */
package com.example.memberVip.bean;

/** One product's membership of the user, as the membership server answers it. */
public class MemberInfoBean {
    private int ProductType;
    private boolean IsMember;
    private String ExpirationTime;
    /**
     * Transient, so Java serialization and Gson skip it; it reads 0 until set.
     */
    private transient long expirationTimeLongMillis;

    public int getProductType() {
        return ProductType;
    }

    public boolean getIsMember() {
        return IsMember;
    }

    public String getExpirationTime() {
        return ExpirationTime;
    }

    public long getExpirationTimeLongMillis() {
        return expirationTimeLongMillis;
    }

    public void setExpirationTimeLongMillis(long expirationTimeLongMillis) {
        this.expirationTimeLongMillis = expirationTimeLongMillis;
    }
}
