/*
 * A dialog fragment that shows a two-tab registration pager for a given phone number and closes
 * itself once registration succeeds. onCreate applies the style and onCreateView inflates the
 * layout. onViewCreated binds the views and calls initData, which reads the arguments, registers
 * for events, and wires the tab indicator to the pager and its fragment adapter. Tab changes log a
 * statistics click and move the large bold text from the previous tab to the current one.
 * Dismissal is passed on to the optional OnDismissListener.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTRegisterFragmentAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.event.RegisterSuccessEvent;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册弹层,短信验证注册和微信扫码注册
 */

public class RegisterDialog extends SuningDialogFragment implements IndicatorViewPager.OnIndicatorPageChangeListener,EventBusSubscriber {
    private ScrollIndicatorView indicatorView;
    private ViewPager viewPager;
    private ImageView closeIcon;
    /**
     * This is passed into the page adapter in initData, so it must be set before the view is
     * created, as newInstance does.
     */
    private View.OnClickListener clickListener;
    private OnDismissListener dismissListener;
    /**
     * The value comes from the "phone" argument. Without it the dialog dismisses itself right
     * after its view is created.
     */
    private String phone;
    private String forceRegisterFlag;
    /**
     * The tab shown first comes from the "index" argument, and Bundle.getInt gives 0 when the key
     * is missing.
     */
    private int pageIndex = 0;

    //初始化未选中状态的tab
    private void setUnselectedTab(int position) {
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(position);
            if (itemView != null) {
                TextView tvIndicatorUnselect = itemView.findViewById(R.id.tv_indicator);
                if (tvIndicatorUnselect != null) {
                    // The size comes in pixels from the dimension resource and is applied with
                    // COMPLEX_UNIT_PX, so it is not scaled a second time.
                    tvIndicatorUnselect.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    tvIndicatorUnselect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    //处理选中状态的tab
    private void setSelectedTab(int position) {
        if (indicatorView != null) {
            View itemView = indicatorView.getItemView(position);
            if (itemView != null) {
                TextView tvIndicatorUnselect = itemView.findViewById(R.id.tv_indicator);
                if (tvIndicatorUnselect != null) {
                    tvIndicatorUnselect.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    tvIndicatorUnselect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * The order of the titles fixes the page indices: 0 is the first title and 1 is the second.
     * onIndicatorPageChange and the "index" argument both rely on this.
     */
    private List<String> getTabNames() {
        List<String> list = new ArrayList<String>();
        list.add("短信验证注册");
        list.add("微信扫码注册");
        return list;
    }

    private void initData(){
        // newInstance sets no arguments, so the caller must supply them with setArguments before
        // the dialog is shown.
        if(getArguments()!=null){
            phone = getArguments().getString("phone");
            pageIndex = getArguments().getInt("index");
            forceRegisterFlag = getArguments().getString("forceRegisterFlag");
        }
        // Returning here skips both event registration and pager setup while the dialog is being
        // dismissed.
        if(phone == null){
            SuningLog.e("用户手机号不能为空");
            dismissAllowingStateLoss();
            return;
        }
        // The unregister in onDestroy matches this registration. Registering lets onSuningEvent
        // close the dialog when a RegisterSuccessEvent arrives.
        EventBusProvider.register(this);
        MSTRegisterFragmentAdapter fragmentAdapter = new MSTRegisterFragmentAdapter(getChildFragmentManager(), getTabNames(),getActivity(),phone,forceRegisterFlag, clickListener);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(1);
        ColorBar colorBar = new ColorBar(getActivity(), getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.lsy_transaction_indcator_bg);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        // The adapter is set before setCurrentItem so that the requested page exists. Only that
        // tab is styled as selected here, and later page-change callbacks style the others.
        indicatorViewPager.setAdapter(fragmentAdapter);
        indicatorViewPager.setCurrentItem(pageIndex, false);
        setSelectedTab(pageIndex);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO_DIALOG_CLOSE);
                dismiss();
            }
        });
    }

    public static RegisterDialog newInstance(View.OnClickListener clickListener){
        RegisterDialog dialog = new RegisterDialog();
        dialog.setClickListener(clickListener);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style and the project dialog theme are applied in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.lsy_transaction_image_select_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_transaction_item_register_dialog,container,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusProvider.unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Page 0 logs one statistics click event, and every other page logs a different one.
        if(currentItem == 0){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO_SUNNING_REGISTER);
        }else{
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO_MESSAGE_REGISTER);
        }
        // The current tab gets the larger bold text, and the previous tab goes back to the smaller
        // normal text.
        setSelectedTab(currentItem);
        setUnselectedTab(preItem);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeIcon = view.findViewById(R.id.iv_close);
        indicatorView = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.view_pager);
        initData();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    /**
     * Any non-null success event closes the dialog. dismissAllowingStateLoss lets this happen even
     * after the host has saved its state.
     */
    public void onSuningEvent(RegisterSuccessEvent event){
        if(event != null){
            dismissAllowingStateLoss();
        }
    }

    @Override
    public String getName() {
        return RegisterDialog.class.getSimpleName();
    }

    /**
     * This override has an empty body, so user events are ignored here.
     */
    @Override
    public void onSuningEvent(UserEvent event) {

    }

    /**
     * This override has an empty body, so exit events are ignored here.
     */
    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
