/*
 * Static helpers for a return screen on which staff enter a commodity code, quantity, unit price,
 * reason and member, then create and print a special refund order. Setter methods attach
 * listeners. Leaving the code field, or hiding the keyboard, asks the presenter to query the
 * commodity. Leaving the member field calls getMemInfo, which sends the member query through the
 * MController singleton with the presenter's handler. A watcher shared by the price and quantity
 * fields keeps the amount due equal to quantity times price. setTextWatcher adds a TextWatcher
 * supplied by the caller to six input views, and checkForCommit enables the submit button only
 * when every required value is present. getNewCreateParam and getPrintParam build the request and
 * print data; createAndPrint either sends the request or prints, depending on whether an order id
 * has come back.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.CmmdtyInfoListBean;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.presenter.HistoryReturnNoApprovePresenter;
import com.mivaro.newpos.processor.NewCreateSpecialRefundReq;
import com.mivaro.newpos.view.HasReceiptRecyclerview;
import com.mivaro.newpos.wrapper.HistoryReturnNoApproveWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @function: HistoryReturnNoApprove下功能方法
 */
public class HistoryReturnNoApproveUtil {
    /**
     * Tag for the Log.e calls in the catch blocks of the price watcher and getProcessedNumber.
     */
    private static final String TAG = "HistoryReturnNoApprove";

    /**
     * Every member is static, so the class is never instantiated.
     */
    private HistoryReturnNoApproveUtil() {

    }

    /**
     * 检查输入内容是否为空
     *
     * @param etCommodityCode 商品编码
     * @param etNum           商品数量
     * @param etUnitPrice     商品价格
     * @param etOtherReason   自填原因
     * @param recyclerView    退订原因适配器
     * @param bCustomer       是否选择客户
     * @param tvCommit        显示区域
     */
    public static void checkForCommit(EditText etCommodityCode, EditText etNum, EditText etUnitPrice, EditText etOtherReason, HasReceiptRecyclerview recyclerView, boolean bCustomer, TextView tvCommit) {
        String comCode = etCommodityCode.getText().toString();
        String num = etNum.getText().toString();
        String price = etUnitPrice.getText().toString();
        String reason = etOtherReason.getText().toString();
        String totalAmount = recyclerView.getSelected();
        boolean flag = false;
        // Submission needs a selected customer plus five non-empty strings; the value from
        // recyclerView.getSelected() counts as one of them, so an empty selection keeps the button
        // disabled.
        if (bCustomer && !TextUtils.isEmpty(num) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(reason)
                && !TextUtils.isEmpty(comCode) && !TextUtils.isEmpty(totalAmount)) {
            flag = true;
        }
        tvCommit.setEnabled(flag);
        // The text colour follows the enabled state: white when enabled and half_alpha_white when
        // disabled, so a disabled button also looks dimmed.
        tvCommit.setTextColor((flag ? tvCommit.getResources().getColor(R.color.white) : tvCommit.getResources().getColor(R.color.half_alpha_white)));
    }

    /**
     * @param mBaseActivity  基类
     * @param requestResult  请求结果
     * @param result         退货信息
     * @param mPresenter     presenter
     * @param newCreateParam 新建单据入参
     * @param tvShouldReturn 应退金额
     */
    public static void createAndPrint(BaseActivity mBaseActivity, CreateSpecialRefundResult requestResult, ActualReturnInfoResult result, HistoryReturnNoApprovePresenter mPresenter, NewCreateSpecialRefundReq newCreateParam, TextView tvShouldReturn) {
        // A result that carries an order id leads straight to printing the store ticket from
        // result. A null result, or one without an order id, leads to creating a new special order
        // instead.
        if (requestResult != null && !TextUtils.isEmpty(requestResult.getOrderId())) {
            HistoryReturnUtil.printStoreTicket(mBaseActivity, result);
        } else {
            // The amount-due text must parse as a decimal. The price watcher only ever writes "0"
            // or a product into it, and any non-numeric text would throw NumberFormatException
            // here, because nothing catches it.
            BigDecimal money = new BigDecimal(StringUtil.getText(tvShouldReturn));
            // A zero or negative amount shows a toast and stops without sending a request; for
            // example, the "0" written while the price is empty blocks creation.
            if (money.compareTo(BigDecimal.ZERO) <= 0) {
                mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.return_money_over_zero));
                return;
            }
            mPresenter.createNewSpecialOrder(newCreateParam);
        }
    }

    /**
     * Detaches the shared watcher from the code, reason label, price and quantity views when the
     * screen is torn down. It does nothing if any of the first three views is null.
     */
    public static void onDestroy(EditText etCommodityCode, TextView tvReason, EditText etUnitPrice, EditText etNum, TextWatcher textWatcher) {
        if (etCommodityCode == null || tvReason == null || etUnitPrice == null) {
            return;
        }
        etCommodityCode.removeTextChangedListener(textWatcher);
        tvReason.removeTextChangedListener(textWatcher);
        etUnitPrice.removeTextChangedListener(textWatcher);
        etNum.removeTextChangedListener(textWatcher);
    }

    /**
     * 获取非空的退货原因
     *
     * @param mBaseActivity  基类
     * @param mTvReasonA     退货原因文本view
     * @param mEtReasonOther 手动输入框
     * @return
     */
    public static String getReason(BaseActivity mBaseActivity, TextView mTvReasonA, EditText mEtReasonOther) {
        String reason;
        // The reason label wins when ActualReturnUtil accepts its text as tag content; otherwise
        // the free-text reason is used, even if it is empty.
        if (ActualReturnUtil.getInstance().hasTagContent(mBaseActivity, StringUtil.getText(mTvReasonA))) {
            reason = StringUtil.getText(mTvReasonA);
        } else {
            reason = StringUtil.getText(mEtReasonOther);
        }
        return reason;
    }

    /**
     * True when any of the six arguments is null; setEtUnitPriceChangeListener then wires nothing.
     */
    private static boolean isEmpty(BaseActivity mBaseActivity, EditText mEtUnitPrice, TextView mTvUnitPricePre, TextView mTvShouldReturn, EditText mEtNum, LinearLayout mLlShouldReturn) {
        return mBaseActivity == null || mEtUnitPrice == null || mTvUnitPricePre == null || mTvShouldReturn == null || mEtNum == null || mLlShouldReturn == null;
    }

    /**
     * 根据商品编码添加商品
     *
     * @param tvCommodityMemberInfo 商品信息
     * @param comName               行商品名称
     * @param mEtUnitPrice          商品价格
     * @param result                查询结果
     * @param etCommodityCode       商品编码
     */
    public static void doQueryCommoditySuccess(LinearLayout tvCommodityMemberInfo, TextView comName, EditText mEtUnitPrice, Product result, EditText etCommodityCode) {
        if (tvCommodityMemberInfo == null || comName == null || mEtUnitPrice == null || result == null || etCommodityCode == null) {
            return;
        }
        tvCommodityMemberInfo.setVisibility(View.VISIBLE);
        comName.setText(result.cmmdtyName);
        // The price is rounded to two decimals, so "5" is shown as "5.00"; an unparseable or null
        // price yields "" and leaves the field blank.
        String price = getProcessedNumber(result.cmmdtyPrice);
        mEtUnitPrice.setText(price);
        // A null code becomes "", so the setSelection call below never dereferences null and puts
        // the caret at 0.
        String code = (result.getCmmdtyCode() != null) ? result.getCmmdtyCode() : "";
        etCommodityCode.setText(code);
        etCommodityCode.setSelection(code.length());
    }

    /**
     * After a failed commodity query, the info panel is hidden and the name is cleared, so no
     * stale product stays on screen.
     */
    public static void doQueryCommodityError(LinearLayout tvCommodityMemberInfo, TextView comName) {
        if (tvCommodityMemberInfo == null || comName == null) {
            return;
        }
        tvCommodityMemberInfo.setVisibility(View.GONE);
        comName.setText("");
    }

    public static void setClearFunction(ImageView mIvClear, final EditText mEtMember, final LinearLayout mLlMemberInfo) {
        if (mIvClear == null || mEtMember == null || mLlMemberInfo == null) {
            return;
        }
        // The clear icon empties the member field and hides the member panel in one tap.
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtMember.setText("");
                mLlMemberInfo.setVisibility(View.GONE);
            }
        });
        mEtMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is visible only while the field has text.
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // Emptying the field by typing hides the member panel too, so deleting the text by
                // hand ends in the same state as tapping clear.
                if (TextUtils.isEmpty(s.toString())) {
                    mLlMemberInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 根据商品编码查询商品信息
     *
     * @param mBaseActivity
     * @param mEtCommodityCode
     * @param mPresenter
     */
    public static void setEtCommodityListener(final BaseActivity mBaseActivity, final EditText mEtCommodityCode, EditText etUnitPrice, final HistoryReturnNoApprovePresenter mPresenter) {
        if (mBaseActivity == null || mEtCommodityCode == null || etUnitPrice == null || mPresenter == null) {
            return;
        }
        mEtCommodityCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The commodity query runs only when focus leaves the code field and the field
                // holds text; etUnitPrice is only null-checked in this method and is never used.
                if (!hasFocus && !TextUtils.isEmpty(mEtCommodityCode.getText().toString())) {
                    mPresenter.queryCommodity(mBaseActivity, mEtCommodityCode.getText().toString());
                }
            }
        });
    }

    /**
     * 设置单价
     * 计算金额
     *
     * @param mBaseActivity
     * @param mEtUnitPrice
     * @param mTvUnitPricePre
     * @param mTvShouldReturn
     * @param mEtNum
     * @param mLlShouldReturn
     */
    public static void setEtUnitPriceChangeListener(final BaseActivity mBaseActivity, final EditText mEtUnitPrice, final TextView mTvUnitPricePre,
                                                    final TextView mTvShouldReturn, final EditText mEtNum, final LinearLayout mLlShouldReturn) {
        if (isEmpty(mBaseActivity, mEtUnitPrice, mTvUnitPricePre, mTvShouldReturn, mEtNum, mLlShouldReturn)) return;
        // One watcher is added to both the price and the quantity field, so an edit to either one
        // recomputes the amount due.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String unitPrice = mEtUnitPrice.getText().toString();
                    String num = mEtNum.getText().toString();
                    // Input with more than two digits after the last point is cut to two digits:
                    // "12.345" becomes "12.34", while "12.34" and "12." are left as they are.
                    if (unitPrice.contains(".") && unitPrice.lastIndexOf('.') < unitPrice.length() - 3) {
                        // The watcher is removed before setText, because setText would otherwise
                        // call afterTextChanged again from inside itself. It is re-added
                        // afterwards, and the caret is moved to the end because setText resets it.
                        mEtUnitPrice.removeTextChangedListener(this);
                        mEtUnitPrice.setText(unitPrice.substring(0, unitPrice.lastIndexOf('.') + 3));
                        mEtUnitPrice.setSelection(mEtUnitPrice.getText().toString().length());
                        mEtUnitPrice.addTextChangedListener(this);
                    }
                    String s1 = mEtUnitPrice.getText().toString();
                    // The price label switches between unit_price and unit_price_char depending on
                    // whether a price has been entered.
                    mTvUnitPricePre.setText(TextUtils.isEmpty(s1) ? mBaseActivity.getString(R.string.unit_price) : mBaseActivity.getString(R.string.unit_price_char));
                    // A missing price or quantity shows "0"; the amount panel is only made visible
                    // in the other branch and is not hidden here.
                    if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(num)) {
                        mTvShouldReturn.setText("0");
                    } else {
                        mLlShouldReturn.setVisibility(View.VISIBLE);
                        // The product keeps the sum of both scales; for example, quantity "3" and
                        // price "12.50" give 37.50, shown as "37.50".
                        BigDecimal returnMoney = new BigDecimal(num).multiply(new BigDecimal(s1));
                        mTvShouldReturn.setText(returnMoney.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }

            }
        };
        mEtUnitPrice.addTextChangedListener(textWatcher);
        mEtNum.addTextChangedListener(textWatcher);
        mEtUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves the price field, the price is rounded to two decimals, for
                // example "12.3" becomes "12.30". Because setText fires the watcher, the amount
                // due is recomputed; empty or invalid text becomes "".
                if (!hasFocus) {
                    String num = getProcessedNumber(mEtUnitPrice.getText().toString());
                    mEtUnitPrice.setText(num);
                }
            }
        });
    }

    /**
     * 四舍五入保留两位小数
     *
     * @param num
     * @return
     */
    public static String getProcessedNumber(String num) {
        String needNum = "";
        try {
            // Rounds HALF_UP to exactly two decimals: "2.345" becomes "2.35" and "7" becomes
            // "7.00". Null or non-numeric input throws, which the catch below logs, and the method
            // then returns "".
            needNum = new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return needNum;
    }

    /**
     * 是否填写了退货原因
     * 选择了原因标签或手动输入了原因
     *
     * @param mContext
     * @param mTvReasonA
     * @param mEtReasonOther
     * @return
     */
    public static boolean hasReturnReason(Context mContext, TextView mTvReasonA, EditText mEtReasonOther) {
        String reasonA = mTvReasonA.getText().toString();
        String reasonOther = mEtReasonOther.getText().toString();
        // A reason counts if the label holds real tag text or the free-text field is non-empty;
        // either one is enough.
        return hasTagContent(mContext, reasonA) || !TextUtils.isEmpty(reasonOther);
    }

    /**
     * 判断是否有原因
     *
     * @param mContext
     * @param reason
     * @return
     */
    private static boolean hasTagContent(Context mContext, String reason) {
        // The label's text only counts when it is non-empty, a context is available and the text
        // differs from the other_reason string; the label showing other_reason therefore means no
        // tag was chosen.
        return !TextUtils.isEmpty(reason) && mContext != null
                && !TextUtils.equals(mContext.getString(R.string.other_reason), reason);
    }


    /**
     * 监听text变化， 设置提交按钮显示
     *
     * @param etCommodityCode 商品编码
     * @param etUnitPrice     商品单价
     * @param etNum
     * @param etOtherReason
     * @param tvReasonA
     * @param etMember
     * @param textWatcher
     */
    public static void setTextWatcher(EditText etCommodityCode, EditText etUnitPrice, EditText etNum, EditText etOtherReason, TextView tvReasonA, EditText etMember, TextWatcher textWatcher) {
        // If any view or the watcher is null, nothing is attached at all, not even to the non-null
        // views.
        if (etCommodityCode == null || etUnitPrice == null || etNum == null || etOtherReason == null || tvReasonA == null || etMember == null || textWatcher == null) {
            return;
        }
        // The same watcher instance goes on all six views, so an edit in any of them triggers the
        // same callback.
        etCommodityCode.addTextChangedListener(textWatcher);
        etUnitPrice.addTextChangedListener(textWatcher);
        etNum.addTextChangedListener(textWatcher);
        etOtherReason.addTextChangedListener(textWatcher);
        tvReasonA.addTextChangedListener(textWatcher);
        etMember.addTextChangedListener(textWatcher);
    }


    /**
     * 会员输入框失去焦点时查询会员
     *
     * @param mBaseActivity
     * @param mEtMember
     * @param mPresenter
     */
    public static void setEtNumListener(final BaseActivity mBaseActivity, final EditText mEtMember, final HistoryReturnNoApprovePresenter mPresenter) {
        // Despite the method name, this wires the member field: when focus leaves it with
        // non-empty text, a member query runs and replies go to the presenter's handler.
        mEtMember.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(StringUtil.getText(mEtMember))) {
                    getMemInfo(mBaseActivity, StringUtil.getText(mEtMember), mPresenter.getHandler());
                }
            }
        });
    }

    /**
     * 键盘隐藏事件
     * 商品相关 会员相关
     *
     * @param mBaseActivity
     * @param etCommodity
     * @param etUnitPrice
     * @param etMember
     * @param mPresenter
     */
    public static void setKeyBoardListener(final BaseActivity mBaseActivity, final EditText etCommodity, final EditText etUnitPrice, final EditText etMember, final HistoryReturnNoApprovePresenter mPresenter) {
        if (mBaseActivity == null || etCommodity == null || etUnitPrice == null || etMember == null || mPresenter == null) {
            return;
        }
        // Hiding the keyboard does not move focus, so for whichever of the three fields still has
        // focus and holds text, this repeats the action of that field's focus-loss listener: a
        // commodity query, price rounding or a member query.
        SoftKeyBoardListener.setListener(mBaseActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (!TextUtils.isEmpty(etCommodity.getText().toString()) && etCommodity.hasFocus()) {
                    mPresenter.queryCommodity(mBaseActivity, etCommodity.getText().toString());
                }
                if (!TextUtils.isEmpty(etUnitPrice.getText().toString()) && etUnitPrice.hasFocus()) {
                    String num = getProcessedNumber(etUnitPrice.getText().toString());
                    etUnitPrice.setText(num);
                }
                if (!TextUtils.isEmpty(etMember.getText().toString()) && etMember.hasFocus()) {
                    getMemInfo(mBaseActivity, etMember.getText().toString(), mPresenter.getHandler());
                }
            }
        });
    }

    /**
     * 根据卡号或者手机号查询会员
     * 存在条形码直接查询 否则扫码查询
     *
     * @param mBaseActivity 基类
     * @param bn            会员查询号码
     * @param mHandler      回调
     */
    public static void getMemInfo(final BaseActivity mBaseActivity, final String bn, final Handler mHandler) {
        // An empty number starts a member scan for the current store, and the callback then sends
        // the query; a non-empty number is queried directly.
        if (TextUtils.isEmpty(bn)) {
            ScanUtil.getInstance().queryPublicMember(mBaseActivity, ParamUtil.getStoreCode(mBaseActivity), new ScanUtil.PublicMemberListener() {
                @Override
                public void backPublicMember(String bn) {
                    // The handler is set on the MController singleton before qryMemberInfo, so the
                    // reply is delivered to the presenter's handler; swapping these two calls
                    // would send the reply to whatever handler was set before.
                    MController.getInstance().setHandler(mHandler);
                    MController.getInstance().qryMemberInfo(TextUtils.isEmpty(bn) ? "" : Common.getEncryptStr(bn), "", "");
                }
            });
        } else {
            MController.getInstance().setHandler(mHandler);
            // The number is passed through Common.getEncryptStr before the query, and the other
            // two query arguments are sent as empty strings.
            MController.getInstance().qryMemberInfo(TextUtils.isEmpty(bn) ? "" : Common.getEncryptStr(bn), "", "");
        }
    }


    /**
     * @param mBaseActivity       基类
     * @param mMemberInfo         会员信息
     * @param tvShouldReturn      应退金额
     * @param mCurrentCommodities 商品信息
     * @param num                 商品数量
     * @param unitPrice           商品单价
     * @param reason              退货原因
     */
    public static NewCreateSpecialRefundReq getNewCreateParam(BaseActivity mBaseActivity, QryMemberResult.MemberInfo mMemberInfo, String tvShouldReturn, Product mCurrentCommodities, String num, String unitPrice, String reason) {
        // Returns null when the activity, member or commodity is missing, so callers must check
        // the result before passing it to createAndPrint.
        if (mBaseActivity == null || mMemberInfo == null || mCurrentCommodities == null) {
            return null;
        }
        NewCreateSpecialRefundReq createRequest = new NewCreateSpecialRefundReq();
        // The header uses the store code and member card data, and the amount due text becomes the
        // order total.
        createRequest.setShopCode(ParamUtil.getStoreCode(mBaseActivity));
        createRequest.setCardType(mMemberInfo.cardType);
        createRequest.setCustomerNo(mMemberInfo.custNum);
        createRequest.setCustomerCardNo(mMemberInfo.cardNo);
        createRequest.setCustomerName(mMemberInfo.partyName);
        createRequest.setTotalAmount(tvShouldReturn);
        // The request always carries a list with exactly one commodity line, built from the
        // current product and the entered quantity, price and reason.
        List<CmmdtyInfoListBean> commodityLists = new ArrayList<>();
        CmmdtyInfoListBean cmmdtyInfoListBean = new CmmdtyInfoListBean();
        cmmdtyInfoListBean.setCmmdtyCode(mCurrentCommodities.getCmmdtyCode());
        cmmdtyInfoListBean.setCmmdtyQty(num);
        cmmdtyInfoListBean.setCmmdtyName(mCurrentCommodities.cmmdtyName);
        // The maker's employee number is the stored user id after
        // HistoryReturnUtil.getProcessedUserId.
        cmmdtyInfoListBean.setDocumentMakerEmpNo(HistoryReturnUtil.getProcessedUserId(ParamUtil.getUserId(mBaseActivity)));
        cmmdtyInfoListBean.setDocumentMakerName(ParamUtil.getUserName(mBaseActivity));
        cmmdtyInfoListBean.setSalePrice(unitPrice);
        cmmdtyInfoListBean.setReturnReason(reason);
        cmmdtyInfoListBean.setBusinessUnit(ParamUtil.getBusinessUnit(mBaseActivity));
        // The line's shop code comes from getSlectedShopCode, while the header above uses
        // getStoreCode.
        cmmdtyInfoListBean.setShopCode(ParamUtil.getSlectedShopCode(mBaseActivity));
        cmmdtyInfoListBean.setCmmdtyCtgry(mCurrentCommodities.getCmmdtyCtgry());
        cmmdtyInfoListBean.setCmmdtyBand(mCurrentCommodities.getCmmdtyBand());
        cmmdtyInfoListBean.setSupplierCode(mCurrentCommodities.supplierCode);
        cmmdtyInfoListBean.setPlantCode(mCurrentCommodities.getProvideAddress());
        cmmdtyInfoListBean.setLocatCode(mCurrentCommodities.stockArea);
        commodityLists.add(cmmdtyInfoListBean);
        createRequest.setCmmdtyInfoList(commodityLists);
        return createRequest;
    }

    /**
     * Builds the ticket data from the new order id, the member's number, the current user, today's
     * date and the current texts of the amount, code, price and quantity views. It returns null if
     * the result, member or wrapper is missing.
     */
    public static ActualReturnInfoResult getPrintParam(BaseActivity mBaseActivity, CreateSpecialRefundResult result, QryMemberResult.MemberInfo mMemberInfo, HistoryReturnNoApproveWrapper mHistoryReturnWrapper, String reason) {
        if (result == null || mMemberInfo == null || mHistoryReturnWrapper == null) {
            return null;
        }
        ActualReturnInfoResult returnInfoResult = new ActualReturnInfoResult();
        returnInfoResult.orderId = result.getOrderId();
        returnInfoResult.custNum = mMemberInfo.custNum;
        returnInfoResult.documentMakerName = ParamUtil.getUserName(mBaseActivity);
        returnInfoResult.documentMakerSubTime = DateUtil.getTodayDate();
        returnInfoResult.documentMakerEmpNo = HistoryReturnUtil.getProcessedUserId(ParamUtil.getUserId(mBaseActivity));
        returnInfoResult.cmmdtyAmt = StringUtil.getText(mHistoryReturnWrapper.getTvShouldReturn());
        returnInfoResult.cmmdtyCode = StringUtil.getText(mHistoryReturnWrapper.getEtCommodityCode());
        returnInfoResult.cmmdtyPrice = StringUtil.getText(mHistoryReturnWrapper.getEtUnitPrice());
        returnInfoResult.cmmdtyQty = StringUtil.getText(mHistoryReturnWrapper.getEtNum());
        returnInfoResult.reason = reason;
        return returnInfoResult;
    }
}
