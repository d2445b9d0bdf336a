/*
 * Shows the details of a return and of a member, and on confirm creates a special refund order
 * through HistoryReturnUtil. setReceiveAndPrint fills it with return info passed in directly.
 * setReprintData relabels the button to print and requests the info from ActualReturnUtil with
 * this view as listener; the answer arrives in onGetActualReturnInfo or its error callback. Member
 * details arrive separately through onGetMemInfo. A confirm click needs the activity, the return
 * info and the member info, runs two checks, then submits; onSubmitSuccess stores the result,
 * which the second check reads on later clicks.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;

public class HistoryReceiveView extends LinearLayout implements View.OnClickListener, ActualReturnUtil.ActualReturnInfoListener, HistoryReturnUtil.CreateSpecialOrderListener {

    private Context mContext;

    private TextView mTvTagContent;
    private TextView mTvConfirm;
    private TextView mTvReceiptNum;
    private TextView mTvStoreCode;
    private TextView mTvCupboardCode;
    private TextView mTvOriginalName;
    private TextView mTvNum;
    private TextView mTvMemberName;
    private ImageView mIvLevel;
    private TextView mTvCommodityCode;
    private TextView mTvCurrentName;
    private TextView mTvUnitPrice;
    private TextView mTvShouldReturn;
    private TextView mTvHasReceipt;
    private TextView mTvApprovePerson;

    private LinearLayout mLlLoadError;
    private ScrollView mScrollView;

    /**
     * Set only by setReceiveAndPrint; the reprint path leaves it unchanged when the order result
     * is handed on.
     */
    private String mUuid;
    /**
     * Set by both setters; the back button calls finish on it, so one setter must run before that
     * button is used.
     */
    private BaseActivity mBaseActivity;
    private ActualReturnInfoResult mReturnInfo;
    private QryMemberResult.MemberInfo mMemberInfo;
    private Handler mHandler;
    private MultiReturnInfoResult mMultiReturnInfo;
    /**
     * Set only on the reprint path; otherwise checkReprint receives null.
     */
    private ItemBean mItemBean;
    /**
     * Stays null until the first successful submission, then goes to checkSecondClickPrint on
     * every later confirm.
     */
    private CreateSpecialRefundResult mCreateSpecialRefundResult;

    public HistoryReceiveView(Context context) {
        this(context, null);
    }

    public HistoryReceiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryReceiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.view_receive_history, this);
        mTvReceiptNum = inflate.findViewById(R.id.tv_receipt_num);
        mTvStoreCode = inflate.findViewById(R.id.tv_store_code);
        mTvCupboardCode = inflate.findViewById(R.id.tv_cupboard_code);
        mTvOriginalName = inflate.findViewById(R.id.tv_original_product_name);
        mTvNum = inflate.findViewById(R.id.tv_num);
        mTvMemberName = inflate.findViewById(R.id.tv_member_name);
        mIvLevel = inflate.findViewById(R.id.iv_level);
        mTvCommodityCode = inflate.findViewById(R.id.tv_commodity_code);
        mTvCurrentName = inflate.findViewById(R.id.tv_current_product_name);
        mTvUnitPrice = inflate.findViewById(R.id.tv_unit_price);
        mTvShouldReturn = inflate.findViewById(R.id.tv_should_return);
        mTvHasReceipt = inflate.findViewById(R.id.tv_has_receipt);
        mTvApprovePerson = inflate.findViewById(R.id.tv_approve_person);
        mTvTagContent = inflate.findViewById(R.id.tv_tag_content);
        mTvConfirm = inflate.findViewById(R.id.tv_confirm);
        ImageView ivBack = inflate.findViewById(R.id.iv_back);
        mLlLoadError = inflate.findViewById(R.id.ll_load_error);
        mScrollView = inflate.findViewById(R.id.scrollView);
        // The back icon and the confirm label are handed over together with this view, whose
        // onClick below handles both ids.
        HistoryReturnUtil.initListener(ivBack, mTvConfirm, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                mBaseActivity.finish();
                break;
            case R.id.tv_confirm:
                // A confirm before both the return info and the member info have arrived is
                // ignored without any message.
                if(mBaseActivity == null || mReturnInfo == null || mMemberInfo == null) return;
                //二次校验，返回true则不继续操作
                if(HistoryReturnUtil.checkReprint(mBaseActivity, mItemBean, mReturnInfo, mMemberInfo)) return;
                if(HistoryReturnUtil.checkSecondClickPrint(mBaseActivity, mCreateSpecialRefundResult, mReturnInfo, mMemberInfo)) return;
                // The result comes back through onSubmitSuccess, because this view is passed as
                // the listener.
                HistoryReturnUtil.createSpecialOrder(mBaseActivity,
                        HistoryReturnUtil.getCreateParam(mBaseActivity, mMemberInfo, mReturnInfo),
                        this);
                break;
        }
    }

    @Override
    public void onGetActualReturnInfo(ActualReturnInfoResult returnInfo) {
        // A null answer keeps any return info already held and leaves the screen unchanged.
        if(returnInfo == null) return;
        mReturnInfo = returnInfo;
        // Uses the handler stored by setReprintData, the setter that starts this request.
        HistoryReturnUtil.bindReceiveAndPrintData(mBaseActivity, returnInfo, mHandler, mTvReceiptNum, mTvStoreCode, mTvCupboardCode, mTvOriginalName, mTvNum, mTvCommodityCode, mTvCurrentName, mTvUnitPrice, mTvShouldReturn, mTvHasReceipt, mTvApprovePerson, mTvTagContent);
    }

    @Override
    public void onGetActualReturnInfoError(String errorMsg) {
        // The stored fields are left as they are; the confirm label goes to showFailLayout
        // together with the scroll view and the error layout.
        HistoryReturnUtil.showFailLayout(mScrollView, mTvConfirm, mLlLoadError);
    }

    /**
     * 设置会员信息并显示
     */
    public void onGetMemInfo(QryMemberResult.MemberInfo info){
        // Null is ignored, so a later confirm still waits for a non-null member.
        if(info == null) return;
        mMemberInfo = info;
        HistoryReturnUtil.setMemInfo(mBaseActivity, mTvMemberName, mIvLevel, info);
    }

    @Override
    public void onSubmitSuccess(CreateSpecialRefundResult createSpecialRefundResult) {
        if(createSpecialRefundResult == null){
            return;
        }
        mCreateSpecialRefundResult = createSpecialRefundResult;
        // mUuid holds whatever setReceiveAndPrint stored, and stays null if only setReprintData
        // has run.
        HistoryReturnUtil.doOnCreateSpecialOrderSuccess(mBaseActivity,
                mReturnInfo,
                mUuid,
                mMemberInfo,
                createSpecialRefundResult);
    }

    public void setReceiveAndPrint(BaseActivity baseActivity, ActualReturnInfoResult returnInfo, Handler handler, String uuid){
        mBaseActivity = baseActivity;
        // Stored without a null check; if it is null, confirm does nothing until
        // onGetActualReturnInfo supplies a value.
        this.mReturnInfo = returnInfo;
        mHandler = handler;
        mUuid = uuid;

        HistoryReturnUtil.bindReceiveAndPrintData(mBaseActivity, returnInfo, handler, mTvReceiptNum, mTvStoreCode, mTvCupboardCode, mTvOriginalName, mTvNum, mTvCommodityCode, mTvCurrentName, mTvUnitPrice, mTvShouldReturn, mTvHasReceipt, mTvApprovePerson, mTvTagContent);
    }

    public void setReprintData(BaseActivity baseActivity, ItemBean itemBean, Ord ord, Handler handler){
        // Any null argument turns the call into a no-op, leaving earlier state and the button
        // label untouched.
        if(baseActivity == null || itemBean == null || ord == null || handler == null) return;
        mBaseActivity = baseActivity;
        mHandler = handler;
        mItemBean = itemBean;

        mTvConfirm.setText(baseActivity.getString(R.string.print_do));
        // The lookup key is the plain string concatenation of invoice number, cashier number,
        // outer store code and row number, so parts "A", "B", "C" and 3 give "ABC3"; the second
        // argument is an empty string.
        ActualReturnUtil.getInstance().getReturnInfo(baseActivity,
                "",
                ord.getInvNo() + ord.getCashierNum()
                        + ord.getOuterStoreCode() + itemBean.getRowNo(), this);
    }
}
