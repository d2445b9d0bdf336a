/*
 * Renders one commodity line of an allot record. Every constructor inflates allot_record_cmmdty
 * into this FrameLayout and caches its child views. setData then fills those views from an
 * AllotItemInfo, and the other two public methods let the host toggle the divider and the
 * warehouse name per row. The same view can be bound repeatedly, because setData rewrites each
 * field on every call, except the status text in its fallback path.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.AllotItemInfo;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * @ClassName AllotRecordCmmdtyView.java
 * @Description 调拨记录商品view
 */
public class AllotRecordCmmdtyView extends FrameLayout {

    /**
     * References cached once by initViews, so each setData call reuses them instead of searching
     * the hierarchy again.
     */
    private AppCompatTextView cmmdtyNameView;
    private AppCompatTextView cmmdtyNumView;
    private AppCompatTextView cmmdtyStatusView;
    private View dividerView;
    private AppCompatTextView hopeArrivalTimeView;
    private AppCompatTextView warehouseNameView;
    private AppCompatTextView pointTipsView;

    public AllotRecordCmmdtyView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public AllotRecordCmmdtyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AllotRecordCmmdtyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children here and returns this view,
     * so the lookups below search this view.
     */
    private void initViews(Context context) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.allot_record_cmmdty, this);
        cmmdtyNameView = itemView.findViewById(R.id.cmmdty_name_tv);
        cmmdtyNumView = itemView.findViewById(R.id.cmmdty_num_tv);
        cmmdtyStatusView = itemView.findViewById(R.id.cmmdty_status_tv);
        dividerView = itemView.findViewById(R.id.divider_iv);
        hopeArrivalTimeView = itemView.findViewById(R.id.item_hope_arrival_time);
        warehouseNameView = itemView.findViewById(R.id.item_warehouse_name);
        pointTipsView = itemView.findViewById(R.id.item_point_tips);
    }

    @SuppressLint("SetTextI18n")
    public void setData(AllotItemInfo itemInfo) {
        // Builds the name text on cmmdtyNameView. When a cancel reason is present, a label image
        // built from it comes first, then three spaces and the commodity name. create() writes the
        // result into the view.
        SpanUtils spanUtils = SpanUtils.with(cmmdtyNameView);
        if (GeneralUtils.isNotNullOrZeroLenght(itemInfo.getCancelReason())) {
            spanUtils.appendImage(GeneralUtils.onCreateTextLabel(getContext(), itemInfo.getCancelReason()));
        }
        spanUtils.appendSpace(3)
                .append(itemInfo.getCmmdtyName())
                .create();
        // Quantity gets an x prefix, e.g. an allot number of 5 is shown as x5.
        cmmdtyNumView.setText("x" + itemInfo.getAllotNum());

        // Null or empty time hides the expected-arrival row; otherwise the time is shown after its
        // label.
        if (TextUtils.isEmpty(itemInfo.getHopeArrivalTime())) {
            hopeArrivalTimeView.setVisibility(GONE);
        } else {
            hopeArrivalTimeView.setVisibility(VISIBLE);
            hopeArrivalTimeView.setText("期望送达时间: " + itemInfo.getHopeArrivalTime());
        }


        pointTipsView.setText(itemInfo.getTips());
        // Visibility follows the tip text, so a null or empty tip collapses the row instead of
        // leaving a blank line.
        pointTipsView.setVisibility(TextUtils.isEmpty(itemInfo.getTips()) ? GONE : VISIBLE);

        // The text is always set; whether it shows is decided separately by showItemWarehouse.
        warehouseNameView.setText(itemInfo.getWpointName());
        // The supplied status name is the fallback text. A matched code below overwrites it and
        // the default branch keeps it. If it is empty and the code is unmatched, the view keeps
        // whatever text it had from an earlier bind.
        if (!TextUtils.isEmpty(itemInfo.getAllotStatusName())) {
            cmmdtyStatusView.setText(itemInfo.getAllotStatusName());
        }

        // Codes are compared as strings. Each known code sets fixed text and one of three colour
        // resources, and a null code clears the text.
        if (itemInfo.getAllotStatus() != null) {
            switch (itemInfo.getAllotStatus()) {
                // 待提交
                case "10":
                    cmmdtyStatusView.setText("待提交");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_ff8a00));
                    break;
                // 待调拨
                case "11":
                    cmmdtyStatusView.setText("待调拨");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_ff8a00));
                    break;
                // 已取消
                case "12":
                    cmmdtyStatusView.setText("已取消");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    break;
                // 待入库
                case "13":
                    cmmdtyStatusView.setText("待入库");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_3377FF));
                    break;
                // 全部入库
                case "14":
                    cmmdtyStatusView.setText("全部入库");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    break;
                // 入库数量与退货数量
                case "15":
                    // Formats allot_record_cmmdty_status_txt with the stock count first and the
                    // return count second.
                    cmmdtyStatusView.setText(getContext().getString(R.string.allot_record_cmmdty_status_txt,
                            itemInfo.getStockNum(), itemInfo.getReturnNum()));
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    break;
                // 待发货
                case "16":
                    cmmdtyStatusView.setText("待发货");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_3377FF));
                    break;
                // 已拒收
                case "22":
                    cmmdtyStatusView.setText("已拒收");
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    break;
                default:
                    cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    break;
            }
        } else {
            cmmdtyStatusView.setText("");
            cmmdtyStatusView.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }

    /**
     * False uses GONE, so the warehouse row also gives up its space.
     */
    public void showItemWarehouse(boolean show) {
        warehouseNameView.setVisibility(show ? VISIBLE : GONE);
    }
}
