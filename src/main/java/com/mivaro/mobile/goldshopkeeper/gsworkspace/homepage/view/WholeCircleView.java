/*
 * Draws a ring-shaped progress indicator, built from a grey background ring, a gradient arc, a
 * two-segment leader line to the right, and a title and percentage centred in the ring. onMeasure
 * makes the view twice as wide as it is tall. onDraw uses the height for both sides of the ring's
 * square, so the ring fills the left half and the line runs into the right half. setProgress
 * stores the display text and turns the number, clamped to 0..100, into the arc's sweep angle
 * before invalidating. The gradient shader is built once, on the first draw, around the radius at
 * that moment.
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
 * 是用SweepGradient 渐变实现整圆环形进度条
 */

public class WholeCircleView extends View {

    private Context context;
    private Paint paintProgress, paintBackground, paintLine, paintTitle, paintNum, paintDesc, paintDescBg;
    private SweepGradient sweepGradient;
    private RectF rect;
    /**
     * Placeholder sizes, overwritten on every draw from the measured height.
     */
    private int width = 260;
    private int height = 260;
    /**
     * Replaced in initData by a dimension resource before any paint uses it.
     */
    private float strokeWidth = 30f;
    private float lineWidth = 2f;
    /**
     * -270 degrees is the same as 90 on the canvas, so the arc starts at the bottom of the ring
     * and sweeps clockwise.
     */
    private float startAngle = -270;// 起始点角度
    private float sweepTotalAngle = 360;// 全部弧度
    private float sweepAngle = 0;// 当前弧度
    private int startColor = Color.parseColor("#679AFF");
    private int endColor = Color.parseColor("#0055FF");
    private int lineColor = Color.parseColor("#CCCCCC");
    private int backgroundColor = Color.parseColor("#EEEEEE");
    private int titleColor = Color.parseColor("#666666");
    private int numColor = Color.parseColor("#333333");
    private int descColor = Color.parseColor("#FFFFFF");
    private int descBgColor = Color.parseColor("#3377FF");
    private String title = "任务完成率";
    /**
     * Text shown in the centre with a "%" appended; it is kept separately from sweepAngle.
     */
    private String num = "0.0";
    private String desc = "进度正常";
    private int radius;


    public WholeCircleView(Context context) {
        this(context, null);
    }

    public WholeCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WholeCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);


    }

    private void initData(Context context) {

        this.context = context;
        // Both ring paints take this width, and rect is inset by half of it.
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


        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setColor(lineColor);
        paintLine.setStrokeWidth(lineWidth);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeCap(Paint.Cap.ROUND);

        paintTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintTitle.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
        paintTitle.setColor(Color.parseColor("#666666"));
        paintTitle.setTextAlign(Paint.Align.CENTER);


        paintNum = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintNum.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_60px));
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
    }

    private void sweepGradientInit() {
        // With null positions, the two colours spread evenly around the full circle centred at
        // (radius, radius).
        sweepGradient = new SweepGradient(radius, radius, new int[]{startColor, endColor}, null);
        Matrix matrix = new Matrix();
        // Places the gradient's seam, where endColor jumps back to startColor, 10 degrees before
        // the arc's start. The arc therefore begins near startColor and deepens toward endColor.
        matrix.setRotate(startAngle - 10, radius, radius);//旋转渐变色角度
        sweepGradient.setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width comes from the measured height, not the measured width, to give a square for the
        // ring. For example, with height 260 the view is 520 by 260 and the ring occupies x 0 to
        // 260.
        width = getMeasuredHeight();
        height = getMeasuredHeight();
        radius = width / 2;

        // Insetting by half the stroke keeps the thick stroke inside the square rather than
        // clipped at its edges.
        rect.left = strokeWidth / 2;
        rect.top = strokeWidth / 2;
        rect.right = width - strokeWidth / 2;
        rect.bottom = height - strokeWidth / 2;

        // Built only once, so a later size change keeps the first radius for the gradient centre.
        if (sweepGradient == null) {
            sweepGradientInit();
            paintProgress.setShader(sweepGradient);
        }

        //画折线
        canvas.drawLine(this.width - this.strokeWidth / 2, this.height / 2f, this.width + this.height / 4f - this.strokeWidth / 2, this.height - this.strokeWidth / 2, paintLine);
        // Horizontal segment running to x = 2 * width, the view's right edge. For example, with
        // height 260 and stroke 30 it runs from (295, 245) to (520, 245).
        canvas.drawLine(this.width + this.height / 4f - this.strokeWidth / 2, this.height - this.strokeWidth / 2, this.width * 2, this.height - this.strokeWidth / 2, paintLine);

        //画背景
        canvas.drawCircle(this.width / 2f, width / 2f, (this.width - this.strokeWidth) / 2f, paintBackground);
        //画弧形
        canvas.drawArc(rect, startAngle, sweepAngle, false, paintProgress);
        //画文字
        canvas.drawText(title, this.width / 2f, this.width / 2f - context.getResources().getDimensionPixelOffset(R.dimen.public_space_40px), paintTitle);
        // The number's baseline sits one 40px dimension below the centre, mirroring the title
        // above it.
        canvas.drawText(num + "%", this.width / 2f, this.width / 2f + context.getResources().getDimensionPixelSize(R.dimen.public_space_40px), paintNum);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is always twice the height spec size, whatever the width spec says.
        setMeasuredDimension(MeasureSpec.getSize(heightMeasureSpec) * 2, MeasureSpec.getSize(heightMeasureSpec));
    }


    /**
     * 设置完成率
     */
    public void setProgress(String num) {
        // A null leaves both the text and the arc unchanged, with no redraw.
        if (num == null) {
            return;
        }
        // Drops the last character. For example, "75%" becomes "75".
        if(num.contains("%")){
            num = num.substring(0,num.length() - 1);
        }
        // Stored before parsing, so text that fails to parse is still displayed while the arc
        // keeps its previous angle.
        this.num = num;
        // The format follows the default locale, and parse reads only a leading number. For
        // example, "12.5abc" yields 12.5.
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        try {
            float number = numberInstance.parse(num).floatValue();
            if (number < 0) {
                number = 0;
            } else if (number > 100) {
                number = 100;
            }
            // Maps percent to degrees. For example, 75 gives 270 and 150 is clamped to 360.
            this.sweepAngle = number * this.sweepTotalAngle / 100;

        } catch (ParseException e) {
            // On failure the stack trace is printed, and the view still invalidates with the old
            // angle.
            e.printStackTrace();
        }
        invalidate();

    }

}
