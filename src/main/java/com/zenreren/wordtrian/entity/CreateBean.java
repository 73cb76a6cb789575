/*
 * Holds one exam entry from getCreateExamList. Its DailyArrange list drives the daily-count
 * picker: getDatePickerList and getDateCompleteList return parallel string lists in arrangement
 * order, and getChoiceTrainIndex finds where the current daily count sits. setStudyNumOneDay also
 * raises adjust, which is transient and so left out of serialization.
 */
package com.zenreren.wordtrian.entity;

import java.util.ArrayList;
import java.util.List;

/** 一场考试的词汇：掌握情况、是否已创建计划，以及每种每日单词数对应的完成时间 */
public class CreateBean {
    private String ExamTypeCode;
    private String ExamName;
    private int IsCreate;
    private int StudyNumOneDay;
    private int WordCount;
    private int MustMaster;
    private int NotMustMaster;
    private List<DailyArrange> ExamTrainDailyArrangeList;
    private transient boolean adjust;

    public String getExamTypeCode() {
        return ExamTypeCode;
    }

    public String getExamName() {
        return ExamName;
    }

    public int getIsCreate() {
        return IsCreate;
    }

    public int getStudyNumOneDay() {
        return StudyNumOneDay;
    }

    /** 用户调整了每日单词数 */
    public void setStudyNumOneDay(int studyNumOneDay) {
        StudyNumOneDay = studyNumOneDay;
        adjust = true;
    }

    public int getWordCount() {
        return WordCount;
    }

    public int getMustMaster() {
        return MustMaster;
    }

    public int getNotMustMaster() {
        return NotMustMaster;
    }

    public boolean isAdjust() {
        return adjust;
    }

    public List<DailyArrange> getExamTrainDailyArrangeList() {
        return ExamTrainDailyArrangeList;
    }

    /** 当前每日单词数在安排列表中的位置，没有时为0 */
    public int getChoiceTrainIndex() {
        // Example: with arrangements 20, 30 and 50 and StudyNumOneDay 30, the result is 1. With 40
        // there is no match and the result is 0, the same as a match on the first entry.
        for (int i = 0; i < ExamTrainDailyArrangeList.size(); i++) {
            if (ExamTrainDailyArrangeList.get(i).DayStudyNum == StudyNumOneDay) return i;
        }
        return 0;
    }

    public List<String> getDatePickerList() {
        List<String> list = new ArrayList<>();
        // Index i here and in getDateCompleteList refers to the same arrangement, so the two lists
        // can be shown side by side.
        for (DailyArrange arrange : ExamTrainDailyArrangeList) list.add(String.valueOf(arrange.DayStudyNum));
        return list;
    }

    public List<String> getDateCompleteList() {
        List<String> list = new ArrayList<>();
        for (DailyArrange arrange : ExamTrainDailyArrangeList) list.add(arrange.CompleteDate);
        return list;
    }

    /** 每天学DayStudyNum个单词时的完成日期和每天用时(分钟) */
    public static class DailyArrange {
        /**
         * The outer class reads DayStudyNum directly, which nesting allows despite private.
         */
        private int DayStudyNum;
        private String CompleteDate;
        private int DayTrainTimeLength;

        public String getCompleteDate() {
            return CompleteDate;
        }

        public int getDayTrainTimeLength() {
            return DayTrainTimeLength;
        }
    }
}
