/*
 * Shows the goods of one goods type without a keyword, with entry points to add goods, to search
 * and to edit a row's commission. createInstance puts the type and a feature switch into the
 * arguments; onViewCreated binds the views and then reads those arguments, so initView must run
 * before initData. With the switch on, page 1 is requested at once, and the presenter's callbacks
 * fill or page the adapter the same way the search activity does. With it off, a fixed placeholder
 * replaces the list and nothing is loaded. pageNo is the paging state shared by the refresh
 * listener, the callbacks and the refresh event.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.TuoKeStoreGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.StoreGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.event.TuoKeGoodsListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.TuoKeGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class TuoKeStoreGoodsFragment extends SuningLsyBaseFragment<TuoKeGoodsPresenter, ITuoKeGoodsView> implements
        View.OnClickListener, ITuoKeGoodsView, BaseListAdapter.OnListItemClickListener<TuoKeGoodsRespBean.TuoKeGoodsItemBean>
{
    private RelativeLayout dataLayout;
    private TextView searchView;
    private PullToRefreshListView listView;
    private TextView addView;
    private LinearLayout emptyLayout;
    private TextView emptyAddView;
    private TextView tipsView;

    private TuoKeStoreGoodsAdapter goodsAdapter;
    /**
     * Stays empty when no arguments were set; with arguments but no type key, initData sets it to
     * "0".
     */
    private String goodsType = "";
    private int pageNo = 1;
    /**
     * Off by default, so a fragment built without arguments shows the placeholder and requests
     * nothing.
     */
    private boolean switchEnabled = false;

    private ImageView emptyImage;
    private TextView emptyTipsView;

    /**
     * The bundle keys written here must match the keys initData reads, or the defaults take over.
     */
    public static Fragment createInstance(String mGoodsType, boolean switchEnabled)
    {
        Fragment fragment = new TuoKeStoreGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("constant_goods_type", mGoodsType);
        bundle.putBoolean("constant_tuo_ke_switch", switchEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_tuo_ke_store_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData uses the views bound by initView.
        initView(view);
        initData();
    }

    private void initView(View view)
    {
        dataLayout = view.findViewById(R.id.rl_data);
        searchView = view.findViewById(R.id.tv_search);
        listView = view.findViewById(R.id.list_view);
        addView = view.findViewById(R.id.tv_add);
        emptyLayout = view.findViewById(R.id.ll_empty);
        emptyAddView = view.findViewById(R.id.tv_empty_add);
        tipsView = view.findViewById(R.id.tv_tips);
        // Both add buttons go to the fragment's own onClick, which handles them the same way.
        addView.setOnClickListener(this);
        emptyAddView.setOnClickListener(this);

        emptyImage = view.findViewById(R.id.iv_empty);
        emptyTipsView = view.findViewById(R.id.tv_empty_tips);
    }

    private void initData()
    {
        if (getArguments() != null)
        {
            goodsType = getArguments().getString("constant_goods_type", "0");
            switchEnabled = getArguments().getBoolean("constant_tuo_ke_switch", false);
        }
        goodsAdapter = new TuoKeStoreGoodsAdapter(getActivity());
        goodsAdapter.setOnCommonClickListener(this);
        listView.setAdapter(goodsAdapter);
        // Pull-up stays off until a response reports more pages than pageNo.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                pageNo = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // Advanced before the request; the failure and empty-page paths step it back.
                pageNo++;
                requestData();
            }
        });

        searchView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the goods type under the extra key that TuoKeGoodsSearchActivity reads,
                // so the search covers the same type as this list.
                Intent intent = new Intent();
                intent.setClass(getSuningActivity(), TuoKeGoodsSearchActivity.class);
                intent.putExtra("constant_tuo_ke_goods_type", goodsType);
                getSuningActivity().startActivity(intent);
            }
        });

        // Only with the switch on is anything requested; the first request uses pageNo 1.
        if(switchEnabled)
        {
            requestData();
        }
        else
        {
            // feature switched off: show the placeholder instead of the list
            showEmpty();
            // The empty layout is restyled as a placeholder, and the tips line and the empty-state
            // add action are hidden, so this state offers no add button from the empty layout.
            emptyImage.setBackgroundResource(R.drawable.bg_tuo_ke_no_switch);
            emptyTipsView.setText("功能开发中，敬请期待");
            tipsView.setVisibility(View.GONE);
            emptyAddView.setVisibility(View.GONE);
        }
    }

    private void requestData()
    {
        // The keyword is always empty here; keyword filtering happens only in the search activity.
        presenter.getTuoKeGoodsList(goodsType, "", pageNo + "");
    }

    private void hideEmpty()
    {
        dataLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty()
    {
        dataLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public TuoKeGoodsPresenter createPresenter()
    {
        return new TuoKeGoodsPresenter(this);
    }

    @Override
    public void loadError()
    {

    }

    @Override
    public void noData()
    {

    }

    @Override
    public void onClick(View v)
    {
        // The add button above the list and the one in the empty layout open the same add screen
        // for this goods type.
        if (v.getId() == R.id.tv_add || v.getId() == R.id.tv_empty_add)
        {
            Intent addIntent = new Intent();
            addIntent.setClass(getSuningActivity(), AddTuoKeGoodsActivity.class);
            addIntent.putExtra("constant_tuo_ke_goods_type", goodsType);
            getSuningActivity().startActivity(addIntent);
        }
    }

    @Override
    public void getTuoKeGoodsListSuccess(TuoKeGoodsRespBean.TuoKeGoodsBean goodsBean)
    {
        listView.onRefreshComplete();
        // The data layout is shown before the checks; an empty page 1 or a null response switches
        // back to the empty layout.
        hideEmpty();
        if (goodsBean != null)
        {
            // The tips text is taken from every non-null response, later pages included.
            tipsView.setText(goodsBean.getNoCmmdtyTips());
            if (pageNo == 1)
            {
                if (GeneralUtils.isNotNullOrZeroSize(goodsBean.getDataList()))
                {
                    goodsAdapter.setData(goodsBean.getDataList());
                }
                else
                {
                    showEmpty();
                }
            }
            else
            {
                if (GeneralUtils.isNotNullOrZeroSize(goodsBean.getDataList()))
                {
                    goodsAdapter.addData(goodsBean.getDataList());
                }
                else
                {
                    // An empty later page shows a failure message and steps pageNo back, so the
                    // next pull-up requests that page again.
                    PSCNetBackUtils.showFailedMessage(null);
                    pageNo--;
                }
            }
            // Example: total "4" with pageNo 2 gives BOTH; at pageNo 4 only pull-down remains.
            if (GeneralUtils.parseInt(goodsBean.getTotalPageCount()) > pageNo)
            {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            else
            {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
        else
        {
            showEmpty();
        }
    }

    @Override
    public void getTuoKeGoodsFail(BaseRespBean baseRespBean)
    {
        listView.onRefreshComplete();
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        // Only pages above 1 are rolled back, so a failed first load still retries from page 1.
        if (pageNo > 1)
        {
            pageNo--;
        }
    }

    /**
     * Reloads page 1 when the event names the same goods type as this fragment; a null event or
     * one for another type is ignored.
     */
    public void onSuningEvent(TuoKeGoodsListRefreshEvent event)
    {
        if (event != null)
        {
            if (TextUtils.equals(goodsType, event.getGoodsType()))
            {
                pageNo = 1;
                requestData();
            }
        }
    }

    @Override
    public void onListItemClick(int position, int id, TuoKeGoodsRespBean.TuoKeGoodsItemBean data)
    {
        if (data == null)
        {
            return;
        }
        // Only the modify-commission control in a row opens the editor; other ids do nothing.
        switch (id)
        {
            case R.id.tv_modify_commission:
                Intent editIntent = new Intent();
                editIntent.setClass(getSuningActivity(), ModifyTuoKeGoodsCommissionActivity.class);
                editIntent.putExtra("constant_tuo_ke_goods_type", goodsType);
                editIntent.putExtra("constant_tuo_ke_goods_commission_operate", "2");
                editIntent.putExtra("constant_tuo_ke_goods_commission", data.getCommission());
                editIntent.putExtra("constant_tuo_ke_goods_commission_ratio", data.getCommissionRatio());
                // "0": store goods, "1": platform goods
                if (TextUtils.equals(goodsType, "0"))
                {
                    // The store-goods bean also carries goodsCode; the platform bean below gets
                    // only the shared code, the name and the two prices.
                    StoreGoodsDetailRespBean.StoreGoodsDetailBean snTuoKeGoodsDetail =
                            new StoreGoodsDetailRespBean.StoreGoodsDetailBean();
                    snTuoKeGoodsDetail.setSnGoodsCode(data.getSnCmmdtyCode());
                    snTuoKeGoodsDetail.setGoodsCode(data.getGoodsCode());
                    snTuoKeGoodsDetail.setGoodsName(data.getCmmdtyName());
                    snTuoKeGoodsDetail.setGuidePrice(data.getGuidePrice());
                    snTuoKeGoodsDetail.setPurchasePrice(data.getPurchasePrice());
                    editIntent.putExtra("constant_tuo_ke_goods_detail", snTuoKeGoodsDetail);
                }
                else if (TextUtils.equals(goodsType, "1"))
                {
                    PlatformGoodsDetailRespBean.PlatformGoodsDetailBean sProTuoKeGoodsDetail =
                            new PlatformGoodsDetailRespBean.PlatformGoodsDetailBean();
                    sProTuoKeGoodsDetail.setSnGoodsCode(data.getSnCmmdtyCode());
                    sProTuoKeGoodsDetail.setGoodsName(data.getCmmdtyName());
                    sProTuoKeGoodsDetail.setGuidePrice(data.getGuidePrice());
                    sProTuoKeGoodsDetail.setPurchasePrice(data.getPurchasePrice());
                    editIntent.putExtra("constant_tuo_ke_goods_detail", sProTuoKeGoodsDetail);
                }
                else
                {
                    // For a goods type other than "0" or "1", including the empty default, no
                    // editor is opened.
                    return;
                }
                getSuningActivity().startActivity(editIntent);
                break;
            default:
                break;
        }
    }
}
