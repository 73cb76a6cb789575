/*
 * Carries the data of one training attempt as a mutable bean that Android can pass between
 * components through a Parcel. The CREATOR rebuilds an instance with the Parcel constructor, which
 * reads back exactly the values writeToParcel wrote, in the same order and with the same types.
 * Only 22 fields take part in that round trip. Fluent, Accuracy, Completion, Rhythm, Pause,
 * SingSoundSpeed, SpokenMarkScore, the word lists, Comment, AnswerMediaPath and
 * StuAnswerTrainRecordList are not written, so a copy rebuilt from a Parcel holds null or zero for
 * them. Apart from describeContents, the remaining members are plain getters and setters over
 * single fields.
 */
package com.zenreren.englishtrain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenreren.englishtrain.model.sources.VideoTrasinSyn;

import java.util.List;

public class TrainRecord implements Parcelable {

    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild
     * TrainRecord objects and arrays when a Parcel is unmarshalled.
     */
    public static final Parcelable.Creator<TrainRecord> CREATOR = new Parcelable.Creator<TrainRecord>() {

        @Override
        public TrainRecord createFromParcel(Parcel dest) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new TrainRecord(dest);
        }

        @Override
        public TrainRecord[] newArray(int i) {
            // Returns an array of the requested size whose slots all start as null.
            return new TrainRecord[i];
        }
    };

    // 听读回答的多媒体文件路径
    private String AnswerMediaPath;

    /**
     * Has a getter but no setter. Nothing in this class assigns it, and it is not parceled.
     */
    private List<String> Comment;

    private int Completion;

    private String EndTime;

    private int Fluent;

    private int Accuracy;

    private int LastProgress;

    private List<String> MissingWords;

    private String Operate;

    private int Pause;

    private String PlanID;

    /**
     * Starts at 2 only for objects made with the no-argument constructor; the Parcel constructor
     * overwrites it with whatever value was written.
     */
    private int Repeat = 2;

    private List<String> RepeatWords;

    private int Rhythm;

    private int Score;

    private int SingSoundSpeed;

    /**
     * A float, unlike the other scores. Like Comment, it has only a getter and is never assigned
     * in this class.
     */
    private float SpokenMarkScore;

    private String Source;


    private int Speed;

    private String StartTime;

    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel holds null here.
     */
    private List<VideoTrasinSyn> StuAnswerTrainRecordList;

    private int StudyMode;

    private int StudyTime;
    private int TotalCount;

    private String Term;

    private int TrainLevel;

    // 训练模式
    private int TrainMode;

    private String UserID;


    private String ClassID;

    /**
     * 课件编码
     */
    private String ResCode;

    /**
     * 课件类型
     */
    private String ResType;

    /**
     * 课件名称
     */
    private String ResName;

    /**
     * 多媒体路径
     */
    private String ResMediaPath;

    /**
     * 多媒体长度
     */
    private int ResMediaLength;

    /**
     * 错误的单词
     */
    private List<String> WrongWords;

    /**
     * Leaves every field at its Java default except Repeat, which starts at 2.
     */
    public TrainRecord() {
    }

    /**
     * Must read values in the same order and types as writeToParcel writes them: 7 strings, 8
     * ints, 2 strings, 2 ints, then 3 strings. A Parcel carries no field names, so reading one
     * value out of place would shift every later value into the wrong field. Fields not read here
     * keep their defaults, and Repeat takes the stored value instead of 2.
     */
    public TrainRecord(Parcel dest) {
        PlanID = dest.readString();
        UserID = dest.readString();
        ClassID = dest.readString();
        ResCode = dest.readString();
        ResType = dest.readString();
        ResName = dest.readString();
        ResMediaPath = dest.readString();
        StudyMode = dest.readInt();
        TrainMode = dest.readInt();
        StudyTime = dest.readInt();
        TrainLevel = dest.readInt();
        Score = dest.readInt();
        ResMediaLength = dest.readInt();
        Repeat = dest.readInt();
        LastProgress = dest.readInt();
        Operate = dest.readString();
        Term = dest.readString();
        Speed = dest.readInt();
        TotalCount = dest.readInt();
        StartTime = dest.readString();
        EndTime = dest.readString();
        Source = dest.readString();
    }

    public String getPlanID() {
        return PlanID;
    }

    public void setPlanID(String planID) {
        PlanID = planID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getResCode() {
        return ResCode;
    }

    public void setResCode(String resCode) {
        ResCode = resCode;
    }

    public String getResType() {
        return ResType;
    }

    public void setResType(String resType) {
        ResType = resType;
    }

    public String getResName() {
        return ResName;
    }

    public void setResName(String resName) {
        ResName = resName;
    }

    public String getResMediaPath() {
        return ResMediaPath;
    }

    public void setResMediaPath(String resMediaPath) {
        ResMediaPath = resMediaPath;
    }

    public int getStudyMode() {
        return StudyMode;
    }

    public void setStudyMode(int studyMode) {
        StudyMode = studyMode;
    }

    public int getStudyTime() {
        return StudyTime;
    }

    public void setStudyTime(int studyTime) {
        StudyTime = studyTime;
    }

    public int getTrainLevel() {
        return TrainLevel;
    }

    public void setTrainLevel(int trainLevel) {
        TrainLevel = trainLevel;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getRepeat() {
        return Repeat;
    }

    public void setRepeat(int repeat) {
        Repeat = repeat;
    }

    public int getLastProgress() {
        return LastProgress;
    }

    public void setLastProgress(int lastProgress) {
        LastProgress = lastProgress;
    }

    public String getOperate() {
        return Operate;
    }

    public void setOperate(String operate) {
        Operate = operate;
    }

    public String getTerm() {
        return Term;
    }

    public void setTerm(String term) {
        Term = term;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    /**
     * Returns the stored list reference itself, so changes made through it affect this record.
     */
    public List<VideoTrasinSyn> getStuAnswerTrainRecordList() {
        return StuAnswerTrainRecordList;
    }

    public void setStuAnswerTrainRecordList(List<VideoTrasinSyn> stuAnswerTrainRecordList) {
        StuAnswerTrainRecordList = stuAnswerTrainRecordList;
    }

    public int getResMediaLength() {
        return ResMediaLength;
    }

    public void setResMediaLength(int resMediaLength) {
        ResMediaLength = resMediaLength;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getTrainMode() {
        return TrainMode;
    }

    public void setTrainMode(int trainMode) {
        TrainMode = trainMode;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    public void setFluent(int fluent) {
        Fluent = fluent;
    }

    public void setAccuracy(int accuracy) {
        Accuracy = accuracy;
    }

    public void setCompletion(int completion) {
        Completion = completion;
    }

    public void setRhythm(int rhythm) {
        Rhythm = rhythm;
    }

    public int getFluent() {
        return Fluent;
    }

    public int getAccuracy() {
        return Accuracy;
    }

    public int getCompletion() {
        return Completion;
    }

    public int getRhythm() {
        return Rhythm;
    }


    public void setMissingWords(List<String> missingWords) {
        MissingWords = missingWords;
    }

    public void setRepeatWords(List<String> repeatWords) {
        RepeatWords = repeatWords;
    }

    public void setWrongWords(List<String> wrongWords) {
        WrongWords = wrongWords;
    }

    public void setPause(int pause) {
        Pause = pause;
    }

    public void setSingSoundSpeed(int singSoundSpeed) {
        SingSoundSpeed = singSoundSpeed;
    }

    public void setAnswerMediaPath(String answerMediaPath) {
        AnswerMediaPath = answerMediaPath;
    }

    /**
     * Returns the list reference as stored; none of the three word lists is copied or parceled.
     */
    public List<String> getMissingWords() {
        return MissingWords;
    }

    public List<String> getRepeatWords() {
        return RepeatWords;
    }

    public List<String> getWrongWords() {
        return WrongWords;
    }

    public int getPause() {
        return Pause;
    }

    public int getSingSoundSpeed() {
        return SingSoundSpeed;
    }

    public String getAnswerMediaPath() {
        return AnswerMediaPath;
    }

    public List<String> getComment() {
        return Comment;
    }

    public float getSpokenMarkScore() {
        return SpokenMarkScore;
    }

    /**
     * Writes the 22 parceled fields. Any field added here must be read at the same position in the
     * Parcel constructor, and any field left out is dropped when the object crosses a Parcel.
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PlanID);
        dest.writeString(UserID);
        dest.writeString(ClassID);
        dest.writeString(ResCode);
        dest.writeString(ResType);
        dest.writeString(ResName);
        dest.writeString(ResMediaPath);
        dest.writeInt(StudyMode);
        dest.writeInt(TrainMode);
        dest.writeInt(StudyTime);
        dest.writeInt(TrainLevel);
        // Score is parceled, while Fluent, Accuracy, Completion and Rhythm are not.
        dest.writeInt(Score);
        dest.writeInt(ResMediaLength);
        dest.writeInt(Repeat);
        dest.writeInt(LastProgress);
        dest.writeString(Operate);
        dest.writeString(Term);
        dest.writeInt(Speed);
        dest.writeInt(TotalCount);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeString(Source);
    }

}
