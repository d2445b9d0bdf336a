/*
 * Static helpers for the purchase and storage order screens. getBeginDate moves a Calendar back to
 * the start of a 3, 7, 15 or 30 day range that ends today. getOrderStatus colours a status label
 * by status code. getDescribe builds a colour and spec line. getItemBean flattens orders into one
 * item list and stamps each item with its order's header fields. The methods share no state;
 * getBeginDate and getItemBean change the objects passed to them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util;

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
     * Changes the given Calendar and returns its time, backing up 2, 6, 14 or 29 days so the range
     * counts today as its first day. A lenient Calendar carries a day at or below zero into the
     * previous month: 1 March with "three" gives day -1, which becomes 27 February in a non-leap
     * year. An unknown tag leaves c unchanged, and a null tag throws NullPointerException from the
     * string switch.
     */
    public static Date getBeginDate(Calendar c, String dateTag) {
        switch (dateTag) {
            case "three":
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 2);
                break;
            case "seven":
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 6);
                break;
            case "fifteen":
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 14);
                break;
            case "thirty":
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 29);
                break;
        }
        return c.getTime();
    }

    /**
     * Only sets the text colour and returns data as it was given. Codes 1 and 2 get FF3300, codes
     * 6, 8 and 9 get FF4400, and the other listed codes get 333333. A code not in the list leaves
     * the label's current colour in place, and a null status throws NullPointerException.
     */
    public static String getOrderStatus(Context context, TextView tvOrderStatus, String status, String data) {
        switch (status) {
            case "0":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "1":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                break;
            case "2":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                break;
            case "3":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "4":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "5":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "6":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
            case "7":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                break;
            case "8":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
            case "9":
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                break;
        }
        return data;
    }

    /**
     * 获取商品属性描述
     */
    public static String getDescribe(String color, String specification) {
        // Each part is added only when its value is non-empty: colour "red" and spec "M" give "颜色:
        // red  规格: M", and both empty give "".
        StringBuffer describe = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroLenght(color)) {
            describe.append("颜色: ").append(color).append("  ");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(specification)) {
            describe.append("规格: ").append(specification);
        }
        return describe.toString();
    }

    /**
     * 获取详情
     */
    public static List<GSOrderItemVoBean> getItemBean(List<GSPurchaseOrderVoBean> orderListVoBeans) {
        // Items are added in order and item order, and they are the same objects held in each
        // order's list, changed in place. Each order's item list must be non-null, or the inner
        // loop throws.
        List<GSOrderItemVoBean> orderItemVoBeans = new ArrayList<>();
        for (GSPurchaseOrderVoBean orderVoBean : orderListVoBeans) {
            List<GSOrderItemVoBean> orderItemList = orderVoBean.getOrderItemVoList();
            for (GSOrderItemVoBean bean : orderItemList) {// 将订单信息复制到每个商品项
                bean.setSupplier(GSCommonUtil.returnShowString(orderVoBean.getSupplier()));
                bean.setOrderStatus(GSCommonUtil.returnShowString(orderVoBean.getOrderStatus()));
                bean.setOrderChannel(GSCommonUtil.returnShowString(orderVoBean.getOrderChannel()));
                bean.setOrderNo(GSCommonUtil.returnShowString(orderVoBean.getOrderNo()));
                bean.setCreateTime(GSCommonUtil.returnShowString(orderVoBean.getCreateTime()));
                bean.setStoreName(GSCommonUtil.returnShowString(orderVoBean.getStoreName()));
                bean.setOperator(GSCommonUtil.returnShowString(orderVoBean.getOperator()));
                orderItemVoBeans.add(bean);
            }
        }
        return orderItemVoBeans;
    }

    public static boolean isShowSuningIcon(Context context, String orderChannel) {
        return context.equals(orderChannel);
    }


    /**
     * 点击入库
     */
    public static boolean isShowInStorck(String purchaseType, String orderStatus) {
        // True only for order status "3" or "5".
        return  "3".equals(orderStatus)||"5".equals(orderStatus);
    }
}
