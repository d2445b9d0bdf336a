/*
 * A horizontal row with a left and a right text, a vDianView text and a copy icon. Tapping the
 * icon puts the current right text on the clipboard and shows a toast. Both setRightText and the
 * constructor store the right text in the rightText field, and the click handler reads that field
 * at click time, so the latest value is the one copied. The three-argument constructor sets the
 * orientation, inflates, stores the context and then applies the same styleable as
 * OrderDetailOrderInfoItem, without its right-margin attribute.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;

public class OrderDetailOrderInfoItemPlus extends LinearLayout {

    private TextView rightView;
    private TextView leftView;
    private TextView vDianView;
    private ImageView copyView;
    private String rightText;

    public OrderDetailOrderInfoItemPlus(Context context) {
        this(context,null);
    }

    /**
     * 初始化view
     */
    private void initViews(){
        inflate(getContext(),R.layout.pos_order_view_orderdetail_order_info_item_plus,this);
        rightView = (TextView) findViewById(R.id.right_view);
        leftView = (TextView) findViewById(R.id.left_view);
        vDianView = (TextView) findViewById(R.id.tv_order_customer_vdian);
        copyView = (ImageView) findViewById(R.id.iv_copy);


        // The listener reads the context and rightText fields when it is clicked, not when it is
        // created; the constructor assigns context right after initViews returns.
        copyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) {
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip;
                // When GeneralUtils.isNotNullOrZeroLenght rejects rightText, an empty string is
                // copied, so the clip is never built from null.
                if (GeneralUtils.isNotNullOrZeroLenght(rightText)) {
                    // "productCode" is only the clip's description label; the copied text is
                    // rightText.
                    clip = ClipData.newPlainText("productCode", rightText);
                } else {
                    clip = ClipData.newPlainText("productCode", "");
                }
                // Without a clipboard service nothing is copied and no toast is shown.
                if (cmb != null) {
                    try {
                        cmb.setPrimaryClip(clip);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showMessage("复制成功");
                }
            }
        });


    }


    public void setLeftText(String text){
        leftView.setText(text);
    }
    public void setLeftTextColor(int color){
        leftView.setTextColor(color);
    }

    /**
     * Set the right text through this method rather than on rightView directly, or the copy icon
     * will copy an old value.
     */
    public void setRightText(String text){
        rightText = text;
        rightView.setText(text);
    }

    public void setRightTextColor(int color){
        rightView.setTextColor(color);
    }

    /**
     * Only the right text gets this listener; the copy icon keeps its own copy behavior.
     */
    public void setRightViewClickListener(OnClickListener listener){
        rightView.setOnClickListener(listener);
    }

    /**
     * GONE removes the view from layout, so the row closes up around it; VISIBLE restores it.
     */
    public void showCopyView(boolean visible) {
        copyView.setVisibility(visible ? VISIBLE:GONE);
    }

    public void showVDianView(boolean visible) {
        vDianView.setVisibility(visible ? VISIBLE:GONE);
    }

    public OrderDetailOrderInfoItemPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This field is assigned in the constructor below and read by the copy listener.
     */
    private Context context;
    public OrderDetailOrderInfoItemPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The orientation is set after super, so it overrides any orientation given in XML
        // attributes.
        setOrientation(LinearLayout.HORIZONTAL);

        initViews();
        this.context = context;
        // This reads the same styleable as OrderDetailOrderInfoItem but skips its right-margin
        // attribute, so the right view keeps the layout's own margin.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pos_order_OrderDetailOrderInfoItem, defStyleAttr, 0);
        //获取右边的文案颜色
        int rightTextColor = a.getColor(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightView.setTextColor(rightTextColor);

        //获取左边文案颜色
        int leftTextColor = a.getColor(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftView.setTextColor(leftTextColor);


        //获取右边文案文字大小
        int rightTextSize = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_size,24);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        //获取左边文案文字大小
        int leftTextSize = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_size,24);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);



        //获取右边文字的值
        String rightText = a.getString(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_value);
        // Text set in XML is also stored in rightText, so the copy action can read it.
        this.rightText = rightText;
        rightView.setText(rightText);

        //获取左边文字的值
        String leftText = a.getString(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_value);
        leftView.setText(leftText);
        // The TypedArray is recycled after its last read.
        a.recycle();
    }
}
