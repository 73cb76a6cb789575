// Stands in for MPAndroidChart's Legend; the pie chart draws none (its caller turns it off).
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendForm { DEFAULT }

    public enum LegendOrientation { VERTICAL }

    /**
     * Empty like every setter here, so even when enabled no legend is drawn, unlike
     * MPAndroidChart's chart, which draws one by default.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setForm(LegendForm form) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setFormSize(float size) {
    }

    public void setTextSize(float size) {
    }

    public void setFormToTextSpace(float space) {
    }

    public void setDrawInside(boolean inside) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }
}
