/*
 * Shows a confirm dialog that names the membership level for productType and the exam. Only the
 * confirm button acts: it opens the membership screen for the same productType.
 */
package com.zenreren.wordtrian.help;

import android.content.Context;

import com.example.memberVip.VipManager;
import com.example.memberVip.helper.VipHelper;
import com.zenreren.answer.helper.ConfirmDialogHelper;

public class VipDialogHelper {

    /** 考试词汇需开通对应会员：确认后去开通 */
    public static void showVipConfirmDialog(Context context, int productType, String examName) {
        // The %s slots fill in order, level name first and exam name second.
        ConfirmDialogHelper.showConfirmDialog(context, "提示",
                String.format("请先开通\"%s\"会员，即可创建%s单词计划。", VipHelper.getLevelName(productType), examName),
                "开通", "取消", new ConfirmDialogHelper.ConfirCallBack() {
                    @Override
                    public void onSure() {
                        VipManager.gotoVipMemberActivity(context, productType);
                    }
                });
    }
}
