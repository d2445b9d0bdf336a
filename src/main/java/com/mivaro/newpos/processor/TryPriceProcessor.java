/*
 * Turns a trial-price response into a TryPriceBean and reports the outcome to the UI through
 * mHandler. sendRequest stores the request type and posts a TryPriceRequest wired to mListener, a
 * DefaultJSONListener built with this object as its listener. onParseOver reads the stored type to
 * pick a branch: type "4" only checks and copies guide prices, while the others fold the voucher
 * entries into the final prices. A success is sent as message 850 with mPosition in arg1. A
 * failure is sent as 851 with a text, followed by 1001 carrying the server code, or as 256 on a
 * parse error.
 */
package com.mivaro.newpos.processor;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.utils.StringUtil;

import java.util.Map;

/**
 * 试算和接口逻辑处理。
 */

public class TryPriceProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    /**
     * Passed back unchanged as arg1 of each 850 message, so the receiver can match the result to
     * the caller's position.
     */
    private int mPosition;
    private HttpListenerAdapter mListener;
    /**
     * Copied from paramsArray[2] by each sendRequest call and read when a response is parsed. If
     * requests overlap, it holds the value from the latest call.
     */
    private String type;
    private Context context;

    public TryPriceProcessor(Handler mHandler, int mPosition, Context context) {
        this.mHandler = mHandler;
        this.mPosition = mPosition;
        this.mListener = new DefaultJSONListener(this);
        this.context = context;
    }

    @Override
    public void onParseOver(String json) {

        // Gson returns null for empty input, and that ends processing without sending any message.
        POSTryPriceBean tryPriceBean = new Gson().fromJson(json, POSTryPriceBean.class);
        if (tryPriceBean == null) {
            return;
        }

        if (tryPriceBean.isOK) {
            // Missing data or price info is reported as 851. For type "4" the generic no-data text
            // is replaced by the no-near-price text.
            if (tryPriceBean.data == null || tryPriceBean.data.cmmdtyPriceInfo == null) {
                String message = context.getString(R.string.no_data);
                if("4".equals(type)){
                    message = context.getString(R.string.no_near_price);
                }
                mHandler.sendMessage(mHandler.obtainMessage(851, message));
                return;
            }

            TryPriceBean bean = new TryPriceBean();
            bean.setType(type);
            if ("4".equals(type)) {
                if (StringUtil.toDouble(tryPriceBean.data.cmmdtyPriceInfo.miniBillPrice) <= 0 && StringUtil.toDouble(tryPriceBean.data.cmmdtyPriceInfo.saleGuidPrice) <= 0) {

                    String message = context.getString(R.string.no_near_price);
                    mHandler.sendMessage(mHandler.obtainMessage(851, message));

                    return;
                } else {
                    // Type "4" copies these price fields straight from the response and skips the
                    // voucher and lowestPrice logic below.
                    bean.setMiniBillPrice(tryPriceBean.data.cmmdtyPriceInfo.miniBillPrice);
                    bean.setSaleGuidPrice(tryPriceBean.data.cmmdtyPriceInfo.saleGuidPrice);
                    bean.setRecordPrice(tryPriceBean.data.cmmdtyPriceInfo.recordPrice);
                    //商品收益
                    bean.setTotalIncome(tryPriceBean.data.cmmdtyPriceInfo.totalIncome);
                    bean.setSupplyPrice(tryPriceBean.data.cmmdtyPriceInfo.supplyPrice);
                    mHandler.sendMessage(mHandler.obtainMessage(850, mPosition, 0, bean));
                    return;

                }
            }

            double lowestPrice = tryPriceBean.data.cmmdtyPriceInfo.lowestPrice; // 商品售价
            // Each accumulator stays 0, null or empty when the response has no entry of its
            // voucher type, so a missing type subtracts nothing from the price.
            double totalVoucherAmount = 0;
            double hhyhTotalVoucherAmount = 0;
            double voucher60Amount = 0;
            POSTryPriceBean.LanAVoucherInfos dzzyVoucherInfo = null;
            POSTryPriceBean.LanAVoucherInfos dqyhVoucherInfo = null;
            String voucherType = null;
            POSTryPriceBean.LanAVoucherInfos ddzyVoucherInfo = null;
            String availableAllowance = "";
            String hhyhAvailableAllowance = "";
            String availableAllowance60 = "";
            boolean flag60 = false;
            // Entries are matched by their voucherType string. A later entry of the same type
            // overwrites an earlier one, and types matching no branch are ignored.
            for (POSTryPriceBean.LanAVoucherInfos lanAVoucherInfos : tryPriceBean.data.lanAVoucherInfos) {
                if ("10".equals(lanAVoucherInfos.voucherType)) {
                    totalVoucherAmount = lanAVoucherInfos.totalVoucherAmt;
                    availableAllowance = lanAVoucherInfos.availableAllowance;
                    voucherType = "10";
                } else if (TextUtils.equals(CacheData.getCheckEmployee(context), "Y") && "30".equals(lanAVoucherInfos.voucherType)) {
                    hhyhTotalVoucherAmount = lanAVoucherInfos.totalVoucherAmt;
                    hhyhAvailableAllowance = lanAVoucherInfos.availableAllowance;
                } else if ("70".equals(lanAVoucherInfos.voucherType)) {
                    ddzyVoucherInfo = lanAVoucherInfos;
                } else if ("40".equals(lanAVoucherInfos.voucherType)) {
                    dzzyVoucherInfo = lanAVoucherInfos;
                } else if ("50".equals(lanAVoucherInfos.voucherType)) {
                    dqyhVoucherInfo = lanAVoucherInfos;
                } else if ("60".equals(lanAVoucherInfos.voucherType)) {
                    voucher60Amount = lanAVoucherInfos.totalVoucherAmt;
                    availableAllowance60 = lanAVoucherInfos.availableAllowance;
                    flag60 = true;
                }
                // 一旦出现60类型，其优惠优先于10类型
                if (flag60) {
                    // This check runs on every iteration after the first "60" entry, so a "10"
                    // entry that appears later in the list is still replaced.
                    voucherType = "60";
                    availableAllowance = availableAllowance60;
                    totalVoucherAmount = voucher60Amount;
                }
            }
            // A lowestPrice of exactly 0 is rejected with a fixed 851 text and no bean is built.
            if (lowestPrice != 0) {
                bean.setLowestPrice(String.valueOf(lowestPrice));
                String miniPrice;
                // Worked example: lowestPrice 100.0, a "10" or "60" total of 10.0 and a "30" total
                // of 5.0 give lanAPrice "90.0" and miniPrice "85.0". The subtraction is done in
                // float.
                float sLanAPrice = (float) lowestPrice - (float) totalVoucherAmount;

                miniPrice = String.valueOf(sLanAPrice - (float) hhyhTotalVoucherAmount);
                bean.setLanAPrice(String.valueOf(sLanAPrice));
                bean.setLanAVoucherType(voucherType);
                bean.setMiniPrice(miniPrice);
                bean.setLimitedPrice(String.valueOf(tryPriceBean.data.cmmdtyPriceInfo.limitedPrice));
                bean.setAvailableAllowance(availableAllowance);
                bean.setHhyhAvailableAllowance(hhyhAvailableAllowance);
                bean.setDdzyVoucherInfo(ddzyVoucherInfo);
                bean.setDzzyVoucherInfo(dzzyVoucherInfo);
                bean.setDqyhVoucherInfo(dqyhVoucherInfo);
                bean.setVoucherInfos(tryPriceBean.data.voucherInfos);
                String saleGuidPrice = tryPriceBean.data.cmmdtyPriceInfo.saleGuidPrice;
                // saleGuidPrice is copied only when the response has one; a null leaves whatever
                // the bean already holds.
                if (saleGuidPrice != null) {
                    bean.setSaleGuidPrice(saleGuidPrice);
                }
                bean.setRecordPrice(tryPriceBean.data.cmmdtyPriceInfo.recordPrice);
                //商品收益
                bean.setTotalIncome(tryPriceBean.data.cmmdtyPriceInfo.totalIncome);
                bean.setSupplyPrice(tryPriceBean.data.cmmdtyPriceInfo.supplyPrice);
                mHandler.sendMessage(mHandler.obtainMessage(850, mPosition, 0, bean));
                return;
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(851, "正常商品不允许售价为零！"));
                return;
            }
        } else {
            String message = context.getString(R.string.system_error);
            String code = "";
            // The server text and code are used only when the message is non-empty. Otherwise the
            // system_error text is shown and the 1001 message carries an empty code.
            if (tryPriceBean.error != null && !TextUtils.isEmpty(tryPriceBean.error.message)) {
                message = tryPriceBean.error.message;
                code = tryPriceBean.error.code;
            }

            mHandler.sendMessage(mHandler.obtainMessage(851, message));
            // Two messages are sent in order: the text first, then the code.
            mHandler.sendMessage(mHandler.obtainMessage(1001, code));

        }

    }

    @Override
    public void parserJSONError(int what, String msg) {
        // A parse error sends a bare 256 message with no text or position attached.
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    /**
     * The map-based callback does nothing in this class.
     */
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataMap) {

    }

    @Override
    public void sendRequest(String... paramsArray) {
        // paramsArray needs at least five entries, in this order: commodity code, device id, type,
        // business mode and community code.
        TryPriceRequest request = new TryPriceRequest(mListener);
        type = paramsArray[2];
        request.setParams(paramsArray[0], paramsArray[1], paramsArray[2], paramsArray[3], paramsArray[4]);
        request.httpPost();
    }

    /**
     * Works like the plain overload, but paramsArray needs at least seven entries: index 5 is
     * delivery and index 6 is area. Indexes 7 to 10 (channel, storeFlag, stdLocatCode,
     * supplierCode) are optional and are set only when the array is long enough.
     */
    public void sendRequest(QryEstimatedIncomeReq qryEstimatedIncomeReq, String... paramsArray) {
        TryPriceRequest request = new TryPriceRequest(mListener);
        type = paramsArray[2];
        request.setParams(paramsArray[0], paramsArray[1], paramsArray[2], paramsArray[3], paramsArray[4]);
        request.setQryEstimatedIncomeReq(qryEstimatedIncomeReq);
        request.setDelivery(paramsArray[5]);
        request.setArea(paramsArray[6]);
        if (paramsArray.length > 7) {
            request.setChannel(paramsArray[7]);
        }
        if (paramsArray.length > 8) {
            request.setStoreFlag(paramsArray[8]);
        }
        if (paramsArray.length > 9) {
            request.setStdLocatCode(paramsArray[9]);
        }
        if (paramsArray.length > 10) {
            request.setSupplierCode(paramsArray[10]);
        }
        request.httpPost();
    }
}
