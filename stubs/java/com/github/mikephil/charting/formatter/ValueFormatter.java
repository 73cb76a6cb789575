// Stands in for MPAndroidChart's ValueFormatter: turns a value into the text the chart draws for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here, where MPAndroidChart's version returns String.valueOf(value) by default.
     */
    public abstract String getFormattedValue(float value);
}
