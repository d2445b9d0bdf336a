/*
 * Looks up the views of the return-application screen from the given activity and exposes them as
 * public fields. The activity fills these in with order details, reason tags, history and receipt
 * information. The lookups happen once in the constructor, so the activity must have set its
 * content view first. unBind then releases the activity reference, while the view fields stay as
 * they are.
 */
package com.mivaro.newpos.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.view.ActualReturnProductView;
import com.mivaro.newpos.view.FlowReasonLayout;
import com.mivaro.newpos.view.HasReceiptRecyclerview;
import com.mivaro.newpos.view.HistoryReturnView;
import com.mivaro.newpos.view.ReturnTicketView;

public class ActualReturnActivityBinding {

    /**
     * Package-private. The lookups in bind use it once, and unBind clears it.
     */
    ActualReturnActivity mActivity;

    public ImageView mIvBack;
    public ActualReturnProductView mActualReturnProductView;
    public TextView mTvOrderNum;
    public TextView mTvOrderQty;
    public TextView mTvSumMoney;
    public TextView mTvYzYhq;
    public TextView mTvApprovePerson;
    public TextView mTvTagContent;
    public FlowReasonLayout mFlTag;
    public EditText mEtInputReason;
    public TextView mTvCommit;

    public ScrollView mScrollView;
    public LinearLayout mLlLoadError;

    public LinearLayout mLlHasReceipt;
    public HasReceiptRecyclerview mRvHasReceipt;
    public LinearLayout mLlApprovePerson;
    public TextView mTvHasReceipt;
    public View mMiddleLine;
    public HistoryReturnView mHistoryReturnView;
    public RelativeLayout mRlTittle;
    public ReturnTicketView returnTicketView;

    public LinearLayout llRefuseReason;
    public TextView refuseReason;

    /**
     * Binding happens immediately. If called before setContentView, every field is left null.
     */
    public ActualReturnActivityBinding(ActualReturnActivity activity) {
        mActivity = activity;
        bind();
    }

    /**
     * The lookups are cast to the custom view classes the layout is expected to declare. A
     * mismatched id type throws ClassCastException during construction.
     */
    private void bind(){
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        mActualReturnProductView = (ActualReturnProductView) mActivity.findViewById(R.id.actual_return_product_view);
        mTvOrderNum = (TextView) mActivity.findViewById(R.id.tv_order_num);
        mTvOrderQty = (TextView) mActivity.findViewById(R.id.tv_order_qty);
        mTvSumMoney = (TextView) mActivity.findViewById(R.id.tv_sum_money);
        mTvYzYhq = (TextView) mActivity.findViewById(R.id.tv_yz_yhq);
        mTvApprovePerson = (TextView) mActivity.findViewById(R.id.tv_approve_person);
        mTvTagContent = (TextView) mActivity.findViewById(R.id.tv_tag_content);
        mFlTag = (FlowReasonLayout) mActivity.findViewById(R.id.fl_tag);
        mEtInputReason = (EditText) mActivity.findViewById(R.id.et_input_reason);
        mTvCommit = (TextView) mActivity.findViewById(R.id.tv_commit);
        mScrollView = (ScrollView) mActivity.findViewById(R.id.scrollview);
        mLlLoadError = (LinearLayout) mActivity.findViewById(R.id.ll_load_error);
        mLlHasReceipt = (LinearLayout) mActivity.findViewById(R.id.ll_has_receipt);
        mRvHasReceipt = (HasReceiptRecyclerview) mActivity.findViewById(R.id.rv_has_receipt);
        mLlApprovePerson = (LinearLayout) mActivity.findViewById(R.id.ll_approve_person);
        mTvHasReceipt = (TextView) mActivity.findViewById(R.id.tv_has_receipt);
        // Kept as a plain View because only its generic View behaviour is needed.
        mMiddleLine = mActivity.findViewById(R.id.middle_line);
        mHistoryReturnView = (HistoryReturnView) mActivity.findViewById(R.id.history_return_apply);
        mRlTittle = (RelativeLayout) mActivity.findViewById(R.id.rl_tittle);
        returnTicketView = (ReturnTicketView) mActivity.findViewById(R.id.return_ticket_view);
        llRefuseReason = (LinearLayout) mActivity.findViewById(R.id.ll_refuse_reason);
        refuseReason = (TextView) mActivity.findViewById(R.id.refuse_reason);
    }

    /**
     * Only the activity reference is dropped; the view fields still point at the views.
     */
    public void unBind(){
        mActivity = null;
    }
}
