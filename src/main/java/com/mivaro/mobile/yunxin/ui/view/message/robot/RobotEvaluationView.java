/*
 * Renders a good/bad rating button pair, inflated from a layout together with a spacer view. Taps
 * are forwarded to the nested callback interface only while the network is available; otherwise a
 * short toast is shown. The owner registers that callback through setOnClickListener and switches
 * among four display states. The default state shows both buttons and the spacer. The good and bad
 * states keep only the matching button, marked selected. unShowEvaluation hides all three. The
 * state methods change only selection and visibility, so a button that stays visible keeps firing
 * its callback.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;

public class RobotEvaluationView extends LinearLayout {

    private Button goodEvaluateBtn;
    private Button badEvaluateBtn;
    /**
     * Spacer between the two buttons, visible only in the default state, where both buttons show.
     */
    private View  margView;
    /**
     * Callback of the nested interface, not View.OnClickListener; while it is null, online taps do
     * nothing.
     */
    private OnClickListener listener;
    public  RobotEvaluationView(Context context) {
        this(context, null);
    }

    public RobotEvaluationView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RobotEvaluationView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.robot_evaluate_view, this);
        goodEvaluateBtn = findViewById(R.id.robot_good_evaluate_btn);
        badEvaluateBtn = findViewById(R.id.robot_bad_evaluate_btn);
        margView = findViewById(R.id.marg_view);

        //好评
        goodEvaluateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The network check comes first, so offline taps show the toast even when no
                // callback is registered.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    if (listener != null){
                        listener.onGoodClick();
                    }
                } else {
                    Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //差评
        badEvaluateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the good button: the network check, then the null callback check,
                // then the bad callback.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    if (listener != null){
                        listener.onBadClick();
                    }
                } else {
                    Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Tolerates a null view, since findViewById returns null when an id is absent from the
     * inflated layout.
     */
    private void setSelected(View view,boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * Overloads View.setOnClickListener by parameter type; passing a View.OnClickListener reaches
     * the inherited method instead, which listens on the whole layout rather than on the buttons.
     */
    public void setOnClickListener(OnClickListener lis){
        listener = lis;
    }

    public interface OnClickListener{
        void onGoodClick();
        void onBadClick();
    }

    /**
     * Bad state: the good button and spacer are gone, and the bad button stays visible and
     * selected.
     */
    public void showBadEvaluation() {
        setSelected(goodEvaluateBtn,false);
        setSelected(badEvaluateBtn,true);
        ViewUtils.setViewVisibility(margView, View.GONE);
        ViewUtils.setViewVisibility(goodEvaluateBtn,View.GONE);
        ViewUtils.setViewVisibility(badEvaluateBtn,View.VISIBLE);
    }

    public void showDefaultEvaluation() {
        setSelected(goodEvaluateBtn,false);
        setSelected(badEvaluateBtn,false);
        ViewUtils.setViewVisibility(margView, View.VISIBLE);
        ViewUtils.setViewVisibility(goodEvaluateBtn,View.VISIBLE);
        ViewUtils.setViewVisibility(badEvaluateBtn,View.VISIBLE);
    }

    /**
     * Good state mirrors the bad state, keeping only the good button, which is shown as selected.
     */
    public void showGoodEvaluation() {
        setSelected(goodEvaluateBtn,true);
        setSelected(badEvaluateBtn,false);
        ViewUtils.setViewVisibility(margView, View.GONE);
        ViewUtils.setViewVisibility(goodEvaluateBtn,View.VISIBLE);
        ViewUtils.setViewVisibility(badEvaluateBtn,View.GONE);
    }

    /**
     * Clears both selections before hiding, so a later showDefaultEvaluation starts from
     * unselected buttons.
     */
    public void unShowEvaluation() {
        setSelected(goodEvaluateBtn,false);
        setSelected(badEvaluateBtn,false);
        ViewUtils.setViewVisibility(margView, View.GONE);
        ViewUtils.setViewVisibility(goodEvaluateBtn,View.GONE);
        ViewUtils.setViewVisibility(badEvaluateBtn,View.GONE);
    }
}
