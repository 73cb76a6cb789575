/*
 * Read-only folder summary: every field has a getter and none has a setter.
 */
package com.zenreren.englishtrain.model;

public class ResourceFolder {
    private String FolderName;
    private String LastStudyTime;//最近训练时间 yyyy-MM-dd HH:mm:ss
    private int StandardNum;//达标数
    private int StudyNum;//已学数
    private int AllNum;//资源总数

    public String getFolderName() {
        return FolderName;
    }

    public String getLastStudyTime() {
        return LastStudyTime;
    }

    /**
     * Cuts the last three characters to drop the seconds: "yyyy-MM-dd HH:mm:ss" becomes
     * "yyyy-MM-dd HH:mm"; null or fewer than three characters gives an empty string.
     */
    public String getTimeNoSecond() {
        return LastStudyTime == null || LastStudyTime.length() < 3 ? "" : LastStudyTime.substring(0, LastStudyTime.length() - 3);
    }

    public int getStandardNum() {
        return StandardNum;
    }

    public int getStudyNum() {
        return StudyNum;
    }

    public int getAllNum() {
        return AllNum;
    }
}
