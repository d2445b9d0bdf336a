/*
 * Draws a gauge: a grey background arc, a gradient progress arc over it, a title and the progress
 * value with a percent sign, all centred horizontally. setProgress parses the caller's string,
 * clamps it to 0..100, turns it into a sweep angle and calls invalidate. onDraw then rebuilds the
 * arc bounds from the measured width on every pass. The text shown is the raw string passed to
 * setProgress, not the clamped value.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Description: 圆形进度条
 */

public class CircleView extends View {
    private Context context;
    private int width = 324;
    private int height = 324;
    private float strokeWidth = 30;// 圆弧宽度
    /**
     * Angles run clockwise from three o'clock, so the 264° sweep from -222° (that is, 138°) ends
     * at 42°, leaving a 96° gap centred on the bottom.
     */
    private float startAngle = -222;// 起始角度
    private float sweepTotalAngle = 264;// 扫过的角度
    private float sweepAngle = 0;
    private RectF rect;
    private RectF rectfDesc;
    private int radius;
    private int startColor = Color.parseColor("#679AFF");
    private int endColor = Color.parseColor("#0055FF");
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

    private String title = "综合完成率";
    private String num = "0.0";
    private String desc = "进度正常";

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        this.context = context;

        // The pixel stroke width from resources replaces the default of 30 before either arc paint
        // uses it.
        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_30px);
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
        paintTitle.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        paintTitle.setColor(Color.parseColor("#666666"));
        paintTitle.setTextAlign(Paint.Align.CENTER);

        paintNum = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintNum.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_80px));
        paintNum.setColor(Color.parseColor("#333333"));
        paintNum.setFakeBoldText(true);
        paintNum.setTextAlign(Paint.Align.CENTER);

        paintDesc = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintDesc.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
        paintDesc.setColor(Color.parseColor("#ffffff"));
        paintDesc.setTextAlign(Paint.Align.CENTER);

        paintDescBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintDescBg.setColor(Color.parseColor("#3377ff"));

        rect = new RectF();
        rectfDesc = new RectF();
    }

    private void sweepGradientInit() {
        // The shader is centred on (radius, radius), the middle of the square the arcs occupy, and
        // blends startColor to endColor once round the full circle.
        sweepGradient = new SweepGradient(radius, radius, new int[]{startColor, endColor}, null);
        Matrix matrix = new Matrix();
        // Rotating by startAngle - 10 = -232° puts the colour seam at 128°, inside the bottom gap
        // and 10° ahead of the arc start, so the arc begins at startColor.
        matrix.setRotate(startAngle - 10, radius, radius);
        sweepGradient.setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getMeasuredWidth();
        height = getMeasuredWidth();
        radius = width / 2;
        // Insetting the bounds by half the stroke keeps the thick stroke inside the view; e.g.
        // width 324 and stroke 30 give bounds 15..309.
        rect.left = strokeWidth / 2;
        rect.top = strokeWidth / 2;
        rect.right = width - strokeWidth / 2;
        rect.bottom = height - strokeWidth / 2;

        // The gradient is built once, with the radius of the first draw; a later size change does
        // not rebuild it.
        if (sweepGradient == null) {
            sweepGradientInit();
            paintProgress.setShader(sweepGradient);
        }
        //绘制背景
        canvas.drawArc(rect, startAngle, sweepTotalAngle, false, paintBackground);
        //绘制进度
        canvas.drawArc(rect, startAngle, sweepAngle, false, paintProgress);

        // 绘制title
        canvas.drawText(title, width / 2, context.getResources().getDimensionPixelOffset(R.dimen.public_space_85px), paintTitle);

        // 绘制num
        String s = num + "%";
        // The number's baseline sits a fixed 15px below the centre, while the title sits at a
        // fixed 85px from the top.
        canvas.drawText(s, width / 2, width / 2 + context.getResources().getDimensionPixelOffset(R.dimen.public_space_15px), paintNum);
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
        // The string is stored before parsing, so input such as "abc" is shown as "abc%" while the
        // arc keeps its previous sweep; null input changes nothing.
        num = d;
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        try {
            // NumberFormat parses in the default locale and reads only the leading number, so
            // "12abc" yields 12.
            float pro = numberFormat.parse(d).floatValue();
            if (pro < 0){
                pro = 0;
            }else if (pro > 100){
                pro = 100;
            }
            // e.g. "45.6" gives 264 × 45.6 / 100 ≈ 120.4°, and "150" is clamped to 100 and fills
            // the full 264°.
            sweepAngle = sweepTotalAngle * pro / 100;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        invalidate();
    }
}
