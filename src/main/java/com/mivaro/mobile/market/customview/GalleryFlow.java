/*
 * A Gallery that gives each child a static transformation based on how far the child's center lies
 * from the content center stored in onSizeChanged. With needZoom set, applyTransform moves the
 * child along the camera's z axis by an amount tied to that distance. With needTrans set, the
 * child's alpha falls with distance. Horizontal drags beyond 50px are intercepted from the
 * children, and a fling becomes one onKeyDown call chosen by direction.
 */
package com.mivaro.mobile.market.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.mivaro.mobile.market.R;

public class GalleryFlow
        extends Gallery
{
    private boolean transparencyEnabled;
    private boolean zoomEnabled;
    private Camera camera;
    /**
     * Caps the zoom offset; a child more than one child width away from the center is clamped to
     * this value.
     */
    private int maxOffset = 60;
    private int baseDepth = -120;
    private int centerX;
    float lastTouchX;

    public GalleryFlow(Context context)
    {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public GalleryFlow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GalleryStyle);
        // Both flags default to false when the attribute is absent; the one-argument constructor
        // leaves them false.
        transparencyEnabled = a.getBoolean(R.styleable.GalleryStyle_needTrans, false);
        zoomEnabled = a.getBoolean(R.styleable.GalleryStyle_needZoom, false);
        a.recycle();

        setStaticTransformationsEnabled(true);
    }

    public GalleryFlow(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GalleryStyle);
        transparencyEnabled = a.getBoolean(R.styleable.GalleryStyle_needTrans, false);
        zoomEnabled = a.getBoolean(R.styleable.GalleryStyle_needZoom, false);
        a.recycle();

        setStaticTransformationsEnabled(true);
    }

    private int getCenterX()
    {
        // Center of the area inside the padding; a width of 1080 with 20px padding on each side
        // gives 540.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
    }

    private static int getViewCenter(View view)
    {
        return view.getLeft() + view.getWidth() / 2;
    }

    private boolean isFlingRight(MotionEvent e1, MotionEvent e2)
    {
        return e2.getX() > e1.getX();
    }

    private void applyTransform(View child, Transformation t, int center)
    {
        if (camera == null) {
            camera = new Camera();
        }

        // save and restore bracket the work so each child starts from the same camera state on the
        // shared, lazily created Camera.
        camera.save();

        Matrix imageMatrix = t.getMatrix();
        int imageHeight = child.getLayoutParams().height;
        int imageWidth = child.getLayoutParams().width;
        int rotate = Math.abs(center);

        camera.translate(0.0F, 0.0F, 100.0F);

        // A centered child gets 100 - 120 = -20 in total, an offset of 30 gives 100 - 75 = 25, and
        // 60 or more stays at 100, so depth grows with distance from the center.
        if (rotate < this.maxOffset) {
            float depth = (float)(this.baseDepth + rotate * 1.5D);
            camera.translate(0.0F, 0.0F, depth);
        }

        camera.getMatrix(imageMatrix);
        // The pre and post translations make the camera transform act about the child's middle
        // rather than its top-left corner.
        imageMatrix.preTranslate(-imageWidth / 2.0F, -imageHeight / 2.0F);

        imageMatrix.postTranslate(imageWidth / 2.0F, imageHeight / 2.0F);

        camera.restore();
    }

    protected boolean getChildStaticTransformation(View child, Transformation t)
    {
        int childCenter = getViewCenter(child);
        int childWidth = child.getWidth();
        int rotate = 0;

        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);

        if (childCenter == this.centerX) {
            if (this.zoomEnabled) {
                applyTransform(child, t, 0);
            }
            if (this.transparencyEnabled) {
                child.setAlpha(1.0F);
            }
        } else {
            // Signed distance in child widths; centerX 540, a child center of 440 and a width of
            // 200 give 0.5.
            float percentCenter = (float)(this.centerX - childCenter) / childWidth;

            if (this.zoomEnabled) {
                // With 0.5 this is 30; it exceeds 60 only when the child lies more than one width
                // away.
                rotate = (int)(this.maxOffset * percentCenter);
                int rotationSize = Math.abs(rotate);

                if (rotationSize > this.maxOffset) {
                    if (rotate < 0){
                        rotate = -this.maxOffset;
                    }else{
                        rotate = this.maxOffset;
                    }

                }

                applyTransform(child, t, rotate);
            }

            if (this.transparencyEnabled) {
                // With 0.5 this is 127 and the alpha becomes 128/255; the clamp at 150 keeps the
                // alpha at or above 105/255.
                int alpha = (int)(255.0F * percentCenter);

                int rotationSize = Math.abs(alpha);

                if (rotationSize > 150) {
                    if (alpha < 0){
                        alpha = -150;
                    }else{
                        alpha = 150;
                    }
                }
                child.setAlpha((255 - Math.abs(alpha)) / 255.0F);
            }

        }

        // Returning true makes the Gallery apply the transformation to every child.
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // The key code depends on whether the second event lies to the right of the first;
        // returning true without calling super means Gallery's own fling does not run.
        onKeyDown(isFlingRight(e1, e2) ? 21 : 22, null);
        return true;
    }

    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            lastTouchX = event.getX();
        else if (Math.abs(lastTouchX - event.getX()) > 50.0F) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Stored before the first transformation so getChildStaticTransformation compares against
        // the current width.
        this.centerX = getCenterX();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
