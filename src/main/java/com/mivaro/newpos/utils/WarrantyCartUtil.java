/*
 * Helpers for the extended-warranty cart screen. bindBaseData fills one order line's views and
 * starts an asynchronous image lookup. getAddWarrantyResquest builds the submit request from the
 * order line, the member and the warranties selected in WarrantyTypeListView. updateMoneyShow sums
 * price × quantity of the selected warranties and shows the total with two decimals. Customer
 * numbers are masked before display, and quantities are shown without their fractional part.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CmmdtyOrdersBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.WarrantyInfosBean;
import com.mivaro.newpos.processor.warranty.AddWarrantyRequest;
import com.mivaro.newpos.view.WarrantyTypeListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @Description 延保车公共信息类
 */
public class WarrantyCartUtil {


    /**
     * One picture entry is sent per bean, but the callback loads only the first returned URL into
     * the single ImageView.
     */
    public static void batchQryImage(List<CmmdtyOrdersBean> mPendingCommodity, final Context context, final ImageView commdty_pic) {
        if (mPendingCommodity==null||mPendingCommodity.size()==0||context==null||commdty_pic==null ){
            return;
        }
        BatchQryImageUrlParams batchQryImageUrlParams = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyMainPictures = new ArrayList<>();
        for (CmmdtyOrdersBean bean : mPendingCommodity) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            // The code sent is the one ProductController.getCommodityCode derives from the bean's
            // code, not the raw bean code.
            cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(bean.getCmmdtyCode());
            // Every entry carries the same fixed supplier code.
            String supplierCode = "00000000";
            if (TextUtils.isEmpty(supplierCode)) {
                supplierCode = "00000000";
            }
            cmmdtyMainPicture.supplierCode = supplierCode;
            cmmdtyMainPictures.add(cmmdtyMainPicture);
        }
        batchQryImageUrlParams.cmmdtyInfos = cmmdtyMainPictures;
        batchQryImageUrlParams.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParams,context,
                new ProductController.BatchQryImageListener() {
                    @Override
                    public void callback(List<String> url) {
                        // A null or empty URL list leaves the image unchanged.
                        if (url!=null&&url.size()>0){
                            String imgUrl=url.get(0);
                            GlideUtil.load(context,imgUrl,commdty_pic);
                        }
                    }
                });
    }


    public static void bindBaseData(Context context,CmmdtyOrdersBean bean, TextView order_id, TextView order_time, TextView commodity_name, TextView qty, TextView order_num, WarrantyTypeListView typelistview, TextView custName, ImageView commdty_pic, QryMemberResult.MemberInfo memberInfo, WarrantyTypeListView.OnTypeItemClickListener listener) {
        // context and memberInfo are not checked here; a null memberInfo gives an empty name
        // through getCustName.
        if (bean==null|| order_id==null
                || order_time==null || commodity_name==null
                || qty==null|| order_num==null
                || typelistview==null|| custName ==null|| commdty_pic==null){
            return;
        }

        order_id.setText(String.format(context.getString(R.string.warranty_order_id), StringUtil.nullToString(bean.getOmsOrderItemNo())));
        // Shows the member name next to the masked customer number from getEncryption.
        custName.setText(String.format(context.getString(R.string.warranty_cust_info),getCustName(memberInfo), getEncryption(bean.getCustomerNo() )));
        order_time.setText(String.format(context.getString(R.string.warranty_order_time), StringUtil.nullToString(bean.getSaleDate())));
        // Renders as "[normal code]name", with missing parts shown as empty text.
        commodity_name.setText("[" + getNormalCommodityCode(bean) + "]" + StringUtil.nullToString(bean.getCmmdtyName()));
        // A quantity of "2.000" displays as "x2".
        qty.setText(String.format("x%s", getIntWarrantyQty(bean.getCmmdtyQty())));
        order_num.setText(StringUtil.nullToString(bean.getPosOrderNo()));
        typelistview.setData(bean.getWarrantyTypes(), listener);

        // The single bean is wrapped in a list so that the batch image lookup can be reused.
        List<CmmdtyOrdersBean> mst=new ArrayList<>();
        mst.add(bean);
        batchQryImage(mst ,context,commdty_pic);
    }

    /**
     * The label type and UUID are always set, the bean fields only for a non-null bean, and the
     * card fields only for a non-null member.
     */
    public static AddWarrantyRequest getAddWarrantyResquest(Context context,CmmdtyOrdersBean bean, QryMemberResult.MemberInfo memberInfo, String customerNo, String channelFlag, String timePeriod, WarrantyTypeListView typelistview) {
        AddWarrantyRequest addWarrantyRequest = new AddWarrantyRequest();
        addWarrantyRequest.setLabelType(ParamUtil.getLabelType(memberInfo));
        if (bean!=null){
            addWarrantyRequest.setCustomerNo(bean.getCustomerNo());
            addWarrantyRequest.setQueryNo(customerNo);
            addWarrantyRequest.setChannelFlag(channelFlag);
            addWarrantyRequest.setTimePeriod(timePeriod);
        }
        if (memberInfo!=null){
            addWarrantyRequest.setCustomerCardName(memberInfo.partyName);
            addWarrantyRequest.setCustomerCardNo(memberInfo.cardNo);
        }
        // Each call generates a new random UUID, so every built request carries a distinct id.
        addWarrantyRequest.setDeferWarrantyUuid(UUID.randomUUID().toString());
        // The order list is set whenever both bean and typelistview are present, as an empty list
        // when nothing is selected.
        if (bean!=null&&typelistview!=null){
            List<WarrantyInfosBean> warrantyInfosBeans = new ArrayList<>();
            List<WarrantyInfosBean> mWarrantyCode = typelistview.getSelectedWarranty();
            if (!CommUtil.isEmpty(mWarrantyCode)) {
                // Builds one order entry per selected warranty. Commodity and order fields come
                // from the bean, warranty fields from the selection, the submit time from the
                // current clock and the store code from ParamUtil.
                for (WarrantyInfosBean warrantyInfosBean : mWarrantyCode) {
                    WarrantyInfosBean mbean = new WarrantyInfosBean();
                    mbean.setCmmdtyCode(bean.getCmmdtyCode());
                    mbean.setCmmdtyName(bean.getCmmdtyName());
                    mbean.setOmsOrderItemNo(bean.getOmsOrderItemNo());
                    mbean.setPosOrderNo(bean.getPosOrderNo());
                    mbean.setOrderSubmitTime(DateUtil.getTimeFromString(System.currentTimeMillis()));
                    mbean.setWarrantyCode(warrantyInfosBean.getWarrantyCode());
                    mbean.setWarrantyType(warrantyInfosBean.getWarrantyType());
                    mbean.setWarrantyQty(warrantyInfosBean.getWarrantyQty());
                    mbean.setWarrantySupplierCode(warrantyInfosBean.getSupplierCode());
                    mbean.setStoreCode(ParamUtil.getStoreCode(context));
                    warrantyInfosBeans.add(mbean);
                }
            }
            addWarrantyRequest.setAddWarrantyOrderInfos(warrantyInfosBeans);
        }
        return addWarrantyRequest;
    }


    private static String getCustName(QryMemberResult.MemberInfo memberInfo) {
        String customerNo = "";
        if (memberInfo != null && memberInfo.partyName != null) {
            customerNo = memberInfo.partyName;
        }
        return customerNo;
    }


    /**
     * Up to 3 characters are kept whole plus five stars ("123" → "123*****"). From 4 to 7
     * characters, only the first 3 are kept ("1234567" → "123*****"). Longer values keep the first
     * 3 and the last 4 ("12345678901" → "123*****8901"). Null or empty input gives "".
     */
    private static String getEncryption(String str ) {
        String customerNo = "";
        try {
            if (!TextUtils.isEmpty(str)){
                int length = str.length();
                if (length<=3){
                    customerNo = str+"*****";
                }else if (length<=7){
                    customerNo = str.substring(0,3)+"*****";
                }else {
                    customerNo = str.substring(0,3)+"*****"+str.substring(length-4,length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerNo;
    }


    /**
     * Returns "" when the bean or its commodity code is missing; otherwise ProductController maps
     * the code to its normal form.
     */
    private static String getNormalCommodityCode(CmmdtyOrdersBean bean) {
        String code = "";
        if (bean != null && !TextUtils.isEmpty(bean.getCmmdtyCode())) {
            String cmmdtyCode = bean.getCmmdtyCode();
            code = ProductController.getInstance().getNormalCode(cmmdtyCode);
        }
        return code;
    }


    /**
     * Truncates instead of rounding: "2.9" gives "2" and ".5" gives "". Null or empty input gives
     * "".
     */
    public static String getIntWarrantyQty(String qty) {
        String cmmdtyQty = "";
        if (!TextUtils.isEmpty(qty)) {
            if (qty.contains(".")) {
                String[] sp = qty.split("\\.");
                cmmdtyQty = sp[0];
            } else {
                cmmdtyQty = qty;
            }
        }
        return cmmdtyQty;
    }

    /**
     * Price times quantity, for example "199.00" × "2" = 398.0. A missing value or a parse failure
     * gives 0.
     */
    public static double getPrice(WarrantyInfosBean bean) {
        double price = 0.00d;
        try {
            if (bean != null) {
                double warrantyPrice = 0;
                double qty = 0;
                String warrantyPrices=bean.getWarrantyPrice();
                String qtys=bean.getWarrantyQty();
                if(!TextUtils.isEmpty(warrantyPrices)&&!TextUtils.isEmpty(qtys)){
                    warrantyPrice = Double.parseDouble(warrantyPrices);
                    qty = Double.parseDouble(qtys);
                 price = warrantyPrice * qty;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }


    public static String getProcessedNumber(double price) {//金额四舍五入保留两位小数
        String money = "";
        try {
            // new BigDecimal(double) keeps the exact binary value, so 0.125 rounds to "0.13" while
            // 1.005, stored as slightly below 1.005, rounds to "1.00".
            BigDecimal bigDecimal = new BigDecimal(price);
            BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            money = setScale.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }


    public static void updateMoneyShow(TextView tvMoney, WarrantyTypeListView warrantyListView, Context context) {
        if (tvMoney==null|| warrantyListView==null){
            return;
        }
        // Sums in double and rounds only the final total to two decimals.
        double amount = 0;
        List<WarrantyInfosBean> mWarrantyCode = warrantyListView.getSelectedWarranty();
        // An empty or null selection shows ChineseChangeUtil.priceZero instead of a computed sum.
        if (mWarrantyCode != null && mWarrantyCode.size() > 0) {
            for (int i = 0; i < mWarrantyCode.size(); i++) {
                WarrantyInfosBean bean = mWarrantyCode.get(i);
                if (bean!=null){
                    amount += WarrantyCartUtil.getPrice(bean);
                }
            }
            // For a total of 398.0, this shows the currency unit followed by "398.00".
            tvMoney.setText(ChineseChangeUtil.priceUnit(context) + WarrantyCartUtil.getProcessedNumber(amount));
        } else {
            tvMoney.setText(ChineseChangeUtil.priceZero(context));
        }
    }
}
