/*
 * Serves as the base for floor views. A bindData overload inflates the subclass layout into a new
 * LinearLayout root, then calls findViews, uiMeasure and optionally setData in that order, tags
 * the root with the floor and returns it. A third bindData overload reuses an existing root and
 * reruns setData only while the bean's refresh flag is set, then clears that flag. Shared helpers
 * cover icon titles, floor forwarding, click statistics, statistics arrays, URL routing and root
 * cleanup.
 */
package com.mivaro.mobile.market.ui.pscfloorview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.utils.SuningFunctionUtils;
import com.mivaro.mobile.market.utils.Util;

public abstract class NewFloorView {

    /**
     * Set only by the bindData overloads that inflate a layout; the view-reuse overload keeps
     * whatever an earlier call stored.
     */
    private SuningLsyBaseActivity activity;

    protected abstract void findViews();

    protected abstract int getLayoutResId();

    protected abstract void uiMeasure(SuningLsyBaseActivity activity);

    protected abstract void setData(PSCFloorModelNew.DataBean bean);

    protected abstract int getTemplateId();
    /**
     * 楼层控件存放的容器
     */
    protected ViewGroup root;

    /**
     * 从外部xml文件(楼层)中inflate具体的ui
     */
    private void inflateLayout(Context context, int layoutResId) {
        //使用LinearLayout作为楼层的容器
        root = new LinearLayout(context);
        // Inflating with attachToRoot true places the floor layout directly inside the new root.
        LayoutInflater.from(context).inflate(layoutResId, root, true);
    }

    /**
     * 查找root下的子控件
     *
     * @param id 从xml中定义的view id
     */
    View findChildView(int id) {
        // root must already be set by bindData; called earlier, or after recycleFloorView, this
        // throws a NullPointerException.
        return root.findViewById(id);
    }

    /**
     * 绑定数据
     */
    public View bindData(SuningLsyBaseActivity activity) {
        this.activity = activity;
        // Inflation runs before findViews so child lookups find the views, and findViews runs
        // before uiMeasure and setData so subclass fields are ready.
        inflateLayout(activity, getLayoutResId());
        findViews();
        uiMeasure(activity);
        // Tagging the root with this floor lets code holding only the view get the floor back.
        root.setTag(this);
        return root;
    }

    public View bindData(SuningLsyBaseActivity activity, PSCFloorModelNew.DataBean dataBean) {
        this.activity = activity;
        inflateLayout(activity, getLayoutResId());
        findViews();
        uiMeasure(activity);
        setData(dataBean);
        root.setTag(this);
        return root;
    }

    public void bindData(View view, PSCFloorModelNew.DataBean dataBean) {
        // The view must be a ViewGroup, normally a root returned by an earlier bindData; findViews
        // is not rerun, so the subclass keeps its earlier view references.
        root = (ViewGroup) view;
        // dataBean must be non-null, and clearing the flag makes repeated binds of the same bean
        // skip setData.
        if (dataBean.isRefresh()) {
            setData(dataBean);
            dataBean.setRefresh(false);
        }
    }

    /**
     * 显示带icon的title
     */
    public void showProductTitle(TextView tv, String productTitle, int resIcon) {
        // A resIcon of -1 means no icon, so the plain title is set.
        if (-1 != resIcon) {
            Html.ImageGetter imgGetter = (source) -> {
                // The source string is the decimal text of resIcon written into the img tag, so
                // parsing it gives back the drawable id.
                int rid = Integer.parseInt(source);
                Drawable d = activity.getResources().getDrawable(rid);
                if (d != null) {
                    // Bounds are set to the drawable's intrinsic size, because an image span draws
                    // inside the drawable's bounds.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                }
                return d;
            };
            // The title is HTML-escaped after String.valueOf, so a null title shows as "null"; for
            // example, icon 7 and title "A&B" produce <img src="7"> A&amp;B.
            tv.setText(Html.fromHtml("<img src=\"" + resIcon + "\"> " + TextUtils.htmlEncode(String.valueOf(productTitle)), imgGetter, null));
        } else {
            tv.setText(productTitle);
        }
    }

    /**
     * 楼层的通用跳转
     *
     * @param floorView   楼层
     * @param floorId     楼层Id
     * @param productList 埋点数据
     * @param floorCode   楼层code
     */
    void forwardFloor(View floorView, int floorId, String floorUrl, String[] productList, String floorCode) {
        if (productList != null && productList.length > 0) {
            // Reads entries 1 and 0, so a non-empty array needs at least two entries, as produced
            // by getBuriedPoint.
            Log.e("首页埋点:", productList[1]);
            Log.e("首页埋点:", productList[0]);
            StatisticsToolsUtil.setClickEvent(productList);
        }
        // The floor view's context must be a SuningLsyBaseActivity for this cast to succeed.
        SuningFunctionUtils.startFloorForward((SuningLsyBaseActivity) floorView.getContext(), floorId, floorUrl, floorCode);
    }

    void setClickEvent(View floorView, int index, String floorTitle, String[] bmpArr, String floorId) {
        floorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // floorTitle is passed in forwardFloor's floorUrl position, and index is passed as
                // floorId.
                forwardFloor(v, index, floorTitle, bmpArr, floorId);
            }
        });
    }

    public void setFloorData(PSCFloorModelNew.DataBean dataBean) {
        // Unlike the view-reuse bindData, this calls setData without checking or clearing the
        // refresh flag.
        setData(dataBean);
    }

    public SuningLsyBaseActivity getActivity() {
        return this.activity;
    }

    /**
     * 获取楼层 模块模型埋点数据
     *
     * @param moduleType    模块类型
     * @param templateId    模板ID
     * @param moduleSeq     模块序号
     * @param modelTypeCode 模块类型code
     * @return 埋点数组
     */
    public String[] getBuriedPoint(String moduleType, int templateId, int moduleSeq,
                                   String modelTypeCode) {
        // Empty or null strings become "" so the joined values never contain "null".
        if (TextUtils.isEmpty(moduleType)) {
            moduleType = "";
        }
        if (TextUtils.isEmpty(modelTypeCode)) {
            modelTypeCode = "";
        }
        String[] splitPoint = new String[2];
        splitPoint[0] = moduleSeq + "_" + templateId;
        // For example, moduleType "M", templateId 2, moduleSeq 3 and a null modelTypeCode give
        // ["3_2", "M_2_"].
        splitPoint[1] = moduleType + "_" + templateId + "_" + modelTypeCode;
        return splitPoint;
    }

    public void recycleFloorView() {
        //清除所有子view
        if (root != null) {
            root.removeAllViews();
            // After this, findChildView and the view-reuse bindData need a new root before the
            // floor can be used again.
            root = null;
        }
    }

    public void routeParse(Context context, String url) {
        // When the visitor check blocks the URL, a dialog is shown and no routing happens.
        if (Util.checkVisitorNoAuthority(url)) {
            VisitorUtils.showVisitorAuthorityDialog(context);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_page_route_url",
                url);
        bundle.putString("isShowTitle", "yes");
        // Route "1021" receives the URL with isShowTitle set to "yes".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context,
                "1021", bundle);
    }

    public boolean isSelfProduct(String accountCode) {
        // Returns true only for exactly "0000000000"; null and empty codes return false.
        return !TextUtils.isEmpty(accountCode) && accountCode.equals("0000000000");
    }

}
