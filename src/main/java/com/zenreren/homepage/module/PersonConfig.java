/*
 * Holds the user info the mine page shows, and load fetches it. load blocks the calling thread
 * until the request finishes, so callers run it off the main thread, as AIMainActivity does.
 * Fields are filled only by deserialization, and the few setters let a screen change the photo,
 * exam type and level on this object.
 */
package com.zenreren.homepage.module;

import android.content.Context;
import android.util.Log;

import com.zenreren.cpbase.authentication.base.AddressOperater;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.homepage.api.PersonApi;

import zenreren.com.net.retrofitrxjava.network.Network;

/** What the "mine" page shows of the user, as the platform answers it (PersonApi.getUserInfo). */
public class PersonConfig {
    private String UserID;
    private String UserName;
    private String PhotoPath;
    private String SchoolName;
    private String ClassName;
    private String ClassIds;
    private String ClassNames;
    private String ExamTypeCode;
    private int Level;
    private String sLevel;
    private int MaxLevel;
    private int MsgCount;
    private int TodoCount;
    private String PushUrl;
    private String QuestionAskUrl;

    /** The signed-in user's config, fetched now; null when the platform does not answer it. */
    public static PersonConfig load(Context context) {
        // blockingFirst waits for the first response and rethrows any error as a RuntimeException,
        // so this catch covers network and parse failures alike.
        try {
            // The result is also null when the response carries no data.
            return Network.getJsonData(PersonApi.class, new AddressOperater(context).getBaseAddress())
                    .getUserInfo(CurrentUser.Token).blockingFirst().getData();
        } catch (RuntimeException e) {
            Log.e("PersonConfig", "user info failed", e);
            return null;
        }
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Exposes the PhotoPath field under the name userImg; setUserImg writes the same field.
     */
    public String getUserImg() {
        return PhotoPath;
    }

    public void setUserImg(String userImg) {
        PhotoPath = userImg;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getClassIds() {
        return ClassIds;
    }

    public String getClassNames() {
        return ClassNames;
    }

    public String getExamTypeCode() {
        return ExamTypeCode;
    }

    public void setExamTypeCode(String examTypeCode) {
        ExamTypeCode = examTypeCode;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getsLevel() {
        return sLevel;
    }

    public void setsLevel(String sLevel) {
        this.sLevel = sLevel;
    }

    public int getMaxLevel() {
        return MaxLevel;
    }

    public int getMsgCount() {
        return MsgCount;
    }

    public int getTodoCount() {
        return TodoCount;
    }

    public String getPushUrl() {
        return PushUrl;
    }

    public String getQuestionAskUrl() {
        return QuestionAskUrl;
    }
}
