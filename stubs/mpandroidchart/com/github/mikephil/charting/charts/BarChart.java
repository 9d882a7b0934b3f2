// Stands in for MPAndroidChart's bar chart (com.github.mikephil.charting.charts.BarChart): a View
// that draws the bars of its BarData, one group per x label with one bar per data set, grows them
// with animateY, zooms along the axes and pans the zoomed chart by dragging.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends View {

    private static final float ZOOM_IN_STEP = 1.4f;
    private static final float MAX_SCALE = 20f;

    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BarData data;
    private float phaseY = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float offsetX;
    private float offsetY;
    private float lastTouchX;
    private float lastTouchY;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(2f);
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Grows the bars from the axis to their values over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    /** Multiplies the current scale by scaleX / scaleY (never below 1) around the point (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float newScaleX = clampScale(this.scaleX * scaleX);
        float newScaleY = clampScale(this.scaleY * scaleY);
        offsetX = x - (x - offsetX) * newScaleX / this.scaleX;
        offsetY = y - (y - offsetY) * newScaleY / this.scaleY;
        this.scaleX = newScaleX;
        this.scaleY = newScaleY;
        clampOffsets();
        invalidate();
    }

    /** Zooms in one step around the middle of the chart. */
    public void zoomIn() {
        zoom(ZOOM_IN_STEP, ZOOM_IN_STEP, getWidth() / 2f, getHeight() / 2f);
    }

    private float clampScale(float scale) {
        // The scale is capped at 20 here, while MPAndroidChart by default sets no upper limit on
        // zoom.
        return Math.max(1f, Math.min(MAX_SCALE, scale));
    }

    private void clampOffsets() {
        offsetX = Math.min(0f, Math.max(getWidth() - getWidth() * scaleX, offsetX));
        offsetY = Math.min(0f, Math.max(getHeight() - getHeight() * scaleY, offsetY));
    }

    /**
     * Only a one-finger drag pans here; there is no pinch zoom, double-tap zoom or highlighting of
     * a tapped bar, all of which MPAndroidChart's bar chart enables by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(scaleX > 1f || scaleY > 1f);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX += event.getX() - lastTouchX;
                offsetY += event.getY() - lastTouchY;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                clampOffsets();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getXVals().isEmpty()) {
            String empty = "No chart data available.";
            canvas.drawText(empty, (getWidth() - textPaint.measureText(empty)) / 2f, getHeight() / 2f, textPaint);
            return;
        }
        List<String> xVals = data.getXVals();
        List<IBarDataSet> sets = data.getDataSets();
        float textHeight = textPaint.getTextSize();
        float legendHeight = legend.isEnabled() && !sets.isEmpty() ? textHeight * 2f : 0f;
        float left = getPaddingLeft() + textPaint.measureText("0000");
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - legendHeight;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= textHeight * 1.5f;
        } else {
            top += textHeight * 1.5f;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        float yMax = data.getYMax() > 0f ? data.getYMax() : 1f;

        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        canvas.translate(offsetX, offsetY);
        float groupWidth = (right - left) * scaleX / xVals.size();
        float chartHeight = (bottom - top) * scaleY;
        float chartBottom = top + chartHeight;
        float barWidth = groupWidth * 0.8f / Math.max(1, sets.size());
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            barPaint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                if (entry.getXIndex() < 0 || entry.getXIndex() >= xVals.size()) {
                    continue;
                }
                float barLeft = left + groupWidth * entry.getXIndex() + groupWidth * 0.1f + barWidth * s;
                // Negative values are drawn as empty bars on the axis line, whereas MPAndroidChart
                // draws them downward below zero.
                float barTop = chartBottom - chartHeight * Math.max(0f, entry.getVal()) / yMax * phaseY;
                canvas.drawRect(barLeft, barTop, barLeft + barWidth, chartBottom, barPaint);
            }
        }
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? chartBottom + textHeight * 1.2f : top - textHeight * 0.5f;
        for (int i = 0; i < xVals.size(); i++) {
            String label = xVals.get(i);
            float centre = left + groupWidth * i + groupWidth / 2f;
            canvas.drawText(label, centre - textPaint.measureText(label) / 2f, labelY, textPaint);
        }
        canvas.restore();

        // Only a left axis line labelled 0 and the maximum is drawn, with no right axis, grid
        // lines, or value text above the bars, which the library draws by default.
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        String maxLabel = String.valueOf(Math.round(yMax));
        canvas.drawText(maxLabel, left - textPaint.measureText(maxLabel) - 4f, top + textHeight / 2f, textPaint);
        canvas.drawText("0", left - textPaint.measureText("0") - 4f, bottom, textPaint);

        if (legendHeight > 0f) {
            float x = left;
            float y = getHeight() - getPaddingBottom() - textHeight / 2f;
            for (IBarDataSet set : sets) {
                barPaint.setColor(set.getColor());
                canvas.drawRect(x, y - textHeight, x + textHeight, y, barPaint);
                x += textHeight * 1.5f;
                String label = set.getLabel() != null ? set.getLabel() : "";
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + textHeight;
            }
        }
    }
}
