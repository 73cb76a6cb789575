/*
 * Holds the evaluation of one item in a sentence: its text, score, quality flag and whether it is
 * a word or a clause.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.bean;

/**
 * 音频对接-评测视频的每个词汇的评测结果
 */
public class WordResultBean {
    private String Word;
    private int Score;
    /**
     * AudioTrainBean.clearTrainData resets this to false and the score to 0.
     */
    private boolean isQuality;
    private boolean isWord;//是单词还是子句

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public boolean isQuality() {
        return isQuality;
    }

    public void setQuality(boolean quality) {
        isQuality = quality;
    }

    public boolean isWord() {
        return isWord;
    }

    /**
     * setWord is overloaded: the String version sets the text and this boolean version sets the
     * word-or-clause flag, so the argument type decides which field changes.
     */
    public void setWord(boolean word) {
        isWord = word;
    }
}
