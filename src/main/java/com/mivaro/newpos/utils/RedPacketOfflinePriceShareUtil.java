/*
 * Helpers for a red-packet offline price share screen, all working through its generated binding.
 * bindData fills the product header and caps both red-packet inputs at zero. setListener wires the
 * clicks, keyboard visibility and price-change listeners that recompute the shown transaction
 * price. Once a try-price result sits on the binding, setLimit sets the input ceilings and
 * tryRedPacket fills the common amount and moves focus to the limit input. checkUseDiscount either
 * opens the share activity at once or shows a confirm dialog first. The singleton caches both
 * dialogs for reuse, and onDestroy dismisses and drops them.
 */
package com.mivaro.newpos.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.bindings.RedPacketOfflinePriceShareBinding;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.presenter.RedPacketOfflinePriceSharePresenter;
import com.mivaro.newpos.processor.QueryGlobalContantsRequest;
import com.mivaro.newpos.view.CommodityShareDescDialog;
import com.mivaro.newpos.view.RedPacketEditText;
import com.mivaro.newpos.view.RedPacketTryDialog;
import com.mivaro.newpos.view.dialog.ConfirmRedPacketDialog;
import com.mivaro.payment.PluginIntent;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

public class RedPacketOfflinePriceShareUtil {

    /**
     * Lazily created shared instance; the static helpers reach the cached dialogs through
     * getInstance.
     */
    private static RedPacketOfflinePriceShareUtil instance;
    /**
     * Reused across calls to showTryPriceDialog until onDestroy clears it.
     */
    private RedPacketTryDialog redPacketTryDialog;
    /**
     * Reused across calls to checkUseDiscount until onDestroy clears it.
     */
    private ConfirmRedPacketDialog confirmRedPacketDialog;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private RedPacketOfflinePriceShareUtil() {
    }

    public static RedPacketOfflinePriceShareUtil getInstance() {
        // Checks once without the lock and again inside it, so only the first caller to get
        // through the lock constructs the instance.
        if (instance == null) {
            synchronized (RedPacketOfflinePriceShareUtil.class) {
                if (instance == null) {
                    instance = new RedPacketOfflinePriceShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the parcelable stored under "intent_param" and returns an empty string when the intent
     * carries none.
     */
    public static String getCommodityCode(BaseActivity baseActivity) {
        OfflinePriceShareIntentParam intentParam = baseActivity.getIntent().getParcelableExtra("intent_param");
        if (intentParam != null) {
            return intentParam.getCommodityCode();
        }
        return "";
    }

    /**
     * Null and empty input both become "0.00"; any other text is returned unchanged, without
     * validation.
     */
    public static String getNoEmptyPrice(String price) {
        return TextUtils.isEmpty(price) ? "0.00" : price;
    }

    /**
     * An empty count field means one share; text that fails to parse, such as "abc", is caught and
     * also gives 1.
     */
    public static int getInputNum(RedPacketOfflinePriceShareBinding binding) {
        try {
            String num = binding.mCommodityShareNumView.getNum();
            return Integer.parseInt(TextUtils.isEmpty(num) ? "1" : num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Prefers the computed transaction price and falls back to the list price kept on the binding
     * when the field is empty.
     */
    public static String getSharePrice(RedPacketOfflinePriceShareBinding binding) {
        String price = binding.transactionPrice.getText().toString();//红包分享价
        if (TextUtils.isEmpty(price)) {
            price = binding.getShowPrice();
        }
        return price;
    }

    /**
     * The max-amount label and the amount are joined into one string, and the whole span is set to
     * 14 dip because the second AbsoluteSizeSpan argument is true.
     */
    public SpannableString getRedPacketSS(Context context, String moneyNum) {
        SpannableString spannableString = new SpannableString(context.getString(R.string.use_max_num) + moneyNum);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shows the share description dialog with its default content.
     */
    public static void showShareDesc(BaseActivity activity) {
        CommodityShareDescDialog dialog = new CommodityShareDescDialog(activity);
        dialog.show();
    }

    /**
     * Same as the one-argument overload, but sets the given tip before showing.
     */
    public static void showShareDesc(BaseActivity activity, String tip) {
        CommodityShareDescDialog dialog = new CommodityShareDescDialog(activity);
        dialog.setTip(tip);
        dialog.show();
    }

    /**
     * Fills the header and resets both red-packet inputs; it does nothing at all when the intent
     * carries no share parameter.
     */
    public static void bindData(BaseActivity activity, RedPacketOfflinePriceShareBinding binding) {
        OfflinePriceShareIntentParam intentParam = activity.getIntent().getParcelableExtra("intent_param");
        if (intentParam == null) {
            return;
        }
        // Loads the product image into mIvProduct, passing the commodity code and the fixed
        // arguments shown.
        ProductController.getInstance().batchQryImage(activity, intentParam.getCommodityCode(),
                "00000000",
                "1",
                binding.mIvProduct);

        String priceUnit = ChineseChangeUtil.priceUnit(activity);
        binding.mTvProductName.setText("[" + intentParam.getCommodityCode() + "]" + intentParam.getCommodityName());
        Typeface typeface = FunctionUtils.getDinTypeFace(activity);

        String listPriceStr = intentParam.getPrice();
        // The list price is stored on the binding as the show price, and every later transaction
        // price is computed by subtracting from it.
        binding.setShowPrice(listPriceStr);
        binding.listPrice.setText(StringUtil.getDecimalMoneyWithoutSpace(listPriceStr, activity));
        binding.comonRedPacketUnit.setTypeface(typeface);
        binding.comonRedPacket.setTypeface(typeface);
        binding.limitRedPacket.setTypeface(typeface);
        binding.limitRedPacketUnit.setText(priceUnit);
        binding.transactionPriceUnit.setText(priceUnit);
        // The hint shows a maximum of 0 until setLimit supplies the real available amount.
        SpannableString hiddenTip = getInstance().getRedPacketSS(activity, "0");
        binding.comonRedPacket.setHint(hiddenTip);
        // Both inputs are capped at 0.00 so nothing can be entered before a try-price result
        // arrives; the limit input is also made unfocusable until limitRedPacketGetFocus enables
        // it.
        binding.comonRedPacket.setLowLimit("0.00");
        binding.comonRedPacket.setHighLimit("0.00");
        binding.limitRedPacket.setFocusable(false);
        binding.limitRedPacket.setLowLimit("0.00");
        binding.limitRedPacket.setHighLimit("0.00");
        // Seeds the transaction price from the list price and whatever the common field holds at
        // this point.
        String transactionPrice = ProductUtil.getTransactionPrice(listPriceStr, binding.comonRedPacket.getText().toString().trim());
        binding.transactionPrice.setText(transactionPrice);
        binding.transactionPrice.setTypeface(typeface);
    }

    /**
     * All five click targets share one listener, so it must tell them apart by view.
     */
    public static void setListener(BaseActivity baseActivity, RedPacketOfflinePriceShareBinding mBinding, View.OnClickListener listener) {
        mBinding.mIvBack.setOnClickListener(listener);
        mBinding.mTvShare.setOnClickListener(listener);
        mBinding.mTvTryPrice.setOnClickListener(listener);
        mBinding.mIvCloseTip.setOnClickListener(listener);
        mBinding.mRlShareDescription.setOnClickListener(listener);

        // Hides the product info panel while the soft keyboard is up, giving the inputs room, and
        // restores it when the keyboard closes.
        mBinding.limitRedPacket.setKeyBoardLister(baseActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBinding.rlCmmdtyInfo.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.rlCmmdtyInfo.setVisibility(View.VISIBLE);
            }
        });
        mBinding.comonRedPacket.setKeyBoardLister(baseActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBinding.rlCmmdtyInfo.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.rlCmmdtyInfo.setVisibility(View.VISIBLE);
                // On keyboard hide the common hint is rebuilt from the available amount that
                // setLimit stored on the binding.
                SpannableString hiddenTip = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(baseActivity, mBinding.getCommonRedPacketAvailable());
                mBinding.comonRedPacket.setHint(hiddenTip);
            }
        });

        // Format strings are resolved once here; each overflow message fills them with a label,
        // the currency unit and the available amount, in that order.
        final String limitMost = mBinding.comonRedPacket.getResources().getString(R.string.pos_limit_most);
        final String commonRedPacket = mBinding.comonRedPacket.getResources().getString(R.string.pos_comon_red_packet_des);
        final String limitRedPacket = mBinding.limitRedPacket.getResources().getString(R.string.pos_limit_red_packet_des);
        final String priceUnit = ChineseChangeUtil.priceUnit(mBinding.comonRedPacket.getContext());

        mBinding.comonRedPacket.setPriceChangeListener(new RedPacketEditText.OnPriceChangeListener() {
            @Override
            public void onOverFlow() {
                // An over-limit common amount shows the error, clears the limit amount and hides
                // its row, replaces the price with default text and disables sharing.
                String str = String.format(limitMost, commonRedPacket, priceUnit, mBinding.getCommonRedPacketAvailable());
                mBinding.priceErrorTv.setText(str);
                mBinding.priceErrorTv.setVisibility(View.VISIBLE);
                mBinding.limitRedPacket.getText().clear();
                mBinding.llLimitRedPacket.setVisibility(View.GONE);
                String defaultTip = mBinding.transactionPrice.getResources().getString(R.string.payment_default_orderno);
                mBinding.transactionPrice.setText(defaultTip);
                mBinding.mTvShare.setEnabled(false);
            }

            @Override
            public void onNormal(boolean isEmpty, String price) {
                // An empty common amount clears and hides the limit amount, so it cannot be
                // applied on its own.
                if (TextUtils.isEmpty(price)) {//为空的时候不显示拉A价格
                    mBinding.limitRedPacket.getText().clear();
                    mBinding.llLimitRedPacket.setVisibility(View.GONE);
                } else {
                    try {
                        // The limit row is revealed only when the typed common amount equals the
                        // full common allowance and the allowance is nonzero; if
                        // getCommonRedPacketMoney returns "20.00", typing "20" gives 20 - 20 == 0
                        // and the limit input gains focus. A parse failure is ignored, leaving the
                        // row as it was.
                        if (Double.parseDouble(price) - Double.parseDouble(ProductUtil.getCommonRedPacketMoney(mBinding.getShowPrice(), mBinding.getLowestPrice())) == 0
                                && hasLanA(mBinding)) {
                            String availableAllowance = mBinding.getAvailableAllowance();
                            mBinding.llLimitRedPacket.setVisibility(hasLanA(mBinding) ? View.VISIBLE : View.GONE);
                            SpannableString hiddenTip = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(baseActivity, availableAllowance);
                            mBinding.limitRedPacket.setHint(hiddenTip);
                            limitRedPacketGetFocus(mBinding);
                        }
                    } catch (NumberFormatException e) {
                        //不处理
                    }
                }
                // Any in-range value clears a previous overflow error and re-enables sharing.
                mBinding.priceErrorTv.setVisibility(View.GONE);
                mBinding.mTvShare.setEnabled(true);
                // The common amount is subtracted here, and any limit amount still entered is
                // subtracted as well.
                String transactionPrice = ProductUtil.getTransactionPrice(mBinding.getShowPrice(), price,
                        mBinding.limitRedPacket.getText().toString().trim());
                // Normalises the computed price to money format before it is shown.
                transactionPrice = StringUtil.getJustDecimalMoney(transactionPrice);
                mBinding.transactionPrice.setText(transactionPrice);
            }
        });
        // Unlike the common listener, overflow here leaves the common amount untouched and only
        // blocks sharing.
        mBinding.limitRedPacket.setPriceChangeListener(new RedPacketEditText.OnPriceChangeListener() {
            @Override
            public void onOverFlow() {
                // The error quotes the available allowance, the same value setLimit uses as this
                // input's upper limit.
                String str = String.format(limitMost, limitRedPacket, priceUnit, mBinding.getAvailableAllowance());
                mBinding.priceErrorTv.setText(str);
                mBinding.priceErrorTv.setVisibility(View.VISIBLE);
                String defaultTip = mBinding.transactionPrice.getResources().getString(R.string.payment_default_orderno);
                mBinding.transactionPrice.setText(defaultTip);
                mBinding.mTvShare.setEnabled(false);
            }

            @Override
            public void onNormal(boolean isEmpty, String price) {
                mBinding.priceErrorTv.setVisibility(View.GONE);
                mBinding.mTvShare.setEnabled(true);

                // Computes in float: show price minus common minus limit, with empty fields
                // counted as 0.00; for example show "100.00", common "20" and limit "5.5" give
                // 74.50.
                DecimalFormat df = new DecimalFormat("0.00");
                String commonRedPacket = mBinding.comonRedPacket.getText().toString();
                if (TextUtils.isEmpty(commonRedPacket)) {
                    commonRedPacket = "0.00";
                }
                try {
                    float commonRedPacketFloat = Float.parseFloat(commonRedPacket);

                    if (TextUtils.isEmpty(price)) {
                        price = "0.00";
                    }
                    float limitRedPacketFloat = Float.parseFloat(price);
                    float transactionPriceFloat = Float.parseFloat(mBinding.getShowPrice()) - commonRedPacketFloat - limitRedPacketFloat;
                    mBinding.transactionPrice.setText(df.format(transactionPriceFloat));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 使用红包
     */
    public static void tryRedPacket(BaseActivity baseActivity, RedPacketOfflinePriceShareBinding mBinding) {
        // Does nothing until a try-price result is on the binding and an activity is given.
        TryPriceBean tryPriceBean = mBinding.getTryPriceBean();
        if (tryPriceBean != null && baseActivity != null) {
            // Fills the common input with the full allowance derived from the show price and the
            // result's lowest price.
            String commonRedPacket = ProductUtil.getCommonRedPacketMoney(mBinding.getShowPrice(),
                    tryPriceBean.getLowestPrice());
            mBinding.comonRedPacket.setText(commonRedPacket);
            mBinding.limitRedPacket.setLowLimit("0.00");
            String availableAllowance = mBinding.getAvailableAllowance();
            // The limit row appears only when hasLanA finds a nonzero allowance; its hint quotes
            // that allowance.
            mBinding.llLimitRedPacket.setVisibility(hasLanA(mBinding) ? View.VISIBLE : View.GONE);
            SpannableString hiddenTip = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(baseActivity, availableAllowance);
            mBinding.limitRedPacket.setHint(hiddenTip);
            // Moves input to the limit field after the common amount is filled.
            limitRedPacketGetFocus(mBinding);
        }
    }

    /**
     * Clears focus from the other two inputs first; the focusable flags must be set again because
     * bindData turned focus off for this field.
     */
    private static void limitRedPacketGetFocus(RedPacketOfflinePriceShareBinding mBinding) {
        mBinding.comonRedPacket.clearFocus();
        mBinding.mCommodityShareNumView.clearFocus();
        mBinding.limitRedPacket.setFocusable(true);
        mBinding.limitRedPacket.setFocusableInTouchMode(true);
        mBinding.limitRedPacket.requestFocus();
    }

    /**
     * 获取分享份数
     */
    public void getShareNum(final BaseActivity baseActivity, final OfflineShareController.OnCommodityShareNumCallBack callBack) {
        // Requests the global constant "FXPZ" and hands the parsed share-number data to the
        // callback.
        QueryGlobalContantsRequest queryGlobalContantRequest = new QueryGlobalContantsRequest();
        queryGlobalContantRequest.constant = "FXPZ";
        // The loading indicator opened here is cancelled in both the success and the error
        // callback.
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(queryGlobalContantRequest, new JsonCallBack<BaseResultT<CommodityShareNum>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<CommodityShareNum> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                baseActivity.cancelLoading();
                // Success needs a non-null response flagged OK with non-null data; anything else
                // is reported through the failure callback with a fixed message.
                if (response != null && response.isOK && response.data != null) {
                    if (callBack != null) {
                        callBack.onGetShareNum(response.data);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onGetShareNumFail("数据请求失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                // Network or parse errors pass the library's error text to the callback, which may
                // be null.
                baseActivity.cancelLoading();
                if (callBack != null) {
                    callBack.onGetShareNumFail(error);
                }
            }
        });
    }

    /**
     * 获取查询试价
     */
    public void manualTryPrice(BaseActivity baseActivity, RedPacketOfflinePriceSharePresenter presenter, RedPacketOfflinePriceShareBinding mBinding, final RedPacketTryDialog.TryPriceDialogListener tryPriceDialogListener) {
        // Without a try result or its lowest price, this only starts a presenter query for the
        // commodity and returns, so no dialog is shown by this call.
        TryPriceBean tryPriceBean = mBinding.getTryPriceBean();
        if (tryPriceBean == null || TextUtils.isEmpty(tryPriceBean.getLowestPrice())) {
            String commodityCode = getCommodityCode(baseActivity);
            presenter.searchTryPrice(commodityCode);
            return;
        }

        showTryPriceDialog(baseActivity, tryPriceBean, mBinding, tryPriceDialogListener);
    }

    public void showTryPriceDialog(BaseActivity baseActivity, TryPriceBean tryPriceBean, RedPacketOfflinePriceShareBinding mBinding, RedPacketTryDialog.TryPriceDialogListener tryPriceDialogListener) {
        // The bean is only null-checked; the dialog data below is read from the binding.
        if (tryPriceBean == null || baseActivity == null) {
            return;
        }
        // Because the singleton outlives screens, the cached dialog stays tied to the activity it
        // was built with until onDestroy clears it.
        if (redPacketTryDialog == null) {
            redPacketTryDialog = new RedPacketTryDialog(baseActivity);
        }
        redPacketTryDialog.setFromShare(baseActivity, true);
        redPacketTryDialog.setTryData(baseActivity, mBinding.getShowPrice(),
                mBinding.getLowestPrice(),
                mBinding.getAvailableAllowance(),
                mBinding.getLanAPrice());
        redPacketTryDialog.setListener(tryPriceDialogListener);
        // Skips showing when the activity is finishing, since a dialog cannot attach to a window
        // that is going away.
        if (!baseActivity.isFinishing()) {
            redPacketTryDialog.show();
        }
    }

    /**
     * Dismisses and drops both cached dialogs so the next screen builds fresh ones for its own
     * activity.
     */
    public void onDestroy() {
        if (redPacketTryDialog != null) {
            redPacketTryDialog.dismiss();
            redPacketTryDialog = null;
        }
        if (confirmRedPacketDialog != null) {
            confirmRedPacketDialog.dismiss();
            confirmRedPacketDialog = null;
        }
    }

    /**
     * 是否可使用拉A
     */
    public static boolean hasLanA(RedPacketOfflinePriceShareBinding redPacketOfflinePriceShareViewModel) {
        // A null binding or empty allowance gives false; "0" and "0.00" also give false because
        // compareTo ignores scale, and non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        if (redPacketOfflinePriceShareViewModel != null
                && !TextUtils.isEmpty(redPacketOfflinePriceShareViewModel.getAvailableAllowance())) {
            BigDecimal bigDecimal = new BigDecimal(redPacketOfflinePriceShareViewModel.getAvailableAllowance());
            return bigDecimal.compareTo(BigDecimal.ZERO) != 0;
        }
        return false;
    }

    public static void setLimit(RedPacketOfflinePriceShareBinding binding, BaseActivity baseActivity) {
        // Requires a try-price result on the binding, since its lowest price is read without a
        // null check.
        TryPriceBean tryPriceBean = binding.getTryPriceBean();
        String commonRedPacket = ProductUtil.getCommonRedPacketMoney(binding.getShowPrice(), tryPriceBean.getLowestPrice());
        // Stores the common allowance so keyboard-hide hints and overflow messages can quote it.
        binding.setCommonRedPacketAvailable(commonRedPacket);
        SpannableString hiddenTip = getInstance().getRedPacketSS(baseActivity, commonRedPacket);
        binding.comonRedPacket.setHint(hiddenTip);
        // Raises the common input's ceiling to the allowance and the limit input's ceiling to the
        // available allowance.
        binding.comonRedPacket.setHighLimit(commonRedPacket);
        binding.limitRedPacket.setHighLimit(binding.getAvailableAllowance());
    }

    public void goToCommodityShareActivity(BaseActivity baseActivity, RedPacketOfflinePriceShareBinding binding, CommodityPriceResult commodityPriceResult) {
        // Reports the click event with fixed identifiers before any validation, so it is recorded
        // even when navigation is skipped.
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "4"});
        OfflinePriceShareIntentParam intentParam = baseActivity.getIntent().getParcelableExtra("intent_param");
        // Needs both the screen's intent parameter and the price result; otherwise nothing opens.
        if (intentParam == null || commodityPriceResult == null) {
            return;
        }
        CommodityShareIntentParam intent = new CommodityShareIntentParam();
        intent.setCommodityCode(intentParam.getCommodityCode());
        intent.setCommodityName(intentParam.getCommodityName());
        intent.setSupplierCode(intentParam.getSupplierCode());
        intent.setOriginalPrice(intentParam.getPrice());
        // The share price is the computed transaction price, or the list price when that field is
        // empty.
        intent.setSharePrice(getSharePrice(binding)); //分享金额
        // Buy count and effect time come from the price result rather than from the intent.
        intent.setBuyCount(commodityPriceResult.limit);
        intent.setEffectTime(commodityPriceResult.endTime);
        intent.setData(commodityPriceResult.data);
        intent.setCommodityType(intentParam.getCommodityType());
        intent.setFromVGouShare(intentParam.isFromVGouShare());
        intent.setShareOrder(intentParam.getShareOrder());
        intent.setIsBest(intentParam.getIsBest());
        intent.setProduct(intentParam.getProduct());

        // Opens the share screen through a plugin intent carrying the new parameter under the same
        // "intent_param" key.
        PluginIntent intent2 = new PluginIntent(baseActivity, CommodityShareActivity.class.getName());
        intent2.putExtra("intent_param", intent);
        baseActivity.openActivity(intent2);
        // Drops the cached dialogs once navigation has started.
        RedPacketOfflinePriceShareUtil.getInstance().onDestroy();
    }

    /**
     * Decides whether to confirm the red-packet amounts before sharing; the confirm dialog is
     * created even on the direct path.
     */
    public void checkUseDiscount(BaseActivity baseActivity, RedPacketOfflinePriceShareBinding binding, CommodityPriceResult commodityPriceResult, ConfirmRedPacketDialog.ConfirmRedPacketListener confirmRedPacketListener) {
        if (commodityPriceResult == null) {
            return;
        }
        if (confirmRedPacketDialog == null) {
            confirmRedPacketDialog = new ConfirmRedPacketDialog(baseActivity);
        }
        String comonRedPacket = binding.comonRedPacket.getText().toString().trim();
        String limitRedPcket = binding.limitRedPacket.getText().toString().trim();
        try {
            // An empty or non-positive amount counts as unused; with common "0" and limit "", both
            // checks are true and the share screen opens at once.
            boolean noTissue = Double.parseDouble(TextUtils.isEmpty(comonRedPacket) ? "0.00" : comonRedPacket) <= 0;
            boolean noLanTissue = Double.parseDouble(TextUtils.isEmpty(limitRedPcket) ? "0.00" : limitRedPcket) <= 0;
            if (noTissue && noLanTissue) {
                //不使用折扣去分享页面
                getInstance().goToCommodityShareActivity(baseActivity, binding, commodityPriceResult);
                return;
            }

            // The dialog receives the raw entered strings, the show price and the share count,
            // with a count of 1 when the field is empty or invalid.
            confirmRedPacketDialog.setConfirmData(baseActivity, comonRedPacket, limitRedPcket,
                    binding.getShowPrice(), getInputNum(binding), commodityPriceResult);
            confirmRedPacketDialog.setConfirmRedPacketListener(confirmRedPacketListener);
            confirmRedPacketDialog.show();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
