/*
 * A reusable detail row that shows a title and a right-hand value, and binds one of three row
 * layouts chosen by the type code passed to showData: 5 selects showFreight, 12 showVolume and 13
 * showStorage. showData first strips any compound drawables left by an earlier binding and records
 * the type, then calls the matching show method. That method sets the texts and visibility from
 * CommodityInfoSet. The freight and storage rows can add a tip icon to the right of the value,
 * with a touch listener that reports taps on that icon to the custom OnClickListener. A tap
 * elsewhere on the row goes to onClick with the stored type, but only while enable is true.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleLinearView extends RelativeLayout implements IChildView {

    private TextView title;         //标题
    private TextView content1;       //左侧内容
    private TextView content2;       //右侧内容
    private ImageView rightIcon;     //右侧图标

    private RelativeLayout container;
    /**
     * Type code from the latest showData call; it is passed back to onClick so one listener can
     * serve several rows.
     */
    private int dataType;
    /**
     * When false, row clicks are dropped; the tip-icon touch handlers do not check it.
     */
    private boolean enable = true;
    /**
     * Custom listener, separate from View's own click listener, stored by the overloaded
     * setOnClickListener below.
     */
    private OnClickListener clickListener;

    public SimpleLinearView(Context context) {
        this(context, null);
    }

    public SimpleLinearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The IChildView lifecycle callbacks are no-ops here; the view holds nothing to attach or
     * release.
     */
    @Override
    public void onAttachToParent(Object parent) {

    }

    @Override
    public void onDetachFromParent() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Setting all four to null removes the tip icon, so touch listeners installed by earlier
     * bindings then find a null right drawable and return false: they stay attached but do
     * nothing.
     */
    private void  clearDrawables(){
        if(content1 != null){
            content1.setCompoundDrawables((Drawable) null, (Drawable)null, (Drawable)null, (Drawable)null);
        }
        if(content2 != null){
            content2.setCompoundDrawables((Drawable) null, (Drawable)null, (Drawable)null, (Drawable)null);
        }
    }

    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this as the root attaches the layout to this view and returns this view
        // itself, so parentView's click listener covers the whole row.
        View parentView = LayoutInflater.from(context).inflate(R.layout.cydl_simple_linear_layout, this);
        title = parentView.findViewById(R.id.tv_title);
        content1 = parentView.findViewById(R.id.tv_content_1);
        content2 = parentView.findViewById(R.id.tv_content_2);
        rightIcon = parentView.findViewById(R.id.iv_right_icon);
        container = parentView.findViewById(R.id.simple_linear_rl);
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataType is read when the click happens, so the row reports the type from the
                // latest binding, not from when the listener was created.
                if (clickListener != null && enable) {
                    clickListener.onClick(v, dataType);
                }
            }
        });
        CommodityUtils.checkQuickClick(parentView);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFreight(CommodityInfoSet data){
        // The title is a fixed string, and content1 and the right icon are hidden, so the row
        // shows only the title and content2.
        title.setText("\u8fd0\u8d39");
        content1.setVisibility(GONE);
        rightIcon.setVisibility(GONE);
        // With null data or null freight info, content2 gets a fixed fallback string. Null data
        // returns before the icon is added, while null freight info still gets the icon.
        if(data == null){
            content2.setText("\u6682\u65e0\u8fd0\u8d39");
            return;
        }
        CharSequence freightInfo = data.getFreightInfo();
        if(freightInfo != null){
            content2.setText(freightInfo);
        }else{
            content2.setText("\u6682\u65e0\u8fd0\u8d39");
        }
        Drawable drawable =  getContext().getResources().getDrawable(R.drawable.cydl_gantan_tip);
        int drawableHeight = (int)getContext().getResources().getDimension(R.dimen.public_space_23px);
        // The icon is square, because one dimension sets both width and height. setBounds is
        // required because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws
        // with the bounds already set on the drawable.
        drawable.setBounds(0,0,drawableHeight,drawableHeight);
        content2.setCompoundDrawables(null, null, drawable, null);
        content2.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.public_space_5px));
        // The cast assumes content2's parent in the inflated layout is a RelativeLayout. Wrapping
        // the width keeps the icon right after the text, so the icon fills the rightmost strip of
        // content2 that the touch test checks.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content2.getLayoutParams();
        layoutParams.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
        content2.setLayoutParams(layoutParams);
        // Holds the ACTION_DOWN time for the current gesture; it is cleared on each down, so it
        // never has more than one entry.
        final List<Long> clickTimes = new ArrayList<>();
        content2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 is the right drawable in the left, top, right, bottom order that
                // getCompoundDrawables returns.
                if (content2.getCompoundDrawables()[2] == null){
                    return false;
                }

                // 仅处理右侧提示图标区域内的点击
                if(motionEvent.getX() > content2.getWidth()- content2.getCompoundDrawables()[2].getBounds().width()){
                    // The hit test above counts as the icon the rightmost strip, as wide as the
                    // icon bounds: with content2 300 px wide and a 23 px icon, only x above 277
                    // qualifies. Returning true on the down keeps the following events coming to
                    // this listener.
                    if  (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        clickTimes.clear();
                        clickTimes.add(System.currentTimeMillis());
                        return true;
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // An up within 300 ms of the down counts as a tap and reports type 5 to
                        // onTipIconClick; slower presses report nothing.
                        if(System.currentTimeMillis() - clickTimes.get(0) < 300) {
                            if (clickListener != null) {
                                clickListener.onTipIconClick(view, 5);
                            }
                        }
                    }
                }
                // Touches outside the icon strip, and the up event, are not consumed here, leaving
                // them to the view's normal touch handling.
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showStorage(CommodityInfoSet data){
        // Unlike showVolume, missing data hides only the inner container, not this whole view.
        if(data == null){
            container.setVisibility(GONE);
            return;
        }

        ItemInfoBean productInfo = data.getmProductInfo();
        String msg = productInfo == null ? null : productInfo.getStorageCharge();
        // Null product info or an empty storage charge both hide the container. It is made visible
        // again on success because the same view may be rebound after being hidden.
        if(TextUtils.isEmpty(msg)){
            container.setVisibility(GONE);
            return;
        }
        container.setVisibility(VISIBLE);
        content2.setText(msg);
        title.setText("\u4ed3\u50a8\u8d39");
        content1.setVisibility(GONE);
        rightIcon.setVisibility(GONE);
        // The message is captured as final so the listener passes the value from this binding. If
        // it is null or empty, no icon is added, and clearDrawables has already made any earlier
        // listener inert.
        final String message = productInfo.getStorageChargeMsg();
        if(message == null || "".equals(message)){
            return;
        }
        Drawable drawable =  getContext().getResources().getDrawable(R.drawable.cydl_gantan_tip);
        int drawableHeight = (int)getContext().getResources().getDimension(R.dimen.public_space_23px);
        drawable.setBounds(0,0,drawableHeight,drawableHeight);
        content2.setCompoundDrawables(null, null, drawable, null);
        content2.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.public_space_5px));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content2.getLayoutParams();
        layoutParams.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
        content2.setLayoutParams(layoutParams);
        final List<Long> clickTimes = new ArrayList<>();
        content2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (content2.getCompoundDrawables()[2] == null){
                    return false;
                }
                // 仅处理右侧提示图标区域内的点击
                if(motionEvent.getX() > content2.getWidth()- content2.getCompoundDrawables()[2].getBounds().width()){
                    if  (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        clickTimes.clear();
                        clickTimes.add(System.currentTimeMillis());
                        return true;
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Same tap rule as in showFreight, but it reports type 13 together with
                        // the message to onStorageFeeIconClick.
                        if(System.currentTimeMillis() - clickTimes.get(0) < 300) {
                            if (clickListener != null) {
                                clickListener.onStorageFeeIconClick(view, 13, message);
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * The title is fixed and the volume goes in content2. With null data, null product info or an
     * empty volume the whole view is hidden, and it is shown again when a later binding has a
     * volume.
     */
    private void showVolume(CommodityInfoSet data){
        title.setText("\u4f53\u79ef");
        content1.setVisibility(GONE);
        rightIcon.setVisibility(GONE);
        if(data == null){
            this.setVisibility(GONE);
            return;
        }
        ItemInfoBean productInfo = data.getmProductInfo();
        if(productInfo == null || TextUtils.isEmpty(productInfo.getVolume())){
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        content2.setText(productInfo.getVolume());
    }

    public TextView getContent1() {
        return content1;
    }

    public TextView getContent2() {
        return content2;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    @Override
    public int getTabIndex() {
        // Reports TabManager.TAB_CMMDTY whatever type is bound.
        return TabManager.TAB_CMMDTY;
    }

    public TextView getTitle() {
        return title;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * This overloads rather than overrides View.setOnClickListener, since the parameter is the
     * nested interface; it only stores the listener that the click and touch handlers read.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showData(int dataType, CommodityInfoSet data) {
        // Clearing first matters because the same instance may be rebound with another type;
        // without it, a tip icon from an earlier binding would stay visible.
        clearDrawables();
        this.dataType = dataType;
        switch (dataType){
            case 5:
                showFreight(data);
                break;
            case 12:
                showVolume(data);
                break;
            case 13:
                showStorage(data);
                break;
            // Other type codes change only the stored dataType and remove the icons, so the
            // earlier texts stay.
            default:
                break;
        }
    }

    /**
     * The icon callbacks receive the touched view, which is content2, while onClick receives the
     * whole row.
     */
    public interface OnClickListener{
        void onClick(View v, int dataType);
        void onTipIconClick(View v, int dataType);
        void onStorageFeeIconClick(View v, int dataType, String message);
    }
}
