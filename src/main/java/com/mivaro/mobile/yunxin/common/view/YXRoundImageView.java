/*
 * Draws the image view's drawable clipped to a circle, to a rounded rectangle with one radius, or
 * to a rectangle with its own radius per corner, chosen by the type attribute read in the
 * constructor. Each onDraw rebuilds a BitmapShader from the current drawable and scales it with a
 * matrix so the bitmap covers the shape. It then paints the shape with that shader and does not
 * call the superclass draw. The geometry comes from layout callbacks: onMeasure squares the view
 * and sets the circle's width and radius, and onSizeChanged builds the rectangle and the
 * per-corner path. setProgress can overlay a white percentage label.
 */
package com.mivaro.mobile.yunxin.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;

public class YXRoundImageView extends AppCompatImageView {
    private final static String TAG = "YXRoundImageView";

    /**
     * 图片的类型，圆形 or  圆角
     */
    private int type;
    /**
     * Values for type. onMeasure, setUpShader and onSizeChanged compare against these three, and
     * onDraw sends every value other than TYPE_ROUND and TYPE_CUST_ROUND through its circle
     * branch.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_CUST_ROUND = 2;

    /**
     * 绘制图片的画笔
     */
    private Paint mBitmapPaint;
    /**
     * Set on the paint only while the shape is drawn and cleared right after it; SRC_OVER is
     * ordinary source-over blending.
     */
    PorterDuffXfermode mPorterDuffXfermode;

    /**
     * 圆角的大小
     */
    private int mBorderRadius;

    /**
     * Percentage shown in the overlay; the starting value of 100 keeps the label hidden.
     */
    private int progress = 100;
    private boolean isDrawText = false;
    private Rect textRect;
    /**
     * 圆形的半径
     */
    private int mRadius;

    /**
     * 3x3 矩阵，主要用于缩小放大
     */
    private Matrix mMatrix;

    /**
     * 圆形 或 圆角的 图片宽度
     */
    private int mWidth;
    /**
     * Bounds for both rounded types, set in onSizeChanged to the full view from its top-left
     * corner.
     */
    private RectF mRoundRect;

    /**
     * 渲染图像，使用图像为绘制的图形着色
     */
    private BitmapShader mBitmapShader;

    /**
     * 圆角的默认大小（dp）
     */
    private static final int BODER_RADIUS_DEFAULT = 12;

    /**
     * Per-corner radii in px for TYPE_CUST_ROUND, 0 (a square corner) by default; they are copied
     * into mRoundPath when onSizeChanged runs.
     */
    private int mLeftTopRadius;
    private int mRightTopRadius;

    private int mLeftBottomRadius;

    private int mRightBottomRadius;

    private Path mRoundPath;

    public YXRoundImageView(Context context) {
        this(context, null);
    }

    public YXRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YXRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isDrawText = false;
        textRect = new Rect();
        mMatrix = new Matrix();
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        //获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.YXRoundImageView);
        // dp 转 px
        int defaultRadius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, BODER_RADIUS_DEFAULT,
                getResources().getDisplayMetrics());
        // With no yxRoundRadius attribute the radius is 12 dp, for example 24 px at density 2.
        mBorderRadius = a.getDimensionPixelSize(
                R.styleable.YXRoundImageView_yxRoundRadius, defaultRadius);
        mLeftTopRadius = a.getDimensionPixelSize(R.styleable.YXRoundImageView_yxRoundLeftTopRadius, 0);
        mLeftBottomRadius = a.getDimensionPixelSize(R.styleable.YXRoundImageView_yxRoundLeftBottomRadius, 0);
        mRightTopRadius = a.getDimensionPixelSize(R.styleable.YXRoundImageView_yxRoundRightTopRadius, 0);
        mRightBottomRadius = a.getDimensionPixelSize(R.styleable.YXRoundImageView_yxRoundRightBottomRadius, 0);
        // Without the attribute the view is a circle.
        type = a.getInt(R.styleable.YXRoundImageView_yxRoundImgType, TYPE_CIRCLE);
        // All values are read before the TypedArray is recycled; it must not be used after this
        // call.
        a.recycle();
    }

    /**
     * drawable转为bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is used as is. Any other drawable is rendered at its
        // intrinsic size, or at the view's size (at least 1 px) when it has none.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Runs on every draw so a changed drawable is picked up. The old shader is cleared first, so
     * with no drawable onDraw sees a null shader and draws no shape.
     */
    private void setUpShader() {
        mBitmapShader = null;
        mBitmapPaint.setShader(null);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bmp = drawableToBitmap(drawable);
        if (bmp == null) {
            return;
        }
        // 将bmp作为着色器，就是在指定区域内绘制bmp
        mBitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (type == TYPE_CIRCLE) {
            // 拿到bitmap宽或高的小值
            int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
            // Scales the bitmap's shorter side to the circle's diameter: a 200x100 bitmap with
            // mWidth 80 gives 80/100 = 0.8, so the shader spans 160x80 and the circle covers its
            // left 80x80.
            scale = mWidth * 1.0f / bSize;

        } else if (type == TYPE_ROUND) {
            // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于我们view的宽高；所以我们这里取大值；
            if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
                float scaleW = getWidth() * 1.0f / bmp.getWidth();
                float scaleH = getHeight() * 1.0f / bmp.getHeight();

                // The larger factor makes the bitmap cover both dimensions: a 300x200 view and a
                // 150x200 bitmap give scaleW 2 and scaleH 1. Scale 2 yields 300x400, and the lower
                // part is cut off because the matrix has no translation.
                scale = Math.max(scaleW, scaleH);
            }
        } else if (type == TYPE_CUST_ROUND) {
            if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
                float scaleW = getWidth() * 1.0f / bmp.getWidth();
                float scaleH = getHeight() * 1.0f / bmp.getHeight();

                // Same cover scaling as TYPE_ROUND.
                scale = Math.max(scaleW, scaleH);
            }
        }
        // shader的变换矩阵，我们这里主要用于放大或者缩小
        mMatrix.setScale(scale, scale);
        // 设置变换矩阵
        mBitmapShader.setLocalMatrix(mMatrix);
        // 设置shader
        mBitmapPaint.setShader(mBitmapShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setUpShader();

        mBitmapPaint.setXfermode(mPorterDuffXfermode);
        if (mBitmapShader == null) {
            // 没有图片时不绘制形状
        } else if (type == TYPE_ROUND) {
            canvas.drawRoundRect(mRoundRect, mBorderRadius, mBorderRadius, mBitmapPaint);
        } else if (type == TYPE_CUST_ROUND) {
            canvas.drawPath(mRoundPath, mBitmapPaint);
        } else {
            // Centre and radius both equal mRadius, so the circle touches the top and left edges
            // of the square that onMeasure set.
            canvas.drawCircle(mRadius, mRadius, mRadius, mBitmapPaint);
        }
        // Cleared so the text below is drawn with default blending.
        mBitmapPaint.setXfermode(null);
        canvas.save();
        if (isDrawText) {
            mBitmapPaint.setTextSize(28);
            // The shader is removed so the text is filled with flat white; the next onDraw sets it
            // again through setUpShader.
            mBitmapPaint.setShader(null);
            mBitmapPaint.setColor(Color.parseColor("#FFFFFF"));
            mBitmapPaint.setStrokeWidth(2);
            String progressTxt = "100%";
            // Centres by the width of "100%" rather than of the value shown, so the x position
            // stays the same as the number changes; the y value is the text baseline at
            // mid-height.
            mBitmapPaint.getTextBounds(progressTxt, 0, progressTxt.length(), textRect);
            canvas.drawText(this.progress + "%", getWidth()*1.0f/2.0f - textRect.width() * 1.0f/2.0f, getHeight() * 1.0f /2.0f, mBitmapPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 如果是TYPE_CIRCLE时，才进行测量
        if (type == TYPE_CIRCLE) {
            // Squares the view to its smaller measured side: 300x200 becomes 200x200 with radius
            // 100. Other types keep the superclass size.
            int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
            mWidth = width;
            mRadius = width / 2;
            setMeasuredDimension(width, width);
        }
    }

    /**
     * 当控件的大小发生变化时调用
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (type == TYPE_ROUND || type == TYPE_CUST_ROUND) {
            mRoundRect = new RectF(0, 0, w, h);
        }
        if (type == TYPE_CUST_ROUND) {
            mRoundPath = new Path();
            // The array gives x and y radii for each corner, going clockwise: top-left, top-right,
            // bottom-right, bottom-left.
            mRoundPath.addRoundRect(mRoundRect, new float[] {
                    mLeftTopRadius, mLeftTopRadius,
                    mRightTopRadius, mRightTopRadius,
                    mRightBottomRadius, mRightBottomRadius,
                    mLeftBottomRadius, mLeftBottomRadius}, Path.Direction.CCW);

        }
    }

    /**
     * Stores four corner radii in px and requests a redraw; mRoundPath is built from these fields
     * in onSizeChanged.
     */
    public void setAllRadius(int leftTop, int rightTop, int rightBottom, int leftBottom){
        this.mLeftTopRadius = leftTop;
        this.mRightTopRadius = rightTop;
        this.mRightBottomRadius = rightBottom;
        this.mLeftBottomRadius = leftBottom;
        postInvalidate();
    }

    public void setProgress(int progress) {
        SuningLog.i(TAG, "setProgress Progress = " + progress);
        this.progress = progress;
        // Any value below 100, negatives included, turns the label on; 100 or more hides it.
        // postInvalidate allows the call from a non-UI thread.
        isDrawText = this.progress < 100;
        postInvalidate();
    }
}
