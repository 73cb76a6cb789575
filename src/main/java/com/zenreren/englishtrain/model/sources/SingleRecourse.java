/*
 * One resource from the detail query. The preview screen shows Reslist's first entry, plays its
 * video when ResType is "3", and shares the whole object through EnglishTrainManager.
 */
package com.zenreren.englishtrain.model.sources;

import java.util.List;

public class SingleRecourse {
    private String ResCode;
    private String ResName;
    private String ResType;//3=视频
    private String Source;
    private String ResLevel;
    private List<ResouceTable> Reslist;

    public String getResCode() {
        return ResCode;
    }

    public String getResName() {
        return ResName;
    }

    public String getResType() {
        return ResType;
    }

    public String getSource() {
        return Source;
    }

    public String getResLevel() {
        return ResLevel;
    }

    public List<ResouceTable> getReslist() {
        return Reslist;
    }
}
