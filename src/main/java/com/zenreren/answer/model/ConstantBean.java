/*
 * Holds static state for the paper being worked on. The fields are public, so any class can write
 * them directly, and the getters and setters are only a convenience. TaskManager.load writes
 * taskState, taskControlBean and constantExamBean before it adds the paper fragment.
 */
package com.zenreren.answer.model;

import com.zenreren.answer.model.bean.CognitiveBean;
import com.zenreren.answer.model.bean.ExamViewBean;
import com.zenreren.answer.model.entity.TaskControlBean;

import java.util.HashMap;

/** The paper in hand, shared by the answer screens and the question fragments. */
public class ConstantBean {
    /**
     * This value carries over to the next paper when that paper's control bean has no state of its
     * own.
     */
    public static TaskState taskState = TaskState.TRAINING;
    public static TaskControlBean taskControlBean = new TaskControlBean();
    /**
     * Null until a paper is loaded.
     */
    public static ExamViewBean constantExamBean;
    public static CognitiveBean cognitiveBean;
    public static HashMap<String, String> audioLocalPathMap = new HashMap<>();
    public static String userID = "";
    public static String paperID = "";

    public static void setTaskState(TaskState state) { taskState = state; }

    public static TaskState getTaskState() { return taskState; }

    public static void setTaskControlBean(TaskControlBean bean) { taskControlBean = bean; }

    public static TaskControlBean getTaskControlBean() { return taskControlBean; }

    public static void setConstantExamBean(ExamViewBean bean) { constantExamBean = bean; }

    public static ExamViewBean getConstantExamBean() { return constantExamBean; }
}
