/*
 * Shows a card of order descriptions as stacked rows, each bound to one OrderDescParams and
 * carrying a copy control for its order number. The constructors call initView to style the card
 * and install one vertical container. setData then replaces the held list, and renderItems
 * rebuilds every row in that container from it. A copy tap goes through copyOrderNum, which puts
 * the order number on the clipboard and reports the outcome in a toast.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.OrderDescParams;
import com.mivaro.mobile.home.databinding.LsyHomeOrderDescViewBinding;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDescView extends CardView {
    private LsyHomeOrderDescViewBinding binding;
    /**
     * Private copy of the last list passed to setData. renderItems reads only this list, so later
     * changes to the caller's list do not show until setData is called again.
     */
    private List<OrderDescParams> orderDescList = new ArrayList<>();
    private LinearLayoutCompat container;

    public OrderDescView(@NonNull Context context) {
        this(context, null);
    }

    public OrderDescView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCardBackgroundColor(getResources().getColor(R.color.pub_color_F9F9F9));
        setRadius(getResources().getDimension(R.dimen.public_space_12px));
        setCardElevation(0);

        // Drops any existing children so the container added below is the card's only child, even
        // if initView is called again.
        removeAllViews();

        container = new LinearLayoutCompat(getContext());
        container.setOrientation(LinearLayoutCompat.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(layoutParams);
        container.setPadding((int) getResources().getDimension(R.dimen.public_space_18px),
                (int) getResources().getDimension(R.dimen.public_space_18px),
                (int) getResources().getDimension(R.dimen.public_space_18px),
                (int) getResources().getDimension(R.dimen.public_space_18px));
        addView(container);
    }

    public void setData(List<OrderDescParams> orderDescParams) {
        orderDescList.clear();
        // A null or empty argument leaves the list empty, so renderItems then clears every row.
        if (GeneralUtils.isNotNullOrZeroSize(orderDescParams)) {
            orderDescList.addAll(orderDescParams);
        }
        renderItems();
    }

    private void renderItems() {
        // Rows are rebuilt from scratch each time, so calling setData twice does not stack a
        // second set of rows.
        container.removeAllViews();
        for (OrderDescParams orderDescParam : orderDescList) {
            binding = LsyHomeOrderDescViewBinding.inflate(LayoutInflater.from(getContext()), null, false);
            View itemRoot = binding.getRoot();
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only rows after the first get the 18px top margin, which spaces rows apart without
            // adding a gap above the first one.
            if (orderDescList.indexOf(orderDescParam) > 0) {
                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_18px);
            }
            itemRoot.setLayoutParams(layoutParams);
            binding.setOrderBean(orderDescParam);
            // The lambda captures this row's item, so each copy control copies its own order
            // number.
            binding.copyTv.setOnClickListener(view -> copyOrderNum(orderDescParam, view));
            container.addView(itemRoot);
        }

    }

    private void copyOrderNum(OrderDescParams bean, View view) {
        // setClipboard's boolean result picks between the success and failure toast.
        if (FunctionUtil.setClipboard(getContext(), "omsOrderItemNo", bean.getOrderNum())) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }
}
