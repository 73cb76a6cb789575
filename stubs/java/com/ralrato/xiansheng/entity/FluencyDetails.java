// Stands in for the speech-scoring SDK's fluency block (com.ralrato.xiansheng.entity.FluencyDetails).
package com.ralrato.xiansheng.entity;

public class FluencyDetails {
    private float overall;
    private int pause;
    private int speed;

    public float getOverall() {
        return overall;
    }

    public int getPause() {
        return pause;
    }

    public int getSpeed() {
        return speed;
    }
}
