/*
 * Searches the goods of one goods type by keyword and lets the user open the commission editor for
 * a result. The goods type comes from the launching intent. Each request sends that type, the
 * current search-box text and a page number to the presenter, which answers through
 * getTuoKeGoodsListSuccess or getTuoKeGoodsFail. pageNo is the shared paging state: search,
 * pull-down and a matching refresh event reset it to 1, pull-up increments it, and the callbacks
 * step it back when a page brings nothing. Nothing is requested until the user taps search or
 * pulls the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.TuoKeStoreGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.StoreGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.event.TuoKeGoodsListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.TuoKeSearchPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeSearchView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class TuoKeGoodsSearchActivity extends SuningLsyBaseActivity<TuoKeSearchPresenter, ITuoKeSearchView> implements
        ITuoKeSearchView, BaseListAdapter.OnListItemClickListener<TuoKeGoodsRespBean.TuoKeGoodsItemBean>
{
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private PullToRefreshListView resultList;
    private LinearLayout emptyLayout;

    private TuoKeStoreGoodsAdapter goodsAdapter;
    /**
     * Read once from the launching intent and sent with every request and compared with refresh
     * events; it is null if the intent has no such extra.
     */
    private String goodsType;
    /**
     * Page of the latest request, counted from 1; the success handler compares it with the
     * server's total page count to decide whether pull-up stays enabled.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuo_ke_search, R.color.pub_color_FFFFFF);
        this.getWindow().setBackgroundDrawable(null);
        initView();
    }

    private void initView()
    {
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        resultList = findViewById(R.id.list_view);
        emptyLayout = findViewById(R.id.ll_empty);

        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                search();
            }
        });

        if (getIntent() != null)
        {
            goodsType = getIntent().getStringExtra("constant_tuo_ke_goods_type");
        }

        goodsAdapter = new TuoKeStoreGoodsAdapter(this);
        goodsAdapter.setOnCommonClickListener(this);
        resultList.setAdapter(goodsAdapter);
        // Only pull-down at first; pull-up is turned on by the success handler once a response
        // reports more pages than pageNo.
        resultList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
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
                // pageNo is advanced before the request; a failed or empty page steps it back, so
                // the next pull-up asks for the same page again.
                pageNo++;
                requestData();
            }
        });
    }

    private void search()
    {
        // A new search restarts from page 1, so the result replaces the adapter contents instead
        // of being appended.
        pageNo = 1;
        requestData();
    }

    private void showList()
    {
        resultList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty()
    {
        resultList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public TuoKeSearchPresenter createPresenter()
    {
        return new TuoKeSearchPresenter(this);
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
    public void onListItemClick(int position, int id, TuoKeGoodsRespBean.TuoKeGoodsItemBean data)
    {
        if (data == null)
        {
            return;
        }
        // Only the modify-commission control in a row is handled; any other id reaches default and
        // does nothing.
        switch (id)
        {
            case R.id.tv_modify_commission:
                Intent editIntent = new Intent();
                editIntent.setClass(this, ModifyTuoKeGoodsCommissionActivity.class);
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
                    // For any other goods type, including null, no editor is opened.
                    return;
                }
                startActivity(editIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getTuoKeGoodsListSuccess(TuoKeGoodsRespBean.TuoKeGoodsBean goodsBean)
    {
        // The pull indicator is stopped and the list shown first; the branches below may switch
        // back to the empty layout.
        resultList.onRefreshComplete();
        showList();
        if (goodsBean != null)
        {
            // Page 1 replaces the adapter data, later pages append to it.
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
                    // An empty later page counts as a failure: a message is shown and pageNo is
                    // stepped back, so the same page is requested on the next pull-up.
                    PSCNetBackUtils.showFailedMessage(null);
                    pageNo--;
                }
            }
            // Example: total "3" with pageNo 2 gives BOTH, so the user can pull up for page 3; at
            // pageNo 3 only pull-down remains.
            if (GeneralUtils.parseInt(goodsBean.getTotalPageCount()) > pageNo)
            {
                resultList.setMode(PullToRefreshBase.Mode.BOTH);
            }
            else
            {
                resultList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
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
        resultList.onRefreshComplete();
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        // Only later pages are rolled back; page 1 stays 1, so a retry still starts from the top.
        if (pageNo > 1)
        {
            pageNo--;
        }
    }

    private void requestData()
    {
        // The keyword is read again on every request, so a pull-up after editing the box sends the
        // new text with the next page number.
        String keyword = searchInput.getText().toString();
        presenter.getTuoKeGoodsList(goodsType, keyword, pageNo + "");
    }

    /**
     * Reloads page 1 with the current keyword when the event names the same goods type as this
     * screen; a null event or one for another type is ignored.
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
}
