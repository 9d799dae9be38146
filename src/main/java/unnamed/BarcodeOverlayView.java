/*
 * Draws a scan overlay. It dims the area around a central frame, outlines the frame with a rounded
 * rectangle and adds L-shaped accents at the frame's four corners. The frame comes from
 * FrameGeometry.computeFrame on every draw, so it follows the view's current size. The three
 * paints are built once in the constructor, with stroke widths scaled by display density.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.obtavan.personal.retail.BarcodeScannerActivity;

public final class BarcodeOverlayView extends View {
    public final Paint maskPaint;
    public final Paint frameStrokePaint;
    public final Paint cornerPaint;

    public BarcodeOverlayView(BarcodeScannerActivity barcodeScannerActivity) {
        super(barcodeScannerActivity);
        // Fill paint for the four dimming bands outside the frame.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-2013265920);
        this.maskPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(-1);
        paint2.setStyle(Paint.Style.STROKE);
        // The outline width is 2 dp turned into pixels by multiplying by density, e.g. 2 * 3.0 = 6
        // px on a density-3 screen.
        paint2.setStrokeWidth(barcodeScannerActivity.getResources().getDisplayMetrics().density * 2.0f);
        this.frameStrokePaint = paint2;
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(-10230082);
        paint3.setStyle(Paint.Style.STROKE);
        // Corner strokes are 4 dp, twice as thick as the outline, and use round caps at their
        // ends.
        paint3.setStrokeWidth(barcodeScannerActivity.getResources().getDisplayMetrics().density * 4.0f);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        this.cornerPaint = paint3;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getClass throws NullPointerException for a null canvas before any drawing happens.
        canvas.getClass();
        super.onDraw(canvas);
        // The frame is recomputed from the current width and height on every draw, so a resize
        // needs no extra handling.
        RectF computeFrame = FrameGeometry.computeFrame((float) getWidth(), (float) getHeight());
        // Dim everything outside the scan frame
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), computeFrame.top, this.maskPaint);
        canvas.drawRect(0.0f, computeFrame.bottom, (float) getWidth(), (float) getHeight(), this.maskPaint);
        // The side bands span only from the frame's top to its bottom, so the four rectangles
        // cover the outside without overlapping. For a 1080x1920 view with a frame at left 140,
        // top 560, right 940 and bottom 1360, the bands cover y 0-560, y 1360-1920, and x 0-140
        // and x 940-1080 between y 560 and 1360.
        canvas.drawRect(0.0f, computeFrame.top, computeFrame.left, computeFrame.bottom, this.maskPaint);
        canvas.drawRect(computeFrame.right, computeFrame.top, (float) getWidth(), computeFrame.bottom, this.maskPaint);
        // The corner radius of 18 is in raw pixels and is not scaled by density, unlike the stroke
        // widths.
        canvas.drawRoundRect(computeFrame, 18.0f, 18.0f, this.frameStrokePaint);
        // Corner accents
        float f = 28.0f * getResources().getDisplayMetrics().density;
        // Each accent arm is f = 28 dp long, e.g. 84 px at density 3. Every corner gets two arms
        // running from the corner point along its two edges, drawn in the order top-left,
        // top-right, bottom-left, bottom-right.
        float f2 = computeFrame.left;
        float f3 = computeFrame.top;
        canvas.drawLine(f2, f3, f2 + f, f3, this.cornerPaint);
        float f4 = computeFrame.left;
        canvas.drawLine(f4, computeFrame.top, f4, computeFrame.top + f, this.cornerPaint);
        canvas.drawLine(computeFrame.right - f, computeFrame.top, computeFrame.right, computeFrame.top, this.cornerPaint);
        float f5 = computeFrame.right;
        canvas.drawLine(f5, computeFrame.top, f5, computeFrame.top + f, this.cornerPaint);
        float f6 = computeFrame.left;
        // The bottom corners' vertical arms run from bottom - f down to bottom, so they point up
        // into the frame.
        canvas.drawLine(f6, computeFrame.bottom, f6 + f, computeFrame.bottom, this.cornerPaint);
        float f7 = computeFrame.left;
        canvas.drawLine(f7, computeFrame.bottom - f, f7, computeFrame.bottom, this.cornerPaint);
        canvas.drawLine(computeFrame.right - f, computeFrame.bottom, computeFrame.right, computeFrame.bottom, this.cornerPaint);
        float f8 = computeFrame.right;
        canvas.drawLine(f8, computeFrame.bottom - f, f8, computeFrame.bottom, this.cornerPaint);
    }
}
