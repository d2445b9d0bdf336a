/*
 * Base for floor views: it builds or reuses a floor's view tree, binds data through subclass
 * hooks, and offers helpers for images, title text, tracking codes and routing. The first bindData
 * inflates the layout into a new LinearLayout root, then calls findViews, uiMeasure and setData in
 * that order, tags the root with this floor and returns it. The second bindData only swaps the
 * root and calls setData, so subclass view fields still point at the views found in the earlier
 * bind. findViewById searches root, which recycleFloorView clears.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;

import java.util.Arrays;

public abstract class NewFloorView {
    private ViewGroup root;
    /**
     * Only the first bindData sets this, so loadImage, showProductTitle, getActivity and
     * routerSkip depend on that call having run.
     */
    private SuningLsyBaseActivity mActivity;

    public View bindData(SuningLsyBaseActivity activity, PSCFloorModelNew.DataBean item) {
        mActivity = activity;
        // Must come before findViews, because every lookup searches the root created here.
        setContentView(activity, getLayoutResId());
        findViews();
        uiMeasure(activity);
        setData(item);
        // Stores this floor as the root's tag so it can be recovered from the view.
        root.setTag(this);
        return root;
    }

    public void bindData(View floorView, PSCFloorModelNew.DataBean item) {
        // The cast requires a ViewGroup, such as the LinearLayout root made by the other overload.
        root = (ViewGroup) floorView;
        setData(item);
    }

    protected abstract int getLayoutResId();

    protected abstract int getTemplateId();

    protected abstract void uiMeasure(SuningLsyBaseActivity activity);

    protected abstract void findViews();

    protected abstract void setData(PSCFloorModelNew.DataBean item);


    private void setContentView(Context context, int layoutResID) {
        root = new LinearLayout(context);
        // With attachToRoot set to true, the layout's views are added directly into the wrapper
        // LinearLayout.
        LayoutInflater.from(context).inflate(layoutResID, root, true);
    }

    <T extends View> T findViewById(int resId) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException at the
        // caller's assignment.
        return (T) root.findViewById(resId);
    }

    void loadImage(String url, ImageView view) {
        ImageLoaderUtil.getInstance().displayImage(
                mActivity,
                url,
                view,
                R.drawable.lsy_home_psc_default);
    }

    void loadImage(String url, ImageView view, int defaultImg) {
        ImageLoaderUtil.getInstance().displayImage(
                mActivity,
                url,
                view,
                defaultImg);
    }

    public void recycleFloorView() {
        // Removes the children and drops the root, so any later findViewById needs a new bind
        // first.
        ViewGroup root = this.root;
        if (root != null) {
            root.removeAllViews();
            this.root = null;
        }
    }

    // 自营商品判断
    public boolean isSelfProduct(String snCustCode) {
        // Only the exact string "0000000000" counts; null or empty returns false.
        if (!TextUtils.isEmpty(snCustCode)
                && "0000000000"
                .equals(snCustCode)) {
            return true;
        }
        return false;
    }

    /**
     * 同时显示图标和文本
     */
    public void showProductTitle(TextView productTitle, String title, int drawableResId) {
        //如果没有logo就只显示标题
        if (-1 != drawableResId) {
            // Turns the src attribute back into a resource id, which is drawableResId embedded in
            // head. The bounds are set to the intrinsic size because otherwise the image takes no
            // space.
            Html.ImageGetter imgGetter = new Html.ImageGetter() {//根据资源id加载图标
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable d = mActivity.getResources().getDrawable(id);
                    if (d != null) {
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
            // The title is escaped before it goes through Html.fromHtml together with the tag, so
            // any markup in it is shown as text.
            String head = "<img src=\"" + drawableResId + "\"> ";
            Spanned spanned = Html.fromHtml(head + TextUtils.htmlEncode(String.valueOf(title)),
                    imgGetter, null);
            productTitle.setText(spanned);
        } else {
            productTitle.setText(title);
        }
    }

    /*
        判断数组是否含“##”,如果有“##”就用contId替换
      */
    public String[] getNeedString(String[] elementCode, String contId) {
        if (elementCode == null || elementCode.length == 0) {
            return null;
        } else {
            // Works on a copy, so the caller's array is left unchanged. Every "##" is replaced:
            // {"a##b"} with contId "12" gives {"a12b"}. A null or empty input returns null.
            String[] strings = Arrays.copyOf(elementCode, elementCode.length);
            for (int index = 0; index < strings.length; index++) {
                if (strings[index].contains("##")) {
                    strings[index] = strings[index].replace("##", contId);
                }
            }

            SuningLog.e("AAAAAAAAAAAAAA", "" + Arrays.toString(strings));

            return strings;
        }
    }

    /**
     * 拼接埋点数据
     *
     * @param modelFullCode 模板Code
     * @param seq           配置顺序
     * @param floorNum      楼层id
     * @param contIds       内容id
     * @return String[] {element, event}
     * event为：modelFullCode_seq_contIds。
     * element为：floorNum_seq。
     */
    public String[] getBuriedPoint(String modelFullCode, int seq, int floorNum, String contIds) {
        // A null or empty code or content id becomes "", so "null" never appears in the result.
        // For example, (null, 2, 5, "c1") gives {"5_2", "_2_c1"}.
        modelFullCode = TextUtils.isEmpty(modelFullCode) ? "" : modelFullCode;
        contIds = TextUtils.isEmpty(contIds) ? "" : contIds;
        String element = floorNum + "_" + seq;
        String event = modelFullCode + "_" + seq + "_" + contIds;
        String[] buriedStr = {element, event};
        return buriedStr;

    }


    /**
     * 路由跳转方法，跳转h5或原生页面
     *
     * @param mContext
     * @param linkUrlH5
     */
    public void routeParse(Context mContext, String linkUrlH5) {
        // Uses the given context and asks for a title bar. Unlike routerSkip, it passes no element
        // name.
        Bundle bundle = new Bundle();
        bundle.putString("key_page_route_url", linkUrlH5);
        bundle.putString("isShowTitle", "yes");
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1021", bundle);
    }

    /**
     * 获取上下文
     *
     * @return SuningLsyBaseActivity
     */
    public SuningLsyBaseActivity getActivity() {
        return mActivity;
    }



    /**
     * 路由跳转方法，跳转h5或原生页面
     *
     * @param linkUrl     链接Url
     * @param elementName 元素编码
     */
    public void routerSkip(String linkUrl, String elementName) {
        // 跳转h5或原生页面,新路由

        if (!TextUtils.isEmpty(linkUrl)) {

            //对URL进行判空
            Bundle bd = new Bundle();
            bd.putString("key_page_route_url", linkUrl);
            bd.putString("key_page_route_elementName", elementName);
            // A URL takes priority. Without one, the element name is used as the course id with
            // "-1" and empty extras, and if both are empty nothing happens.
            BridgeFactory.getInstance().getModuleManager().pageRouter(mActivity, "1021", bd);

        } else if (!TextUtils.isEmpty(elementName)) {
            new SuningIntent(mActivity).toCourseDetail(elementName, "-1","","","","");

        }


    }
}
