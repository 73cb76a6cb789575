// Stands in for MPAndroidChart's PieData: one data set and how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Only stores these settings, unlike MPAndroidChart, whose PieData passes them on to each of its
 * data sets.
 */
public class PieData {
    public final PieDataSet dataSet;
    public ValueFormatter valueFormatter;
    public boolean drawValues = true;
    public float valueTextSize = 13f;
    public List<Integer> valueTextColors = Collections.singletonList(Color.BLACK);

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColors(List<Integer> colors) {
        valueTextColors = colors;
    }
}
