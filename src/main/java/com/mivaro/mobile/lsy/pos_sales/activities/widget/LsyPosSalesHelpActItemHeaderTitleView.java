/*
 * Displays the header row of an activity list item as a title and a status label. The constructor
 * inflates the layout into itself, and setUpInit looks up the two text views; unlike the
 * neighbouring widgets, this one reads no XML attributes. Callers supply data afterward through
 * setTitle and setStatus. Both do nothing if the matching view was not found.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;

import org.jetbrains.annotations.NotNull;

/***
 * 标题 item
 */
public class LsyPosSalesHelpActItemHeaderTitleView extends ConstraintLayout implements IView {

    private AppCompatTextView itemHeaderTitleTv;
    private AppCompatTextView itemHeaderStatusTv;

    private View view;

    public LsyPosSalesHelpActItemHeaderTitleView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public LsyPosSalesHelpActItemHeaderTitleView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation attaches the layout to this view, so the returned view is this layout and the
        // lookups in setUpInit search it.
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_help_act_item_header_title_view, this, true);
        setUpInit();
        setUpCode();
    }

    /**
     * Maps a status code to a fixed label text and color resource: 0, 1 and 2 each have their own
     * pair. Any other value, for example 3 or -1, matches no case and leaves the previous label
     * and color on screen.
     */
    public void setStatus(int status) {
        if (GeneralUtils.isNotNull(itemHeaderStatusTv)) {
            switch (status) {
                case 0:
                    itemHeaderStatusTv.setText("未开始");
                    itemHeaderStatusTv.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                    break;
                case 1:
                    itemHeaderStatusTv.setText("进行中");
                    itemHeaderStatusTv.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                    break;
                case 2:
                    itemHeaderStatusTv.setText("已结束");
                    itemHeaderStatusTv.setTextColor(getResources().getColor(R.color.pub_color_999999));
                    break;
            }
        }
    }

    public void setTitle(String title) {
        if (GeneralUtils.isNotNull(itemHeaderTitleTv)) {
            // The title passes through GeneralUtils.dealNull before it is displayed, rather than
            // being handed to setText as is.
            itemHeaderTitleTv.setText(GeneralUtils.dealNull(title));
        }
    }

    @Override
    public void setUpCode() {

    }

    @Override
    public void setUpInit() {
        // Must run after inflation in the constructor; the setters depend on these fields being
        // filled here.
        itemHeaderTitleTv = view.findViewById(R.id.item_header_title_tv);
        itemHeaderStatusTv = view.findViewById(R.id.item_header_status_tv);
    }
}
