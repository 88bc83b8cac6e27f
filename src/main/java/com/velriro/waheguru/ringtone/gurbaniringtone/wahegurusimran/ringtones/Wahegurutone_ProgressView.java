/*
 * Draws a row of dots and moves a highlighted dot back and forth along it, one step every 300 ms.
 * AnimationRunnable moves currentIndex by step and turns back at either end, then invalidates the
 * view. onDraw then paints that dot in the primary colour and the others in light gray. The
 * animation restarts when the view is built and when it is attached, and stops when it is
 * detached. onMeasure sets the height to one dot diameter plus padding.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class Wahegurutone_ProgressView extends View {

    public int dotsCount = 5;
    public Handler handler = new Handler();
    public int currentIndex = 0;
    public Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float dotRadius;
    public Runnable animationRunnable = new AnimationRunnable();
    public int viewWidth;
    public int measuredHeight;
    public int dotSpacing = 4;
    public int step = 1;

    public Wahegurutone_ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    public Wahegurutone_ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public Wahegurutone_ProgressView(Context context) {
        super(context);
        initPaints(context);
    }

    public final void initPaints(Context context) {

        dotRadius = 10;

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Wahegurutone_MainActivity.getColorCompat(context, R.color.colorPrimary));

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Wahegurutone_MainActivity.getColorCompat(context, R.color.lighter_gray));

        restartAnimation();
    }

    public void restartAnimation() {
        // With step 1 the first run shows index 0. If a bounce left step at -1, the run reaches
        // -2, resets to index 1 and moves right.
        currentIndex = -1;

        // Removing the runnable before posting keeps only one chain of it scheduled.
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Row width is dotsCount diameters plus dotsCount-1 gaps. With width 200, 5 dots of radius
        // 10 and spacing 4 the row starts at (200 - 100 - 16) / 2 = 42, so the first centre is 52.
        float startX = (viewWidth - (2 * dotsCount * dotRadius) - ((dotsCount - 1) * dotSpacing)) / 2 + dotRadius;
        float centerY = measuredHeight / 2;

        for (int i = 0; i < dotsCount; i++) {

            canvas.drawCircle(startX, centerY, i == currentIndex ? dotRadius : dotRadius, i == currentIndex ? activePaint : inactivePaint);

            startX += (2 * dotRadius) + dotSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored: radius 10 gives 20 pixels plus top and bottom padding.
        measuredHeight = (int)dotRadius * 2 + getPaddingBottom() + getPaddingTop();

        setMeasuredDimension(viewWidth, measuredHeight);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacks(animationRunnable);
        super.onDetachedFromWindow();
    }

    public void setDotsCount(int count) {

        // Nothing redraws here; the new count shows on the runnable's next tick, which
        // invalidates.
        this.dotsCount = count;
    }

    public class AnimationRunnable implements Runnable {
        @Override
        public void run() {
            // With 5 dots the index runs 0,1,2,3,4, then 5 exceeds 4 and it becomes 3 going down.
            // From 0 it goes to -1, which resets it to 1 going up. With one dot the index stays at
            // 0.
            currentIndex += step;

            if (currentIndex < 0) {
                currentIndex = 1;
                step = 1;
            } else if (currentIndex > dotsCount - 1) {
                if (dotsCount - 2 >= 0) {
                    currentIndex = dotsCount - 2;
                    step = -1;
                } else {
                    currentIndex = 0;
                    step = 1;
                }
            }

            invalidate();

            // Reposts itself every 300 ms while the view is attached.
            handler.postDelayed(animationRunnable, 300);
        }
    }
}
