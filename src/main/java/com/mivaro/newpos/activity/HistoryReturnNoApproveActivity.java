/*
 * Collects the inputs for a return made without approval (member number, commodity code, unit
 * price, quantity, and a reason chosen from tags or typed in) and submits them through
 * HistoryReturnNoApprovePresenter. bindViews finds the views and builds mWrapper, setEventListener
 * attaches listeners, and loadData hands mPresenter to the helper listeners and starts a member
 * lookup with an empty number. Presenter callbacks fill mInfo, mProduct and mSpecialResult, and
 * the commit click and onSubmitSuccess read them back. Every text change and every receipt click
 * runs checkForCommit again, so the commit state follows the current inputs.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.presenter.HistoryReturnNoApprovePresenter;
import com.mivaro.newpos.utils.HistoryReturnNoApproveUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.FlowReasonLayout;
import com.mivaro.newpos.view.HasReceiptRecyclerview;
import com.mivaro.newpos.views.HistoryReturnNoApproveView;
import com.mivaro.newpos.wrapper.HistoryReturnNoApproveWrapper;

/**
 * The activity itself is the click, tag-item, text-change and receipt-click listener, so those
 * events all come back to the methods below.
 */
public class HistoryReturnNoApproveActivity extends BaseActivity implements HistoryReturnNoApproveView, View
        .OnClickListener, FlowReasonLayout
        .ItemClickListener, TextWatcher, HasReceiptRecyclerview.HasReceiptClickListener {

    private ImageView mIvBack;
    private EditText mEtNum;
    private EditText mEtMember;
    private ImageView mIvLevel;
    private ImageView mIvClear;
    private EditText mEtCommodityCode;
    private TextView mTvCurrentName;
    private TextView mTvUnitPricePre;
    private EditText mEtUnitPrice;
    private TextView mTvShouldReturn;
    private HasReceiptRecyclerview mRvHasReceipt;
    private TextView mTvTagContent;
    private FlowReasonLayout mFlTag;
    private EditText mEtInputReason;
    private TextView mTvCommit;
    private LinearLayout mLlMemberInfo;
    private TextView mTvMemberName;
    /**
     * Wraps the should-return, commodity-code, unit-price and quantity views, and is passed to
     * getPrintParam on both the commit path and the success path.
     */
    private HistoryReturnNoApproveWrapper mWrapper;
    private HistoryReturnNoApprovePresenter mPresenter;
    /**
     * Set by onGetMemInfo and cleared by onGetMemError, so commit and printing use the member from
     * the most recent lookup result.
     */
    private QryMemberResult.MemberInfo mInfo;
    /**
     * Null until a commodity query succeeds and reset to null on a query error; passed to
     * getNewCreateParam on commit.
     */
    private Product mProduct;
    /**
     * Stays null until onSubmitSuccess, so a commit made before that passes null to createAndPrint
     * and getPrintParam.
     */
    private CreateSpecialRefundResult mSpecialResult;
    private LinearLayout mLlCurrentName;
    private LinearLayout mLlShouldReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_return_no_approve;
    }

    @Override
    protected void bindViews() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mEtNum = (EditText) findViewById(R.id.et_num);
        mEtMember = (EditText) findViewById(R.id.et_member);
        mLlMemberInfo = (LinearLayout) findViewById(R.id.ll_member_info);
        mTvMemberName = (TextView) findViewById(R.id.tv_member_name);
        mIvLevel = (ImageView) findViewById(R.id.iv_level);
        mIvClear = (ImageView) findViewById(R.id.iv_clear);
        mEtCommodityCode = (EditText) findViewById(R.id.et_commodity_code);
        mLlCurrentName = (LinearLayout) findViewById(R.id.ll_current_product_name);
        mTvCurrentName = (TextView) findViewById(R.id.tv_current_product_name);
        mTvUnitPricePre = (TextView) findViewById(R.id.tv_unit_price_pre);
        mEtUnitPrice = (EditText) findViewById(R.id.et_unit_price);
        mLlShouldReturn = (LinearLayout) findViewById(R.id.ll_should_return);
        mTvShouldReturn = (TextView) findViewById(R.id.tv_should_return);
        mRvHasReceipt = (HasReceiptRecyclerview) findViewById(R.id.rv_has_receipt);
        mTvTagContent = (TextView) findViewById(R.id.tv_tag_content);
        mFlTag = (FlowReasonLayout) findViewById(R.id.fl_tag);
        mEtInputReason = (EditText) findViewById(R.id.et_input_reason);
        mTvCommit = (TextView) findViewById(R.id.tv_commit);
        // Built after the field lookups because it takes the four views as arguments; onDestroy
        // calls mWrapper.onDestroy, so this must run first.
        mWrapper = new HistoryReturnNoApproveWrapper(mTvShouldReturn, mEtCommodityCode, mEtUnitPrice, mEtNum);
    }

    @Override
    protected void setEventListener() {
        HistoryReturnNoApproveUtil.setClearFunction(mIvClear, mEtMember, mLlMemberInfo);
        // The receipt list is told not to run its own master query.
        mRvHasReceipt.setNeedQueryMaster(false);
        mRvHasReceipt.setClickListener(this);
        mFlTag.setItemClickListener(this);
        // Passing this as the watcher is what routes edits in these views to afterTextChanged.
        HistoryReturnNoApproveUtil.setTextWatcher(mEtMember, mEtCommodityCode, mEtUnitPrice, mEtNum,
                mTvTagContent, mEtInputReason, this);
        mIvBack.setOnClickListener(this);
        mTvCommit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // These helpers receive mPresenter directly, so they depend on createPresenter having set
        // it before loadData runs.
        HistoryReturnNoApproveUtil.setEtCommodityListener(this, mEtCommodityCode,
                mEtUnitPrice, mPresenter);
        HistoryReturnNoApproveUtil.setKeyBoardListener(this, mEtCommodityCode, mEtUnitPrice,
                mEtMember, mPresenter);
        HistoryReturnNoApproveUtil.setEtUnitPriceChangeListener(this, mEtUnitPrice, mTvUnitPricePre,
                mTvShouldReturn, mEtNum, mLlShouldReturn);
        HistoryReturnNoApproveUtil.setEtNumListener(this, mEtMember, mPresenter);
        // Asks for member info with an empty number; mPresenter.getHandler() throws
        // NullPointerException if mPresenter is still null.
        HistoryReturnNoApproveUtil.getMemInfo(this,"",mPresenter.getHandler());
    }

    @Override
    protected HistoryReturnNoApprovePresenter createPresenter() {
        // The same instance is stored in mPresenter for typed use and in the inherited presenter
        // field, so both refer to one object.
        mPresenter = new HistoryReturnNoApprovePresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;
        return mPresenter;
    }

    /**
     * Left empty because only afterTextChanged is needed to re-run the commit check.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // hasReturnReason is evaluated on every change, so editing the tag content or the typed
        // reason can change the commit state.
        HistoryReturnNoApproveUtil.checkForCommit(mEtMember, mEtCommodityCode, mEtUnitPrice, mEtNum,
                mRvHasReceipt,
                HistoryReturnNoApproveUtil.hasReturnReason(this, mTvTagContent,
                        mEtInputReason), mTvCommit);
    }

    @Override
    public void onClickHasReceipt() {
        // The same check as afterTextChanged, because the receipt choice is one of the inputs to
        // checkForCommit.
        HistoryReturnNoApproveUtil.checkForCommit(mEtMember, mEtCommodityCode, mEtUnitPrice, mEtNum,
                mRvHasReceipt,
                HistoryReturnNoApproveUtil.hasReturnReason(this, mTvTagContent,
                        mEtInputReason), mTvCommit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // The reason is read twice, once for the print parameters and once for the create
                // parameters; the should-return, quantity and unit-price values are read as text
                // at click time.
                HistoryReturnNoApproveUtil.createAndPrint(this, mSpecialResult,
                        HistoryReturnNoApproveUtil.getPrintParam(this,
                                mSpecialResult, mInfo, mWrapper,
                                HistoryReturnNoApproveUtil.getReason(this, mTvTagContent,
                                        mEtInputReason)), mPresenter,
                        HistoryReturnNoApproveUtil.getNewCreateParam(HistoryReturnNoApproveActivity.this,
                                mInfo, StringUtil.getText(mTvShouldReturn),
                                mProduct, StringUtil.getText(mEtNum),
                                StringUtil.getText(mEtUnitPrice),
                                HistoryReturnNoApproveUtil.getReason(this, mTvTagContent,
                                        mEtInputReason)), mTvShouldReturn);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemCLick(int position, String item) {
        // Hands the clicked tag text to doTagClick with the reason views and the flag true.
        HistoryReturnUtil.doTagClick(this, mTvTagContent, item, mEtInputReason, true);
    }

    @Override
    public void onGetMemInfo(QryMemberResult.MemberInfo info) {
        mInfo = info;
        // Info is passed as received, so setMemInfo may see null.
        HistoryReturnUtil.setMemInfo(this, mTvMemberName, mIvLevel, info);
        mLlMemberInfo.setVisibility(View.VISIBLE);
        // Fills the member field only when it is empty, so a number the user typed is never
        // overwritten. For example, with an empty field and custNum "123", the field becomes "123"
        // and the cursor moves to index 3; with null info it stays "".
        if (TextUtils.isEmpty(mEtMember.getText().toString())) {
            mEtMember.setText(mInfo != null ? mInfo.custNum : "");
            mEtMember.setSelection(mEtMember.getText().toString().length());
        }
    }

    /**
     * Hides the member panel and clears mInfo, so no earlier member is carried forward.
     */
    @Override
    public void onGetMemError() {
        mInfo = null;
        mLlMemberInfo.setVisibility(View.GONE);
    }

    /**
     * Required by the implemented interface; does nothing here.
     */
    @Override
    public void onLoadFinished(Loader loader, Object o) {

    }

    @Override
    public void onSubmitSuccess(CreateSpecialRefundResult result) {
        // Kept so that a later commit click passes this result to createAndPrint.
        mSpecialResult = result;
        // The print parameters are rebuilt from the current fields and the reason at the moment of
        // success.
        HistoryReturnUtil.showReceiveSuccess(this,
                getString(R.string.return_success_go_to_cashier),
                HistoryReturnNoApproveUtil.getPrintParam(this,
                        mSpecialResult, mInfo, mWrapper,
                        HistoryReturnNoApproveUtil.getReason(this, mTvTagContent, mEtInputReason)));
    }

    @Override
    public void onQueryCommoditySuccess(Product info, String qty) {
        // The qty argument is not used; only the product is stored.
        mProduct = info;
        HistoryReturnNoApproveUtil.doQueryCommoditySuccess(mLlCurrentName, mTvCurrentName,
                mEtUnitPrice, info, mEtCommodityCode);
    }

    @Override
    public void onQueryCommodityError(String error) {
        mProduct = null;
        HistoryReturnNoApproveUtil.doQueryCommodityError(mLlCurrentName, mTvCurrentName);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the wrapper and the helper views are released.
        super.onDestroy();
        mWrapper.onDestroy();
        HistoryReturnNoApproveUtil.onDestroy(mEtInputReason, mTvTagContent,
                mEtCommodityCode, mEtUnitPrice, this);
    }
}
