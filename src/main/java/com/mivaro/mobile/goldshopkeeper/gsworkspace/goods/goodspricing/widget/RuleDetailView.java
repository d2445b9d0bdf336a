/*
 * A collapsible rule-detail row, with a clickable header holding an arrow and an HTML WebView body
 * that is shown only when opened. The view keeps no open or closed state of its own. A header tap
 * only calls Callback.onArrowClick, and the host must then call setRuleDetail with the new state
 * and the HTML.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.goldshopkeeper.R;

public class RuleDetailView extends RelativeLayout {

    private Callback callback;

    ImageView arrowImage;

    RelativeLayout clickLayout;

    WebView introductionWebView;

    /**
     * 回调
     */
    public interface Callback {
        /**
         * 箭头点击事件（可以展开和折叠可选详情）
         */
        void onArrowClick();
    }


    public RuleDetailView(Context context) {
        this(context, null);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * When open, the up arrow is shown and ruleDetail is loaded as UTF-8 HTML with no base URL.
     * When closed, the down arrow is shown and the WebView is only hidden, so its last loaded page
     * stays until the next open call replaces it.
     */
    public void setRuleDetail(String ruleDetail,boolean open) {
        if(open) {
            arrowImage.setImageResource(R.drawable.allot_record_up_arrow);
            introductionWebView.setVisibility(VISIBLE);
            introductionWebView.loadDataWithBaseURL(null, ruleDetail, "text/html", "utf-8", null);
        }else {
            arrowImage.setImageResource(R.drawable.allot_record_down_arrow);
            introductionWebView.setVisibility(GONE);
        }
    }

    public RuleDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public RuleDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.item_rule_detail, this, true);
        arrowImage = findViewById(R.id.iv_arrow);
        clickLayout = findViewById(R.id.rl_click);
        clickLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onArrowClick();
                }
            }
        });
        introductionWebView = findViewById(R.id.wv_introduction_detail);
        // 0 is a fully transparent colour, so the row's own background shows behind the HTML.
        introductionWebView.setBackgroundColor(0); //设置背景
        introductionWebView.setFocusable(false); //去焦点
        introductionWebView.setFocusableInTouchMode(false); //失去焦点
        introductionWebView.setOnTouchListener(new OnTouchListener() { //禁止滑动
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true only for ACTION_MOVE consumes drag events so the page cannot
                // scroll, while taps and other events still reach the WebView.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        // Starts collapsed; null is harmless here because the closed branch never reads
        // ruleDetail.
        setRuleDetail(null,false);
        arrowImage.measure(0,0);
        int linei = arrowImage.getMeasuredHeight();
        int dp5 = (int)getResources().getDimension(R.dimen.public_space_10px);

    }
}
