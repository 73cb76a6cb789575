/*
 * One resource body: text, two media paths, a length and its sentence timing list. The preview
 * screen plays ResMediaPath in a VideoView, while the training screen feeds ResMediaMobliePath to
 * MediaPlayer.
 */
package com.zenreren.englishtrain.model.sources;

import java.util.List;

public class ResouceTable {
    private String ResContent;
    private String ResMediaPath;
    private String ResMediaMobliePath;
    private String ResMediaLength;//秒
    private List<VideoTrasinSyn> VideoTrainSynInfo;

    public String getResContent() {
        return ResContent;
    }

    public String getResMediaPath() {
        return ResMediaPath;
    }

    public String getResMediaMobliePath() {
        return ResMediaMobliePath;
    }

    public String getResMediaLength() {
        return ResMediaLength;
    }

    public void setResMediaLength(String resMediaLength) {
        ResMediaLength = resMediaLength;
    }

    public List<VideoTrasinSyn> getVideoTrainSynInfo() {
        return VideoTrainSynInfo;
    }
}
