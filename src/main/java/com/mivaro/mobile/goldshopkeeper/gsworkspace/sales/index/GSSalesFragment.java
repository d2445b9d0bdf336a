/*
 * Builds a sales screen of four module panels, each filled from parallel resource arrays filtered
 * by a per-item authority check, and shows a panel's section title once any of its items passes.
 * initView looks up the titles and panels, attaches a touch listener that drives each panel's
 * press effect and item click, then fills the panels one by one. Every fill re-evaluates all four
 * title visibilities from shared boolean fields. A click with a non-empty target string opens that
 * target through GSCommonUtil.jumpPage.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SaleViewData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.SalesModuleView;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item-click listener that each panel receives when a touch is released.
 */
@Deprecated
public class GSSalesFragment extends SuningTabFrament implements SalesModuleView.OnItemClickedListener {

    private TextView dailyManagerText;//日常管理文字标题
    private TextView detailQueryText;//查询明细文字标题
    private TextView saleAnalyseText;//销售分析文字标题
    private TextView marketingActivityText;//营销活动文字标题

    private SalesModuleView dailyManagerView;//日常管理
    private SalesModuleView detailQueryView;//查询明细
    private SalesModuleView saleAnalyseView;//销售分析
    private SalesModuleView marketingActivityView;//营销活动

    /**
     * Set to true by buildSaleViewData when at least one item of the matching module passes the
     * authority check; nothing in this class sets them back to false, so they keep their value
     * across calls.
     */
    private boolean dailyManagerShown;//日常管理权限开关
    private boolean detailQueryShown; //查询明细权限开关
    private boolean saleAnalyseShown; //销售分析权限开关
    private boolean marketingActivityShown;//营销活动权限开关

    /**
     * Returns the items for one module, chosen by the module view's id: each index i becomes an
     * item when its authority string passes the check, taking title, subtitle, icon and authority
     * from index i of four parallel arrays. An id that matches no case leaves the list empty. Each
     * call also updates all four section titles, so initView must have found those TextViews
     * first.
     */
    private List<SaleViewData> buildSaleViewData(SalesModuleView moduleView) {
        String[] mainTitle;
        String[] subTitle;
        String[] authorityClass;
        TypedArray typedArray = null;
        List<SaleViewData> saleViewData = new ArrayList<>();
        switch (moduleView.getId()) {
            case R.id.salesview_daily_manager: //日常管理模块功能项
                mainTitle = getResources().getStringArray(R.array.daily_management_main_title);
                subTitle = getResources().getStringArray(R.array.daily_management_sub_title);
                typedArray = getResources().obtainTypedArray(R.array.daily_management_resid);
                authorityClass = getResources().getStringArray(R.array.daily_management_authority);
                // The main-title array sets the count, so the sub-title, icon and authority arrays
                // must hold at least as many entries or indexing them fails.
                for (int i = 0; i < mainTitle.length; i++) {
                    // Only items whose authority result is 2 or less are kept; e.g. with four
                    // entries where two return 3, the list holds the other two and the flag turns
                    // true.
                    if (GSFunctionAuthority.isSupportFunction(getActivity(), authorityClass[i]) <= 2) {
                        // getResourceId falls back to 0 when entry i is not a resource reference.
                        saleViewData.add(SaleViewData.createSaleViewData().mainTitle(mainTitle[i]).
                                subTitle(subTitle[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authorityClass[i]));
                        dailyManagerShown = true;
                    }
                }
                break;

            case R.id.salesview_detail_query://查询明细模块功能项
                mainTitle = getResources().getStringArray(R.array.query_detail_main_title);
                subTitle = getResources().getStringArray(R.array.query_detail_sub_title);
                typedArray = getResources().obtainTypedArray(R.array.query_detail_resid);
                authorityClass = getResources().getStringArray(R.array.query_detail_authority);
                for (int i = 0; i < mainTitle.length; i++) {
                    if (GSFunctionAuthority.isSupportFunction(getActivity(), authorityClass[i]) <= 2) {
                        saleViewData.add(SaleViewData.createSaleViewData().mainTitle(mainTitle[i]).
                                subTitle(subTitle[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authorityClass[i]));
                        detailQueryShown = true;
                    }
                }
                break;

            case R.id.salesview_sale_analyse:
                mainTitle = getResources().getStringArray(R.array.sale_analys_main_title);
                subTitle = getResources().getStringArray(R.array.sale_analys_sub_title);
                typedArray = getResources().obtainTypedArray(R.array.sale_analys_resid);
                authorityClass = getResources().getStringArray(R.array.sale_analys_authority);
                for (int i = 0; i < mainTitle.length; i++) {
                    if (GSFunctionAuthority.isSupportFunction(getActivity(), authorityClass[i]) <= 2) {
                        saleViewData.add(SaleViewData.createSaleViewData().mainTitle(mainTitle[i]).
                                subTitle(subTitle[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authorityClass[i]));
                        saleAnalyseShown = true;
                    }
                }
                break;

            case R.id.salesview_marketing_activity:
                mainTitle = getResources().getStringArray(R.array.sale_marketing_main_title);
                subTitle = getResources().getStringArray(R.array.sale_marketing_sub_title);
                typedArray = getResources().obtainTypedArray(R.array.sale_marketing_resid);
                authorityClass = getResources().getStringArray(R.array.sale_marketing_authority);
                for (int i = 0; i < mainTitle.length; i++) {
                    if (GSFunctionAuthority.isSupportFunction(getActivity(), authorityClass[i]) <= 2) {
                        saleViewData.add(SaleViewData.createSaleViewData().mainTitle(mainTitle[i]).
                                subTitle(subTitle[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authorityClass[i]));
                        marketingActivityShown = true;
                    }
                }
                break;
        }

        // Titles are recomputed for all modules here, not only the one just built; during initView
        // a module not yet built still has a false flag, so its title stays hidden until its own
        // call runs.
        if(dailyManagerShown) {
            dailyManagerText.setVisibility(View.VISIBLE);
        } else {
            dailyManagerText.setVisibility(View.GONE);
        }
        if(detailQueryShown){
            detailQueryText.setVisibility(View.VISIBLE);
        } else {
            detailQueryText.setVisibility(View.GONE);
        }
        if(saleAnalyseShown) {
            saleAnalyseText.setVisibility(View.VISIBLE);
        } else {
            saleAnalyseText.setVisibility(View.GONE);
        }
        if(marketingActivityShown) {
            marketingActivityText.setVisibility(View.VISIBLE);
        } else {
            marketingActivityText.setVisibility(View.GONE);
        }
        // Recycled only after every getResourceId call; it stays null, needing no recycling, when
        // the id matched no case.
        if (typedArray != null) {
            typedArray.recycle();
        }
        return saleViewData;
    }

    /**
     * The lookups must come before the fills below, because buildSaleViewData writes the title
     * views' visibility.
     */
    private void initView(View rootView) {
        dailyManagerText = rootView.findViewById(R.id.tv_daily_manager);
        detailQueryText = rootView.findViewById(R.id.tv_detail_query);
        saleAnalyseText = rootView.findViewById(R.id.tv_sale_analyse);
        marketingActivityText = rootView.findViewById(R.id.tv_marketing_activity);

        dailyManagerView = rootView.findViewById(R.id.salesview_daily_manager);
        detailQueryView = rootView.findViewById(R.id.salesview_detail_query);
        saleAnalyseView = rootView.findViewById(R.id.salesview_sale_analyse);
        marketingActivityView = rootView.findViewById(R.id.salesview_marketing_activity);

        // Each panel gets its own listener instance so press effects and clicks go to the panel
        // that was touched.
        dailyManagerView.setOnTouchListener(new ClickEffectTouchListener(dailyManagerView));
        detailQueryView.setOnTouchListener(new ClickEffectTouchListener(detailQueryView));
        saleAnalyseView.setOnTouchListener(new ClickEffectTouchListener(saleAnalyseView));
        marketingActivityView.setOnTouchListener(new ClickEffectTouchListener(marketingActivityView));

        // Fill order is daily management, detail query, sales analysis, marketing; only after the
        // last call do all four titles reflect their final flags.
        dailyManagerView.setSaleViewData(buildSaleViewData(dailyManagerView));
        detailQueryView.setSaleViewData(buildSaleViewData(detailQueryView));
        saleAnalyseView.setSaleViewData(buildSaleViewData(saleAnalyseView));
        marketingActivityView.setSaleViewData(buildSaleViewData(marketingActivityView));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, then wired and filled before it is
        // returned.
        View rootView = inflater.inflate(R.layout.gs_fragment_sales, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * A null or empty target is ignored; otherwise the current activity opens it.
     */
    @Override
    public void onItemClicked(View view, String target, int position) {
        if (GeneralUtils.isNotNullOrZeroLenght(target)) {
            GSCommonUtil.jumpPage(getActivity(), target);
        }
    }

    /**
     * 触摸监听事件，实现触摸底板效果
     */
    private class ClickEffectTouchListener implements View.OnTouchListener {
        /**
         * The panel whose press effect and click handling this listener drives, fixed at
         * construction.
         */
        SalesModuleView salesModule;

        public ClickEffectTouchListener(SalesModuleView mS) {
            salesModule = mS;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Down shows the press effect at the touch point, up hands the event and this fragment
            // to the panel for click handling, cancel hides the effect, and move only logs.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    SuningLog.e("ACTION_DOWN");
                    salesModule.showClickEffect(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    SuningLog.e("ACTION_MOVE");
                    break;
                case MotionEvent.ACTION_UP:
                    SuningLog.e("ACTION_UP");
                    salesModule.setOnItemClickListener(event, GSSalesFragment.this);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    SuningLog.e("ACTION_CANCEL");
                    salesModule.hideClickEffect();
                    break;
            }
            // Returning false does not consume the event, so the touched view's own touch handling
            // still runs after this listener.
            return false;
        }
    }

    @Override
    public String getPagerStatistics() {
        // Returns a constant page statistics string built from literal text.
        return "pageid:lsygj045_pgcate:10005_pgtitle:\u9500\u552e_lsyshopid_roleid_companyid";
    }
}
