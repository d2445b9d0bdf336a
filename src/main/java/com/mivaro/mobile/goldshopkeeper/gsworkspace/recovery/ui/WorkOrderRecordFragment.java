/*
 * Shows the dispatch progress of one work order as a list, with an empty view in its place when
 * there is nothing to show. newInstance stores the serial number and order id in the arguments,
 * and onViewCreated calls init, which reads them back and sets up the recycler view with the
 * progress adapter. init also styles the empty view and asks the presenter for progress only when
 * the network is available. onNotifyWorkOrderDetailResp switches between list and empty view
 * depending on whether the response has data, and passes that data and its progress list to the
 * adapter. Pull refresh and load are turned off, and their callbacks do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainFragmentWorkOrderListBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.WorkOrderProgressAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.WorkOrderProgressPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IWorkOrderProgressView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.List;

public class WorkOrderRecordFragment  extends SuningLsyBaseFragment<WorkOrderProgressPresenter, IWorkOrderProgressView> implements IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, IWorkOrderProgressView {


    private LsyMainFragmentWorkOrderListBinding binding;
    private WorkOrderProgressAdapter progressAdapter;
    /**
     * Set true only when offline in init; error is never set in this class.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);
    /**
     * Default "" means the presenter gets empty strings, not null, when no arguments are set.
     */
    private String asomOrderId = "";
    private String serialNo = "";

    private void init() {
        Bundle arguments = getArguments();
        if(arguments!= null){
            // Bundle.getString with a default returns "" when the key is missing or holds null.
            asomOrderId = arguments.getString("args_asom_order_id" ,"");
            serialNo = arguments.getString("args_serial_no", "");
        }

        binding.setContext(this);
        // Every pull action is turned off, and the refresh and load listeners set below have empty
        // bodies.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(false);
        binding.viewList.setPullRefreshEnabled(false);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        progressAdapter = new WorkOrderProgressAdapter(getSuningActivity());
        binding.viewList.getContentView().setAdapter(progressAdapter);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);

        binding.empty.ivEmpty.setImageResource(R.drawable.lsy_base_empty_two);
        binding.empty.tvEmpty.setText("暂无数据");
        binding.empty.tvEmpty.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.pub_color_333333));
        binding.empty.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX ,  getResources().getDimensionPixelSize( R.dimen.public_text_size_36px));
        binding.empty.tvEmpty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Offline, the list is hidden and the empty flag set, and no request is made; nothing in
        // this class retries later.
        if (isNetworkAvailable()) {
            presenter.obtainWorkOrderProgress(serialNo, asomOrderId);
        } else {
            binding.viewList.setVisibility(View.GONE);
            empty.set(true);
        }
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
    }

    @Override
    public void onLoad(RecyclerView recyclerView) {
    }



    /**
     * The keys written here must match the ones init reads back.
     */
    public static WorkOrderRecordFragment newInstance(String serialNo ,  String asomOrderId) {
        WorkOrderRecordFragment fragment = new WorkOrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args_asom_order_id", asomOrderId);
        bundle.putString("args_serial_no", serialNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable  ViewGroup container,  Bundle savedInstanceState) {
        // The binding is created here, used by init from onViewCreated, and cleared in
        // onDestroyView.
        binding = LsyMainFragmentWorkOrderListBinding.inflate(inflater , container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public WorkOrderProgressPresenter createPresenter() {
        return new WorkOrderProgressPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onViewCreated( View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it needs the inflated binding.
        init();
    }

    @Override
    public void onNotifyWorkOrderDetailResp(WorkOrderDetailResp detailResp) {
        WorkOrderDetailResp.WorkOrderDetailData data = detailResp == null ? null : detailResp.getData();
        List progresses = data  != null ?data.getDispatchProgressList() : null;
        binding.viewList.completeRefresh( false);
        binding.viewList.completeLoad( false);
        // A null response or null data hides the list and shows the empty view, and data hides the
        // empty view; this sets the view directly rather than through the empty field.
        binding.viewList.setVisibility(data == null ? View.GONE : View.VISIBLE);
        binding.empty.getRoot().setVisibility( data  != null ? View.GONE : View.VISIBLE);
        // The adapter gets the data and its progress list, which are both null when there is no
        // data.
        progressAdapter.notifyDataSet(data , progresses);
    }



}
