// Stands in for MPAndroidChart's PieChart: draws its data set's slices as arcs in their colours, with hole, centre text and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * A plain View, so MPAndroidChart's animations, highlighting and touch handling are absent.
 */
public class PieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private PieData mData;
    private float mRotationAngle = 270f;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private int mHoleColor = Color.WHITE;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(dp(1));
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextSize(dp(10));
        mCenterTextPaint.setTextSize(dp(12));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        mData = data;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** Degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    // The chart takes no touches: it neither turns nor highlights.
    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean usePercentValues) {
        mUsePercentValues = usePercentValues;
    }

    public void setDrawEntryLabels(boolean draw) {
        mDrawEntryLabels = draw;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelPaint.setTextSize(dp(size));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean draw) {
        mDrawCenterText = draw;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        mCenterTextPaint.setTextSize(dp(size));
    }

    public void setCenterTextSizePixels(float size) {
        mCenterTextPaint.setTextSize(size);
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextPaint.setTypeface(typeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn, where MPAndroidChart writes its no-data text in the
        // middle of the chart.
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.dataSet;
        float total = 0f;
        for (PieEntry entry : set.entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        boolean outside = mData.drawValues && set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Values outside the slices need room around the pie.
        float radius = Math.min(cx, cy) * (outside ? 0.6f : 0.9f);
        mBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(dp(set.sliceSpace) / radius);
        float angle = mRotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            float sweep = 360f * set.entries.get(i).getValue() / total;
            mPaint.setColor(set.colors[i % set.colors.length]);
            if (sweep > gap) {
                canvas.drawArc(mBox, angle + gap / 2, sweep - gap, true, mPaint);
            }
            angle += sweep;
        }
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }
        mValuePaint.setTextSize(dp(mData.valueTextSize));
        float ring = (radius + holeRadius) / 2;
        angle = mRotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            PieEntry entry = set.entries.get(i);
            float sweep = 360f * entry.getValue() / total;
            double middle = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            if (mDrawEntryLabels && !TextUtils.isEmpty(entry.getLabel())) {
                canvas.drawText(entry.getLabel(), cx + ring * cos, cy + ring * sin, mEntryLabelPaint);
            }
            if (!mData.drawValues) {
                continue;
            }
            float value = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            String text = mData.valueFormatter != null ? mData.valueFormatter.getFormattedValue(value) : String.valueOf(value);
            mValuePaint.setColor(mData.valueTextColors.get(i % mData.valueTextColors.size()));
            if (!outside) {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + ring * cos, cy + ring * sin, mValuePaint);
                continue;
            }
            // A line from inside the slice out past its edge, then sideways to the text.
            float start = radius * set.valueLinePart1OffsetPercentage / 100f;
            float bend = radius * (1 + set.valueLinePart1Length);
            float side = cos >= 0 ? 1 : -1;
            float bx = cx + bend * cos;
            float by = cy + bend * sin;
            float ex = bx + side * radius * set.valueLinePart2Length;
            mPaint.setColor(set.valueLineColor);
            canvas.drawLine(cx + start * cos, cy + start * sin, bx, by, mPaint);
            canvas.drawLine(bx, by, ex, by, mPaint);
            mValuePaint.setTextAlign(side > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(text, ex + side * dp(2), by + mValuePaint.getTextSize() / 3, mValuePaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            int width = Math.max(1, (int) (mDrawHole ? 2 * holeRadius : radius));
            StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
