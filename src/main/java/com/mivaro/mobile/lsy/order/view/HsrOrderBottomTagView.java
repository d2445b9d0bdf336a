/*
 * Renders an order's bottom action area: an optional payment-lock notice plus up to four tappable
 * buttons, or three buttons and a "more" control that opens HsrOrderPopupTag with the rest.
 * dealAndShowBtn is the entry point: it stores the order and anchor, decides the notice and
 * container visibility, then showButtonList chooses showButtonCount or showMoreButtons, both
 * placing beans through bindButton. Each bound TextView keeps its bean as its tag, so onClick
 * reads it back and passes it with the stored order to the OnItemSelectedListener. Popup
 * selections reach that same listener. dealAndShowBtn must run before clicks, since they use state
 * it sets.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class HsrOrderBottomTagView extends FrameLayout implements View.OnClickListener {

    /**
     * Row holding the four inline buttons and the more control; it is hidden whenever the button
     * list is empty, even while the lock notice shows.
     */
    private LinearLayout buttonLayout;
    private TextView tagOneView;
    private TextView tagTwoView;
    private TextView tagThreeView;
    private TextView tagFourView;
    private ImageView moreIcon;
    private LinearLayout tagMoreLayout;
    /**
     * Lock notice container, visible only in the one case dealAndShowBtn checks for.
     */
    private LinearLayout payLockLayout;
    private TextView payLockText;
    /**
     * Outer container: visible when there are buttons or the lock notice is up, otherwise gone so
     * the area takes no space.
     */
    private View bottomLayout;
    private Context context;
    /**
     * Order from the latest dealAndShowBtn; every inline or popup selection hands this to the
     * listener next to the button bean.
     */
    private HSRWaitTodoListBean.DataBean.DataListBean orderData;
    /**
     * Anchor for the overflow popup, supplied by dealAndShowBtn and null until that call.
     */
    private View anchorView;

    /**
     * Overflow beans only (positions 3 onward of the last list longer than four), written by
     * showMoreButtons and read when the more control is tapped.
     */
    private List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonList;

    public HsrOrderBottomTagView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Inflates the layout with this view as root, so it becomes this FrameLayout's child, then
     * looks up the children and routes the more control and all four buttons to onClick. Every
     * constructor calls it, so these fields are set whichever constructor the inflater uses.
     */
    private void initViews(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_order_layout_bottom_btn, this);
        bottomLayout = view.findViewById(R.id.fl_bottom_layout);
        buttonLayout = view.findViewById(R.id.ll_btn_layout);
        tagOneView = view.findViewById(R.id.tv_tag_one);
        tagTwoView = view.findViewById(R.id.tv_tag_two);
        tagThreeView = view.findViewById(R.id.tv_tag_three);
        tagFourView = view.findViewById(R.id.tv_tag_four);

        moreIcon = view.findViewById(R.id.iv_tag_more);
        tagMoreLayout = view.findViewById(R.id.ll_tag_more);

        payLockLayout = view.findViewById(R.id.ll_pay_lock);
        payLockText = view.findViewById(R.id.tv_pay_lock);

        tagMoreLayout.setOnClickListener(this);
        tagOneView.setOnClickListener(this);
        tagTwoView.setOnClickListener(this);
        tagThreeView.setOnClickListener(this);
        tagFourView.setOnClickListener(this);
    }

    /**
     * A fresh popup is built for each tap, given the current order and overflow list; its
     * selection is forwarded only if this view has a listener, so an unset listener makes popup
     * taps do nothing beyond closing it. Half of moreIcon's width sets the popup's horizontal
     * offset from anchorView.
     */
    private void showMorePopup(List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonList) {
        HsrOrderPopupTag popupWindow = new HsrOrderPopupTag(context, orderData, buttonList);
        popupWindow.setOnItemSelectedListener(new HsrOrderPopupTag.OnItemSelectedListener() {
            @Override
            public void onItemSelected(HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean buttonListBean, HSRWaitTodoListBean.DataBean.DataListBean orderData) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(buttonListBean, orderData);
                }
            }
        });
        popupWindow.show(anchorView, moreIcon);
    }


    /**
     * Maps the color key to a matching border drawable and text color; any other value, including
     * null since TextUtils.equals accepts null, falls to the grey border with dark grey text.
     */
    private void applyButtonStyle(TextView textView, String buttonType) {
        if (TextUtils.equals("red", buttonType)) {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_4_border_1_ff3300);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
        } else if (TextUtils.equals("orange", buttonType)) {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_4_border_1_ff8a00);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
        } else if (TextUtils.equals("blue", buttonType)) {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_4_border_1_3377ff);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
        } else {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_4_border_1_cccccc);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
        }
    }

    /**
     * Hides the more control and all four slots first, so slots shown by an earlier call on this
     * reused view do not keep stale text, then binds exactly count positions. A count of 0 leaves
     * every slot hidden; counts above 4 never reach here because showButtonList sends them to
     * showMoreButtons.
     */
    private void showButtonCount(List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonListBeans, int count) {
        tagMoreLayout.setVisibility(GONE);
        tagOneView.setVisibility(GONE);
        tagTwoView.setVisibility(GONE);
        tagThreeView.setVisibility(GONE);
        tagFourView.setVisibility(GONE);
        if (1 == count) {
            bindButton(buttonListBeans, 0);
        } else if (2 == count) {
            bindButton(buttonListBeans, 0);
            bindButton(buttonListBeans, 1);
        } else if (3 == count) {
            bindButton(buttonListBeans, 0);
            bindButton(buttonListBeans, 1);
            bindButton(buttonListBeans, 2);
        } else if (4 == count) {
            bindButton(buttonListBeans, 0);
            bindButton(buttonListBeans, 1);
            bindButton(buttonListBeans, 2);
            bindButton(buttonListBeans, 3);
        }
    }

    /**
     * Only the first three beans go inline and the fourth slot stays hidden, with the more control
     * shown instead.
     */
    private void showMoreButtons(List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonListBeans) {
        tagMoreLayout.setVisibility(VISIBLE);
        tagOneView.setVisibility(GONE);
        tagTwoView.setVisibility(GONE);
        tagThreeView.setVisibility(GONE);
        tagFourView.setVisibility(GONE);
        bindButton(buttonListBeans, 0);
        bindButton(buttonListBeans, 1);
        bindButton(buttonListBeans, 2);
        // This is a copy of the caller's list. After the three removals it holds only the
        // overflow entries. For example, 6 buttons leave 3 for the popup. Views that were already
        // bound keep their beans through setTag.
        buttonList = new ArrayList<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean>(
                buttonListBeans);
        buttonList.remove(0);
        buttonList.remove(0);
        buttonList.remove(0);
    }

    /**
     * Example: 5 buttons give three inline plus a more control whose popup holds 2, while exactly
     * 4 fill all four slots and no more control appears.
     */
    private void showButtonList(List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonListBeans) {
        int size = buttonListBeans.size();
        if (size > 4) {
            showMoreButtons(buttonListBeans);
        } else {
            showButtonCount(buttonListBeans, size);
        }
    }

    /**
     * Fills the slot matching position i. A null bean returns before the slot is made visible, so
     * it stays hidden as the caller left it. The bean is stored as the view's tag for onClick. i
     * must lie inside the list or get throws; values above 3 match no slot and do nothing.
     */
    private void bindButton(List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> buttonListBeans, int i) {
        HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean buttonListBean = buttonListBeans.get(i);
        if (buttonListBean == null) {
            return;
        }
        String buttonName = buttonListBean.getButtonName();
        switch (i) {
            case 0:
                tagOneView.setVisibility(VISIBLE);
                tagOneView.setText(buttonName);
                tagOneView.setTag(buttonListBean);
                applyButtonStyle(tagOneView, buttonListBean.getButtonColor());
                break;
            case 1:
                tagTwoView.setVisibility(VISIBLE);
                tagTwoView.setText(buttonName);
                tagTwoView.setTag(buttonListBean);
                applyButtonStyle(tagTwoView, buttonListBean.getButtonColor());
                break;
            case 2:
                tagThreeView.setVisibility(VISIBLE);
                tagThreeView.setText(buttonName);
                tagThreeView.setTag(buttonListBean);
                applyButtonStyle(tagThreeView, buttonListBean.getButtonColor());
                break;
            case 3:
                tagFourView.setVisibility(VISIBLE);
                tagFourView.setText(buttonName);
                tagFourView.setTag(buttonListBean);
                applyButtonStyle(tagFourView, buttonListBean.getButtonColor());
            default:
                break;
        }
    }

    /**
     * The lock message shows only when payDebtStatus is "1", the order is non-null, its status
     * code is "1" and the message is non-empty; every other combination hides it. Example: status
     * "1" with order code "2" hides the notice, and with no buttons the whole area then goes gone.
     * isBottomLayoutShow remembers whether the notice is up so an empty button list still keeps
     * the outer container visible for it.
     */
    public void dealAndShowBtn(HSRWaitTodoListBean.DataBean.DataListBean orderData, List<HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean> showButtonList, String payDebtStatus, String payDebtRemarkMsg, View anchorView) {
        this.anchorView = anchorView;
        this.orderData = orderData;
        boolean isBottomLayoutShow = false;
        if ("1".equals(payDebtStatus)) {
            if (this.orderData != null && TextUtils.equals("1", this.orderData.getOrderStatusCode()) && !TextUtils.isEmpty(payDebtRemarkMsg)) {
                payLockLayout.setVisibility(VISIBLE);
                payLockText.setText(payDebtRemarkMsg);
                isBottomLayoutShow = true;
            } else {
                payLockLayout.setVisibility(GONE);
            }
        } else {
            payLockLayout.setVisibility(GONE);
        }
        // With buttons present the outer container is shown regardless of the notice, then the row
        // is filled.
        if (GeneralUtils.isNotNullOrZeroSize(showButtonList)) { // 操作按钮列表不为空
            bottomLayout.setVisibility(VISIBLE);
            buttonLayout.setVisibility(VISIBLE);
            showButtonList(showButtonList);
        } else {
            buttonLayout.setVisibility(GONE);
            if (!isBottomLayoutShow) {
                bottomLayout.setVisibility(GONE);
            } else {
                bottomLayout.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Each branch first calls TimesUtils.isFastDoubleClick and ignores the click when it returns
     * true. The four buttons cast their tag back to the bean bindButton stored; the more control
     * opens the popup with buttonList. With no listener set, inline taps do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_tag_more) {// 更多
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            showMorePopup(buttonList);
        } else if (v.getId() == R.id.tv_tag_one) {// 第一个按钮
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean orderBean = (HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean) v.getTag();
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(orderBean, orderData);
            }
        } else if (v.getId() == R.id.tv_tag_two) {// 第二个按钮
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean orderBean = (HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean) v.getTag();
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(orderBean, orderData);
            }
        } else if (v.getId() == R.id.tv_tag_three) {// 第三个按钮
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean orderBean = (HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean) v.getTag();
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(orderBean, orderData);
            }
        } else if (v.getId() == R.id.tv_tag_four) {// 第四个按钮
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean orderBean = (HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean) v.getTag();
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(orderBean, orderData);
            }
        }
    }
    /**
     * Receives the chosen button, whether tapped inline or in the popup, together with the order
     * from the latest dealAndShowBtn.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean buttonListBean, HSRWaitTodoListBean.DataBean.DataListBean orderData);
    }
    private OnItemSelectedListener itemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public HsrOrderBottomTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HsrOrderBottomTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
