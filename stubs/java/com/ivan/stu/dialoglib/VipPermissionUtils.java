// Stands in for the dialog library's VipPermissionUtils (com.ivan.stu.dialoglib): the membership limit and its prompt.
package com.ivan.stu.dialoglib;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.example.memberVip.VipManager;
import com.example.memberVip.bean.MemberInfoBean;

public class VipPermissionUtils {
    public interface VipPerssionCancelCallBack {
        void cancelPayForVip();
    }

    /** True when membership is in force for the school and the user is a member of no product. */
    public static boolean getVipLimitState(Context context) {
        if (!VipManager.isVipOpened) return false;
        if (VipManager.memberInfoBeanList != null) {
            for (MemberInfoBean item : VipManager.memberInfoBeanList) {
                if (item.getIsMember()) return false;
            }
        }
        return true;
    }

    /** Asks the user to become a member; declining calls the callback. */
    public static void showVipLimitDialog(Context context, VipPerssionCancelCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage("开通会员后可使用全部功能")
                .setPositiveButton("去开通", (dialog, which) -> VipManager.gotoVipMemberActivity(context, -1))
                .setNegativeButton("取消", (dialog, which) -> callBack.cancelPayForVip())
                .show();
    }
}
