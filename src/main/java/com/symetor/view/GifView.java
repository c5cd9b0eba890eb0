/*
 * Plays a GIF from a raw resource as an endless loop: setMovieResource decodes it into a Movie,
 * onMeasure sizes the view to the GIF, and each onDraw with a loaded GIF picks the frame from
 * elapsed time, draws it scaled to fit and centered, and schedules the next draw while the view is
 * visible.
 */
package com.symetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 用 Movie 循环播放 raw 里的 GIF
 */
public class GifView extends View {

    private Movie mMovie;
    private long mStartTime;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int resId) {
        mMovie = Movie.decodeStream(getResources().openRawResource(resId));
        // Zero marks the animation as not started, so the next onDraw plays the new GIF from its
        // first frame.
        mStartTime = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mStartTime == 0) {
            mStartTime = now;
        }
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        // Elapsed time modulo duration loops the animation: for an 800 ms GIF, 2000 ms after start
        // gives frame time 400; a zero duration uses 1000 to avoid dividing by zero.
        mMovie.setTime((int) ((now - mStartTime) % duration));
        // Fits the GIF while keeping its aspect ratio: a 300x200 view and a 100x100 GIF give scale
        // 2, drawn at 200x200 and shifted 50 px right.
        float scale = Math.min((float) getWidth() / mMovie.width(), (float) getHeight() / mMovie.height());
        canvas.save();
        canvas.translate((getWidth() - mMovie.width() * scale) / 2, (getHeight() - mMovie.height() * scale) / 2);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
