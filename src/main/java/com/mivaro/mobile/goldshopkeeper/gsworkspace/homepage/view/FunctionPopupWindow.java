/*
 * A popup shows a text tip and, once setOperateUrl is given a non-empty link, a check button that
 * opens it. Clicking the button runs go, then dismisses the popup. go hands links carrying
 * snstoreTypeCode= to the page router. Plain web addresses instead open an H5 page through the
 * bridge under route key 1001. dismiss clears the stored context, after which the H5 route does
 * nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description : 功能提示popup
 */
public class FunctionPopupWindow extends BasePopupWindow implements View.OnClickListener{
    private Context context;
    private TextView textView;
    private RelativeLayout rlRoot;
    private TextView tvCheck;
    private String operateUrl;

    public FunctionPopupWindow(Context context, int width, int height) {
        // The layout is inflated with no parent and passed to the base class together with the
        // requested size.
        super(LayoutInflater.from(context).inflate(R.layout.rl_app_tips, null),width,height);
        this.context = context;
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        textView = (TextView) findViewById(R.id.tips);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvCheck = (TextView) findViewById(R.id.tv_check);
    }

    @Override
    public void initEvents() {
        // The root is registered as a click target too, but onClick acts only on the check
        // button's id.
        rlRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check:
                // Navigation must run before dismiss, because dismiss sets context to null and
                // goToH5 returns early without one.
                go(operateUrl);
                if (isShowing()) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        context = null;
    }

    public void setTips(String tips) {
        // Null tips show the placeholder text; textView must already be bound by initViews.
        if (tips == null){
            tips = "暂无功能描述";
        }
        textView.setText(tips);
    }

    public RelativeLayout getRlRoot() {
        return rlRoot;
    }
    /**
     * 根据返回的跳转链接跳转
     * 1、如果是（snstoreTypeCode）本地跳转
     * 2、跳转为H5链接
     *
     * @param url 链接地址
     */
    public void go(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Worked case: "...?snstoreTypeCode=A&addId=7" splits to "A&addId=7", giving code "A" and
        // rest "&addId=7". substring(7) skips the seven characters of "&addId=" to give "7", and
        // the full url then goes to the page router. Without an & after the code, or without
        // "&addId=", nothing happens.
        if (url.contains("snstoreTypeCode=")) {
            String[] split = url.split("snstoreTypeCode=");
            if (split.length > 1) {
                String split2 = split[1];
                int one = split2.indexOf("&");
                if (one != -1) {
                    String snstoreTypeCode = split2.substring(0, one);
                    String s = split2.substring(one);
                    if (s.length() > 0 && s.contains("&addId=")) {
                        String addId = s.substring(7);
                        Bundle bundle = new Bundle();
                        bundle.putString("addId", addId);
                        PageRouterParse.getInstance().gotoDestPage(context,url);
                    }
                }
            }
        } else {
            // Other links open only if the whole string matches Android's WEB_URL pattern;
            // anything else is ignored.
            Pattern p = Patterns.WEB_URL;
            Matcher m = p.matcher(url);
            if (m.matches()) {
                goToH5(url);
                return;
            }
        }
    }

    /**
     * 跳转到外链
     *
     * @param url
     */
    private void goToH5(String url) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }
    /**
     * 跳转到课程界面
     *
     * @param url
     */
    private void goToLSSchool(String url, String courseId) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2034", bundle);
    }

    public void setOperateUrl(String operateUrl) {
        // An empty link hides the button but keeps any earlier operateUrl; the click listener is
        // attached only once a link is set.
        if (TextUtils.isEmpty(operateUrl)){
            tvCheck.setVisibility(View.GONE);
        }else {
            this.operateUrl = operateUrl;
            tvCheck.setVisibility(View.VISIBLE);
            tvCheck.setOnClickListener(this);
        }
    }
}
