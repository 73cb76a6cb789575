/*
 * Declares the callbacks a VIP purchase screen receives: a membership update result with its price
 * levels, and a payment result string.
 */
package com.example.memberVip.ui;

import com.example.memberVip.bean.VipLevelPricesBean;

import java.util.List;

import zenreren.com.learningbaselib.base.BaseIView;

public interface IVipPayForView extends BaseIView<List<VipLevelPricesBean>> {
    public void updateVipState(boolean updateSuccess, List<VipLevelPricesBean> data, String message);

    public void getPayCallBack(String paySuccess);

}
