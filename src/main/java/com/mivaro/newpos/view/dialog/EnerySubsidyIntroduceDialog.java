/*
 * A non-cancellable-by-outside-touch dialog explaining an energy-subsidy purchase policy.
 * switchEnergySubsidyDes picks one of three description views by policy code. The HX code gets its
 * own title; every other code uses the general subsidy title. The bottom text simply closes the
 * dialog.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.view.HxSubsidyDesView;
import com.mivaro.newpos.view.JsSubsidyDesView;

public class EnerySubsidyIntroduceDialog extends Dialog {

    /**
     * Policy codes compared in switchEnergySubsidyDes. "01" has no branch of its own; it falls
     * into the default view like any unknown code.
     */
    public static final String ENERGY_SUBSIDY_DEFAULT = "01";
    public static final String ENERGY_SUBSIDY_JS = "02";
    public static final String ENERGY_HX_SUBSIDY = "03";
    private View view;
    private final TextView tvTitle;
    private TextView okTextView;
    private LinearLayout llDefaultSubsidyDes;
    private JsSubsidyDesView jsSubsidyDesView;
    private HxSubsidyDesView hxSubsidyDesView;

    public EnerySubsidyIntroduceDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_enery_subsidy_introduce, null);
        setContentView(view);

        //触摸使弹出框不可取消
        setCanceledOnTouchOutside(false);
        tvTitle = (TextView) view.findViewById(R.id.textview_title);
        hxSubsidyDesView = (HxSubsidyDesView) view.findViewById(R.id.hsdv);
        jsSubsidyDesView = (JsSubsidyDesView) view.findViewById(R.id.jsdv);
        llDefaultSubsidyDes = (LinearLayout) view.findViewById(R.id.ll_default_subsidy_des);
        okTextView = (TextView) view.findViewById(R.id.textview_bottom);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 切换显示节能补贴购买政策
     *
     * @param energySubsidyType policyType
     */
    public void switchEnergySubsidyDes(String energySubsidyType) {
        // HX returns early because it is the only type that changes the title to its own.
        if (ENERGY_HX_SUBSIDY.equals(energySubsidyType)) {
            tvTitle.setText(getContext().getString(R.string.pos_hx_subsidy_title));
            hxSubsidyDesView.setVisibility(View.VISIBLE);
            jsSubsidyDesView.setVisibility(View.GONE);
            llDefaultSubsidyDes.setVisibility(View.GONE);
            return;
        }
        tvTitle.setText(getContext().getString(R.string.pos_enery_subsidy_title));
        // Only the JS code shows the JS view. Null, "01" or any other value shows the default
        // description layout.
        if (ENERGY_SUBSIDY_JS.equals(energySubsidyType)) {
            jsSubsidyDesView.setVisibility(View.VISIBLE);
            hxSubsidyDesView.setVisibility(View.GONE);
            llDefaultSubsidyDes.setVisibility(View.GONE);
        } else {
            hxSubsidyDesView.setVisibility(View.GONE);
            jsSubsidyDesView.setVisibility(View.GONE);
            llDefaultSubsidyDes.setVisibility(View.VISIBLE);
        }
    }
}
