// Stands in for the circleprogress library's DonutProgress (com.github.lzyzsd:circleprogress), written from the
// app's callers: the app sets a float progress, which the only served version (1.1.0, int progress) lacks.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top by the progress (0 to 100), with the percentage in its middle. */
public class DonutProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float progress;

    /**
     * This ignores the donut_ attributes in attrs, unlike the library, which reads its colors and
     * sizes from them.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        ring.setStrokeWidth(stroke);
        box.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(box, 0, 360, false, ring);
        ring.setColor(Color.rgb(46, 125, 50));
        canvas.drawArc(box, -90, progress * 3.6f, false, ring);
        text.setTextSize(size / 5);
        canvas.drawText(Math.round(progress) + "%", size / 2, size / 2 + text.getTextSize() / 3, text);
    }
}
