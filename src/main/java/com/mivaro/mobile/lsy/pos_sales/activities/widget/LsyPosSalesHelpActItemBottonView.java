/*
 * Action bar at the bottom of a help-activity item, with stop, share and join buttons whose clicks
 * forward the current HelpActBean to an OnItemBottonClickListener. Construction inflates the
 * layout, looks up views and dimensions, styles each button with an outlined rounded drawable and
 * wires the clicks. It also registers a callback on an ObservableField. setHelpActBean stores the
 * bean and sets that field, and the callback recomputes which buttons are visible from the bean's
 * activity status and the user's highest role code.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActBean;

import org.jetbrains.annotations.NotNull;

public class LsyPosSalesHelpActItemBottonView extends ConstraintLayout implements IView {
    private SuningLsyBaseActivity activity;
    private int dimension28;
    private int dimension14;
    private int dimension18;
    private int dimension54;
    private View view;
    private View helpStopActBtn;
    private View helpShareActBtn;
    private AppCompatButton help_participation_act_btn;
    private LinearLayoutCompat helpItemBottonLayout;
    private OnItemBottonClickListener onItemBottonClickListener;
    private HelpActBean helpActBean = null;
    /**
     * Drives the visibility callback; ObservableField.set notifies only when a different object is
     * set, so passing the same bean again after changing its status does not refresh the buttons.
     */
    private ObservableField<HelpActBean> observableField = new ObservableField<>();

    public void setActivity(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    public void setHelpActBean(HelpActBean helpActBean) {
        this.helpActBean = helpActBean;
        observableField.set(helpActBean);
    }

    public void setOnItemBottonClickListener(OnItemBottonClickListener onItemBottonClickListener) {
        this.onItemBottonClickListener = onItemBottonClickListener;
    }

    public LsyPosSalesHelpActItemBottonView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public LsyPosSalesHelpActItemBottonView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_help_act_item_botton_view, this, true);
        setUpInit();
        setUpCode();
    }

    /**
     * Each click handler does nothing without a listener and passes helpActBean as it is, which is
     * null if setHelpActBean was never called.
     */
    private void onStopButtonClick(View view) {
        if (GeneralUtils.isNotNull(this.onItemBottonClickListener)) {
            onItemBottonClickListener.onStopActivity(helpActBean);
        }
    }

    private void onJoinButtonClick(View view) {
        if (GeneralUtils.isNotNull(this.onItemBottonClickListener)) {
            onItemBottonClickListener.onJoinInfo(helpActBean);
        }
    }

    private void onShareButtonClick(View view) {
        if (GeneralUtils.isNotNull(this.onItemBottonClickListener)) {
            onItemBottonClickListener.onShareActivity(helpActBean);
        }

    }

    @NotNull
    private GradientDrawable getGradientDrawable(@ColorRes int colorResId) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.public_space_18px));
        gradientDrawable.setStroke((int) getResources().getDimension(R.dimen.public_space_1px), getResources().getColor(colorResId));
        return gradientDrawable;
    }

    @Override
    public void setUpInit() {
        dimension28 = (int) getResources().getDimension(R.dimen.public_space_28px);
        dimension14 = (int) getResources().getDimension(R.dimen.public_space_14px);
        dimension18 = (int) getResources().getDimension(R.dimen.public_space_18px);
        dimension54 = (int) getResources().getDimension(R.dimen.public_space_54px);
        helpItemBottonLayout = view.findViewById(R.id.help_item_botton_layout);
        helpStopActBtn = view.findViewById(R.id.help_stop_act_btn);
        helpShareActBtn = view.findViewById(R.id.help_share_act_btn);
        help_participation_act_btn = view.findViewById(R.id.help_participation_act_btn);
    }

    @Override
    public void setUpCode() {
        helpStopActBtn.setBackground(getGradientDrawable(R.color.pub_color_666666));
        helpShareActBtn.setBackground(getGradientDrawable(R.color.pub_color_3377FF));
        help_participation_act_btn.setBackground(getGradientDrawable(R.color.pub_color_666666));

        helpStopActBtn.setOnClickListener(view -> LsyPosSalesHelpActItemBottonView.this.onStopButtonClick(view));
        help_participation_act_btn.setOnClickListener(view -> LsyPosSalesHelpActItemBottonView.this.onJoinButtonClick(view));
        helpShareActBtn.setOnClickListener(view -> LsyPosSalesHelpActItemBottonView.this.onShareButtonClick(view));

        // Read once while the view is constructed; a later role change is not reflected until a
        // new view is built.
        String currentStoreRoleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode();

        observableField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null bean leaves the buttons as they were; otherwise all three are hidden
                // first, so each status only switches on the ones it shows.
                if (GeneralUtils.isNotNull(helpActBean)) {
                    helpStopActBtn.setVisibility(GONE);
                    helpShareActBtn.setVisibility(GONE);
                    help_participation_act_btn.setVisibility(GONE);
                    int code = helpActBean.getActivityStatus();
                    // Status 0 shows share, 1 shows share and join, 2 shows join only, and any
                    // other value leaves all three hidden. For 0 and 1, stop is also shown when
                    // the role code is "0" or "1". For example, status 1 with role "2" shows share
                    // and join but not stop.
                    switch (code) {
                        case 0:
                            if ("0".equals(currentStoreRoleCode) || "1".equals(currentStoreRoleCode)) {
                                helpStopActBtn.setVisibility(VISIBLE);
                            } else {
                                helpStopActBtn.setVisibility(GONE);
                            }
                            helpShareActBtn.setVisibility(VISIBLE);
                            break;
                        case 1:
                            if ("0".equals(currentStoreRoleCode) || "1".equals(currentStoreRoleCode)) {
                                helpStopActBtn.setVisibility(VISIBLE);
                            } else {
                                helpStopActBtn.setVisibility(GONE);
                            }
                            helpShareActBtn.setVisibility(VISIBLE);
                            help_participation_act_btn.setVisibility(VISIBLE);
                            break;
                        case 2:
                            help_participation_act_btn.setVisibility(VISIBLE);
                            break;
                        default:

                            break;
                    }
                }
            }
        });
    }

    /**
     * Implemented by the item's owner; each method receives the bean held by the view at click
     * time.
     */
    public interface OnItemBottonClickListener {
        void onStopActivity(HelpActBean helpActBean);

        void onJoinInfo(HelpActBean helpActBean);

        void onShareActivity(HelpActBean helpActBean);
    }

}
