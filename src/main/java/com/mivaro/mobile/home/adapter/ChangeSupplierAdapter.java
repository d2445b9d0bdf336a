/*
 * Binds one row per distributor offer of a commodity: logo, name, a price or stock message, a
 * cheapest marker and activity tags. The price text depends on the stock status. Listed status
 * codes show the status message. Any other status, or an empty one, shows the currency-prefixed
 * price with a watermark layer, or a fixed no-price text when there is no price.
 */
package com.mivaro.mobile.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.AllDistributorCmmdtyBean;
import com.mivaro.mobile.home.bean.CmmdtyTagListBean;
import com.mivaro.mobile.home.ui.widget.ActivityLabelView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签：切换供应商适配器
 * AllDistributorCmmdtyBean.AllDistributorCmmdtyVO
 */
public class ChangeSupplierAdapter extends BaseQuickAdapter<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO, BaseViewHolder> {
    public ChangeSupplierAdapter(@Nullable List<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO> data) {
        super(R.layout.lsy_home_change_supplier_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllDistributorCmmdtyBean.AllDistributorCmmdtyVO item) {
        String distributorCode = item.getDistributorCode();
        //供应商logo图片url
        if (TextUtils.equals("0000000000", distributorCode) || TextUtils.equals("00000000", distributorCode)) {
            helper.setImageResource(R.id.supplier_img_iv, R.mipmap.default_suning_self_icon);
        } else {
            ImageLoaderUtil.getInstance().displayImage(mContext, item.getDistributorLogo(), (ImageView) helper.getView(R.id.supplier_img_iv), R.mipmap.default_store_logo);
        }
        //供应商title
        helper.setText(R.id.supplier_title_tv, item.getDistributorName());
        //供应商价格
        if (GeneralUtils.isNotNullOrZeroLenght(item.getStockStatus())) {
            String stockStatus = item.getStockStatus();
            // Status codes in the case list show the backend message; for example "04" shows the
            // message, while "03" falls to the default branch and shows the price.
            switch (stockStatus) {
                case "01":
                case "02":
                case "04":
                case "06":
                case "07":
                case "08":
                case "09":
                case "10":
                    helper.setText(R.id.supplier_price_tv, item.getStockStatusMsg());
                    break;
                default:
                    if (GeneralUtils.isNotNullOrZeroLenght(item.getShowPrice())) {
                        // The price is prefixed with the currency string resource, and
                        // WaterMarkUtils then layers a cover over that same price view.
                        helper.setText(R.id.supplier_price_tv, mContext.getResources().getString(R.string.lsy_home_pss_global_yuan) + item.getShowPrice());
                        WaterMarkUtils.setPriceCoverLayer((TextView) helper.getView(R.id.supplier_price_tv));
                    } else {
                        // Neither no-price branch applies a watermark layer.
                        helper.setText(R.id.supplier_price_tv, "暂无价格");
                    }
                    break;
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(item.getShowPrice())) {
                helper.setText(R.id.supplier_price_tv, mContext.getResources().getString(R.string.lsy_home_pss_global_yuan) + item.getShowPrice());
                WaterMarkUtils.setPriceCoverLayer((TextView) helper.getView(R.id.supplier_price_tv));
            } else {
                helper.setText(R.id.supplier_price_tv, "暂无价格");
            }
        }
        //供应商价格状态标签（是否是最低价）
        helper.setGone(R.id.supplier_price_state_tv, TextUtils.equals("1", item.getIsCheapest()));
        //供应商活动标签
        if (GeneralUtils.isNotNullOrZeroSize(item.getActivityTagList())) {
            helper.setGone(R.id.supplier_activity_tag_tv, true);
            ActivityLabelView activityLabelView = helper.getView(R.id.supplier_activity_tag_tv);
            List<String> tags = new ArrayList<>();
            // Tag contents are collected in list order and handed to the label view in one call.
            for (CmmdtyTagListBean bean : item.getActivityTagList()) {
                tags.add(bean.getTagContent());
            }
            activityLabelView.setTags(tags);
        } else {
            helper.setGone(R.id.supplier_activity_tag_tv, false);
        }
    }
}
