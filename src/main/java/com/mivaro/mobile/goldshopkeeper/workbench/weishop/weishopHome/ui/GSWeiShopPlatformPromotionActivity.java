/*
 * Shows a notice page headed "温馨提示" saying that during a platform promotion the mini-program home
 * goods are set by the platform. The text is built in three parts: a leading sentence, an appended
 * span styled as a blue link without underline, and a closing sentence.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class GSWeiShopPlatformPromotionActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private TextView tipText;

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_weishop_platform_promotion, true);
        setHeaderTitle("温馨提示");
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();

    }

    private void initView() {
        tipText = (TextView) findViewById(R.id.tv_weixintishi);
        tipText.setText("当前为平台促销期，您的微店小程序首页商品均由零售云平台统一配置维护，详情请见");
        SpannableString clickText = new SpannableString("小程序首页");
        // updateDrawState styles the span as the blue link colour, turns off underline and fake
        // bold, and runs after the default link styling.
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线 加粗
                ds.setFakeBoldText(false);
                //设置链接颜色
                ds.setColor(getResources().getColor(R.color.pub_color_3377FF));
                ds.setUnderlineText(false);
            }
        };
        // Indexes 0 to 5 cover the whole five-character "小程序首页" string, so all of it is styled.
        clickText.setSpan(clickableSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.append(clickText);
        // LinkMovementMethod lets the TextView pass touches to the ClickableSpan; the transparent
        // highlight colour set below hides the press highlight on it.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        tipText.append("。促销期结束后，将重新开放微店管理维护功能");

        tipText.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
