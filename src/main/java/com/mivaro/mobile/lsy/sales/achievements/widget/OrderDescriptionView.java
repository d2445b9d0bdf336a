/*
 * Card that lists order descriptions, one inflated data-bound row per entry, each with a copy
 * action for its order number. The constructor styles the card and installs a padded vertical
 * container as its only child. setData then copies the given list and rebuilds every row in that
 * container. Tapping a row's copy text puts that row's order number on the clipboard and shows a
 * toast with the result.
 */
package com.mivaro.mobile.lsy.sales.achievements.widget;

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

import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesOrderDescriptionViewBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderDescriptionView extends CardView {
    /**
     * Holds only the binding of the most recently inflated row, because each refresh overwrites
     * it.
     */
    private LsySalesOrderDescriptionViewBinding binding;
    /**
     * Private copy of the last list given to setData; it is cleared and refilled, never replaced
     * or set to null.
     */
    private List<OrderDescriptionParams> orderParamsList = new ArrayList<>();
    private LinearLayoutCompat itemContainer;

    public OrderDescriptionView(@NonNull Context context) {
        this(context, null);
    }

    public OrderDescriptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView must run before setData, because refreshOrderViews uses the container it
        // creates.
        initView();
        code();
    }


    public void code() {
    }

    private void copyOrderNum(OrderDescriptionParams data, View view) {
        // The clip label is fixed and the text is this row's order number; the toasts report "copy
        // succeeded" or "copy failed".
        boolean result = FunctionUtil.setClipboard(getContext(), "omsOrderItemNo", data.getOrderNum());
        if (result) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }

    public void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCardBackgroundColor(getResources().getColor(R.color.pub_color_F9F9F9));
        setRadius(getResources().getDimension(R.dimen.public_space_12px));
        setCardElevation(0);
        // Clears any children so the item container becomes the card's only child.
        removeAllViews();
        itemContainer = new LinearLayoutCompat(getContext());
        itemContainer.setOrientation(LinearLayoutCompat.VERTICAL);
        itemContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemContainer.setPadding((int) getResources().getDimension(R.dimen.public_space_18px), (int) getResources().getDimension(R.dimen.public_space_18px),
                (int) getResources().getDimension(R.dimen.public_space_18px), (int) getResources().getDimension(R.dimen.public_space_18px));

        addView(itemContainer);
    }

    public void setData(List<OrderDescriptionParams> data) {
        orderParamsList.clear();
        // A null or empty list leaves the copy empty, so the refresh below removes every row.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            orderParamsList.addAll(data);
        }
        refreshOrderViews();
    }

    private void refreshOrderViews() {
        // Rows are rebuilt from scratch on each call rather than reused.
        itemContainer.removeAllViews();
        for (OrderDescriptionParams i : orderParamsList) {
            // Inflated without a parent, so the layout params are set explicitly before the row is
            // added.
            binding = LsySalesOrderDescriptionViewBinding.inflate(LayoutInflater.from(getContext()), null, false);
            View contentView = binding.getRoot();
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first row has no top margin. Because indexOf returns the first equal
            // element, a later entry equal to the first also gets no margin.
            if (orderParamsList.indexOf(i) > 0) {
                lp.topMargin = (int) getResources().getDimension(R.dimen.public_space_18px);
            }
            contentView.setLayoutParams(lp);
            binding.setOrderBean(i);
            // The lambda captures this row's own entry, so each copy button copies its own order
            // number.
            binding.copyTv.setOnClickListener(v -> {
                copyOrderNum(i, v);
            });
            itemContainer.addView(contentView);

        }
    }

}
