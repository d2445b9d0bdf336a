/*
 * A vertical LinearLayout that builds a receipt's list of label and value rows at runtime. Each
 * add method creates a TicketsOrderItemView, puts the label on its left and the value on its
 * right, and gives it full width, wrap-content height and a 20px bottom margin. The row is
 * appended below the rows already added. The variants differ only in text color: the layout's own
 * colors, a shared grey on both sides, or a caller-given color resource on the value, with a blue
 * shortcut. The constructor runs initView, which sets orientation and padding.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;

public class TicketsOrderInformationView extends LinearLayout implements IView {

    /**
     * Rebuilt by every add call, so each row gets its own params object instead of sharing one.
     */
    private LinearLayout.LayoutParams layoutParams;

    public TicketsOrderInformationView(Context context) {
        this(context, null);
    }

    public void addItemChildContent(String text, String contont) {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 20;
        TicketsOrderItemView itemView = new TicketsOrderItemView(getContext());
        itemView.setLeftText(text);
        itemView.setRightText(contont);
        // Grey is applied to both the label and the value here, whereas the two-argument
        // addItemContontView keeps the colors from the row's layout.
        itemView.getOrderDetailTv().setTextColor(getResources().getColor(R.color.pub_color_666666));
        itemView.getOrderNameTv().setTextColor(getResources().getColor(R.color.pub_color_666666));
        itemView.setLayoutParams(layoutParams);
        addView(itemView);
    }

    public void addItemContontView(String text, String contont) {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 20;
        TicketsOrderItemView itemView = new TicketsOrderItemView(getContext());
        itemView.setLeftText(text);
        itemView.setRightText(contont);
        itemView.setLayoutParams(layoutParams);
        addView(itemView);
    }

    /**
     * color must be a color resource id, because it is resolved through getResources().getColor
     * rather than used as a color value.
     */
    public void addItemContontView(String text, String contont, int color) {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 20;
        TicketsOrderItemView itemView = new TicketsOrderItemView(getContext());
        itemView.setLeftText(text);
        itemView.setRightText(contont);
        itemView.getOrderDetailTv().setTextColor(getResources().getColor(color));
        itemView.setLayoutParams(layoutParams);
        addView(itemView);
    }

    public void addItemRightBlueContontView(String text, String contont) {
        // Same as the three-argument variant with the blue color resource, so only the value text
        // turns blue.
        addItemContontView(text, contont, R.color.pub_color_3377FF);
    }

    @Override
    public void initCode() {

    }

    @Override
    public void initView() {
        setOrientation(VERTICAL);
        // Padding is in raw pixels: 24 on the left and right, 20 on top and none at the bottom,
        // since each row brings its own 20px bottom margin.
        setPadding(24, 20, 24, 0);
    }


    public TicketsOrderInformationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so orientation and padding are set once per instance before any
     * row can be added.
     */
    public TicketsOrderInformationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initCode();
    }
}
