/*
 * Custom view that draws a circular progress indicator. It draws a faint full ring, then a thicker
 * arc whose sweep is mProgress over mMaxProgress, starting at the top. It then draws the
 * percentage centred inside, or the percentage plus a smaller second line when a hint text is set.
 * Both setProgress overloads store the state and call invalidate; the other setters only store a
 * value, which shows on the next draw.
 */
package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.study.R;

public class CircleProgressView extends View {
    // 圆环颜色
    private String mCircleColor ="#1e43D0FB";
    // 圆环进度颜色
    private String mAicColor = "#43D0FB";
    // 圆环宽度
    private  final int mCircleLineStrokeWidth = 1;
    private  final int mCircleProgressStrokeWidth = 8;
    // 中间进度百分比字符串的线宽
    private  final int mTxtStrokeWidth = 2;
    private final Context mContext;
    private final Paint mPaint;
    private final RectF mRectF;
    private int mMaxProgress = 100;  // 最大进度
    private int mProgress = 0;  // 当前进度

    private String mTxtHint2 ="";

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();
    }

    private boolean textIsWhite = false;
    private boolean isProfessinal;

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        int measuredWidth = getWidth();
        int measuredHeight = getHeight();

        // A non-square view is drawn using its smaller side in both directions, e.g. 200x120
        // becomes 120x120, anchored at the top-left.
        if (measuredWidth != measuredHeight) {
            measuredWidth = Math.min(measuredWidth, measuredHeight);
            measuredHeight = measuredWidth;
        }

        // 绘制圆环
        mPaint.setAntiAlias(true);  // 消除锯齿
        mPaint.setColor(Color.parseColor(mCircleColor)); // 设置圆环的颜色
        canvas.drawColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(mCircleLineStrokeWidth); // 设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE);  // 设置空心
        // The rect is inset 4 px on each side because an 8 px stroke is centred on the path and
        // spreads 4 px outward, which keeps the progress arc inside the view.
        mRectF.left = mCircleLineStrokeWidth +3 ; // 左上角x
        mRectF.top = mCircleLineStrokeWidth +3; // 左上角y
        mRectF.right = measuredWidth - 4 ; // 右下角x
        mRectF.bottom = measuredHeight - 4; // 右下角y
        // Start angle -90 is twelve o'clock, and the sweep runs clockwise.
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        // 绘制进度
        mPaint.setColor(Color.parseColor(mAicColor));
        mPaint.setStrokeWidth(mCircleProgressStrokeWidth); // 设置进度的宽度
        // Float division gives the fraction of a full turn, e.g. 30 of 100 gives 0.3, which is a
        // 108 degree sweep.
        float i = (float) mProgress / mMaxProgress;  // 中间的进度百分比
        canvas.drawArc(mRectF, -90, 360 * i, false, mPaint);

        mPaint.setStrokeWidth(mTxtStrokeWidth);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);

        String text = mProgress+ "%";
        // The text size is a quarter of the side, e.g. 120 px gives 30, or 34 with the
        // professional flag.
        int textHeight = measuredHeight / 4;
        if (isProfessinal) {//专业版多4像素
            textHeight += 4;
        }
        mPaint.setTextSize(textHeight);//进度文字
        int textWidth = (int) mPaint.measureText(text, 0, text.length());

        // Grey is used at zero and blue otherwise; the white flag, checked last, overrides both.
        if(mProgress == 0){
            mPaint.setColor(mContext.getResources().getColor(R.color.pub_color_CCCCCC));
        }else{
            mPaint.setColor(mContext.getResources().getColor(R.color.pub_color_3D9EFF));
        }
        if(textIsWhite){
            mPaint.setColor(mContext.getResources().getColor(R.color.white));
        }
        mPaint.setStyle(Paint.Style.FILL);

        // With a hint, the percentage baseline sits at the vertical centre. The hint is drawn at a
        // sixth of the side, near three quarters of the height, e.g. side 120 gives hint size 20
        // at baseline 90 + 5 = 95.
        if(!TextUtils.isEmpty(mTxtHint2)){
            int x1 = measuredWidth / 2;
            canvas.drawText(text, x1 - textWidth / 2, measuredHeight / 2, mPaint);  // 绘制进度数字

            mPaint.setStrokeWidth(mTxtStrokeWidth);
            text = mTxtHint2;
            textHeight = measuredHeight / 6;
            mPaint.setTextSize(textHeight);


            mPaint.setColor(mContext.getResources().getColor(R.color.pub_color_333333));
            textWidth = (int) mPaint.measureText(text, 0, text.length());
            mPaint.setStyle(Paint.Style.FILL);

            canvas.drawText(text, x1 - textWidth / 2, measuredHeight * 3 / 4 +textHeight / 4, mPaint);


        }else{
            // Adding half the text size to the centre puts the digits roughly mid-height, e.g.
            // side 120 gives baseline 60 + 15 = 75.
            canvas.drawText(text, measuredWidth / 2 - textWidth / 2, measuredHeight / 2 + textHeight / 2, mPaint);  // 绘制进度数字

        }


    }




    /**
     * Only stores the value; the arc changes at the next draw.
     */
    public void setMaxProgress(int maxProgress){this.mMaxProgress = maxProgress;};

    /**
     * Empty or null colours keep the previous ones. Progress 0 forces the ring to grey, overriding
     * any ring colour passed in, and that grey stays until another colour is given.
     */
    public void setProgress(int progress,String circleColor,String aicColor) {
        this.mProgress = progress;
        if(!TextUtils.isEmpty(circleColor)){
            mCircleColor = circleColor;
        }
        if(!TextUtils.isEmpty(aicColor)){
            mAicColor = aicColor;
        }
        if(progress == 0){
            mCircleColor = "#cccccc";
        }
        CircleProgressView.this.invalidate();
    }

    public void setTextIsWhite(boolean textIsWhite) {
        this.textIsWhite = textIsWhite;
    }

    /**
     * Unlike the three-argument form, this one does not force grey at zero. An empty hint keeps
     * the previous hint, so a hint cannot be cleared through this method.
     */
    public void setProgress(int progress,String circleColor,String aicColor,String txtHint2) {
        this.mProgress = progress;
        if(!TextUtils.isEmpty(circleColor)){
            mCircleColor = circleColor;
        }
        if(!TextUtils.isEmpty(aicColor)){
            mAicColor = aicColor;
        }
        if(!TextUtils.isEmpty(txtHint2)){
            mTxtHint2 = txtHint2;
        }
        CircleProgressView.this.invalidate();
    }

    public void setIsProfessinal(boolean isProfessinal) {
        this.isProfessinal = isProfessinal;
    }
}
