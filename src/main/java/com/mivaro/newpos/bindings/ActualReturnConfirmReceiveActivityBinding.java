/*
 * Looks up the views of the in-store return receipt-confirmation screen from its activity, once at
 * construction, and exposes them as public fields that the activity fills and shows or hides. The
 * constructor calls bind at once, so the activity must have set its content view before it creates
 * this binding; otherwise each lookup returns null. The activity reference is held only for these
 * lookups, and unBind drops it.
 */
package com.mivaro.newpos.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.view.ActualReturnProductView;
import com.mivaro.newpos.view.HistoryReceiveView;
import com.mivaro.newpos.view.ReturnTicketView;

/**
 * 实体店退货确认收货页面
 */

public class ActualReturnConfirmReceiveActivityBinding {
    /**
     * Used only by bind to run the lookups. unBind sets it to null so the binding stops holding
     * the activity.
     */
    private ActualReturnConfirmReceiveActivity mActivity;
    public ImageView mIvBack;//退货返回
    public ActualReturnProductView mActualReturnProductView;
    public TextView mTvOrderNum, mTvOrderQty, mTvSumMoney, mTvYzYhq, mTvApplyPerson, mTvApprovePerson, mTvTagContent, mTvConfirmReceive;
    public ScrollView mScrollView;
    public LinearLayout mLlLoadError;//加载错误
    public LinearLayout mLlHasReceipt;
    public TextView mTvHasReceipt;
    public LinearLayout mLlOtherInfo;
    public View mMiddleLine;
    public HistoryReceiveView mHistoryReceiveView;
    public RelativeLayout mRlTittle;//标题栏布局
    public ReturnTicketView returnTicketView;
    public LinearLayout llRefuseReason;
    public TextView refuseReason;

    /**
     * Binds eagerly, so every public view field is set before the constructor returns.
     */
    public ActualReturnConfirmReceiveActivityBinding(ActualReturnConfirmReceiveActivity mActivity) {
        this.mActivity = mActivity;
        bind();
    }

    /**
     * Each field's declared type must match the layout element with that id, or the assignment
     * throws ClassCastException when the screen opens. An id that is absent from the layout leaves
     * its field null.
     */
    private void bind() {
        mIvBack = mActivity.findViewById(R.id.iv_back);//退货返回
        mActualReturnProductView = mActivity.findViewById(R.id.actual_return_product_view);
        mTvOrderNum = mActivity.findViewById(R.id.tv_order_num);
        mTvOrderQty = mActivity.findViewById(R.id.tv_order_qty);
        mTvSumMoney = mActivity.findViewById(R.id.tv_sum_money);
        mTvYzYhq = mActivity.findViewById(R.id.tv_yz_yhq);
        mTvApplyPerson = mActivity.findViewById(R.id.tv_apply_person);
        mTvApprovePerson = mActivity.findViewById(R.id.tv_approve_person);
        mTvTagContent = mActivity.findViewById(R.id.tv_tag_content);
        mTvConfirmReceive = mActivity.findViewById(R.id.tv_confirm_receive);
        mScrollView = mActivity.findViewById(R.id.scrollview);
        mLlLoadError = mActivity.findViewById(R.id.ll_load_error);//加载错误
        mLlHasReceipt = mActivity.findViewById(R.id.ll_has_receipt);
        mTvHasReceipt = mActivity.findViewById(R.id.tv_has_receipt);
        mLlOtherInfo = mActivity.findViewById(R.id.ll_other_info);
        mMiddleLine = mActivity.findViewById(R.id.middle_line);
        mHistoryReceiveView = mActivity.findViewById(R.id.historyReceiveView);
        mRlTittle = mActivity.findViewById(R.id.rl_tittle);//标题栏布局
        returnTicketView = mActivity.findViewById(R.id.return_ticket_view);
        llRefuseReason = mActivity.findViewById(R.id.ll_refuse_reason);
        refuseReason = mActivity.findViewById(R.id.refuse_reason);
    }


    /**
     * Drops only the activity reference. The view fields that are already bound keep their values.
     */
    public void unBind() {
        mActivity = null;
    }
}
