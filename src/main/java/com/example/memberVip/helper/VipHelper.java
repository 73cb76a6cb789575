/*
 * Loads the current user's membership records and publishes them through static fields on
 * VipManager. init resets vipUrl to a fixed default, asks the login service for the sub-system
 * server list, copies the matching entry's address into vipUrl and then chains getVipState.
 * getVipState either clears VipManager and returns an empty response, or fetches the records,
 * converts each expiration date to epoch milliseconds with getTimeLong and stores the list.
 */
package com.example.memberVip.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.example.memberVip.VipManager;
import com.example.memberVip.api.VipApi;
import com.example.memberVip.bean.MemberInfoBean;
import com.zenreren.cpbase.authentication.api.LoginApi;
import com.zenreren.cpbase.authentication.base.AddressOperater;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.cpbase.authentication.entity.CloudPlatformConfigModel;
import com.zenreren.cpbase.authentication.entity.LoginBaseResponse;
import com.zenreren.cpbase.authentication.utils.EncryptUtil;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;

public class VipHelper {
    /**
     * User IDs for which getVipState skips the request and treats membership as closed; the match
     * is an exact, case-sensitive comparison with CurrentUser.UserID.
     */
    private static String stuTest[]={"stump001","stump002","stump003","stump004"};

    /*
    查询会员状态
    */
    public static Observable<ApiResponse<List<MemberInfoBean>>> getVipState(Context context, String baseAdress) {
        Log.e("12321", "getVipState:" + baseAdress);
        // Checked before any network use: a matching user ID returns an empty response at once, so
        // the caller still receives one item and VipManager is left with no list.
        for(int i=0;i<stuTest.length;i++){
            if(TextUtils.equals(stuTest[i],CurrentUser.UserID)){
                VipManager.isVipOpened = false;
                VipManager.memberInfoBeanList = null ;
                return Observable.just (new ApiResponse<List<MemberInfoBean>> ());
            }
        }
        // This reads the shared vipUrl, not the baseAdress argument; it still equals the default
        // only when init's server lookup found no matching entry, and then no request is made.
        if(TextUtils.equals(HttpConnectionConstants.vipUrl,"http://192.168.3.158:8111/")){
            VipManager.isVipOpened = false;
            VipManager.memberInfoBeanList = null;
            Log.e("12321", "getVipState1");
            return Observable.just (new ApiResponse<List<MemberInfoBean>> ());
        }else{
            VipManager.isVipOpened = true;
            Log.e("12321", "getVipState3");
        }
        // isVipOpened is already true here, before the request completes; the mapper below sets it
        // again together with the list once a response arrives.
        return Network.getJsonData1 (VipApi.class, baseAdress).getVipState(CurrentUser.UserID)
                .map(new Function<ApiResponse<List<MemberInfoBean>>, ApiResponse<List<MemberInfoBean>>>() {
                    @Override
                    public ApiResponse<List<MemberInfoBean>> apply(ApiResponse<List<MemberInfoBean>> listApiResponse) throws Exception {
                        if (listApiResponse != null && listApiResponse.getData() != null) {
                            for (MemberInfoBean memberInfoBean : listApiResponse.getData()) {
                                String expirationTime = memberInfoBean.getExpirationTime();
                                // Empty expiration strings are skipped, leaving that bean's
                                // millisecond field as it was; a string that fails to parse stores
                                // -1 from getTimeLong.
                                if (!TextUtils.isEmpty(expirationTime)) {
                                    memberInfoBean.setExpirationTimeLongMillis(getTimeLong(expirationTime));
                                }
                            }
                        }
                        VipManager.memberInfoBeanList = listApiResponse.getData();
                        VipManager.isVipOpened = true;
                        return listApiResponse;
                    }
                });
    }

    //获得时间长
    public static long getTimeLong(String time) {
        // Parses only year-month-day; the result is midnight of that day in the device's default
        // time zone, in epoch milliseconds.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            date = sdf1.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String getLevelName(int levelID) {
        String name = "";
        // IDs 1 to 9 and 11 have names; every other value, such as 10, 0 or a negative number,
        // falls to the default branch and gets the general name.
        switch (levelID) {
            case 1:
                name = "高职A";
                break;
            case 2:
                name = "高职B";
                break;
            case 3:
                name = "大学英语四级";
                break;
            case 4:
                name = "英语专业四级";
                break;
            case 5:
                name = "大学英语六级";
                break;
            case 6:
                name = "英语专业八级";
                break;
            case 7:
                name = "考研一";
                break;
            case 8:
                name = "考研二";
                break;
            case 9:
                name = "雅思";
                break;
            case 11:
                name = "专升本";
                break;
            default:
                name = "其他";
                break;
        }
        return name;
    }

    /*
     初始化获取会员信息
    */
    public static void init(Context mContext, LifecycleOwner lifecycleOwner) {
        // Reset first so that, if no server entry matches below, getVipState still sees the
        // default address and returns an empty response instead of querying.
        HttpConnectionConstants.vipUrl="http://192.168.3.158:8111/";

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String temp = "000";
        digest.update(temp.getBytes());
        String secretKey = EncryptUtil.reverseMD5(temp);
        String subjectID = "990";
        Network.getJsonData1(LoginApi.class, new AddressOperater(mContext).getBaseAddress())
                .getSubSystemsMainServerBySubjectID(temp, secretKey, subjectID, CurrentUser.SchoolID, "")
                .flatMap(new Function<LoginBaseResponse<List<CloudPlatformConfigModel.SystemServerMsgModel>>, ObservableSource<ApiResponse<List<MemberInfoBean>>>>() {
                    @Override
                    public ObservableSource<ApiResponse<List<MemberInfoBean>>> apply(LoginBaseResponse<List<CloudPlatformConfigModel.SystemServerMsgModel>> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            for (CloudPlatformConfigModel.SystemServerMsgModel item : response.getData()) {
                                // Every entry with the matching system ID overwrites vipUrl, so
                                // with duplicates the last one in the list wins.
                                if (TextUtils.equals("990", item.getSysID())) {
                                    HttpConnectionConstants.vipUrl = item.getWsSvrAddr();
                                }
                            }
                        }
                        // Chained with flatMap so the membership query starts only after the
                        // address lookup has finished and vipUrl holds its final value.
                        return getVipState(mContext, HttpConnectionConstants.vipUrl);
                    }
                }).compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new Consumer<ApiResponse<List<MemberInfoBean>>>() {
                    @Override
                    public void accept(ApiResponse<List<MemberInfoBean>> listApiResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

}
