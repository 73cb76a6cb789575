/*
 * Keeps the user's membership state in public static fields shared app-wide, and answers a
 * purchase request by showing a short toast; no page is opened.
 */
package com.example.memberVip;

import android.content.Context;
import android.widget.Toast;

import com.example.memberVip.bean.MemberInfoBean;

import java.util.List;

/** The user's membership as VipHelper last loaded it; the purchase page (gotoVipMemberActivity) is a plain stand-in. */
public class VipManager {
    public static boolean isVipOpened;
    /**
     * Java leaves it null until some caller assigns it, so readers should check for null.
     */
    public static List<MemberInfoBean> memberInfoBeanList;

    /** The purchase page (a payment service) has a plain stand-in here: it tells the user it is not available. */
    public static void gotoVipMemberActivity(Context context, int productType) {
        Toast.makeText(context, "会员开通暂不可用", Toast.LENGTH_SHORT).show();
    }
}
