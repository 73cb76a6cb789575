/*
 * Runs the sign-in and token-check calls with Retrofit's blocking execute, so neither returns
 * until the network answers. tokenCheck sends CurrentUser.Token to the given address;
 * reLoginReWrite looks up the address itself, signs in the account named by the system property,
 * and copies the answer into CurrentUser. Neither method throws on a network failure: it logs and
 * returns 0 or null.
 */
package com.zenreren.cpbase.authentication.base;

import android.content.Context;
import android.util.Log;

import com.zenreren.cpbase.authentication.api.LoginApi;
import com.zenreren.cpbase.authentication.entity.LoginBaseResponse;
import com.zenreren.cpbase.authentication.entity.UserInfoModel;

import java.io.IOException;

import zenreren.com.net.retrofitrxjava.network.Network;

/** Signs the configured account in at the platform (blocking calls, off the main thread where it matters). */
public class LoginOperate {
    /** The setting naming the account to sign in: a system property, "student" unless set. */
    public static final String ACCOUNT = "platform.account";
    private final Context context;

    public LoginOperate(Context context) {
        this.context = context;
    }

    /** 1 when the platform still knows CurrentUser's token. */
    public int tokenCheck(String address) {
        try {
            LoginBaseResponse<Integer> response = Network.getJsonData1(LoginApi.class, address)
                    .tokenCheck(CurrentUser.Token).execute().body();
            // A null body, as Retrofit gives for a non-2xx answer, and a null Data both count as
            // 0.
            return response == null || response.getData() == null ? 0 : response.getData();
        } catch (IOException e) {
            Log.e("LoginOperate", "token check failed", e);
            return 0;
        }
    }

    /** Signs in again and rewrites CurrentUser with the answer; null when the sign-in fails. */
    public UserInfoModel reLoginReWrite() {
        // The address is read fresh on each sign-in, so a changed property takes effect on the
        // next call.
        String address = new AddressOperater(context).getBaseAddress();
        try {
            LoginBaseResponse<UserInfoModel> response = Network.getJsonData1(LoginApi.class, address)
                    .login(System.getProperty(ACCOUNT, "student")).execute().body();
            UserInfoModel user = response == null ? null : response.getData();
            // CurrentUser changes only on success, so a failed sign-in keeps the previous user's
            // values; ProvinceID, CityID and HTestID are not copied.
            if (user != null) {
                CurrentUser.Token = user.Token;
                CurrentUser.UserID = user.UserID;
                CurrentUser.UserName = user.UserName;
                CurrentUser.UserType = user.UserType;
                CurrentUser.SchoolID = user.SchoolID;
                CurrentUser.SchoolName = user.SchoolName;
                CurrentUser.StudyLevel = user.StudyLevel;
                CurrentUser.GradeID = user.GradeID;
                CurrentUser.GradeName = user.GradeName;
                CurrentUser.GlobalGrade = user.GlobalGrade;
                CurrentUser.GroupID = user.GroupID;
                CurrentUser.GroupName = user.GroupName;
                CurrentUser.PhotoPath = user.PhotoPath;
            }
            return user;
        } catch (IOException e) {
            Log.e("LoginOperate", "sign-in failed", e);
            return null;
        }
    }
}
