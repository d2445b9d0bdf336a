/*
 * Helpers for the storage record screens: they turn a period key into a start date, join supplier
 * and goods names into one line, flatten purchase orders into their item rows, decide from an
 * order status whether the in-stock view applies, and color a status label by channel. The methods
 * share no state; getBeginDate and getItemBean change the objects passed to them, while the others
 * only read their inputs or set a TextView's color.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.util;

import android.content.Context;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSPurchaseOrderVoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GSStorageUtil {

    /**
     * 根据传入的标识获取开始时间
     */
    public static Date getBeginDate(Calendar date, String identify) {
        // The given Calendar is moved back in place and its time returned, so the caller's
        // Calendar changes too. Today counts as one day of the window, so "seven" subtracts six
        // days. A lenient Calendar carries a day below 1 into the previous month: 3 March with
        // "seven" sets day -3 and yields 25 February. An unknown key leaves the date as it is. A
        // null key throws NullPointerException from the string switch.
        switch (identify) {
            case "three":
                date.set(Calendar.DATE, date.get(Calendar.DATE) - 2);
                break;
            case "seven":
                date.set(Calendar.DATE, date.get(Calendar.DATE) - 6);
                break;
            case "fifteen":
                date.set(Calendar.DATE, date.get(Calendar.DATE) - 14);
                break;
            case "thirty":
                date.set(Calendar.DATE, date.get(Calendar.DATE) - 29);
                break;
        }

        return date.getTime();
    }

    //拼接供货商名称和商品名称（有长度的才拼接）
    public static String getDescribe(String supplier, String goodsName) {
        // The two-space separator follows only a non-empty supplier. A supplier with no goods name
        // therefore ends in two spaces, and two empty inputs give a zero-length result.
        StringBuffer sbDes = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroLenght(supplier)) {
            sbDes.append(supplier);
            sbDes.append("  ");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(goodsName)) {
            sbDes.append(goodsName);
        }
        return sbDes.toString();
    }

    //返回明细列表bean
    public static List<GSOrderItemVoBean> getItemBean(List<GSPurchaseOrderVoBean> purchaseOrderVoList) {
        // Each item bean is changed in place and added itself, not a copy, so the order-level
        // fields written here show up wherever the same item objects are held. The result keeps
        // order sequence, then item sequence within each order.
        List<GSOrderItemVoBean> orderItemVoList = new ArrayList<>();
        for (GSPurchaseOrderVoBean purchaseOrderVoListBean : purchaseOrderVoList) {
            for (GSOrderItemVoBean orderItemVoListBean : purchaseOrderVoListBean.getOrderItemVoList()) {
                orderItemVoListBean.setSupplier(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getSupplier()));
                orderItemVoListBean.setOrderStatus(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getOrderStatus()));
                orderItemVoListBean.setOrderChannel(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getOrderChannel()));
                orderItemVoListBean.setOrderNo(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getOrderNo()));
                orderItemVoListBean.setCreateTime(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getCreateTime()));
                orderItemVoListBean.setStoreName(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getStoreName()));
                orderItemVoListBean.setOperator(GSCommonUtil.returnShowString(purchaseOrderVoListBean.getOperator()));
                orderItemVoList.add(orderItemVoListBean);
            }
        }
        return orderItemVoList;
    }

    public static boolean isShowInStorck(String orderChannel,String orderStatus){
        // Only statuses "3" and "5" give true. Calling equals on the literal makes a null status
        // return false instead of throwing.
        if ("3".equals(orderStatus)||"5".equals(orderStatus)){//已入库/入库差异
            return  true;
        }
        return  false;
    }

    //根据状态设置显示颜色，并返回状态
    public static  String getOrderStatus( Context context ,TextView orderStatus, String channel, String status) {
        // Only the text color changes here. Channels "1" and "2" use FF3300; "6", "8" and "9" use
        // FF4400; "0", "3", "4", "5" and "7" use 333333. Any other channel keeps the current
        // color, and a null channel throws. The status string comes back untouched for the caller
        // to display.
        switch (channel) {
            case "0":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "2":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                break;
            case "1":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                break;
            case "3":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "4":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "6":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
            case "5":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "7":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "8":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
            case "9":
                orderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
            default:
                break;
        }
        return status;
    }

    //判断是否显示苏宁图标
    public static boolean isShowSuningIcon(Context context,String orderType ) {
        if (context.equals(orderType)){
            return true;
        }
        return false;
    }

}
