/*
 * A popup menu for one shared goods item, with a delete-poster action and a modify-goods action.
 * The constructor stores the listener, the item position and the bean, then inflates the layout
 * and wires both clicks. showPopupWindow places the menu just above an anchor view, and each click
 * passes the stored data to the listener and closes the popup.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;

public class ShareBillGoodsPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private OnFilterItemClickListener mOnFilterItemClickListener;
    /**
     * Position passed back only with the delete action.
     */
    private int pos;
    private CmmdtyInfoBean shareGoodsBean;

    View view;
    private TextView tvDeletePoster;
    private TextView tvModifyGoods; //修改商品
    private LinearLayout llPop;

    /**
     * Reused buffer for the anchor's screen coordinates.
     */
    int[] location = new int[2];

    /**
     * Converts dp to pixels with the display density; at density 2, for example, 5 dp gives 10 px.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public ShareBillGoodsPopupWindow(Context context, OnFilterItemClickListener onFilterItemClickListener,int pos, CmmdtyInfoBean shareGoodsBean) {
        mContext = context;
        mOnFilterItemClickListener = onFilterItemClickListener;
        this.pos=pos;
        this.shareGoodsBean=shareGoodsBean;
        initViews();
    }

    public void initEvents() {
        tvDeletePoster.setOnClickListener(this);
        tvModifyGoods.setOnClickListener(this);
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.lsy_pos_sales_share_bill_goods, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside makes a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        tvDeletePoster = (TextView) view.findViewById(R.id.tv_delete_poster);
        llPop = (LinearLayout) view.findViewById(R.id.ll_pop);
        tvModifyGoods = (TextView) view.findViewById(R.id.tv_modify_goods);

        // Clicks are wired after the views are looked up, since initEvents uses them.
        initEvents();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete_poster) {
            if (null != mOnFilterItemClickListener) {
                mOnFilterItemClickListener.onDeletePosterClick(pos,shareGoodsBean);
            }
        } else if (v.getId() == R.id.tv_modify_goods) {
            if (null != mOnFilterItemClickListener) {
                mOnFilterItemClickListener.onModifyGoodsClick(shareGoodsBean);
            }
        }
        // The popup closes after any click, even when no listener was given.
        dismiss();
    }


    public void showPopupWindow(View parent) {
        parent.getLocationOnScreen(location);
        // Measuring the content first gives llPop a measured height before the window is shown.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Places the popup 5 dp left of the anchor, with its bottom at the anchor's top; for
        // example, an anchor at y 800 with a menu 120 px tall puts the popup at y 680.
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - dp2px(5), location[1] - llPop.getMeasuredHeight());
    }

    public interface OnFilterItemClickListener {
        void onDeletePosterClick(int pos,CmmdtyInfoBean shareGoodsBean);

        void onModifyGoodsClick(CmmdtyInfoBean shareGoodsBean);
    }


}
