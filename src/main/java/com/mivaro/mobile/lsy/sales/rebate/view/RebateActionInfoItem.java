/*
 * A compound row that inflates a left text, a right text and a clickable left image into itself.
 * It configures them from XML attributes at construction, and the setters can change them later. A
 * tap on the left image is forwarded to an optional OnOtherClickListener.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

public class RebateActionInfoItem extends RelativeLayout {

    private TextView rightText;
    private TextView leftText;
    private View leftImage;


    public OnOtherClickListener getmListener() {
        return listener;
    }

    public void setmListener(OnOtherClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setmListener is called; until then, clicks on the left image do nothing.
     */
    private OnOtherClickListener listener;


    public RebateActionInfoItem(Context context) {
        this(context, null);
    }

    public RebateActionInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * initView runs before the attributes are read, because the attribute values are applied to
     * the child views it creates.
     */
    public RebateActionInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // Reads the custom styleable for this row using the given default style attribute and no
        // default style resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_sales_RebateActionInfoItem, defStyleAttr, 0);
        // Both text colors fall back to the shared grey when the attribute is absent.
        int rightColor = typedArray.getColor(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightText.setTextColor(rightColor);
        int leftColor = typedArray.getColor(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftText.setTextColor(leftColor);
        // The default of 24 is in raw pixels, and the size is applied with COMPLEX_UNIT_PX, so an
        // unset size does not scale with screen density.
        int rightSize = typedArray.getDimensionPixelSize(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_right_text_size, 24);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightSize);
        int leftSize = typedArray.getDimensionPixelSize(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_left_text_size, 24);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftSize);
        String rightValue = typedArray.getString(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_right_text_value);
        rightText.setText(rightValue);
        String leftValue = typedArray.getString(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_left_text_value);
        leftText.setText(leftValue);
        // -1 marks "no drawable given", and in that case the image keeps the background from the
        // inflated layout.
        int leftImageBackGround = typedArray.getResourceId(R.styleable.lsy_sales_RebateActionInfoItem_lsy_sales_rebateactioninfoitem_left_image_value, -1);
        if (leftImageBackGround != -1){
            leftImage.setBackgroundResource(leftImageBackGround);
        }
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout as this RelativeLayout's child, so
        // the findViewById calls below search inside it.
        inflate(getContext(), R.layout.lsy_sales_view_orderdetail_price_info_item,this);

        rightText = (TextView) findViewById(R.id.right_view);
        leftText = (TextView) findViewById(R.id.left_view);
        leftImage = findViewById(R.id.left_image);
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after construction still
                // receives clicks.
                if (null != listener){
                    listener.onClick();
                }
            }
        });
    }

    public void setRightText(String rightStr){
        this.rightText.setText(rightStr);
    }
    public void setLeftText(String leftStr){
        this.leftText.setText(leftStr);
    }

    public void setvLeftImageBackGround(int imageResource){
        this.leftImage.setBackgroundResource(imageResource);
    }

    /**
     * The value goes straight to setTextColor, which takes a packed ARGB color value rather than a
     * resource id.
     */
    public void setLeftTextColor(int colorResource){
        this.leftText.setTextColor(colorResource);
    }
    public void setRightTextColor(int colorResource){
        this.rightText.setTextColor(colorResource);
    }

    /**
     * A callback with no arguments that fires only for taps on the left image.
     */
    public interface OnOtherClickListener{
        void onClick();
    }

}
