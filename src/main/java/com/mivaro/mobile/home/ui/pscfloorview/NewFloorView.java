/*
 * Base class for home page floor templates: bindData inflates a subclass layout into a fresh
 * LinearLayout, lets the subclass find its views, measure them and fill them from a floor model,
 * then returns that wrapper tagged with this object. A second bindData reuses an existing wrapper
 * and refills it only when the model is flagged for refresh. Helpers shared by subclasses load
 * images, build click-statistic strings, attach click listeners that record a statistic and then
 * route to a page, and render a title with a leading drawable. The activity stored by the first
 * bindData is used by image loading, drawable lookup and routing.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.SuningFunctionUtils;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.Arrays;

/**
 * 首页模板布局
 */
public abstract class NewFloorView {

    /**
     * Set only on the data-binding path of inflateLayout; it stays null otherwise.
     */
    protected ViewDataBinding dataBinding;
    /**
     * The LinearLayout wrapper every template is inflated into; findView searches it and bindData
     * returns it.
     */
    protected ViewGroup root;
    /**
     * Set only on the non-binding path; because the layout is attached to root, inflate returns
     * root itself, so this holds the same object.
     */
    protected View parent;
    /**
     * Stored by the first bindData; image loading, the drawables in showProductTitle and the tag
     * click routes all read it, so they need that call first.
     */
    private SuningLsyBaseActivity activity;

    protected abstract int getTemplateId();

    /**
     * 获取模板布局文件
     */
    protected abstract int getLayoutResId();

    /**
     * 测量控件大小
     */
    protected abstract void uiMeasure(SuningLsyBaseActivity activitys);

    /**
     * 绑定UI控件
     */
    protected abstract void findViews();

    /**
     * 设置数据
     */
    protected abstract void setData(PSCFloorModelNew.DataBean floorModel);

    /**
     * 是否是DataBinding模板
     */
    public boolean isDataBinding() {
        return false;
    }

    /**
     * 加载布局
     */
    private void inflateLayout(Context context, int layoutId) {
        // A fresh wrapper is made on every call, so a second call discards the views found
        // earlier.
        root = new LinearLayout(context);
        if (isDataBinding()) {//如果是dataBinding
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, root, true);
        } else {//如果不是dataBinding
            parent = LayoutInflater.from(context).inflate(layoutId, root, true);
        }
    }

    /**
     * 从LinearLayout中获取UI控件
     */
    <T extends View> T findView(int id) {
        // Unchecked cast: T is inferred from the assignment, so a view of another type throws
        // ClassCastException there; the result is null when the id is absent.
        return (T) root.findViewById(id);
    }

    /**
     * 绑定数据
     */
    public View bindData(SuningLsyBaseActivity home, PSCFloorModelNew.DataBean floorModel) {
        this.activity = home;
        // Order matters: findViews looks up ids inside root, so inflation comes first, and
        // uiMeasure runs before setData so sizes are set before content.
        inflateLayout(home, getLayoutResId());//加载布局
        findViews();//绑定控件
        uiMeasure(home);//测量控件
        setData(floorModel);//设置数据
        // Lets code that holds only the returned view get this floor object back through getTag().
        root.setTag(this);
        return root;
    }

    /**
     * 显示图片
     */
    void displayImage2(String uri, ImageView imageView) {
        ImageLoaderUtil.getInstance().displayImage(activity, uri, imageView, R.drawable.lsy_home_psc_default);
    }


    /**
     * 显示图片
     */
    void displayImageWithPlaceholder(String uri, ImageView imageView, int placeholderResId) {
        ImageLoaderUtil.getInstance().displayImage(activity, uri, imageView, placeholderResId);
    }

    public void dealBuriedPoint(String moudkey, int position, int floor, String floormodleEname) {
        // A null or empty key becomes "", which matches no branch, so nothing is sent.
        if (TextUtils.isEmpty(moudkey)) {
            moudkey = "";
        }
        // For the notice, button and banner keys, the position replaces each "##" in the matching
        // statistic template; the new-banner key sends its fixed statistic; other keys send
        // nothing.
        if ("psc_index_notice".equals(moudkey)) {
            StatisticsToolsUtil.setClickEvent(getNeedString(PSCStsCfg.HOME_FIX_NOTICE, "" + position));
            SuningLog.e("AAAAAAAAAAAAAA", position + "--------------------------------");
        } else if ("psc_index_btn".equals(moudkey)) {
            StatisticsToolsUtil.setClickEvent(getNeedString(PSCStsCfg.HOME_FIX_EEIGHT_BTN, "" + position));
        } else if ("psc_index_ad".equals(moudkey)) {
            StatisticsToolsUtil.setClickEvent(getNeedString(PSCStsCfg.HOME_FIX_BANNER, "" + position));
        } else if ("psc_index_nb".equals(moudkey)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_NEW_BANNER);
        }
    }

    void forwardFloorClick(View view, int location, String mLinkUrl, String[] trickPoint,String elementName) {
        // The statistic is sent only for a non-empty array, while the navigation below runs either
        // way.
        if (trickPoint != null && trickPoint.length > 0) {
            Log.e("首页埋点:", trickPoint[1]);
            Log.e("首页埋点:", trickPoint[0]);
            StatisticsToolsUtil.setClickEvent(trickPoint);
        }
        // The view's context is cast to the base activity type, so the view must live in such an
        // activity.
        SuningFunctionUtils.startFloorForward((SuningLsyBaseActivity) view.getContext(), location, mLinkUrl,elementName);
    }

    public SuningLsyBaseActivity getActivity() {
        return activity;
    }

    /**
     * 返回元数据
     * moudlecode 楼层名字
     * position 楼层排列
     * url1,url2
     */
    public String[] getBuriedPoint(String moudlecode, int position, int floor, String elementName) {
        String[] strings = new String[2];
        String url2 = "";
        String url = "";
        if (TextUtils.isEmpty(moudlecode)) {
            moudlecode = "";
        }
        if (TextUtils.isEmpty(elementName)) {
            elementName = "";
        }
        // Example: moudlecode "psc_index_ad", position 2, floor 5 and elementName "Banner" give
        // ["5_2", "psc_index_ad_2_Banner"]; null or empty names become "", as in "_2_".
        url = floor + "_" + position;
        url2 = moudlecode + "_" + position + "_" + elementName;
        strings[1] = url2;
        strings[0] = url;
        return strings;
    }

    public ViewGroup getCurrentView() {
        ViewGroup viewGroup = root;
        if (root instanceof LinearLayout) {
        }
        return viewGroup;
    }

    public String[] getNeedString(String[] sourceString, String maishu) {
        // A null or empty template gives null instead of an array.
        if (sourceString == null || sourceString.length == 0) return null;
        // Working on a copy leaves the shared template array unchanged; ["a##", "b"] with "3"
        // gives ["a3", "b"].
        String[] afterString = Arrays.copyOf(sourceString, sourceString.length);
        for (int i = 0; i < afterString.length; i++) {
            if (afterString[i].contains("##")) {
                afterString[i] = afterString[i].replace("##", maishu);
            }
        }
        SuningLog.e("AAAAAAAAAAAAAA", "" + Arrays.toString(afterString));
        return afterString;
    }

    public boolean isSelfProduct(String vendorCode) {
        // True only for an exact match with the fixed code; null and empty give false.
        return !TextUtils.isEmpty(vendorCode) && "0000000000".equals(vendorCode);
    }

    public void recycleFloorView() {
        // Afterwards root is null, so findView and getCurrentView need a new bindData first.
        if (root != null) {
            root.removeAllViews();
            root = null;
        }
    }

    //路由解析
    public void routeParse(Context context, String routurl) {
        // 避免游客态没有权限的情况
        if (Util.checkVisitorNoAuthority(routurl)) {
            // 弹框
            VisitorUtils.showVisitorAuthorityDialog(context);
            return;
        }
        Bundle bundle;
        bundle = new Bundle();
        StringBuilder urlStr = new StringBuilder(routurl);
        // The separator is chosen from the id extracted from the route, but the watermark
        // parameters are appended to the full route string; an id without "?" gets
        // "?watermark=1&machineCode=...".
        if (URLUtil.isValidUrl(YunXinUtils.getAddId(routurl))) {
            String watermark = "";
            watermark += YunXinUtils.getAddId(routurl).contains("?") ? "&" : "?";
            watermark += "watermark=1&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt());
            urlStr.append(watermark);
        }
        // The route goes to the module router with the fixed page code, asking for a title bar and
        // the new web view.
        bundle.putString("key_page_route_url", urlStr.toString());
        bundle.putString("isShowTitle", "yes");
        bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
        ClientUtil.setAppAgentMall();
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1021", bundle);

    }

    void setClickEvent(View view, int location, String mLinkUrl, String[] trickPoint, String elementName) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location, link, statistic and name are captured when the listener is set, so
                // later changes to the caller's variables are not seen.
                forwardFloorClick(v, location, mLinkUrl, trickPoint,elementName);
            }
        });
    }

    /**
     * @param textView
     * @param tagName  标签
     * @param preImgId 与标签TEXT平行的图片
     */
    public void showProductTitle(TextView textView, String tagName, int preImgId) {
        // -1 means no leading image; tagName is then set as plain text.
        if (-1 != preImgId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String arg0) {
                    // The img src holds the resource id as decimal text, so parsing it back gives
                    // the drawable id; bounds are set to intrinsic size because drawables start
                    // with empty bounds.
                    int id = Integer.parseInt(arg0);
                    Drawable d = activity.getResources().getDrawable(id);
                    if (d != null) {
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
            // tagName is HTML-escaped so its characters show literally; a null tagName becomes the
            // text "null" through String.valueOf.
            String tagTxt = "<img src=\"" + preImgId + "\"> " + TextUtils.htmlEncode(String.valueOf(tagName));
            textView.setText(Html.fromHtml(tagTxt, imgGetter, null));
        } else {
            textView.setText(tagName);
        }
    }


    void setClickEvent(View view, int templateId, PSCFloorModelNew.DataBean.TagBean tag, String moudkey) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null tag makes the click do nothing. Template 1 routes by product and vendor
                // codes, 2 routes to the link URL only when it is non-empty, and 3 does the same
                // as 2 only when the account flag is "0", otherwise showing a no-authority toast;
                // other ids do nothing.
                if (null != tag)
                    switch (templateId) {
                        case 1://应用层模板地址过滤

                            Bundle bundle = new Bundle();
                            bundle.putString("cmmdtyCode", tag.getPartnumber());
                            bundle.putString("distributorCode", tag.getVendorCode());
                            ClientUtil.setAppAgentMall();
                            bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                            dealBuriedPoint(moudkey, tag.getSequence(), tag.getModelFullId(), tag.getElementName());
                            break;
                        case 2://二级模板地址过滤
                            if (!TextUtils.isEmpty(tag.getLinkUrl())) {
                                bundle = new Bundle();
                                bundle.putString("key_page_route_url", tag.getLinkUrl());
                                bundle.putString("key_page_route_elementName", tag.getElementName());
                                bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                                ClientUtil.setAppAgentMall();
                                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                                // Uses the tag-based statistic overload, unlike templates 1 and 3.
                                dealBuriedPoint(moudkey, tag);
                            }
                            break;
                        case 3://三个固定模板和广告模板

                            if ("0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
                                if (!TextUtils.isEmpty(tag.getLinkUrl())) {
                                    bundle = new Bundle();
                                    bundle.putString("key_page_route_url", tag.getLinkUrl());
                                    bundle.putString("key_page_route_elementName", tag.getElementName());
                                    bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                                    ClientUtil.setAppAgentMall();
                                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                                    dealBuriedPoint(moudkey, tag.getSequence(), tag.getModelFullId(), tag.getElementName());
                                }
                                break;
                            } else {
                                ToastUtil.showMessage(R.string.lsy_home_myinfo_home_no_auth);
                            }
                            break;
                    }
            }
        });
    }

    public void bindData(View convertView, PSCFloorModelNew.DataBean floorModel) {
        // Reuse path: views found by the earlier bindData on this instance are kept, and setData
        // runs only when the model is flagged; clearing the flag makes later binds of the same
        // model skip refilling.
        root = (ViewGroup) convertView;
        if (floorModel.isRefresh()) {
            setData(floorModel);
            floorModel.setRefresh(false);
        }
    }

    //模板icon 埋点
    public void dealBuriedPoint(int position, PSCFloorModelNew.DataBean.TagBean tagBean) {
        String floormodleEname = tagBean.getElementName();
        // The zero-based position is shifted and padded to two digits: 0 gives "01", 9 gives "10".
        int k =position+1;
        String power = "" + k;
        if (k < 10) power = "0" + k;
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_FIX_EEIGHT_BTN, power, floormodleEname);
    }

    public void dealBuriedPoint(String moudkey, PSCFloorModelNew.DataBean.TagBean tagBean ) {
        // The sequence is used as is, without the shift in the other overload: 3 gives "03", 12
        // gives "12".
        int position = tagBean.getSequence();
        String floormodleEname = tagBean.getElementName();
        if ("psc_index_btn".equals(moudkey)||"psc_index_icon1".equals(moudkey)||"psc_index_icon2".equals(moudkey)) {
            String power = "" + position;
            if (position < 10) power = "0" + position;
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_FIX_EEIGHT_BTN, power, floormodleEname);
        }else if ("floor_titles".equals(moudkey)){
            // Title clicks pass the tag's own statistic array, rule clicks send a fixed one, and
            // other keys send nothing.
            StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_TITLE,moudkey,tagBean.getTrickPoint(),floormodleEname);
        }else if ("psc_index_rule".equals( moudkey)){
            StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_GZZZ);
        }
    }
}
