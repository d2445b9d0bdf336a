/*
 * Shows a native image carousel whose pages come from a comma-separated list of image URLs.
 * initComponentHostView creates the WXViewPager, sets its start position, page margin and
 * transformer, and stores it along with the context. The property setters then give it data and
 * timing, so they depend on the host view having been built. Each page image is loaded through
 * Meteor when the adapter binds a URL to a view.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.weex.view.viewpager.CustomVPTransformer;
import com.mivaro.mobile.weex.view.viewpager.WXViewPager;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.Arrays;
import java.util.List;

/**
 * Description 原生Banner
 */
public class SNBanner extends WXComponent<WXViewPager> {

    public static final String WEEX_BANNER = "SNBanner";

    private String pictureSource;

    private WXViewPager viewPager;
    private Context context;

    public SNBanner(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
    }

    @WXComponentProp(name = "pictureSource")
    public void setPictureSource(String source) {
        // Empty or null input is ignored. A value equal to the last applied one returns early, so
        // the pager is not rebuilt for the same list.
        if (!TextUtils.isEmpty(source)) {
            if (source.equals(pictureSource)) {
                return;
            }
            pictureSource = source;
            // String.split drops trailing empty pieces, so "a.png,b.png," yields two entries. The
            // page limit is one less than the count: three URLs give a limit of 2, and a single
            // URL gives 0.
            List<String> sourceList = Arrays.asList(source.split(","));
            if(sourceList.size()>1){
                viewPager.setNeedHanlder(true);
            }
            viewPager.setPageLimit(sourceList.size()-1);
            viewPager.setData(sourceList);
            viewPager.setOnAdapterDataBindListener(new WXViewPager.OnAdapterDataBind() {
                @Override
                public void onAdapterDataBind(String url, View view) {
                    Meteor.with(context).loadImage(url, view);
                }
            });
        }
    }

    @WXComponentProp(name = "timeInterval")
    public void setTimeInterval(int timeInterval) {
        // The property is given in seconds and the pager takes milliseconds, so 5 becomes 5000.
        viewPager.setTimeInterval(timeInterval * 1000);
    }


    public SNBanner(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected WXViewPager initComponentHostView(@NonNull Context context) {

        this.context = context;
        viewPager = new WXViewPager(context);
        viewPager.setWXComponent(this);

        viewPager.setOriginLocation(0);
        viewPager.setPageMargin(DimenUtils.dip2px(context,10));
        viewPager.setPageTransformer(new CustomVPTransformer());
        return viewPager;
    }

    public SNBanner(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNBanner(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


}
