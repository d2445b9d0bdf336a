/*
 * Builds the sales home screen from four module views, each filled with entries read from parallel
 * resource arrays and kept only when the user's role level allows. onCreateView inflates the
 * layout, then initViews wires a touch listener to each module and fills it through
 * buildModuleData. buildModuleData also toggles the four section headers through shared has*Data
 * flags. On a touch, a module shows a press effect on down and gets the release with this fragment
 * as listener. onItemClicked then opens the page named by the tapped entry's authority code.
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
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.BaseEntranceFragment;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SaleViewData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.SalesModuleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售
 */
public class SalesFragment extends BaseEntranceFragment implements SalesModuleView.OnItemClickedListener {

    /**
     * Section headers above each module; buildModuleData sets the visibility of all four of them
     * on every call.
     */
    private TextView dailyManagerText;
    private TextView detailQueryText;
    private TextView saleAnalyseText;
    private TextView marketingActivityText;
    private SalesModuleView dailyManagerView;
    private SalesModuleView detailQueryView;
    private SalesModuleView saleAnalyseView;
    private SalesModuleView marketingActivityView;

    /**
     * Each flag is set to true once its module keeps at least one entry and is never reset here.
     * Every buildModuleData call reads all four, so after the first call only the daily header can
     * be visible until the other modules have been built.
     */
    private boolean hasDailyData;
    private boolean hasDetailData;
    private boolean hasAnalyseData;
    private boolean hasMarketingData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, as the fragment framework attaches the returned
        // view itself.
        View contentView = inflater.inflate(R.layout.gs_fragment_sales, container, false);
        initViews(contentView);
        return contentView;
    }

    private void initViews(View contentView) {
        // Headers are looked up before any module is filled because buildModuleData touches all
        // four of them and would fail on a null field.
        dailyManagerText = (TextView) contentView.findViewById(R.id.tv_daily_manager);
        detailQueryText = (TextView) contentView.findViewById(R.id.tv_detail_query);
        saleAnalyseText = (TextView) contentView.findViewById(R.id.tv_sale_analyse);
        marketingActivityText= (TextView) contentView.findViewById(R.id.tv_marketing_activity);
        dailyManagerView = (SalesModuleView) contentView.findViewById(R.id.salesview_daily_manager);
        detailQueryView = (SalesModuleView) contentView.findViewById(R.id.salesview_detail_query);
        saleAnalyseView = (SalesModuleView) contentView.findViewById(R.id.salesview_sale_analyse);
        marketingActivityView= (SalesModuleView) contentView.findViewById(R.id.salesview_marketing_activity);

        // Each listener holds its own module, so press feedback and release go to the module that
        // was touched.
        dailyManagerView.setOnTouchListener(new TouchListener(dailyManagerView));
        detailQueryView.setOnTouchListener(new TouchListener(detailQueryView));
        saleAnalyseView.setOnTouchListener(new TouchListener(saleAnalyseView));
        marketingActivityView.setOnTouchListener(new TouchListener(marketingActivityView));

        // Filled in the order daily, detail, analyse, marketing; each call updates every header
        // from the flags set so far, so header visibility is only final after the fourth call.
        dailyManagerView.setSaleViewData(buildModuleData(dailyManagerView));
        detailQueryView.setSaleViewData(buildModuleData(detailQueryView));
        saleAnalyseView.setSaleViewData(buildModuleData(saleAnalyseView));
        marketingActivityView.setSaleViewData(buildModuleData(marketingActivityView));
    }

    /**
     * Drives the press feedback of one module from raw touch events; the item click itself is
     * resolved by the module on release, not here.
     */
    private class TouchListener implements View.OnTouchListener {
        SalesModuleView moduleView;

        public TouchListener(SalesModuleView view) {
            moduleView = view;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    SuningLog.e("ACTION_DOWN");
                    moduleView.showClickEffect(motionEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    SuningLog.e("ACTION_MOVE");
                    break;
                case MotionEvent.ACTION_UP:
                    SuningLog.e("ACTION_UP");
                    // The fragment is passed as listener, so a click on an item lands in
                    // onItemClicked.
                    moduleView.setOnItemClickListener(motionEvent, SalesFragment.this);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    SuningLog.e("ACTION_CANCEL");
                    moduleView.hideClickEffect();
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this listener.
            return false;
        }
    }

    /**
     * Picks the resource arrays by the module's view id and builds one SaleViewData per permitted
     * entry. The main-title array sets the count, so the sub-title, image and authority arrays
     * must have at least as many items in the same order. An id that matches no case yields an
     * empty list and leaves typedArray null.
     */
    private List<SaleViewData> buildModuleData(SalesModuleView moduleView) {
        List<SaleViewData> viewDatas = new ArrayList<>();
        TypedArray typedArray = null;
        // entries are shown only when the required role level is at most 2
        switch (moduleView.getId()) {
            case R.id.salesview_daily_manager:
                String[] mainTitles = getResources().getStringArray(R.array.daily_management_main_title);
                String[] subTitles = getResources().getStringArray(R.array.daily_management_sub_title);

                typedArray = getResources().obtainTypedArray(R.array.daily_management_resid);
                String[] authority = getResources().getStringArray(R.array.daily_management_authority);

                for (int i = 0; i < mainTitles.length; i++) {
                    if(AuthorityDbHelper.getMinRoleLevel(getActivity(), authority[i]) <= 2){
                        // getResourceId falls back to 0 when item i has no resource id. Example:
                        // with three titles whose authorities map to levels 1, 3 and 2, entries 0
                        // and 2 are kept and hasDailyData becomes true.
                        viewDatas.add(SaleViewData.createSaleViewData().mainTitle(mainTitles[i])
                                .subTitle(subTitles[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authority[i]));
                        hasDailyData = true;
                    }
                }
                break;
            case R.id.salesview_detail_query:
                mainTitles = getResources().getStringArray(R.array.query_detail_main_title);
                subTitles = getResources().getStringArray(R.array.query_detail_sub_title);

                typedArray = getResources().obtainTypedArray(R.array.query_detail_resid);
                authority = getResources().getStringArray(R.array.query_detail_authority);

                for (int i = 0; i < mainTitles.length; i++) {
                    if(AuthorityDbHelper.getMinRoleLevel(getActivity(), authority[i]) <= 2){
                        viewDatas.add(SaleViewData.createSaleViewData().mainTitle(mainTitles[i])
                                .subTitle(subTitles[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authority[i]));
                        hasDetailData = true;
                    }
                }
                break;
            case R.id.salesview_sale_analyse:
                mainTitles = getResources().getStringArray(R.array.sale_analys_main_title);
                subTitles = getResources().getStringArray(R.array.sale_analys_sub_title);

                typedArray = getResources().obtainTypedArray(R.array.sale_analys_resid);
                authority = getResources().getStringArray(R.array.sale_analys_authority);

                for (int i = 0; i < mainTitles.length; i++) {
                    if(AuthorityDbHelper.getMinRoleLevel(getActivity(), authority[i]) <= 2){
                        viewDatas.add(SaleViewData.createSaleViewData().mainTitle(mainTitles[i])
                                .subTitle(subTitles[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authority[i]));
                        hasAnalyseData = true;
                    }
                }
                break;
            case R.id.salesview_marketing_activity:
                mainTitles = getResources().getStringArray(R.array.sale_marketing_main_title);
                subTitles = getResources().getStringArray(R.array.sale_marketing_sub_title);

                typedArray = getResources().obtainTypedArray(R.array.sale_marketing_resid);
                authority = getResources().getStringArray(R.array.sale_marketing_authority);

                for (int i = 0; i < mainTitles.length; i++) {
                    if(AuthorityDbHelper.getMinRoleLevel(getActivity(), authority[i]) <= 2){
                        viewDatas.add(SaleViewData.createSaleViewData().mainTitle(mainTitles[i])
                                .subTitle(subTitles[i]).imageRes(typedArray.getResourceId(i, 0)).authority(authority[i]));
                        hasMarketingData=true;
                    }
                }
                break;
        }
        // A module with no permitted entries hides its header, but its empty list is still passed
        // to setSaleViewData.
        if (hasDailyData) {
            dailyManagerText.setVisibility(View.VISIBLE);
        } else {
            dailyManagerText.setVisibility(View.GONE);
        }
        if (hasDetailData) {
            detailQueryText.setVisibility(View.VISIBLE);
        } else {
            detailQueryText.setVisibility(View.GONE);
        }
        if (hasAnalyseData) {
            saleAnalyseText.setVisibility(View.VISIBLE);
        } else {
            saleAnalyseText.setVisibility(View.GONE);
        }
        if (hasMarketingData) {
            marketingActivityText.setVisibility(View.VISIBLE);
        } else {
            marketingActivityText.setVisibility(View.GONE);
        }
        // Only one TypedArray is obtained per call, so a single recycle here releases it; null
        // means no case matched.
        if (null != typedArray) {
            typedArray.recycle();
        }
        return viewDatas;
    }

    /**
     * index points into the list the module got from setSaleViewData, so it follows the order
     * buildModuleData produced. The view is cast to SalesModuleView, so this listener must only be
     * registered on such views.
     */
    @Override
    public void onItemClicked(View view, String itemTitle, int index) {
        String authorityCode = ((SalesModuleView) view).getSaleViewData().get(index).getAuthority();
        // A null or empty authority code opens nothing; otherwise the code itself names the page
        // to open.
        if(GeneralUtils.isNotNullOrZeroLenght(authorityCode)){
            GSCommonUtil.jumpPage(getActivity(), authorityCode);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "销售管理首页_114";
    }
}
