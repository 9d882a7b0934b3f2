// Stands in for PhotoDraweeView (me.relex.photodraweeview.PhotoDraweeView): a Fresco drawee view
// whose picture is zoomed by pinching, panned by dragging and reset by a double tap.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private final RectF imageBounds = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private int imageWidth;
    private int imageHeight;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fitToBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                fitToBounds();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Unlike the library, whose double tap steps the zoom up to its medium scale, then
                // its maximum, and then back to the minimum, this stub only resets the matrix to
                // scale 1, with no animation.
                matrix.reset();
                invalidate();
                return true;
            }
        });
    }

    /** Takes the loaded picture's size, so zoom and pan keep the picture within the view. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        matrix.reset();
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the picture's shown area (fitted to the view at scale 1) covering the view where it can. */
    private void fitToBounds() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (imageWidth > 0 && imageHeight > 0) {
            float fit = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
            float width = imageWidth * fit;
            float height = imageHeight * fit;
            imageBounds.set((viewWidth - width) / 2f, (viewHeight - height) / 2f, (viewWidth + width) / 2f, (viewHeight + height) / 2f);
        } else {
            imageBounds.set(0, 0, viewWidth, viewHeight);
        }
        matrix.mapRect(imageBounds);
        float dx = 0;
        float dy = 0;
        if (imageBounds.width() <= viewWidth) {
            dx = viewWidth / 2f - imageBounds.centerX();
        } else if (imageBounds.left > 0) {
            dx = -imageBounds.left;
        } else if (imageBounds.right < viewWidth) {
            dx = viewWidth - imageBounds.right;
        }
        if (imageBounds.height() <= viewHeight) {
            dy = viewHeight / 2f - imageBounds.centerY();
        } else if (imageBounds.top > 0) {
            dy = -imageBounds.top;
        } else if (imageBounds.bottom < viewHeight) {
            dy = viewHeight - imageBounds.bottom;
        }
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1f);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
