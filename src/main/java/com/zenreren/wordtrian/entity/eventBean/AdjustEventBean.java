package com.zenreren.wordtrian.entity.eventBean;

/** 选中考试的每日单词数已调整 */
public class AdjustEventBean {
}
