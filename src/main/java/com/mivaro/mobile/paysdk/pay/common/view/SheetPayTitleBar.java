package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;

/**
 * 半屏收银台标题栏：左侧图标、标题、右侧图标或文字
 */
public class SheetPayTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * 0：左侧图标，1：右侧图标或文字
     */
    public interface TitleBarInterface {
        void onTitleBarClickListener(int tag);
    }

    private ImageView leftImage;
    private TextView titleText;
    private ImageView rightImage;
    private TextView rightText;
    private TitleBarInterface titleBarInterface;
    private boolean clickable = true;

    public SheetPayTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public SheetPayTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.sheet_pay_titlebar, this, true);
        leftImage = (ImageView) root.findViewById(R.id.sheet_pay_titlebar_left);
        titleText = (TextView) root.findViewById(R.id.sheet_pay_titlebar_title);
        rightImage = (ImageView) root.findViewById(R.id.sheet_pay_titlebar_right_img);
        rightText = (TextView) root.findViewById(R.id.sheet_pay_titlebar_right_txt);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    /**
     * 资源id带有包号；1、1001 等调用方传入的占位值表示不显示
     */
    private static boolean isRes(int id) {
        return (id & 0xff000000) != 0;
    }

    public void initTitleBar(int titleId) {
        titleText.setText(titleId);
    }

    public void initTitleBar(int titleId, int leftIconId, int rightTextId) {
        initTitleBar(titleId);
        initLeftAndRight(leftIconId, rightTextId);
    }

    public void initTitleBarWithStr(String title, int leftIconId, int rightTextId) {
        titleText.setText(title);
        initLeftAndRight(leftIconId, rightTextId);
    }

    private void initLeftAndRight(int leftIconId, int rightTextId) {
        if (isRes(leftIconId)) {
            leftImage.setImageResource(leftIconId);
            leftImage.setVisibility(View.VISIBLE);
        } else {
            leftImage.setVisibility(View.INVISIBLE);
        }
        rightImage.setVisibility(View.GONE);
        if (isRes(rightTextId)) {
            rightText.setText(rightTextId);
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    public void initTitleRight(int rightIconId) {
        rightText.setVisibility(View.GONE);
        rightImage.setImageResource(rightIconId);
        rightImage.setVisibility(View.VISIBLE);
    }

    /**
     * 右侧显示文字并高亮（如银行限额说明）
     */
    public void setTitleRightAndColor(String text) {
        rightImage.setVisibility(View.GONE);
        rightText.setText(text);
        rightText.setTextColor(getResources().getColor(R.color.paysdk_color_blue));
        rightText.setVisibility(View.VISIBLE);
    }

    public void setBackTransparent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 支付处理中禁止点击左右按钮
     */
    public void setTitleBarClickStatus(boolean clickable) {
        this.clickable = clickable;
    }

    public void setTitleBarInterface(TitleBarInterface titleBarInterface) {
        this.titleBarInterface = titleBarInterface;
    }

    @Override
    public void onClick(View v) {
        if (!clickable || titleBarInterface == null) {
            return;
        }
        if (v == leftImage) {
            titleBarInterface.onTitleBarClickListener(0);
        } else {
            titleBarInterface.onTitleBarClickListener(1);
        }
    }
}
