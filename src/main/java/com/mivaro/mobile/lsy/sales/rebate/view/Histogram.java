/*
 * Draws a single vertical rebate bar with its amount label above it. setData stores the mode, the
 * amount string and the scale maximum, picks the text color and requests a redraw. draw() has two
 * cases. With no amount, it paints a flat strip along the bottom with "0" above it. Otherwise it
 * paints a gradient bar, blue for mode 0 and orange for any other mode, scaled so that maxValue
 * would fill the height left under the label.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.R;

/**
 * 自定义返利直方图控件
 */
public class Histogram extends View{
    Paint paint;
    Context context;
    int color;
    int mode;
    String amount;

    /**
     * Scale maximum used as the divisor in draw; setData replaces it and turns 0 into 1.
     */
    double maxValue = 100;
    int cornerRadius = 0;

    private GradientDrawable blueDrawable;
    private GradientDrawable orangeDrawable;

    /**
     * Gap in pixels; twice this value separates the label baseline from the bar top.
     */
    int padding = 10;
    /**
     * Bar width in pixels, read from a 10dp dimension resource in init().
     */
    private int barWidth;

    public Histogram(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public Histogram(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    public Histogram(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Default black text color; setData replaces it according to the mode.
        color = context.getResources().getColor(R.color.black);

        paint.setColor(color);
        int mColors[]= {getResources().getColor(R.color.pub_color_3377FF), Color.parseColor("#86ADFC")};
        int mColors2[]= {getResources().getColor(R.color.pub_color_ff8a00), Color.parseColor("#ffbc63")};

        GradientDrawable.Orientation mGradientOrientation= GradientDrawable.Orientation.BOTTOM_TOP;

        blueDrawable=new GradientDrawable(mGradientOrientation, mColors);
        orangeDrawable=new GradientDrawable(mGradientOrientation, mColors2);
        blueDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        orangeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Corner radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded by 15px.
        blueDrawable.setCornerRadii(new float[]{15, 15,15,15, 0,0,0, 0});
        orangeDrawable.setCornerRadii(new float[]{15, 15,15,15, 0,0,0, 0});

        barWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_10dp);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // With a null or empty amount, draws a 20px-tall strip across the bottom, using a text
        // size of one third of the width, and centers "0" above it.
        if(TextUtils.isEmpty(amount)){
            paint.setTextSize(getWidth()/3);

            RectF rectF = new RectF(0,getHeight()-20,getWidth(),getHeight());
            canvas.drawRoundRect(rectF,cornerRadius,cornerRadius,paint);

            canvas.drawText("0",getWidth()*0.5f-paint.measureText("0")*0.5f,getHeight()-20-padding*2,paint);
            return;
        }

        String s = context.getResources().getString(R.string.lsy_sales_renmingbi)+amount;
        // Fixed text size; the label height computed from it is subtracted from the space
        // available to the bar.
        paint.setTextSize(35);

        float height = paint.descent() - paint.ascent();
        double barMaxHeight = getHeight() - height - padding*2;
        // Bar height in pixels. For a 300px view, a label about 40px high and padding 10,
        // barMaxHeight is 300-40-20 = 240. With maxValue 1000 and amount "500", that gives 120. A
        // non-numeric amount makes parseDouble throw NumberFormatException. An amount above
        // maxValue yields a bar taller than barMaxHeight.
        float i = (float) (barMaxHeight / maxValue * Double.parseDouble(amount));

        if(mode==0){
            // Centers the bar horizontally, barWidth wide, spanning from height-i down to the
            // bottom edge.
            blueDrawable.setBounds(getWidth()/2-barWidth/2, (int) (getHeight()-i),getWidth()/2+barWidth/2, getHeight());
            blueDrawable.draw(canvas);
        }else{
            orangeDrawable.setBounds(getWidth()/2-barWidth/2, (int) (getHeight()-i),getWidth()/2+barWidth/2, getHeight());
            orangeDrawable.draw(canvas);
        }

        // Centers the label horizontally, with its baseline padding*2 above the top of the bar.
        canvas.drawText(s,getWidth()*0.5f-paint.measureText(s)*0.5f,getHeight()-i-padding*2,paint);
    }

    public int getmColor() {
        return color;
    }

    /**
     * Stores the value only; the paint keeps its current color, and the next setData call
     * overwrites this field.
     */
    public void setmColor(int color) {
        this.color = color;
    }

    /**
     * The bar color depends on mode==0 while the text color depends on mode==1. Mode 2, for
     * example, gives an orange bar with black text.
     */
    public void setData(int mode,String amount,double maxValue){
        this.mode = mode;
        this.amount = amount;
        this.maxValue = maxValue;
        // Replacing 0 with 1 keeps the division in draw from producing an infinite or NaN height.
        if(maxValue==0)
            this.maxValue = 1;

        if(mode==1){
            color = context.getResources().getColor(R.color.pub_color_ff8a00);
            paint.setColor(color);
        }else {
            color = context.getResources().getColor(R.color.black);
            paint.setColor(color);
        }

        // postInvalidate can be called off the UI thread; draw runs later with these values.
        postInvalidate();
    }
}
