/*
 * An image view that clips its drawing to a shape with rounded corners before the image is
 * painted. Each layout pass records the view's size, and the setters or the four-argument
 * constructor supply a corner radius and one of the corner-type constants. onDraw builds a Path
 * from size, radius and type, clips the canvas to it, then lets the base class draw the image
 * inside. Clipping happens only when a positive radius, a type with a branch in onDraw and a
 * laid-out size larger than the radius are all present.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipPathRoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Values for mRoundType; onDraw clips only for the values it has a branch for, and
     * CLIP_PATH_COMMON has none, so it leaves the image square.
     */
    public static final int CLIP_PATH_COMMON = -1;      // 正常的
    public static final int CLIP_PATH_ROUND = 0;        // 整体圆角
    public static final int CLIP_PATH_BOTTOM_ROUND = 2; // 底部圆角
    public static final int CLIP_PATH_TOP_ROUND = 1;  // 头部圆角
    public static final int CLIP_PATH_LEFT_TOP_ROUND = 3;  // 左上角
    public static final int CLIP_PATH_RIGHT_TOP_ROUND = 4;  // 右上角
    public static final int CLIP_PATH_RIGHT_BOTTOM_ROUND = 5;  // 右下角
    public static final int CLIP_PATH_LEFT_BOTTOM_ROUND = 6;  // 左下角
    public static final int CLIP_PATH_RIGHT_ROUND = 7;  // 右面角
    public static final int CLIP_PATH_LEFT_ROUND = 8;  // 左面角

    /**
     * Starts at the CLIP_PATH_COMMON value, so a view given no type draws unclipped.
     */
    private int mRoundType = -1;
    public ClipPathRoundImageView(Context context) {
        this(context, null);
    }

    public ClipPathRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipPathRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Sets radius and type together; the radius still only applies once a layout pass has supplied
     * a size.
     */
    public ClipPathRoundImageView(Context context, int clipPathRound, int mRoundType) {
        this(context);
        mClipPathRound = clipPathRound;
        this.mRoundType = mRoundType;
    }

    /**
     * Corner radius in canvas pixels; the default 0 turns clipping off.
     */
    private int mClipPathRound = 0;
    /**
     * 图片宽度
     */
    private float width;
    /**
     * 图片高度
     */
    private float height;

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Clipping is only attempted from API level 18; older versions draw the image
            // unclipped.
            if (Build.VERSION.SDK_INT >= 18) {
                // A radius at or above a side length would make the corner curves meet or cross,
                // so the image is drawn square instead. Before the first layout, width and height
                // are 0, so this check also fails.
                if (mClipPathRound > 0 && width > mClipPathRound && height > mClipPathRound) {
                    // Each corner is a quadratic curve whose control point is the corner itself.
                    // With radius 20 on a 100 by 80 view, the bottom edge stops at (20, 80) and
                    // bends through (0, 80) to end at (0, 60).
                    if (mRoundType == CLIP_PATH_LEFT_BOTTOM_ROUND) {
                        Path path = new Path();
                        path.moveTo(0,0);
                        path.lineTo(width, 0);
                        path.lineTo(width, height);
                        path.lineTo(mClipPathRound, height);
                        path.quadTo(0, height, 0, height - mClipPathRound);
                        path.lineTo(0,0);
                        canvas.clipPath(path);
                        // Turns on anti-aliasing and bitmap filtering for the paints the canvas
                        // draws with afterwards, smoothing the scaled image.
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    }else if (mRoundType == CLIP_PATH_RIGHT_BOTTOM_ROUND) {
                        // Bottom-right only: the right edge stops a radius short of the bottom and
                        // curves through (width, height) into the bottom edge.
                        Path path = new Path();
                        path.moveTo(0,0);
                        path.lineTo(width, 0);
                        path.lineTo(width, height - mClipPathRound);
                        path.quadTo(width, height, width - mClipPathRound, height);
                        path.lineTo(0, height);
                        path.lineTo(0,0);
                       canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    }  else if (mRoundType == CLIP_PATH_TOP_ROUND) {
                        // Both top corners: the top edge is shortened by the radius at each end
                        // and curves down into the sides; the bottom stays square.
                        Path path = new Path();
                        path.moveTo(mClipPathRound, 0);
                        path.lineTo(width - mClipPathRound,0);
                        path.quadTo(width, 0, width, mClipPathRound);
                        path.lineTo(width, height);
                        path.lineTo(0, height);
                        path.lineTo(0,mClipPathRound);
                        path.quadTo(0,0,mClipPathRound,0);
                        canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    } else if (mRoundType == CLIP_PATH_ROUND) {
                        // All four corners: every edge is shortened by the radius at both ends.
                        // For 100 by 80 with radius 10, the top edge runs from (10, 0) to (90, 0)
                        // and the first curve ends at (100, 10).
                        Path path = new Path();
                        path.moveTo(mClipPathRound, 0);
                        path.lineTo(width - mClipPathRound,0);
                        path.quadTo(width, 0, width, mClipPathRound);
                        path.lineTo(width, height - mClipPathRound);
                        path.quadTo(width, height, width - mClipPathRound, height);
                        path.lineTo(mClipPathRound, height);
                        path.quadTo(0, height, 0, height - mClipPathRound);
                        path.lineTo(0,mClipPathRound);
                        path.quadTo(0,0,mClipPathRound,0);
                        canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    }
                    else  if (mRoundType == CLIP_PATH_LEFT_TOP_ROUND) {
                        Path path = new Path();
                        path.moveTo(mClipPathRound, 0);
                        path.lineTo(width ,0);
                        path.lineTo(width, height);
                        path.lineTo(0, height);
                        path.lineTo(0,mClipPathRound);
                        path.quadTo(0,0,mClipPathRound,0);
                        canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    } else  if (mRoundType == CLIP_PATH_RIGHT_TOP_ROUND) {
                        // Top-right only: the top edge stops a radius short of the right side and
                        // curves down into it.
                        Path path = new Path();
                        path.moveTo(0, 0);
                        path.lineTo(width - mClipPathRound,0);
                        path.quadTo(width, 0, width, mClipPathRound);
                        path.lineTo(width, height);
                        path.lineTo(0, height);
                        path.lineTo(0,0);

                        path.quadTo(0,0,mClipPathRound,0);
                        canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    } else  if (mRoundType == CLIP_PATH_LEFT_ROUND) {
                        Path path = new Path();
                        path.moveTo(mClipPathRound, 0);
                        path.lineTo(width ,0);
                        path.lineTo(width, height);
                        path.lineTo(mClipPathRound, height);
                        path.quadTo(0, height, 0, height - mClipPathRound);
                        path.lineTo(0, height - mClipPathRound);
                        path.quadTo(0,0,mClipPathRound,0);
                        canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    } else  if (mRoundType == CLIP_PATH_RIGHT_ROUND) {
                        // Both right corners are curved into the top and bottom edges; the left
                        // side stays square.
                        Path path = new Path();
                        path.moveTo(0, 0);
                        path.lineTo(width - mClipPathRound,0);
                        path.quadTo(width, 0, width, mClipPathRound);
                        path.lineTo(width, height - mClipPathRound);
                        path.quadTo(width, height, width - mClipPathRound, height);
                        path.lineTo(0, height);
                        path.lineTo(0,0);
                        canvas.clipPath(path);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    }
                }
            }
            // Draws inside whatever clip was set above, or over the full rectangle when no branch
            // matched.
            super.onDraw(canvas);
        }catch (Exception e) {
            // An exception while building the clip or drawing is printed and swallowed, so that
            // frame may be left undrawn instead of crashing the app.
            e.printStackTrace();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Size is captured after every layout so onDraw can build the path from fields.
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    /**
     * Stores the radius without requesting a redraw; it shows at the view's next draw, as does
     * setRoundType.
     */
    public void setClipPathRound(int clipPathRound) {
        mClipPathRound = clipPathRound;
    }

    public void setRoundType(int roundType) {
        mRoundType = roundType;
    }
}
