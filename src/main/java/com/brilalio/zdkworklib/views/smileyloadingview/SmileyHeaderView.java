/*
 * XRefreshView reports the state and pull fraction through onStateChanged, which stores them and
 * redraws; onDraw chooses the picture from what was stored. While refreshing, each frame advances
 * a rotation angle and schedules the next frame, so the spinner runs without a timer until another
 * state arrives.
 */
package com.brilalio.zdkworklib.views.smileyloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.brilalio.zdkworklib.refreshview.XRefreshView;

/** Refresh header drawing a face: its outline grows while pulled, spins while refreshing, and it smiles when done. */
public class SmileyHeaderView extends View implements XRefreshView.HeaderCallBack {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final RectF oval = new RectF();
    private int state;
    private float percent, angle;

    public SmileyHeaderView(Context context) {
        super(context);
        dp = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFFA000);
        paint.setStrokeWidth(2 * dp);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onStateChanged(int state, float percent) {
        this.state = state;
        // Clamped to 0..1, so an overpull of 1.3 still draws one full circle.
        this.percent = Math.min(1, Math.max(0, percent));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is fixed at 64dp whatever the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), (int) (64 * dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = 14 * dp;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        if (state == XRefreshView.STATE_REFRESHING) {
            // 12 degrees per frame: at 60 frames a second that is two turns a second.
            angle = (angle + 12) % 360;
            canvas.drawArc(oval, angle, 270, false, paint);
            postInvalidateOnAnimation();
            return;
        }
        // The face appears at full pull or when done; below that, only the arc from 12 o'clock
        // grows, so 0.25 draws a quarter circle.
        boolean full = state == XRefreshView.STATE_DONE || percent >= 1;
        canvas.drawArc(oval, -90, full ? 360 : 360 * percent, false, paint);
        if (!full) return;
        // Shrinking the oval by r/2.5 on each side leaves a mouth arc of radius 0.6 r, drawn from
        // 20 to 160 degrees across the lower half.
        oval.inset(r / 2.5f, r / 2.5f);
        canvas.drawArc(oval, 20, 140, false, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx - r / 3, cy - r / 4, 2 * dp, paint);
        canvas.drawCircle(cx + r / 3, cy - r / 4, 2 * dp, paint);
    }
}
