package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.a.ag;
import com.github.mikephil.charting.b.c;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.g;
import com.github.mikephil.charting.data.h;
import com.github.mikephil.charting.h.f;

/**
 * Stand-in for MPAndroidChart's pie chart, which no registry here serves: one slice per entry,
 * sized by its share, in the data set's colours, each labelled by the data's formatter, and a
 * legend of the x labels right of the chart. The look settings it is given are taken and not
 * drawn.
 */
public class PieChart extends View {
    private final f viewPortHandler = new f();
    private final c legend = new c();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private g data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * Ignored in this stub: slices always form a full pie, whereas MPAndroidChart cuts a centre
     * hole when this is true.
     */
    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setCenterTextRadiusPercent(float percent) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * Ignored in this stub: slices always start at angle 0, the three o'clock position, whereas
     * MPAndroidChart starts them at the rotation angle it is given.
     */
    public void setRotationAngle(float angle) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** animateY: the stand-in draws the end state at once */
    public void a(int durationMillis, ag easing) {
        invalidate();
    }

    /** highlightValues: the stand-in highlights nothing */
    public void a(com.github.mikephil.charting.d.b[] highlights) {
    }

    public c getLegend() {
        return legend;
    }

    public g getData() {
        return data;
    }

    public void setData(g data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        viewPortHandler.a(w, hh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null)
            return;
        h set = data.dataSet;
        float total = 0;
        for (Entry entry : set.entries)
            total += entry.value;
        float density = getResources().getDisplayMetrics().density;
        float radius = Math.min(getWidth() / 2f, getHeight()) / 2f;
        float cx = radius, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(data.textSize * density);
        float angle = 0;
        for (int i = 0; i < set.entries.size(); i++) {
            Entry entry = set.entries.get(i);
            float sweep = total == 0 ? 0 : 360f * entry.value / total;
            paint.setColor(set.colors.get(i % set.colors.size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            paint.setColor(data.textColor);
            // The formatter always gets the raw entry value here, whereas MPAndroidChart passes
            // the slice's percentage of the total when percent values are turned on.
            canvas.drawText(data.formatter.a(entry.value, entry, 0, viewPortHandler),
                    cx + (float) Math.cos(middle) * radius / 2, cy + (float) Math.sin(middle) * radius / 2, paint);
            angle += sweep;
        }
        float x = 2 * radius + legend.xEntrySpace * density;
        float lineHeight = paint.getTextSize() + legend.yEntrySpace * density;
        float y = legend.yOffset * density + lineHeight;
        for (int i = 0; i < data.xLabels.size(); i++) {
            paint.setColor(set.colors.get(i % set.colors.size()));
            canvas.drawRect(x, y - paint.getTextSize(), x + paint.getTextSize(), y, paint);
            paint.setColor(data.textColor);
            canvas.drawText(data.xLabels.get(i), x + paint.getTextSize() * 1.5f, y, paint);
            y += lineHeight;
        }
    }
}
