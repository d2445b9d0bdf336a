/*
 * Draws a gauge in the left square of a view measured twice as wide as it is tall. It shows a grey
 * 270° background arc, a gradient progress arc, a title, the percentage or a placeholder, and a
 * two-segment leader line. The leader line runs from a point 85% along the arc out to the right.
 * setProgress parses and clamps the caller's string, sets the sweep and calls invalidate, while
 * onMeasure fixes the 2:1 shape. onDraw uses height for all arc geometry and records where the
 * leader line bends, which getDistanceRightX and getDistanceBottomY expose afterwards.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Description: 圆形进度条
 */

public class NewCircleView extends View {
    private Context context;
    private int defautWidth;
    private int width = 324;
    private int height = 324;
    private float strokeWidth = 30;// 圆弧宽度
    /**
     * The 270° sweep from -225° (that is, 135°) ends at 45°, leaving a 90° gap centred at the
     * bottom.
     */
    private float startAngle = -225;// 起始角度
    private float sweepTotalAngle = 270;// 扫过的角度
    private float sweepAngle = 0;
    private RectF rect;
    private RectF rectfDesc;
    private int radius;
    private int startColor = Color.parseColor("#FFCD93");
    private int endColor = Color.parseColor("#FF6000");
    private SweepGradient sweepGradient;
    private Paint paintProgress;
    private Paint paintBackground;
    private Paint paintTitle;
    private Paint paintNum;
    private Paint paintDesc;
    private Paint paintDescBg;
    private int backgroundColor = Color.parseColor("#EEEEEE");
    private int titleColor = Color.parseColor("#666666");
    private int numColor = Color.parseColor("#333333");
    private int descColor = Color.parseColor("#FFFFFF");
    private int descBgColor = Color.parseColor("#3377FF");
    private boolean isInvidle = true;
    private Path mArcPath;
    private Path mProgressPath;
    /**
     * Number text sizes: px_60 for a value and px_40 for the placeholder shown when num is empty.
     */
    private int px_40;
    private int px_60;
    private onMeasureListener measureListener;

    private String title = "主推任务完成率";
    private String num = "0.0";
    private String desc = "进度正常";
    /**
     * Offsets from the leader line's bend to the right and bottom view edges; both stay 0 until
     * the first onDraw.
     */
    private int distanceRightX;
    private int distanceBottomY;

    public NewCircleView(Context context) {
        this(context, null);
    }

    public NewCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        this.context = context;
        defautWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_280px);

        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_30px);
        px_40 = context.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px);
        px_60 = context.getResources().getDimensionPixelSize(R.dimen.public_text_size_60px);
        paintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintProgress.setStyle(Paint.Style.STROKE);
        paintProgress.setStrokeCap(Paint.Cap.ROUND);
        paintProgress.setStrokeWidth(strokeWidth);

        paintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBackground.setColor(backgroundColor);
        paintBackground.setStrokeWidth(strokeWidth);
        paintBackground.setStyle(Paint.Style.STROKE);
        paintBackground.setStrokeCap(Paint.Cap.ROUND);

        paintTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintTitle.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
        paintTitle.setColor(Color.parseColor("#666666"));
        paintTitle.setTextAlign(Paint.Align.CENTER);

        paintNum = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintNum.setTextSize(px_60);
        paintNum.setColor(Color.parseColor("#333333"));
        paintNum.setFakeBoldText(true);
        paintNum.setTextAlign(Paint.Align.CENTER);

        paintDesc = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintDesc.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
        paintDesc.setColor(Color.parseColor("#ffffff"));
        paintDesc.setTextAlign(Paint.Align.CENTER);

        paintDescBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintDescBg.setColor(Color.parseColor("#3377ff"));

        mArcPath = new Path();
        mProgressPath = new Path();
        rect = new RectF();
        rectfDesc = new RectF();


    }

    /***************************************************** 处理扫描渐变变化 ************************************************************************/
    private void sweepGradientInit() {
        sweepGradient = new SweepGradient(radius, radius, new int[]{startColor, endColor}, null);
        Matrix matrix = new Matrix();
        // Rotating by -235° puts the gradient seam at 125°, inside the bottom gap and 10° before
        // the arc start; the shader is built only on the first draw.
        matrix.setRotate(startAngle - 10, radius, radius);
        sweepGradient.setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // All arc geometry uses height, so the arc fills the left height × height square; e.g.
        // height 280 and stroke 30 give bounds 15..265 and an arc radius of 125.
        radius = height / 2;
        rect.left = strokeWidth / 2;
        rect.top = strokeWidth / 2;
        rect.right = height - strokeWidth / 2;
        rect.bottom = height - strokeWidth / 2;

        if (sweepGradient == null) {
            sweepGradientInit();
            paintProgress.setShader(sweepGradient);
        }
        //绘制背景
        mArcPath.reset();
        mArcPath.addArc(rect, startAngle, sweepTotalAngle);
        // The stroke width is restored on each pass because the leader lines below set this shared
        // paint to 5.
        paintBackground.setStrokeWidth(strokeWidth);
        canvas.drawPath(mArcPath, paintBackground);
        //绘制进度
        mProgressPath.reset();
        mProgressPath.addArc(rect, startAngle, sweepAngle);
        canvas.drawPath(mProgressPath, paintProgress);

        // 绘制title
        Rect rect1 = new Rect();
        paintTitle.getTextBounds(title, 0, title.length(), rect1);
        canvas.drawText(title, height / 2f, height / 2f * .85f, paintTitle);

        // 绘制num
        String s;
        // num is empty only after setProgress(""), which stores the empty string and then fails to
        // parse; the placeholder is drawn at the smaller size.
        if (!TextUtils.isEmpty(num)) {
            s = num + "%";
        } else {
            s = "数据计算中";
        }
        paintNum.setTextSize(!TextUtils.isEmpty(num) ? px_60 : px_40);
        Rect rect = new Rect();
        paintNum.getTextBounds(s, 0, s.length(), rect);
        // The number's baseline is one text-bound height below the centre, and the title sits at
        // 85% of the way down to the centre.
        canvas.drawText(s, height / 2f, height / 2f + rect.height(), paintNum);

        PathMeasure measure = new PathMeasure();
        measure.setPath(mArcPath, false);
        // 85% of the arc length lies at -225 + 0.85 × 270 = 4.5°; with the 280-high example that
        // point is about (264.6, 149.8).
        float distance = measure.getLength() * 0.85f;
        float[] centPosition = new float[2];
        float[] centTanPosition = new float[2];
        measure.getPosTan(distance, centPosition, centTanPosition);
        String s1 = "circle--x=" + centPosition[0] + " y=" + centPosition[1] + " width=" + getMeasuredWidth() + " height=" + getMeasuredHeight();
        paintBackground.setStrokeWidth(5);
        // The first segment runs diagonally by height/4 each way, to about (334.6, 219.8) in the
        // example; the second runs horizontally from there to x + width/2.1, about 531.3 with
        // width 560.
        canvas.drawLine(centPosition[0], centPosition[1], centPosition[0] + height / 4f, centPosition[1] + height / 4f, paintBackground);//第一段线
        canvas.drawLine(centPosition[0] + height / 4f, centPosition[1] + height / 4f, centPosition[0] + width / 2.1f, centPosition[1] + height / 4f, paintBackground);//第二段线
        // In the example these give 560 - 334 = 226 and 280 - 219 = 61, since the int cast
        // truncates the bend coordinates.
        distanceRightX = getWidth() - (int) (centPosition[0] + height / 4f);
        distanceBottomY = getHeight() - (int) (centPosition[1] + height / 4f);
    }

    public int getDistanceRightX() {
        return distanceRightX;
    }

    public int getDistanceBottomY() {
        return distanceBottomY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height spec's size is read; the width becomes twice that size, e.g. 280 gives
        // 560 × 280.
        int width = MeasureSpec.getSize(heightMeasureSpec);
        //宽度设为高度的两倍
        setMeasuredDimension(width * 2, width);
    }

    /**
     * 设置进度
     *
     * @Parms d : 进度 0-100
     */
    public void setProgress(String d) {
        if (d == null) {
            return;
        }
        num = d;
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        try {
            // Parsing reads the leading number in the default locale and clamps it to 0..100, so
            // "50" sweeps 135°; unparseable text keeps the previous sweep.
            float pro = numberFormat.parse(d).floatValue();
            if (pro < 0) {
                pro = 0;
            } else if (pro > 100) {
                pro = 100;
            }
            sweepAngle = sweepTotalAngle * pro / 100;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        invalidate();
    }

    public void setInvidle(boolean invidle) {
        isInvidle = invidle;
    }

    public void setMeasureListener(onMeasureListener measureListener) {
        this.measureListener = measureListener;
    }

    public interface onMeasureListener {
        void onListener();
    }
}
