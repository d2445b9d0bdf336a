/*
 * Shows a product's parameters in one of two forms: a horizontal strip of visual parameter cards
 * when the product has a visual parameter list, or else a single text row with up to three core
 * parameter descriptions. showData hides both, turns each visual parameter into a card bean,
 * appends a trailing more-parameters card and hands the list to showVisibleParams; without visual
 * parameters it falls back to showCoreParams. Tapping the more card or the core row opens a dialog
 * with the parameter HTML from the web info. Tapping any other card records a click event for the
 * first three positions and opens a full-screen parameter page with the more card removed.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.VisibleParamsAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyVisualParameterBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ParameterValListBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SnCmmdtyParamListBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.VisibleParamDecoration;

import java.util.ArrayList;
import java.util.List;

public class ParamsView extends LinearLayout implements IChildView {
    /**
     * Horizontal card strip; it gets a new adapter and layout manager on every bind that has
     * visual parameters.
     */
    private RecyclerView visibleParamsList;
    /**
     * Single text row, used only when the visual parameter list is null or empty.
     */
    private SimpleLinearView coreParamsView;

    public ParamsView(Context context) {
        this(context, null);
    }

    public ParamsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParamsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View convertView = LayoutInflater.from(context).inflate(R.layout.cydl_cmmdty_detail_params_layout, this);
        coreParamsView = convertView.findViewById(R.id.slv_core_params);
        visibleParamsList = convertView.findViewById(R.id.rv_visible_params_list);
    }

    /**
     * Joins the descriptions of at most the first three parameters with single spaces; with five
     * parameters A to E the row reads "A B C". If the product or its parameter list is missing,
     * nothing changes, so the row stays hidden as showData left it.
     */
    private void showCoreParams(final CommodityInfoSet infoSet) {
        ItemInfoBean productInfo = infoSet.getmProductInfo();
        if (null == productInfo) {
            return;
        }
        if (GeneralUtils.isNotNullOrZeroSize(productInfo.getSnCmmdtyParamList())) {
            List<SnCmmdtyParamListBean> params = productInfo.getSnCmmdtyParamList();
            int paramsCount = params.size();
            if (paramsCount > 3) {
                paramsCount = 3;
            }
            StringBuilder paramsStringBuilder = new StringBuilder();
            for (int i = 0; i < paramsCount; i++) {
                paramsStringBuilder.append(params.get(i).getParamDesc()).append(" ");
            }
            // Drops the trailing space added by the loop; the size check above means at least one
            // item was appended, so the builder is never empty here.
            paramsStringBuilder.deleteCharAt(paramsStringBuilder.length() - 1);
            String paramsString = paramsStringBuilder.toString();
            if (!TextUtils.isEmpty(paramsString)) {
                this.coreParamsView.setVisibility(VISIBLE);
                this.coreParamsView.getTitle().setText("参数");
                this.coreParamsView.getContent2().setText(paramsString);
                this.coreParamsView.getContent1().setVisibility(GONE);
                this.coreParamsView.setEnable(true);
                // A tap opens the full parameter dialog for the info set captured here; the tip
                // and storage-fee callbacks do nothing.
                this.coreParamsView.setOnClickListener(new SimpleLinearView.OnClickListener() {
                    @Override
                    public void onClick(View view, int pos) {
                        showFullParamsDialog(infoSet);
                    }

                    @Override
                    public void onTipIconClick(View view, int position) {

                    }

                    @Override
                    public void onStorageFeeIconClick(View view, int position, String params) {

                    }
                });
            } else {
                this.coreParamsView.setVisibility(GONE);
            }
        }
    }

    /**
     * Passes the parameter HTML from the web info's data to the dialog helper. If web info is null
     * no dialog opens; if only its data is null the dialog is shown with a null HTML string.
     */
    private void showFullParamsDialog(CommodityInfoSet infoSet) {
        if (null == infoSet) {
            return;
        }
        ItemInfoBean productInfo = infoSet.getmProductInfo();
        if (null == infoSet.getmWebInfo()) {
            return;
        }

        String html = null;
        PSCWebInfo webInfo = infoSet.getmWebInfo();
        if (null != webInfo && null != webInfo.getData()) {
            PSCWebInfo.DataBean data = webInfo.getData();
            if (null != data) {
                html = data.getParamHtml();
            }
        }
        DialogUtil.show4PageParamsListDialog(getContext(), html);
    }

    /**
     * Builds a fresh adapter for the given list on each call; the card click listener keeps both
     * the list and the info set.
     */
    private void showVisibleParams(final ArrayList<VisibleParamBean> list, final CommodityInfoSet infoSet) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            VisibleParamsAdapter adapter = new VisibleParamsAdapter(getContext(), list);
            adapter.setListener(new VisibleParamsAdapter.OnclickListener() {
                @Override
                public void onClick(VisibleParamBean bean, int position) {
                    // The more card is found by the fixed id that showData gives it, not by its
                    // position.
                    boolean isMoreClick = "idMoreVisibleParam".equals(bean.getParamId());
                    if (isMoreClick) {
                        showFullParamsDialog(infoSet);
                    } else {
                        if (null != infoSet) {
                            ItemInfoBean productInfo = infoSet.mProductInfo;
                            if (null != productInfo) {

                                String partNumber = productInfo.getPartNumber();
                                String distributorCode = infoSet.mProductInfo.getDistributorCode();
                                String[] params = new String[]{partNumber, distributorCode};
                                // Only positions 0, 1 and 2 record a click event, each under its
                                // own key, with the part number and distributor code as
                                // parameters; later cards open the page without an event.
                                if (position == 0) {
                                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_1, params);
                                } else if (position == 1) {
                                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_2, params);
                                } else if (position == 2) {
                                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_3, params);
                                }
                            }
                        }

                        // Runs even when the info set or product is null, because only the
                        // statistics block above needs them.
                        openFullScreenParamPage(list, position);
                    }

                }
            });
            this.visibleParamsList.setVisibility(VISIBLE);
            // The decoration is added only on the first bind; adding it on every rebind would
            // stack the spacing it applies.
            if (this.visibleParamsList.getItemDecorationCount() == 0) {
                VisibleParamDecoration decoration = new VisibleParamDecoration(getContext());
                this.visibleParamsList.addItemDecoration(decoration);
            }
            this.visibleParamsList.setAdapter(adapter);
            // A new horizontal, non-reversed layout manager replaces the previous one on each
            // bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.visibleParamsList.setLayoutManager(layoutManager);
        } else {
            this.visibleParamsList.setVisibility(GONE);
        }
    }

    /**
     * 打开全屏参数页
     *
     * @param list
     */
    private void openFullScreenParamPage(ArrayList<VisibleParamBean> list, int position) {
        // Works on a copy so that removing the more card leaves the list the adapter still shows
        // unchanged.
        ArrayList<VisibleParamBean> newList = new ArrayList<>();
        newList.addAll(list);
        //查找索引
        int index = -1;
        // Removes only the first entry carrying the more id. Because showData appends that card
        // last, every real card keeps its index, so the clicked position still points at the same
        // parameter on the full-screen page.
        for (int i = 0; i < newList.size(); i++) {
            VisibleParamBean bean = newList.get(i);
            if (null != bean) {
                boolean isMoreClick = "idMoreVisibleParam".equals(bean.getParamId());
                if (isMoreClick) {
                    index = i;
                    break;
                }
            }
        }
        if (index > -1) {
            newList.remove(index);
        }
        new SuningIntent(getContext()).toFullScreenParamPage(newList, position);
    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    @Override
    public void showData(int position, final CommodityInfoSet infoSet) {
        // Both areas start hidden, so a product with neither kind of parameter shows nothing and
        // content from an earlier bind does not stay visible.
        this.visibleParamsList.setVisibility(GONE);
        this.coreParamsView.setVisibility(GONE);
        if (null == infoSet || null == infoSet.getmProductInfo()) {
            return;
        }
        List<CmmdtyVisualParameterBean> list = infoSet.getmProductInfo().getCmmdtyVisualParameterVOList();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            ArrayList<VisibleParamBean> results = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                CmmdtyVisualParameterBean cmmdtyVisualParameterBean = list.get(i);
                VisibleParamBean bean = new VisibleParamBean();
                // The id and small image come from the parameter itself. The full image, name,
                // title, content and value come from its first value and stay unset when it has no
                // values.
                bean.setParamId(cmmdtyVisualParameterBean.getParameterCode())
                        .setSmallImageUrl(cmmdtyVisualParameterBean.getParamPicUrl());
                List<ParameterValListBean> parameterValListBeans = cmmdtyVisualParameterBean.getParameterValList();
                if (GeneralUtils.isNotNullOrZeroSize(parameterValListBeans)) {
                    //取第一个即可
                    ParameterValListBean parameterValListBean = parameterValListBeans.get(0);
                    // The title joins the parameter description and the value, for example "Color:
                    // Red".
                    bean.setFullImageUrl(parameterValListBean.getParamValPicURL())
                            .setParamName(parameterValListBean.getParamValPicLabel())
                            .setFullImageTitle(cmmdtyVisualParameterBean.getParameterDesc() + ": " + parameterValListBean.getParameterVal())
                            .setFullImageContent(parameterValListBean.getParamValPicText())
                            .setParamValue(parameterValListBean.getParameterVal());
                }
                results.add(bean);
            }
            //每次都添加一个更多参数按钮
            VisibleParamBean bean = new VisibleParamBean();
            // The click listener and openFullScreenParamPage look for exactly this id.
            bean.setParamName("更多参数").setParamValue("MORE").setParamId("idMoreVisibleParam");
            results.add(bean);

            showVisibleParams(results, infoSet);
        } else {
            //未设置可视化参数 则显示核心参数
            showCoreParams(infoSet);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onAttachToParent(Object conf) {

    }

    @Override
    public void onDetachFromParent() {

    }


}
