package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.lsy.base.bean.DiscountSubsidy;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailPreferentialViewBinding;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PreferentialAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PreferentialBean;

import java.util.List;

/**
 * 商品详情优惠区域：第一行"优惠券"（首张券），其后一行"优惠"（以旧换新、用券补贴）。
 * Rows are told apart by their title, as the item clicks of the detail pages do.
 */
public class PreferentialView extends FrameLayout {
    private static final String TITLE_COUPON = "优惠券";
    private static final String TITLE_DISCOUNTS = "优惠";

    private final PreferentialAdapter adapter = new PreferentialAdapter();

    public PreferentialView(Context context) {
        this(context, null);
    }

    public PreferentialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PosdetailPreferentialViewBinding binding = PosdetailPreferentialViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.mRecyclerView.setAdapter(adapter);
    }

    public PreferentialAdapter getAdapter() {
        return adapter;
    }

    public void addDiscountCoupon(String couponTypeName, String couponShowMsg, boolean isTitle) {
        removeRow(TITLE_COUPON);
        adapter.getData().add(0, new PreferentialBean(PreferentialBean.NORMAL_ITEM_TYPE, TITLE_COUPON,
                couponTypeName, couponShowMsg, isTitle, null));
        adapter.notifyDataSetChanged();
    }

    public void removeDiscountCoupon() {
        removeRow(TITLE_COUPON);
    }

    public void addDiscounts(List<DiscountSubsidy> discounts) {
        removeRow(TITLE_DISCOUNTS);
        adapter.addData(new PreferentialBean(PreferentialBean.DISCOUNTS_ITEM_TYPE, TITLE_DISCOUNTS,
                null, null, true, discounts));
    }

    public void removeDiscounts() {
        removeRow(TITLE_DISCOUNTS);
    }

    /** The "优惠" row, or null when there is none. */
    public PreferentialBean getDiscountSubsidy() {
        int index = indexOf(TITLE_DISCOUNTS);
        return index < 0 ? null : adapter.getItem(index);
    }

    private int indexOf(String title) {
        List<PreferentialBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(data.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    private void removeRow(String title) {
        int index = indexOf(title);
        if (index >= 0) {
            adapter.remove(index);
        }
    }
}
