/*
 * Indeterminate busy indicator that redraws itself every 30 ms while it is visible. Each frame
 * clips to a circle, fills a sine-wave shape from the centre line to the bottom, strokes the
 * circle's outline and then advances the wave's phase.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Busy indicator: a circle with a moving wave, drawn while the view is shown. */
public class WaveProgressView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        circlePaint.setColor(Color.parseColor("#4A90E2"));
        wavePaint.setColor(Color.parseColor("#884A90E2"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f, cx = w / 2f, cy = h / 2f;
        // A zero-sized view draws nothing and, because it returns here, schedules no next frame.
        if (r <= 0) return;
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        path.reset();
        path.moveTo(cx - r, cy);
        for (float x = cx - r; x <= cx + r; x += 4) {
            // The amplitude is 12% of the radius, and the angle runs from -2π to 2π across the
            // diameter, so two full waves show. With r = 100, the wave rises and falls 12px around
            // the centre line.
            path.lineTo(x, (float) (cy + r * 0.12 * Math.sin((x - cx) / r * Math.PI * 2 + phase)));
        }
        path.lineTo(cx + r, cy + r);
        path.lineTo(cx - r, cy + r);
        path.close();
        canvas.drawPath(path, wavePaint);
        canvas.restore();
        // The circle is inset by half the stroke width so the whole outline stays inside the view.
        canvas.drawCircle(cx, cy, r - circlePaint.getStrokeWidth() / 2, circlePaint);
        // Each frame queues the next one. Once the view is not VISIBLE the chain stops, until
        // something invalidates the view again.
        if (getVisibility() == VISIBLE) {
            phase += 0.15f;
            postInvalidateDelayed(30);
        }
    }
}
