/*
 * Inflates a row holding a list, a title, a right icon and a tag strip, and forwards taps on the
 * row or on its list to a listener together with the row position stored by showData. When both
 * the info set and its product info are non-null, showData records the position, hides the list
 * and the tag strip and shows the right icon; otherwise it leaves the view unchanged. The click
 * handlers are installed once at construction and read the listener and position fields at tap
 * time, so setOnClickListener and showData may be called in any order afterwards.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.LinearListView;
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;

public class MultiVerticalLinearView extends LinearLayout implements IChildView {
    /**
     * Bound once in initView; showData switches these three children between GONE and VISIBLE.
     */
    private LinearListView contentList;
    private ImageView rightIcon;
    private TagsHorizonLayout tagsLayout;
    /**
     * Last position passed to showData. It starts at 0, so a tap before any showData reports
     * position 0.
     */
    private int position;
    /**
     * Null until setOnClickListener is called; taps before then are dropped by the null checks in
     * both handlers.
     */
    private OnClickListener clickListener;

    public MultiVerticalLinearView(Context context) {
        this(context, null);
    }

    public MultiVerticalLinearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiVerticalLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Full width, height sized to the inflated content.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View convertView = LayoutInflater.from(context).inflate(R.layout.cydl_multi_vertical_linear_layout, this);
        contentList = convertView.findViewById(R.id.ll_content);
        AppCompatTextView topDesc = convertView.findViewById(R.id.tv_title);
        rightIcon = convertView.findViewById(R.id.iv_right_icon);
        tagsLayout = convertView.findViewById(R.id.mTagsLayout);
        LinearLayout mainContainer = convertView.findViewById(R.id.main_contaniner);
        // inflate attached the layout to this view and returned this view, so this handler covers
        // the whole row.
        convertView.setClickable(true);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v, position);
                }
            }
        });
        // The list gets its own handler, so taps on the list also reach the listener with the same
        // stored position.
        contentList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    @Override
    public void showData(int position, CommodityInfoSet infoSet) {
        if (null == infoSet) {
            return;
        }
        ItemInfoBean productInfo = infoSet.mProductInfo;
        if (null == productInfo) {
            return;
        }

        String partNumber = productInfo.getPartNumber();
        String distributorCode = infoSet.mProductInfo.getDistributorCode();

        // Stored only after both null checks pass, so a rejected call keeps the previous position.
        this.position = position;
        contentList.setVisibility(GONE);
        tagsLayout.setVisibility(GONE);
        rightIcon.setVisibility(View.VISIBLE);

    }

    /**
     * Takes the nested OnClickListener type rather than View.OnClickListener, so it overloads
     * View's setter instead of replacing it.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onAttachToParent(Object conf) {

    }

    @Override
    public void onDetachFromParent() {

    }


    public interface OnClickListener {
        /**
         * 响应点击组件
         *
         * @param view
         * @param position
         */
        void onClick(View view, int position);

        /**
         * 响应更多事件
         *
         * @param conf
         * @param position
         */
        void onMoreClick(Object conf, int position);
    }

}
