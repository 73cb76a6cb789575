/*
 * Settings object handed to TaskManager, which stores it in ConstantBean.taskControlBean before
 * the paper fragment is added. A fresh ConstantBean starts with an empty one. Fields have Java
 * defaults: 0 for the ints, false for the flags and null for taskState.
 */
package com.zenreren.answer.model.entity;

import com.zenreren.answer.model.TaskState;

/** How TaskManager loads a paper: where to open, the answer-sheet height, and what to show. */
public class TaskControlBean {
    /**
     * When this is null, TaskManager.load leaves ConstantBean.taskState as it was, so a paper
     * opened without a state inherits the previous paper's mode.
     */
    private TaskState taskState;
    /**
     * Positions by type, question, child and item, each 0 until set. Nothing here checks them
     * against the paper's lists.
     */
    private int loadTypIndex, loadQuesIndex, loadChildIndex, loadItemIndex;
    /**
     * All are ints, even the flag-like isCloseTypeLeader, and none is range-checked, so any value
     * set is returned unchanged.
     */
    private int answerSheetDialogHeight, mediaAnswerSaveType, showLookingScoreType, isCloseTypeLeader;
    private boolean loadToLead, expired, hideAnswerAnalysis;

    public TaskState getTaskState() { return taskState; }
    public void setTaskState(TaskState v) { taskState = v; }
    public int getLoadTypIndex() { return loadTypIndex; }
    public void setLoadTypIndex(int v) { loadTypIndex = v; }
    public int getLoadQuesIndex() { return loadQuesIndex; }
    public void setLoadQuesIndex(int v) { loadQuesIndex = v; }
    public int getLoadChildIndex() { return loadChildIndex; }
    public void setLoadChildIndex(int v) { loadChildIndex = v; }
    public int getLoadItemIndex() { return loadItemIndex; }
    public void setLoadItemIndex(int v) { loadItemIndex = v; }
    public int getAnswerSheetDialogHeight() { return answerSheetDialogHeight; }
    public void setAnswerSheetDialogHeight(int v) { answerSheetDialogHeight = v; }
    public int getMediaAnswerSaveType() { return mediaAnswerSaveType; }
    public void setMediaAnswerSaveType(int v) { mediaAnswerSaveType = v; }
    public int getShowLookingScoreType() { return showLookingScoreType; }
    public void setShowLookingScoreType(int v) { showLookingScoreType = v; }
    public int getIsCloseTypeLeader() { return isCloseTypeLeader; }
    public void setIsCloseTypeLeader(int v) { isCloseTypeLeader = v; }
    public boolean getLoadToLead() { return loadToLead; }
    public void setLoadToLead(boolean v) { loadToLead = v; }
    public boolean getExpired() { return expired; }
    public void setExpired(boolean v) { expired = v; }
    public boolean getHideAnswerAnalysis() { return hideAnswerAnalysis; }
    public void setHideAnswerAnalysis(boolean v) { hideAnswerAnalysis = v; }
}
