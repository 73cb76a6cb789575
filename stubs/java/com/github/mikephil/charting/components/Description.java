// Stands in for MPAndroidChart's Description; the pie chart draws none (its caller turns it off).
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Every setter here is empty, so even when enabled no description is drawn, unlike
     * MPAndroidChart, which draws one by default.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setText(String text) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }
}
