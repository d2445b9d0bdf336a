/*
 * Shows a non-cancelable dialog that lets the user turn the caring edition on or switch back to
 * the regular one. onCreate inflates the layout, and initView sizes views through BizDialogUtil
 * and shows one of two panels, chosen by CaringEditionHelper.getCaringEditionState(). onClick
 * separates taps by view id. The two switching buttons write the CaringVersionButtonSwitch flag
 * and the saved scale mode to preferences, call the listener's onSwitch, and post a
 * FontScaleEvent. The other buttons only call onClose and dismiss. Turning the edition on saves
 * the current scale mode under LastFontScaleModeBeforeCaringEditionChange, and switching back
 * reads it again, so the two branches share that preference.
 */
package com.mivaro.mobile.components.marketingdialog.caringedition;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.font.FontScaleEvent;
import com.mivaro.mobile.font.TextScaleModeHelper;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * Package-private, so only classes in the caringedition package can refer to it. Every view in the
 * layout routes its clicks to this one onClick.
 */
class CaringDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Null until setCaringListening is called. Every click branch checks for null first, so
     * without a listener the dialog still writes its preferences, posts its event and dismisses.
     */
    private CaringEditionHelper.CaringListening listening;

    /**
     * Takes an Activity rather than any Context. The luckydialog style is applied here, before
     * onCreate inflates the layout.
     */
    protected CaringDialog(Activity context) {
        super(context, R.style.luckydialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // If the window is null, nothing is inflated and initView never runs, leaving an empty
        // dialog with no click handlers attached.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
            // Inflated with a null parent, so the root element's own layout_width and
            // layout_height are not applied. The window params above and the sizes set in initView
            // decide the size instead.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_marketing_caring_edition, null);
            setContentView(view);
            // With cancelling off, the back key and outside taps do nothing. The dialog closes
            // only through the dismiss calls in onClick.
            setCancelable(false);
            initView(view);
        }
    }

    private void initView(View view) {
        View container = view.findViewById(R.id.container);
        // Every id looked up in initView must exist in dialog_marketing_caring_edition, because
        // the results are used without null checks and a missing id would throw here.
        BizDialogUtil.init720pDimens(view.getContext(), container, 518.39996f, 759.36f);
        View imageView = view.findViewById(R.id.imageView);
        BizDialogUtil.init720pDimens(view.getContext(), imageView, 518.39996f, 311.03998f);
        View close = view.findViewById(R.id.close);
        BizDialogUtil.init720pDimens(view.getContext(), close, 57.6f, 57.6f);
        TextView btn1 = view.findViewById(R.id.btn1);
        BizDialogUtil.init720pDimens(view.getContext(), btn1, 407.03998f, 72.96f);
        TextView information = view.findViewById(R.id.textView5);
        BizDialogUtil.init720pDimens(view.getContext(), information, 407.03998f, 72.96f);
        //适老版
        btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 28.8f));
        // COMPLEX_UNIT_PX makes each value from genScaleXDimens count as raw pixels, so the system
        // font-scale setting is not applied on top of it.
        information.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 28.8f));
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 34.559998f));
        TextView textView3 = view.findViewById(R.id.textView3);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 28.8f));
        TextView textView4 = view.findViewById(R.id.textView4);
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 28.8f));
        TextView textView2 = view.findViewById(R.id.textView2);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 23.039999f));
        TextView textView = view.findViewById(R.id.textView);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 23.039999f));
        View tv2 = view.findViewById(R.id.tv2);
        BizDialogUtil.init720pDimens(view.getContext(), tv2, 9.599999f, 15.36f);
        // Corner radii are set only when the background is a GradientDrawable. Any other
        // background type keeps its own shape.
        Drawable drawable = container.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(BizDialogUtil.get720Width(view.getContext(), 24f));
        }
        Drawable background = btn1.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setCornerRadius(BizDialogUtil.get720Width(view.getContext(), 18f));
        }
        Drawable background1 = information.getBackground();
        if (background1 instanceof GradientDrawable) {
            ((GradientDrawable) background1).setCornerRadius(BizDialogUtil.get720Width(view.getContext(), 18f));
        }
        // These four views and the two buttons below all share this dialog as their click
        // listener. onClick tells them apart by id.
        textView.setOnClickListener(this);
        btn1.setOnClickListener(this);
        information.setOnClickListener(this);
        close.setOnClickListener(this);
        //常规版button
        View container2 = view.findViewById(R.id.container2);
        BizDialogUtil.init720pDimens(view.getContext(), container2, 518.39996f, 284.16f);
        TextView tvBtn1 = view.findViewById(R.id.btn21);
        BizDialogUtil.init720pDimens(view.getContext(), tvBtn1, 195.84f, 72.96f);
        TextView tvBtn2 = view.findViewById(R.id.btn22);
        BizDialogUtil.init720pDimens(view.getContext(), tvBtn2, 195.84f, 72.96f);
        tvBtn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 28.8f));
        tvBtn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 28.8f));
        TextView tv21 = view.findViewById(R.id.tv21);
        tv21.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(view.getContext(), 30.72f));

        tvBtn1.setOnClickListener(this);
        tvBtn2.setOnClickListener(this);

        //区分类型
        if (CaringEditionHelper.getCaringEditionState()) {
            // Only one panel is ever visible. The tracking call in each branch names the panel
            // being shown, and onClick repeats the same state test when close is tapped.
            container.setVisibility(View.GONE);//老版
            container2.setVisibility(View.VISIBLE);//常规
            SnpmUtils.setSNPMClick("a5E05LaaAA","NormalPop","show",true);
        } else {
            SnpmUtils.setSNPMClick("A5eZ5raAAa","OldPop","show",true);
            container.setVisibility(View.VISIBLE);
            container2.setVisibility(View.GONE);
        }
    }

    /** 广播发送 TextScaleMode 发生变化的时候*/
    private void sendEvent(){
        // Reads the scale mode and caring state at the moment of the call. In onClick it runs
        // after the preferences and the listener have been updated, so it carries whatever those
        // helpers report after the change.
        String fontScaleMode = TextScaleModeHelper.getInstance().getScaleMode();
        FontScaleEvent fontScaleEvent = new FontScaleEvent();
        fontScaleEvent.setScaleMode(fontScaleMode);
        boolean caringEditionState = CaringEditionHelper.getCaringEditionState();
        fontScaleEvent.setCaringEdition(caringEditionState);
        EventBus.getDefault().post(fontScaleEvent);

        SuningLog.w("   sendEvent  === =====    scaleMode =  " + fontScaleMode + "    //////   caringEditionState = " + caringEditionState);
    }

    @Override
    public void onClick(View v) {
        // Turning on sets the switch flag to true, then saves the current scale mode before
        // setLastTextScaleMode("large") is called. For example, a user at "standard" gets
        // "standard" stored and "large" applied, and a later btn22 tap reads "standard" back.
        if (v.getId() == R.id.btn1) {//关怀版button
            SuningSP.getInstance().putPreferencesVal(CaringEditionHelper.CaringVersionButtonSwitch, true);
            // 缓存改变前的状态
            String scaleMode = TextScaleModeHelper.getInstance().getScaleMode();
            SuningSP.getInstance().putPreferencesVal(CaringEditionHelper.LastFontScaleModeBeforeCaringEditionChange,scaleMode);
            TextScaleModeHelper.getInstance().setLastTextScaleMode("large");
            // The listener runs before sendEvent, so any state it changes is already in place when
            // the event reads it.
            if (listening != null) {
                listening.onSwitch(true);
            }
            sendEvent();
            SnpmUtils.setSNPMClick("A5eZ5raAAa","OldPop","sure",false);
            dismiss();
        } else if (v.getId() == R.id.close) {//关闭
            if (listening != null) {
                listening.onClose();
            }
            // Chooses the tracking event by the same state test initView used, so it names the
            // panel that was shown, as long as the state did not change while the dialog was open.
            if(CaringEditionHelper.getCaringEditionState()){
                SnpmUtils.setSNPMClick("a5E05LaaAA","NormalPop","close",false);
            }else{
                SnpmUtils.setSNPMClick("A5eZ5raAAa","OldPop","close",false);
            }
            dismiss();
        } else if (v.getId() == R.id.textView) {//关怀版说明
            // The only branch that does not dismiss: it opens the page at the base URL constant
            // plus "CaringVersion.html" and leaves the dialog up.
            String TourUrl = SuningUrl.C_M_SUNING_COM + "CaringVersion.html";
            BaseModule.pageRouter(getContext(), 0, TourUrl);
            SnpmUtils.setSNPMClick("A5eZ5raAAa","OldPop","info",false);
        } else if (v.getId() == R.id.textView5) {//暂不切换
            // Declining changes nothing. It calls onClose, writes no preferences and posts no
            // event.
            if (listening != null) {
                listening.onClose();
            }
            SnpmUtils.setSNPMClick("A5eZ5raAAa","OldPop","quit",false);
            dismiss();
        } else if (v.getId() == R.id.btn21) {//常规
            // Like the branch above, this only notifies, logs and dismisses, with no change to
            // preferences or scale mode.
            if (listening != null) {
                listening.onClose();
            }
            SnpmUtils.setSNPMClick("a5E05LaaAA","NormalPop","quit",false);
            dismiss();
        } else if (v.getId() == R.id.btn22) {//切回常规版
            // Reverses btn1: it clears the switch flag and restores the scale mode saved there. If
            // btn1 never ran, nothing is stored and the default "standard" is passed to
            // setLastTextScaleMode.
            SuningSP.getInstance().putPreferencesVal(CaringEditionHelper.CaringVersionButtonSwitch, false);
            String lastTextScaleMode = SuningSP.getInstance().getPreferencesVal(CaringEditionHelper.LastFontScaleModeBeforeCaringEditionChange, "standard");
            TextScaleModeHelper.getInstance().setLastTextScaleMode(lastTextScaleMode);
            if (listening != null) {
                listening.onSwitch(false);
            }
            // Here the tracking call comes before sendEvent, the reverse of the btn1 branch. In
            // both branches the listener runs before the event is posted.
            SnpmUtils.setSNPMClick("a5E05LaaAA","NormalPop","sure",false);
            sendEvent();
            dismiss();
        }
    }

    /**
     * Replaces any earlier listener. It must be set before the user taps for onSwitch or onClose
     * to be delivered, and passing null turns notifications off.
     */
    public void setCaringListening(CaringEditionHelper.CaringListening listening) {
        this.listening = listening;
    }
}
