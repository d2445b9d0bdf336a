/*
 * A popup that lists caller-supplied TextViews as white, centred rows with thin white dividers
 * between them, shown just above a given view. The constructor stores the items and then calls
 * initViews, which restyles each TextView and moves it into the popup's content layout.
 * showPopupWindow measures the content and places the popup so that its bottom edge meets the
 * parent's top edge.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;

import java.util.List;

public class OrderDetailMorePopupWindow extends PopupWindow implements View.OnClickListener  {
    private Context context;
    private OnFilterItemClickListener filterListener;
    private LinearLayout contentLayout;
    private LinearLayout popLayout;

    /**
     * items must be assigned before initViews runs, because initViews reads it.
     */
    public OrderDetailMorePopupWindow(Context context, List<TextView> items) {
        this.context = context;
        this.items = items;
        initViews();
    }

    /**
     * Reused buffer that getLocationOnScreen fills with the parent's x and y on screen.
     */
    int[] location = new int[2];

    /**
     * Converts dp to pixels with the screen density and truncates by the int cast, e.g. 30 dp at
     * density 2.0 gives 60 px.
     */
    public int dp2px(int dpValue){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    View contentView;
    List<TextView> items;
    public void initViews() {
       contentView = LayoutInflater.from(context).inflate(R.layout.lsy_order_pop_order_detail, null);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        popLayout = (LinearLayout)contentView.findViewById(R.id.ll_pop);
        contentLayout = (LinearLayout)contentView.findViewById(R.id.ll_pop_content);
        if(GeneralUtils.isNotNullOrZeroSize(items)){
            for (int i = 0; i < items.size(); i++) {
                TextView item = items.get(i);
                // Each row fills the width and is 30 dp tall.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(30));
                item.setTextColor(context.getResources().getColor(R.color.white));
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_26px));
                item.setLayoutParams(params);
                item.setBackground(null);
                // The passed TextView is reparented here, so it must not already have a parent, or
                // addView throws IllegalStateException.
                contentLayout.addView(items.get(i));
                ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                // The height is 35 dp times the current child count, dividers included: after the
                // first item 1 child gives 35 dp, and after the second item 3 children give 105
                // dp.
                layoutParams.height = dp2px(35)*contentLayout.getChildCount();
                contentLayout.setLayoutParams(layoutParams);

                // A 1 dp divider with 4 dp side margins follows every item.
                View dividingLine = new View(context);
                LinearLayout.LayoutParams dividingLineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(1));
                dividingLineParams.setMargins(dp2px(4),0,dp2px(4),0);
                dividingLine.setBackgroundColor(context.getResources().getColor(R.color.white));
                dividingLine.setLayoutParams(dividingLineParams);
                contentLayout.addView(dividingLine);
            }

            // drop the divider after the last item
            LinearLayout contentLayout = this.contentLayout;
             // The loop always ends by adding a divider, so the last child is that trailing
             // divider.
             contentLayout.removeViewAt(contentLayout.getChildCount()-1);
        }

        initEvents();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void initEvents() {
    }

    public interface OnFilterItemClickListener {
    }

    public void setmOnFilterItemClickListener(OnFilterItemClickListener filterListener) {
        this.filterListener = filterListener;
    }


    /**
     * Takes the parent's position, then measures the content so that popLayout has a height before
     * it is shown.
     */
    public void showPopupWindow(View parent) {
        //获取需要在其上方显示的 控件的位置信息
        parent.getLocationOnScreen(location);
        //这里就可以设置在其正上方显示,也可以设置其他位置
        contentView.measure(0, 0);
        // The x position is moved 5 dp left, and y is the parent's top minus the popup height. For
        // example, a parent at (100, 800) with a 200 px popup at density 2.0 gives (90, 600).
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - dp2px(5), location[1] - popLayout.getMeasuredHeight());
    }
}
