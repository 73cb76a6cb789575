/*
 * Draws five circles evenly across its width and fills the first ones by score, one for every 20
 * points after the score is clamped to 0 to 100.
 */
package com.zenreren.englishtrain.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五星评分：每20分一颗星
 */
public class StarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int score;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(int score) {
        this.score = score;
        // Requests a redraw so onDraw shows the new count.
        invalidate();
    }

    private int getStarCount() {
        // Rounds to the nearest star: 49 gives 2.45 and 2 stars, 50 gives 2.5 and 3 stars, and 130
        // is clamped to 100 for 5 stars.
        return Math.round(Math.max(0, Math.min(100, score)) / 20f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 5f;
        // The radius fits the smaller of cell width and view height, less one pixel so the edge
        // stays inside the view.
        float radius = Math.min(step, getHeight()) / 2f - 1;
        for (int i = 0; i < 5; i++) {
            paint.setColor(i < getStarCount() ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
