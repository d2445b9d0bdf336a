/*
 * Base for home-page floor templates. bindData inflates the subclass's layout into a new
 * LinearLayout, then calls findViews, uiMeasure and setData in that order, and tags the root with
 * this object. The root view and activity fields are shared with findViewById, showProductTitle
 * and the rebinding overload. showProductTitle loads drawables through the stored activity, so the
 * activity overload must run before it. Helpers build tracking-point strings, route to a page
 * through the bridge module manager and render a title with an optional leading image.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.Arrays;

public abstract class NewFloorView {

    /**
     * Set by inflation or by the rebinding overload; it is null after recycleFloorView, so
     * findViewById fails until a new bind.
     */
    private ViewGroup rootView;
    public Fragment fragment;
    public FragmentManager fragmentManager;
    private SuningLsyBaseActivity activity;

    /**
     * activity  当前activity
     * layoutId  模板对应的layout文件ID
     */
    private void inflateLayout(Context activity, int layoutId) {
        // The returned root is this wrapper, and the template's inflated views become its
        // children.
        this.rootView = new LinearLayout(activity);
        LayoutInflater.from(activity).inflate(layoutId, rootView, true);
    }

    /**
     * 根据布局中控件的ID获取控件对象的方法
     */
    View findViewById(int id) {
        return rootView.findViewById(id);
    }


    /**
     * 绘制广告位数据到本模板的ViewGroup方法
     *
     * @param activity 当前activity
     * @param item     广告位映射数据Bean
     * @return 模板对应的view对象
     */
    public View bindData(SuningLsyBaseActivity activity, final PSCFloorModelNew.DataBean item) {
        // Stored first because the image getter in showProductTitle later loads drawables through
        // it.
        this.activity = activity;
        inflateLayout(activity, getLayoutResId());
        // findViews must follow inflation since it looks up views in the new root; setData runs
        // last so subclasses can rely on views that are already found and sized.
        findViews();
        uiMeasure(activity);
        setData(item);
        // The tag lets code that holds only the returned view get back this floor object.
        rootView.setTag(this);
        return rootView;
    }

    //根据广告位映射中的模板ID返回模板对应的layout所在的ID
    protected abstract int getLayoutResId();

    //返回模板ID
    protected abstract int getTemplateId();

    //根据控件试图的ID找到控件View
    protected abstract void findViews();

    //根据广告位映射的数据设置模板中的各个参数信息
    protected abstract void setData(final PSCFloorModelNew.DataBean item);

    //本模板中的各个控件的宽高设置
    protected abstract void uiMeasure(SuningLsyBaseActivity activity);

    public SuningLsyBaseActivity getActivity() {
        return activity;
    }

    /**
     * 处理埋点
     *
     * @param buriedPoint1 埋点1
     * @param position     楼层数
     * @return 埋点集合
     */
    public String[] getBuriedPoint(String buriedPoint1, final int position, int subPos, String buriedPoint2) {
        // Null or empty inputs become empty strings. For buriedPoint1 "abc", position 3, subPos 1
        // and a null buriedPoint2, the result is ["1_3", "abc_3_"].
        String[] buriedPoints = new String[2];
        if (TextUtils.isEmpty(buriedPoint1)) {
            buriedPoint1 = "";

        }
        if (TextUtils.isEmpty(buriedPoint2)) {
            buriedPoint2 = "";
        }
        buriedPoints[0] = subPos + "_" + (position);
        buriedPoints[1] = buriedPoint1 + "_" + (position) + "_" + buriedPoint2;
        return buriedPoints;
    }

    public String[] getNeedString(String[] buryingPoint, String id) {
        // Null or empty input yields null, not an empty array.
        if (buryingPoint == null || buryingPoint.length == 0)
            return null;
        // Works on a copy so the caller's array keeps its "##" placeholders and can be reused with
        // another id; ["a_##"] with id "7" gives ["a_7"].
        String[] buryPoint = Arrays.copyOf(buryingPoint, buryingPoint.length);
        for (int i = 0; i < buryPoint.length; i++) {
            if (buryPoint[i].contains("##")) {
                buryPoint[i] = buryPoint[i].replace("##", id);
            }
        }
        SuningLog.e("AAAAAAAAAAAAAA", "" + Arrays.toString(buryPoint));
        return buryPoint;
    }


    public boolean isSelfProduct(String s) {
        // True only for an exact match with the ten-zero literal.
        return !TextUtils.isEmpty(s) && "0000000000".equals(s);
    }


    /**
     * 回收
     */
    public void recycleFloorView() {
        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }
    }

    public void routeParse(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("key_page_route_url", url);
        bundle.putString("isShowTitle", "yes");
        // The url and a show-title flag travel in the bundle handed to the module manager's
        // pageRouter under page id "1021".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1021", bundle);
    }

    public void showProductTitle(final TextView edtSearch, String wareName, int status) {

        // Any status other than -1 is taken as a drawable resource id and shown as an inline image
        // before the name.
        if (-1 != status) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The img src carries the status value, so parsing it back gives the resource
                    // id to load.
                    int id = Integer.parseInt(source);
                    Drawable d = activity.getResources().getDrawable(id);
                    if (d != null)
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }
            };
            // The name is HTML-escaped so any markup in it shows as text; String.valueOf turns a
            // null name into "null".
            edtSearch.setText(Html.fromHtml("<img src=\"" + status + "\"> " + TextUtils.htmlEncode(String.valueOf(wareName)), imageGetter, null));
        } else {
            edtSearch.setText(wareName);
        }
    }


    /**
     * 绘制广告位数据到本模板的ViewGroup方法
     *
     * @param item 广告位映射数据Bean
     */
    public void bindData(View rootView, final PSCFloorModelNew.DataBean item) {
        // Reuses an existing root without inflating. setData runs only when the item is flagged
        // for refresh, and clearing the flag makes later binds of the same item skip it.
        this.rootView = (ViewGroup) rootView;
        if (item.isRefresh()) {
            setData(item);
            item.setRefresh(false);
        }
    }

}
