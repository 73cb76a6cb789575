/*
 * Shows the user's photo above three centred lines: name, class and level. setPersonModle fills
 * them from a PersonModle and keeps that object. updateLevel and updatePersonImg each change one
 * part and write the new values back into the kept model, so the object later passed to
 * onPersonPicture matches what is shown. A tap on the photo or the name reports that model, a tap
 * on the class line calls onClassClick, and the level line does nothing.
 */
package com.zenreren.homepage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreren.homepage.R;

/** The user's photo, name, class and level; tapping the photo or the class reports it. */
public class PersonPicture extends LinearLayout {
    public interface IPersonPicture {
        void onPersonPicture(Object data);

        void onClassClick();
    }

    /**
     * Holds the user's profile values; this widget reads only the name, course class, level, level
     * text, exam type code, level count and photo URL.
     */
    public static class PersonModle {
        private String CourseClass;
        private String UserID;
        private String UserName;
        private int Level;
        private String Url;
        private String LevelStr;
        private String ClassIds;
        private String ClassNames;
        private String ExamTpyeCode;
        private int LevelCount;

        public String getCourseClass() { return CourseClass; }
        public void setCourseClass(String courseClass) { CourseClass = courseClass; }
        public String getUserID() { return UserID; }
        public void setUserID(String userID) { UserID = userID; }
        public String getUserName() { return UserName; }
        public void setUserName(String userName) { UserName = userName; }
        public int getLevel() { return Level; }
        public void setLevel(int level) { Level = level; }
        public String getUrl() { return Url; }
        public void setUrl(String url) { Url = url; }
        public String getLevelStr() { return LevelStr; }
        public void setLevelStr(String levelStr) { LevelStr = levelStr; }
        public String getClassIds() { return ClassIds; }
        public void setClassIds(String classIds) { ClassIds = classIds; }
        public String getClassNames() { return ClassNames; }
        public void setClassNames(String classNames) { ClassNames = classNames; }
        public String getExamTpyeCode() { return ExamTpyeCode; }
        public void setExamTpyeCode(String examTpyeCode) { ExamTpyeCode = examTpyeCode; }
        public int getLevelCount() { return LevelCount; }
        public void setLevelCount(int levelCount) { LevelCount = levelCount; }
    }

    private IPersonPicture iPersonPicture;
    private PersonModle personModle;
    private final ImageView photo;
    private final TextView name;
    private final TextView courseClass;
    private final TextView level;

    public PersonPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before the addEntry calls below, because addEntry reads the orientation:
        // vertical gives each line its own full-width row instead of a shared one.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        photo = new ImageView(context);
        photo.setImageResource(R.mipmap.ai_icon_person_default);
        // The model is read at tap time, so the listener gets whatever setPersonModle last stored,
        // null included.
        photo.setOnClickListener(v -> iPersonPicture.onPersonPicture(personModle));
        // 160 by 160 pixels.
        addView(photo, new LayoutParams(160, 160));
        name = PersonInfo.addEntry(this, "", () -> iPersonPicture.onPersonPicture(personModle));
        courseClass = PersonInfo.addEntry(this, "", () -> iPersonPicture.onClassClick());
        // An empty action, so the level line takes taps and does nothing with them.
        level = PersonInfo.addEntry(this, "", () -> { });
        // Replaces addEntry's column defaults so the three lines are centred, with less vertical
        // padding.
        for (TextView text : new TextView[]{name, courseClass, level}) {
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 6, 0, 6);
        }
    }

    public void setiPersonPicture(IPersonPicture iPersonPicture) {
        this.iPersonPicture = iPersonPicture;
    }

    public void setPersonModle(PersonModle personModle) {
        // Stored even when null; taps then report null, while the texts keep their earlier values.
        this.personModle = personModle;
        if (personModle == null) {
            return;
        }
        name.setText(personModle.getUserName());
        courseClass.setText(personModle.getCourseClass());
        // Goes through updateLevel, which writes the same values back into the model just stored.
        updateLevel(personModle.getLevelStr(), personModle.getLevel(), personModle.getExamTpyeCode());
        updatePersonImg(personModle.getUrl());
    }

    public void updateLevel(String levelStr, int level, String examCode) {
        if (personModle != null) {
            personModle.setLevelStr(levelStr);
            personModle.setLevel(level);
            personModle.setExamTpyeCode(examCode);
        }
        // Example: level 3, levelStr "x" and level count 10 give "Lv3 x  (3/10)". With no model
        // the second number is the level itself, so level 3 gives "(3/3)".
        this.level.setText(String.format("Lv%d %s  (%d/%d)", level, levelStr, level,
                personModle == null ? level : personModle.getLevelCount()));
    }

    public void updatePersonImg(String url) {
        if (personModle != null) {
            personModle.setUrl(url);
        }
        // The default person image shows until the image at the URL has loaded.
        Glide.with(this).load(url).placeholder(R.mipmap.ai_icon_person_default).into(photo);
    }
}
