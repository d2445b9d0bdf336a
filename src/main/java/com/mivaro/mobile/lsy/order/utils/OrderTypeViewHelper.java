/*
 * Looks up the order screen's header, pager and five order-status tab views from a
 * MiningSalesTestActivity and exposes them as public fields. It then restyles those tabs so that
 * one of them appears selected. The constructor does all the lookups at once, so the helper must
 * be created only after the activity has set its content view. Otherwise the fields stay null and
 * a later tabView call throws. tabView takes a zero-based position in the order all, pay, receive,
 * finish, cancel.
 */
package com.mivaro.mobile.lsy.order.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.ui.MiningSalesTestActivity;

public class OrderTypeViewHelper {

    public Context mContext;
    /**
     * The RelativeLayout tab containers are only looked up here; any click handling on them is
     * left to the code that reads these public fields.
     */
    public RelativeLayout rlOrderAll,rlOrderPay,rlOrderReceive,rlOrderFinish,rlOrderCancle;//头部view
    public TextView tvOrderAll,tvOrderPay,tvOrderReceive,tvOrderFinish,tvOrderCancle;//头部view
    /**
     * Underline indicators, one per tab; after tabView handles a valid position exactly one is
     * VISIBLE, and the rest are INVISIBLE rather than GONE, so each keeps its space in the layout
     * as the selection moves.
     */
    public View mViewLineAll,mViewLinePay,mViewLineReceive,mViewLineFinish,mViewLineCancle;
    public MiningSalesTestActivity mActivity;
    public ImageView vBack;//头部箭头
    public TextView vTitle;//标题
    public LinearLayout llTitleStore;//头部布局
    public ViewPager viewPager;

    /**
     * The activity is kept for the resource lookups in tabView, and the view lookups run
     * immediately, so pass an activity whose layout is already inflated.
     */
    public OrderTypeViewHelper(MiningSalesTestActivity activity) {
        this.mActivity=activity;
        initViews();
    }

    /**
     * Each lookup resolves against the activity's current content view; an ID absent from that
     * layout leaves a null field, which fails only later when tabView or a caller uses it.
     */
    private void initViews() {
        vBack = (ImageView) mActivity.findViewById(R.id.head_iv_back);
        vTitle = mActivity.findViewById(R.id.mining_sales_result_tv_title);
        llTitleStore = mActivity.findViewById(R.id.mining_sales_ll_layout);
        // Only the reference is stored; this class attaches no adapter or page listener, so
        // keeping the tabs in step with paging means calling tabView from the caller's own
        // listener.
        viewPager = mActivity.findViewById(R.id.viewPager);
        mViewLineAll = mActivity.findViewById(R.id.view_line_all);
        mViewLinePay = mActivity.findViewById(R.id.view_line_pay);
        mViewLineReceive = mActivity.findViewById(R.id.view_line_receive);
        mViewLineFinish = mActivity.findViewById(R.id.view_line_finish);
        mViewLineCancle = mActivity.findViewById(R.id.view_line_cancle);
        tvOrderAll = mActivity.findViewById(R.id.tv_order_all);
        tvOrderPay = mActivity.findViewById(R.id.tv_order_pay);
        tvOrderReceive = mActivity.findViewById(R.id.tv_order_receive);
        tvOrderFinish = mActivity.findViewById(R.id.tv_order_finish);
        tvOrderCancle = mActivity.findViewById(R.id.tv_order_cancle);
        rlOrderAll = mActivity.findViewById(R.id.rl_order_all);
        rlOrderPay = mActivity.findViewById(R.id.rl_order_pay);
        rlOrderReceive = mActivity.findViewById(R.id.rl_order_receive);
        rlOrderFinish = mActivity.findViewById(R.id.rl_order_finish);
        rlOrderCancle = mActivity.findViewById(R.id.rl_order_cancle);
    }

    /**
     *  选择view时变色
     */
    public void tabView(int position){
        // Every case writes all ten views, not just the old and new selection, so the result
        // depends only on position and not on the previous state. For position 2 the receive
        // underline becomes VISIBLE and its text takes pub_color_FF8A00, while the other four
        // underlines go INVISIBLE and their texts take pub_color_444444. A position outside 0 to 4
        // matches no case and leaves the earlier styling as it was. Colors are read again through
        // getResources on each call.
        switch (position) {
            case 0: //全部
                mViewLineAll.setVisibility(View.VISIBLE);
                mViewLinePay.setVisibility(View.INVISIBLE);
                mViewLineReceive.setVisibility(View.INVISIBLE);
                mViewLineFinish.setVisibility(View.INVISIBLE);
                mViewLineCancle.setVisibility(View.INVISIBLE);
                tvOrderAll.setTextColor(mActivity.getResources().getColor(R.color.pub_color_FF8A00));
                tvOrderPay.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderReceive.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderFinish.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderCancle.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                break;
            case 1://待支付
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLinePay.setVisibility(View.VISIBLE);
                mViewLineReceive.setVisibility(View.INVISIBLE);
                mViewLineFinish.setVisibility(View.INVISIBLE);
                mViewLineCancle.setVisibility(View.INVISIBLE);
                tvOrderAll.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderPay.setTextColor(mActivity.getResources().getColor(R.color.pub_color_FF8A00));
                tvOrderReceive.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderFinish.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderCancle.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                break;
            case 2://待收货
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLinePay.setVisibility(View.INVISIBLE);
                mViewLineReceive.setVisibility(View.VISIBLE);
                mViewLineFinish.setVisibility(View.INVISIBLE);
                mViewLineCancle.setVisibility(View.INVISIBLE);
                tvOrderAll.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderPay.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderReceive.setTextColor(mActivity.getResources().getColor(R.color.pub_color_FF8A00));
                tvOrderFinish.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderCancle.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                break;
            case 3://待完成
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLinePay.setVisibility(View.INVISIBLE);
                mViewLineReceive.setVisibility(View.INVISIBLE);
                mViewLineFinish.setVisibility(View.VISIBLE);
                mViewLineCancle.setVisibility(View.INVISIBLE);
                tvOrderAll.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderPay.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderReceive.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderFinish.setTextColor(mActivity.getResources().getColor(R.color.pub_color_FF8A00));
                tvOrderCancle.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                break;
            case 4://已取消
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLinePay.setVisibility(View.INVISIBLE);
                mViewLineReceive.setVisibility(View.INVISIBLE);
                mViewLineFinish.setVisibility(View.INVISIBLE);
                mViewLineCancle.setVisibility(View.VISIBLE);
                tvOrderAll.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderPay.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderReceive.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderFinish.setTextColor(mActivity.getResources().getColor(R.color.pub_color_444444));
                tvOrderCancle.setTextColor(mActivity.getResources().getColor(R.color.pub_color_FF8A00));
                break;
        }
    }
}
