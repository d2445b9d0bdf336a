/*
 * Shows a single tappable row in the product tab, with a title, two content lines and a right
 * icon. showData stores the tab index and fills the row only for index 4, where it shows the
 * destination address and a delivery or stock line. A tap on the row forwards the stored tab index
 * to the custom OnClickListener. A tap on an in-procurement line forwards 257 instead, and any
 * other index leaves the row's texts as inflated.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodServer;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

public class ComplexLinearView extends LinearLayout implements IChildView {

    private TextView titleView;
    private ImageView rightIcon;
    private TextView content1View;
    private TextView content2View;
    /**
     * The index from the latest showData call, reported with row taps; it is 0 before any data
     * arrives.
     */
    private int tabIndex;
    /**
     * A listener of this class's own interface, separate from the View click listener installed in
     * initView.
     */
    private OnClickListener clickListener;

    public ComplexLinearView(Context context) {
        this(context, null);
    }

    public ComplexLinearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplexLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onDetachFromParent() {
    }

    @Override
    public void onAttachToParent(Object o) {
    }

    /**
     * inflate with this as root attaches the layout to this view and returns this view. So the
     * lookups search this row, and the View listener set below is this row's own listener.
     */
    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View childView = LayoutInflater.from(context).inflate(R.layout.cydl_complex_linear_layout, this);
        titleView = childView.findViewById(R.id.tv_title);
        content1View = childView.findViewById(R.id.tv_content_1);
        content2View = childView.findViewById(R.id.tv_content_2);
        rightIcon = childView.findViewById(R.id.iv_right_icon);

        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onClick(v, tabIndex);
                }
            }
        });

        CommodityUtils.checkQuickClick(childView);
    }

    /**
     * Reports 257 in place of the tab index, so the receiver can tell a procurement tap apart from
     * a plain row tap.
     */
    private void onProcurementClick(View view) {
        if (null != clickListener) {
            clickListener.onClick(view, 257);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden line takes no space.
     */
    private void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the shipping row: a fixed title, the hidden right icon and the address on the first
     * line. The second line is hidden when server data is missing, the item is a booking, no
     * prescription info exists, the shipping offset is "-1" or its text is empty. Otherwise the
     * stock flag chooses the style.
     */
    @SuppressLint("SetTextI18n")
    private void bindShippingInfo(CommodityInfoSet infoSet) {
        if (infoSet == null) {
            return;
        }
        titleView.setText("送至");
        rightIcon.setVisibility(View.GONE);

        content1View.setText(infoSet.getShownAddress());
        if (infoSet.getmServerInfo() != null && infoSet.getmServerInfo().getData() != null) {
            if (infoSet.isBook()) {
                setViewVisible(content2View, false);
                return;
            }
            PSCGoodServer.DataBean.PrescriptionInfoBean ggMessageVo = infoSet.getmServerInfo().getData().getPrescriptionInfo();
            if (ggMessageVo != null) {
                String storeNum = ggMessageVo.getShipOffSet();
                String storeMsg = ggMessageVo.getShipOffSetText();

                if ((!TextUtils.isEmpty(storeNum) && "-1".equals(storeNum))
                        || TextUtils.isEmpty(storeMsg)) {
                    setViewVisible(content2View, false);
                    return;
                }
                setViewVisible(content2View, true);
                if (!TextUtils.isEmpty(ggMessageVo.getStockPurchasingFlag())) {
                    if (TextUtils.equals("现货", ggMessageVo.getStockPurchasingFlag())) {
                        // The flag, a space and the text are joined; the span covers characters 0
                        // to 2, exactly the two-character "现货" flag, so only the flag turns red.
                        SpannableString spannableString = new SpannableString(ggMessageVo.getStockPurchasingFlag() + " " + ggMessageVo.getShipOffSetText());
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pub_color_FF3300)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        content2View.setText(spannableString);
                    } else if (TextUtils.equals("采购中", ggMessageVo.getStockPurchasingFlag())) {
                        content2View.setText(ggMessageVo.getStockPurchasingFlag() + " " + ggMessageVo.getShipOffSetText());
                        content2View.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_FF3300));
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.cydl_in_procurement);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        content2View.setCompoundDrawables(drawable, null, null, null);
                        content2View.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.public_space_6px));
                        content2View.setOnClickListener(this::onProcurementClick);
                    } else {
                        content2View.setText(ggMessageVo.getStockPurchasingFlag() + " " + ggMessageVo.getShipOffSetText());
                    }
                } else {
                    content2View.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_333333));
                    content2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_28px));
                    content2View.setText(ggMessageVo.getShipOffSetText());
                }
            } else {
                setViewVisible(content2View, false);
            }

        } else {
            setViewVisible(content2View, false);
        }
    }

    /**
     * Null info or null product info leaves the row unchanged. The tab index is stored before the
     * switch, so row taps report it even for tabs that fill nothing.
     */
    @Override
    public void showData(int tabIndex, CommodityInfoSet goodsInfo) {
        if (goodsInfo == null || goodsInfo.mProductInfo == null) {
            return;
        }
        String itemCode = goodsInfo.mProductInfo.getPartNumber();
        String distributeCode = goodsInfo.mProductInfo.getDistributorCode();
        this.tabIndex = tabIndex;

        switch (tabIndex) {
            // Only index 4 binds content; every other index leaves the row's texts as they are.
            case 4:
                bindShippingInfo(goodsInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * Reports this child as belonging to the product tab.
     */
    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    /**
     * Takes this class's own interface type, so it is an overload: it does not replace the View
     * click listener, and that listener forwards taps to the one stored here.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the tapped view and either the stored tab index or 257 for a procurement tap.
     */
    public interface OnClickListener {
        void onClick(View view, int tabIndex);
    }
}
