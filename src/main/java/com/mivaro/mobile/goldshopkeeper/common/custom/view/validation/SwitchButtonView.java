/*
 * A toggle view that inflates a switch layout into itself and flips between two states on each
 * click of that layout. Every flip swaps the toggle image and reports the new state to a single
 * listener. selectLeft starts false, and the false state uses the hide icon. setOperateView
 * installs a listener that shows an EditText's text when the state becomes true and masks it when
 * false. Because there is one listener slot, setOperateView replaces any earlier listener, and a
 * later setOnSwitchStateChangeListener call replaces it in turn.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.validation;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 密码可见切换
 */
public class SwitchButtonView extends LinearLayout implements View.OnClickListener {
    private RelativeLayout switchLayout;
    private ImageView toggleCircle;
    private OnStateChangeListener stateChangeListener;
    /**
     * True means the EditText given to setOperateView shows plain text; false means its text is
     * masked.
     */
    private boolean selectLeft = false;
    private Context context;

    public SwitchButtonView(Context context) {
        super(context);
        init(context);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed on, so this constructor behaves like the two-argument one.
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so its root layout params are dropped and
        // replaced by the fill-both params passed to addView.
        switchLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_switcher, null);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(switchLayout, relativeParams);
        toggleCircle = (ImageView) switchLayout.findViewById(R.id.toggle_circle);
        // Clicks are taken on the inflated layout, not on this LinearLayout itself.
        switchLayout.setOnClickListener(this);
    }

    /**
     * 获得当前开关状态
     */
    public boolean isSelectLeft() {
        return selectLeft;
    }

    @Override
    public void onClick(View v) {
        if (selectLeft) {
            selectLeft = false;
            toggleCircle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hide_pwd));
        } else {
            selectLeft = true;
            toggleCircle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_pwd));
        }
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(selectLeft);
        }
    }

    /**
     * 设置监听开关状态的接口
     */
    public void setOnSwitchStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface OnStateChangeListener {
        void onStateChanged(boolean isLeft);
    }

    /**
     * 设置由开关控制密码可见性的输入框
     */
    public void setOperateView(final EditText editText){
        this.setOnSwitchStateChangeListener(new SwitchButtonView.OnStateChangeListener(){
            @Override
            public void onStateChanged(boolean isLeft) {
                if (isLeft) {
                    //设置EditText文本为可见
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为隐藏
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character, since swapping the transformation
                // method can reset the selection.
                editText.setSelection(editText.getText().length());
            }
        });
    }
}
