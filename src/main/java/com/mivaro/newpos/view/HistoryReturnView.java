/*
 * Shows a form for a return request tied to a past receipt and submits it. The host must call
 * setApplyData (new request from an item and order) or setReapplyData (from existing return info)
 * before use, because both store the activity and handler and then wire the listeners. Keyboard,
 * focus, commodity, member and verification events go to HistoryReturnUtil, which reports back
 * through the listener methods here and fills mProduct, mMemberInfo, mMasterResult and
 * mLastVerifySuccess. Tapping commit checks those fields in a fixed order, builds the request from
 * the item/order or from the return info depending on the intent, and hands it to
 * ActualReturnUtil.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryStoreMasterResult;
import com.mivaro.newpos.processor.CommitActualReturnRequest;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.HistoryReturnNoApproveUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;
import com.mivaro.newpos.utils.SoftKeyBoardListener;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.dialog.VerifyCodeDialog2;
import com.mivaro.newpos.wrapper.HistoryReturnViewWrapper;

import java.math.BigDecimal;

public class HistoryReturnView extends LinearLayout implements HistoryReturnUtil.QueryCommodityListener,
        ActualReturnUtil.QueryMasterListener, FlowReasonLayout.ItemClickListener, View.OnClickListener, HistoryReturnUtil.CreateNewSpecialOrderListener
        , HasReceiptRecyclerview.HasReceiptClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener
        , View.OnFocusChangeListener, HistoryReturnUtil.ClearMemListener, VerifyCodeDialog2.OnVerifySuccessListener {
    private Context mContext;
    /**
     * Set by onGetMemInfoSuccess and cleared by onClearMem and onGetMemInfoError; commit is
     * refused while it is null.
     */
    private QryMemberResult.MemberInfo mMemberInfo;
    /**
     * Kept so keyBoardHide can skip lookups while the dialog shows and onVerifyCodeSuccess can
     * dismiss it; stays null until a verification is first needed.
     */
    private VerifyCodeDialog2 mVerifyCodeDialog2;
    /**
     * Passed to the member lookups, which report their result through it rather than through a
     * listener here.
     */
    private Handler mHandler;
    private BaseActivity mBaseActivity;
    private ImageView mIvBack;
    private TextView mTvReceiptNum;
    private TextView mTvStoreCode;
    private TextView mTvCupboardCode;
    private TextView mTvOriginalName;
    private TextView mTvNum;
    private ImageView mIvClear;
    private TextView mTvMemberName;
    private ImageView mIvLevel;
    private EditText mEtCommodityCode;
    private LinearLayout mLlCurrentName;
    private TextView mTvCurrentName;
    private TextView mTvUnitPricePre;
    private EditText mEtUnitPrice;
    private TextView mTvShouldReturnPre;
    private LinearLayout mLlShouldReturn;
    private TextView mTvShouldReturn;
    private HasReceiptRecyclerview mRvHasReceipt;
    private TextView mTvApprovePerson;
    private LinearLayout mLlApprovePerson;
    private TextView mTvTagContent;
    private FlowReasonLayout mFlTag;
    private EditText mEtInputReason;
    private TextView mTvCommit;

    private Ord mOrd;
    /**
     * Only the apply path sets this; in the reapply path it stays null.
     */
    private ItemBean mItemBean;
    /**
     * Only the reapply path sets this; in the apply path it stays null, so readers choose between
     * the two by the intent.
     */
    private ActualReturnInfoResult mReturnInfo;
    /**
     * Filled by onGetMaster and read only when building the history commit parameters.
     */
    private QueryStoreMasterResult mMasterResult;

    // 存放查到的商品信息
    private Product mProduct;
    private LinearLayout mLlInputMem;
    private EditText mEtMember;
    /**
     * Set by onSubmitSuccess and passed to checkNoApprove on later commits, together with the
     * print parameters built from it.
     */
    private CreateSpecialRefundResult mSpecialResult;
    private HistoryReturnViewWrapper mWrapper;
    /**
     * Member number that last passed verification; reset to "" when a different number is looked
     * up, and commit is blocked while it is empty and the member row is visible.
     */
    private String mLastVerifySuccess;

    public HistoryReturnView(final Context context) {
        this(context, null);
    }

    public HistoryReturnView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryReturnView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Views are bound here so they exist before setApplyData or setReapplyData wires listeners
        // onto them.
        initView();
    }

    private void initView() {
        final View view = View.inflate(mContext, R.layout.view_actual_return_history, this);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvReceiptNum = view.findViewById(R.id.tv_receipt_num);
        mTvStoreCode = view.findViewById(R.id.tv_store_code);
        mTvCupboardCode = view.findViewById(R.id.tv_cupboard_code);
        mTvOriginalName = view.findViewById(R.id.tv_original_product_name);
        mTvNum = view.findViewById(R.id.tv_num);
        mLlInputMem = view.findViewById(R.id.ll_input_mem);
        // Same as view.findViewById, because View.inflate with a non-null root returns that root,
        // which is this layout.
        mEtMember = (EditText) findViewById(R.id.et_member);
        mIvClear = (ImageView) findViewById(R.id.iv_clear);
        mTvMemberName = view.findViewById(R.id.tv_member_name);
        mIvLevel = view.findViewById(R.id.iv_level);
        mEtCommodityCode = view.findViewById(R.id.et_commodity_code);
        mLlCurrentName = view.findViewById(R.id.ll_current_product_name);
        mTvCurrentName = view.findViewById(R.id.tv_current_product_name);
        mTvUnitPricePre = view.findViewById(R.id.tv_unit_price_pre);
        mEtUnitPrice = view.findViewById(R.id.et_unit_price);
        mLlShouldReturn = view.findViewById(R.id.ll_should_return);
        mTvShouldReturnPre = view.findViewById(R.id.tv_should_return_pre);
        mTvShouldReturn = view.findViewById(R.id.tv_should_return);
        mRvHasReceipt = view.findViewById(R.id.rv_has_receipt);
        mTvApprovePerson = view.findViewById(R.id.tv_approve_person);
        mLlApprovePerson = view.findViewById(R.id.ll_approve_person);
        mTvTagContent = view.findViewById(R.id.tv_tag_content);
        mFlTag = (FlowReasonLayout) view.findViewById(R.id.fl_tag);
        mEtInputReason = view.findViewById(R.id.et_input_reason);
        mTvCommit = view.findViewById(R.id.tv_commit);
        // 数据展示类实例化
        mWrapper = new HistoryReturnViewWrapper(mTvShouldReturn, mEtCommodityCode, mEtUnitPrice, mTvNum);
    }

    /**
     * Entry point for a new request: the wrapper gets the item and order with no return info, and
     * initFirstData fills the receipt fields.
     */
    public void setApplyData(BaseActivity activity, ItemBean itemBean, Ord ord, Handler mainHandler) {
        mBaseActivity = activity;
        mItemBean = itemBean;
        mOrd = ord;
        mHandler = mainHandler;
        // Must follow the assignment of mBaseActivity, since initListener reads the cached
        // auto-approve flag through it.
        initListener();
        mWrapper.setData(activity, mItemBean, mOrd, null);
        HistoryReturnUtil.initFirstData(mItemBean, mOrd, mBaseActivity, mTvReceiptNum, mTvStoreCode, mTvCupboardCode, mTvOriginalName, mTvNum, mRvHasReceipt, mTvShouldReturn, mTvCommit, mHandler, this,
                this, mEtUnitPrice);
    }

    /**
     * Entry point for a reapply: the wrapper gets the return info and no item, and initSecondData
     * fills the receipt fields from the earlier request.
     */
    public void setReapplyData(BaseActivity activity, ActualReturnInfoResult returnInfo, Handler mainHandler, Ord ord) {
        mBaseActivity = activity;
        mReturnInfo = returnInfo;
        mHandler = mainHandler;
        mOrd = ord;
        initListener();
        mWrapper.setData(activity, null, mOrd, mReturnInfo);
        HistoryReturnUtil
                .initSecondData(returnInfo, mBaseActivity, mTvReceiptNum, mTvStoreCode, mTvCupboardCode, mTvOriginalName, mTvNum, mRvHasReceipt, mTvShouldReturn, mTvCommit, mHandler, this, this, mEtUnitPrice);
    }

    private void initListener() {
        // With auto approve on, the receipt list skips the master lookup and reports clicks to
        // onClickHasReceipt; with it off, no click listener is set on the list here.
        if (CacheData.getReturnAutoApprove(mBaseActivity)) {
            // 有小票时设置自动通过，则不需要调用查询主数据接口
            mRvHasReceipt.setNeedQueryMaster(false);
            mRvHasReceipt.setClickListener(this);
        }
        // 设置键盘显示隐藏监听
        SoftKeyBoardListener.setListener(mBaseActivity, this);
        HistoryReturnUtil.setClearFunction(mIvClear, mEtMember, this);
        HistoryReturnUtil.setEtCommodityListener(mBaseActivity, mEtCommodityCode, mEtUnitPrice, this);
        HistoryReturnUtil.setUnitPriceListener(mBaseActivity, mEtUnitPrice, mTvUnitPricePre, mTvShouldReturnPre, mTvShouldReturn, this, mLlShouldReturn, mRvHasReceipt);
        // 设置输入监听
        HistoryReturnUtil.setTextWatcher(mBaseActivity, mTvTagContent, mEtInputReason, mTvCommit, mTvApprovePerson, mEtCommodityCode, mEtUnitPrice, mRvHasReceipt, mLlInputMem, mEtMember);
        mEtMember.setOnFocusChangeListener(this);
        mFlTag.setItemClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvCommit.setOnClickListener(this);
    }

    /**
     * Intentionally empty; only the keyboard closing triggers any work.
     */
    @Override
    public void keyBoardShow(final int height) {
    }

    @Override
    public void keyBoardHide(final int height) {
        // 获取输入的数据，若焦点在录入行且商品号不为空则查询商品价格
        final String commodityCode = mEtCommodityCode.getText().toString();
        final String unitPrice = mEtUnitPrice.getText().toString();
        final String memCode = mEtMember.getText().toString();
        if (!TextUtils.isEmpty(commodityCode) && mEtCommodityCode.hasFocus() && !HistoryReturnUtil.verifyDialogIsShow(mVerifyCodeDialog2)) {
            HistoryReturnUtil.queryCommodity(mBaseActivity, mEtCommodityCode, this);
        }
        if (!TextUtils.isEmpty(unitPrice) && mEtUnitPrice.hasFocus() && !HistoryReturnUtil.verifyDialogIsShow(mVerifyCodeDialog2)) {
            // Rewrites the entered price in place into the form returned by getProcessedNumber.
            mEtUnitPrice.setText(HistoryReturnUtil.getProcessedNumber(mEtUnitPrice.getText().toString()));
        }
        // 会员卡号不为空的情况下才自动查询
        if (!TextUtils.isEmpty(memCode) && mEtMember.hasFocus() && !HistoryReturnUtil.verifyDialogIsShow(mVerifyCodeDialog2)) {
            HistoryReturnUtil.getMemInfoAutoRegister(mBaseActivity, memCode, mHandler);
        }
    }

    @Override
    public void onClearMem() {
        mMemberInfo = null;
    }

    @Override
    public void onQueryCommoditySuccess(final Product product, final String commodityCode) {
        mProduct = product;
        HistoryReturnUtil.doOnQueryCommoditySuccess(mBaseActivity, product, mLlCurrentName, mTvCurrentName, this, mEtUnitPrice, mEtCommodityCode);
    }

    @Override
    public void onQueryCommodityError(final String errorMsg) {
        mProduct = null;
        HistoryReturnUtil.doOnQueryCommodityError(mEtUnitPrice, mTvShouldReturn, mLlShouldReturn, mLlCurrentName, mTvCurrentName);
    }

    @Override
    public void onGetMaster(final QueryStoreMasterResult masterResult) {
        if (masterResult == null) {
            return;
        }
        mMasterResult = masterResult;
        mTvApprovePerson.setText(ActualReturnUtil.getInstance().getApprovePersonFromMasterResult(mBaseActivity, masterResult));
        mLlApprovePerson.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemCLick(final int position, final String strItem) {
        HistoryReturnUtil.doTagClick(mBaseActivity, mTvTagContent, strItem, mEtInputReason, true);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (HistoryReturnUtil.checkErrorUnitPrice(mBaseActivity, mEtUnitPrice, getMaxUnitPrice())) {
                    return;
                }
                if (mMemberInfo == null) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.please_get_mem_info));
                    return;
                }
                // 校验会员卡
                if (mLlInputMem.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mLastVerifySuccess)) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.please_verify_mem_info));
                    return;
                }
                // 申请阶段校验
                if (HistoryReturnUtil
                        .checkNoApprove(mBaseActivity, mSpecialResult, HistoryReturnUtil.getPrintParam(mBaseActivity, mSpecialResult, mMemberInfo, mWrapper, HistoryReturnNoApproveUtil.getReason(mBaseActivity, mTvTagContent, mEtInputReason)),
                                HistoryReturnUtil.getNewCreateParam(mBaseActivity, mMemberInfo, StringUtil.getText(mTvShouldReturn), mProduct, StringUtil.getText(mEtUnitPrice),
                                        HistoryReturnNoApproveUtil.getReason(mBaseActivity, mTvTagContent, mEtInputReason), mWrapper), this)) {
                    return;
                }
                // A history-apply intent builds from the item, order, master and product;
                // otherwise from the stored return info, which needs no master or product.
                final CommitActualReturnRequest param = HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())
                        ? HistoryReturnUtil.getHistoryCommitParam(mBaseActivity, mTvTagContent.getText().toString(), mEtInputReason.getText().toString(), mMasterResult, mRvHasReceipt, mItemBean, mOrd,
                        mTvShouldReturn.getText().toString(), mEtUnitPrice.getText().toString(), mProduct, mMemberInfo)
                        : HistoryReturnUtil
                                .getReapplyCommitParam(mBaseActivity, mTvTagContent.getText().toString(), mEtInputReason.getText().toString(), mReturnInfo, mRvHasReceipt, mEtUnitPrice.getText().toString(),
                                        mTvShouldReturn.getText().toString(), mMemberInfo);
                ActualReturnUtil.getInstance().commitRequest(mBaseActivity, param);
                break;
            case R.id.iv_back:
                mBaseActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickHasReceipt() {
        HistoryReturnUtil.checkForCommit(mBaseActivity, StringUtil.getText(mTvTagContent), StringUtil.getText(mEtInputReason), mTvCommit, StringUtil.getText(mTvApprovePerson),
                StringUtil.getText(mEtCommodityCode), StringUtil.getText(mEtUnitPrice), mRvHasReceipt, mLlInputMem, StringUtil.getText(mEtMember));
    }

    @Override
    public void onSubmitSuccess(final CreateSpecialRefundResult specialResult) {
        mSpecialResult = specialResult;
        HistoryReturnUtil.showReceiveSuccess(mBaseActivity, mBaseActivity.getString(R.string.return_success_go_to_cashier),
                HistoryReturnUtil.getPrintParam(mBaseActivity, mSpecialResult, mMemberInfo, mWrapper, HistoryReturnNoApproveUtil.getReason(mBaseActivity, mTvTagContent, mEtInputReason)));
    }

    /**
     * The host must call this to release the wrapper; the view does not do it on detach.
     */
    public void onDestroy() {
        mWrapper.onDestroy();
    }

    /**
     * Drops the member and lets HistoryReturnUtil reset the level icon, name and member input row.
     */
    public void onGetMemInfoError() {
        mMemberInfo = null;
        HistoryReturnUtil.doOnGetMemInfoError(mIvLevel, mTvMemberName, mLlInputMem, mEtMember);
    }

    /**
     * Verification is asked only when the member input row is visible and the entered number
     * differs from the last verified one; for example, after verifying "123", a repeat lookup of
     * "123" shows no dialog, while "456" resets mLastVerifySuccess to "" and opens the dialog.
     */
    public void onGetMemInfoSuccess(final QryMemberResult.MemberInfo memberInfo) {
        mMemberInfo = memberInfo;
        HistoryReturnUtil.setMemInfo(mBaseActivity, mTvMemberName, mIvLevel, memberInfo);
        // 会员输入行可见时需要验证身份
        if (mLlInputMem.getVisibility() != View.VISIBLE) {
            return;
        }
        if (TextUtils.equals(mLastVerifySuccess, StringUtil.getText(mEtMember))) {
            return;
        }
        mLastVerifySuccess = "";
        mVerifyCodeDialog2 = HistoryReturnUtil.showVerifyCode(mBaseActivity, memberInfo, this);
    }

    @Override
    public void scanVerify() {
        HistoryReturnUtil.goToScanVerify(mBaseActivity, mMemberInfo);
    }

    @Override
    public void onVerifyCodeSuccess() {
        mLastVerifySuccess = StringUtil.getText(mEtMember);
        if (mVerifyCodeDialog2 != null) {
            mVerifyCodeDialog2.dismiss();
        }
    }

    /**
     * Intentionally empty; mLastVerifySuccess stays "", so commit remains blocked until a
     * verification succeeds.
     */
    @Override
    public void onVerifyCodeFail(final String errorMsg) {
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // 会员卡输入框
        if (!hasFocus) {
            // 会员卡号不为空的情况下才自动查询
            if (!TextUtils.isEmpty(StringUtil.getText(mEtMember))) {
                HistoryReturnUtil.getMemInfoAutoRegister(mBaseActivity, StringUtil.getText(mEtMember), mHandler);
            }
        }
    }

    /**
     * Upper limit for the entered unit price, taken from the item in the apply path and from the
     * return info in the reapply path, each combined with the queried product.
     */
    public BigDecimal getMaxUnitPrice() {
        return HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent()) ? HistoryReturnUtil.getMax(mItemBean, mProduct) : HistoryReturnUtil.getMax(mReturnInfo, mProduct);
    }

    /**
     * Returns "" when the source chosen by the intent has not been set.
     */
    public String getCommondityNum() {
        return HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent()) ? (mItemBean != null ? mItemBean.getOuterCommodityNum() : "") : (mReturnInfo != null ? mReturnInfo.outerCommodityNum : "");
    }
}
