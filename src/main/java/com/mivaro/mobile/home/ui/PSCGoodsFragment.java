/*
 * Shows a grid of tag items from a DataBean and then overwrites each item's price, sales, name,
 * source code and first image with live values from a price request. The bean comes from the
 * fragment arguments set by newInstance or from setData. The grid adapter and the price request
 * are created only after the view exists and tags are present. Price results are matched to tags
 * by position and are applied only when both lists have the same length.
 */
package com.mivaro.mobile.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.GoodsTwoAdapter;
import com.mivaro.mobile.home.model.PSCFloorModelNew.DataBean;
import com.mivaro.mobile.home.model.PSCPriceModel;
import com.mivaro.mobile.home.task.PSCPriceTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class PSCGoodsFragment extends SuningLsyBaseFragment implements SuningNetTask.OnResultListener {

    private Context context;
    private CustomGridView gridView;
    private GoodsTwoAdapter adapter;
    private DataBean dataBean = new DataBean();
    private List<DataBean.TagBean> tagList = new ArrayList<DataBean.TagBean>();

    //请求实时价格
    private void requestPrices(List<DataBean.TagBean> tagBeanList) {
        // A null or empty list sends no request.
        if (tagBeanList == null || tagBeanList.size() <= 0)
            return;
        PSCPriceTask pscPriceTask = new PSCPriceTask();
        pscPriceTask.setOnResultListener(PSCGoodsFragment.this);
        pscPriceTask.setParam(tagBeanList);
        // This id is the key that onResult switches on, so the two values must stay the same.
        pscPriceTask.setId(66049);
        pscPriceTask.execute();
    }

    //填充价格数据
    private void fillPriceInfo(ArrayList<PSCPriceModel.DataBean> data) {
        // Pairs tags and prices by index, so data must hold at least as many entries as tagList.
        // onResult checks that the sizes are equal before calling this.
        for (int i = 0; i < tagList.size(); i++) {
            DataBean.TagBean tagBean = tagList.get(i);
            PSCPriceModel.DataBean dataBean = data.get(i);
            double price = dataBean.getPrice();
            // A price of exactly 0 shows as blank. Any other price is formatted with two decimals,
            // so 12.5 becomes "12.50".
            if (price == 0) {
                tagBean.setPrice("");
            } else {
                String strPrice = String.format("%.2f", price);
                tagBean.setPrice(strPrice);
            }
            tagBean.setSaleOut(dataBean.getSaleCount());
            tagBean.setCommdityName(dataBean.getCommodityName());
            tagBean.setFindSourceCode(dataBean.getFindSourceCode());
            // Only the first image of the list is used. A null or empty list keeps the tag's
            // existing picture.
            if (dataBean.getImgUrl4appList() != null) {
                if (dataBean.getImgUrl4appList().size() > 0) {
                    tagBean.setPicUrl1(dataBean.getImgUrl4appList().get(0));
                }
            }
        }
    }

    /**
     * The adapter is created only when tags exist. Until then it stays null, and setData creates it
     * once tags arrive after the view exists.
     */
    private void initView(View v) {
        gridView = v.findViewById(R.id.myGridView);
        //取出数据
        if (dataBean != null && dataBean.getTag() != null && dataBean.getTag().size() > 0) {
            tagList = dataBean.getTag();
            adapter = new GoodsTwoAdapter(context, tagList);
            gridView.setAdapter(adapter);
            if (tagList.size() > 0) {//请求实时价格
                requestPrices(dataBean.getTag());
            }
        }
    }


    /**
     * onCreate reads the bean back from the arguments under "DataBean", and onCreateView does so
     * too when no bean is held.
     */
    public static PSCGoodsFragment newInstance(DataBean dataBean) {
        PSCGoodsFragment fragmentFirst = new PSCGoodsFragment();
        Bundle args = new Bundle();
        args.putParcelable("DataBean", dataBean);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bean placed by newInstance. It may be null, which onCreateView then handles by
        // reading the arguments again.
        dataBean = getArguments().getParcelable("DataBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.lsy_home_act_psc_goods, container, false);
        context = getActivity();
        // The arguments are read here only when no bean is held yet, so a bean passed to setData
        // is kept.
        if (dataBean == null) {
            dataBean = getArguments().getParcelable("DataBean");
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases image loading for the host activity before the base teardown runs.
        ImageLoaderUtil.getInstance().destroy(getActivity());
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null task or null result is ignored.
        if (task == null || result == null)
            return;
        switch (task.getId()) {
            case 66049:
                if (result.isSuccess() && result.getData() != null) {
                    // A successful result's data is cast to the price list type, so any other
                    // payload type would fail at this cast.
                    ArrayList<PSCPriceModel.DataBean> data = (ArrayList<PSCPriceModel.DataBean>) result.getData();
                    if (data.isEmpty())
                        return;
                    //填充价格数据
                    if (data.size() == tagList.size()) {
                        fillPriceInfo(data);
                        // The same tag objects that fillPriceInfo has just updated are handed back
                        // to the adapter so the grid shows the new values.
                        adapter.setmDataList(tagList);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Stores the bean in every case. The grid refresh and price request happen only once the
     * view exists.
     */
    public void setData(DataBean dataBean) {
        this.dataBean = dataBean;//将数据保存一份
        //取出数据
        if (dataBean != null && dataBean.getTag() != null && dataBean.getTag().size() > 0) {
            tagList = dataBean.getTag();
            if (adapter != null) {
                adapter.setmDataList(dataBean.getTag());
                if (tagList.size() > 0) {//请求实时价格
                    requestPrices(dataBean.getTag());
                }
            } else if (gridView != null) {
                adapter = new GoodsTwoAdapter(context, tagList);
                gridView.setAdapter(adapter);
                requestPrices(tagList);
            }
        }

    }

    @Override
    public String getPagerStatistics() {
        return "";
    }


}
