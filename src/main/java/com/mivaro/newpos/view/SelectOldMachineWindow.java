/*
 * Shows a bottom popup for picking an old machine to trade in and returns it with its subsidy,
 * recovery supplier node, time options and optional branch. Checking a category resets paging and
 * loads page 1 of machines, and pulling from the end loads later pages. Checking a machine whose
 * hasQuestion is set loads a branch list below it. Confirming chains three requests: subsidy,
 * recover mode, then time. Only the last step dismisses the window and calls the listener. The
 * context must be a BaseActivity, and setAddress must run before any query, because most requests
 * read mAddressInfo without a null check.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.MachineBranch;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryMachineClassifyResult;
import com.mivaro.newpos.entity.QueryMachineModeParam;
import com.mivaro.newpos.entity.QueryMachineModeResult;
import com.mivaro.newpos.entity.QueryMachineParam;
import com.mivaro.newpos.entity.QueryMachineResult;
import com.mivaro.newpos.entity.QueryMachineSubsifyParam;
import com.mivaro.newpos.entity.QueryMachineSubsifyResult;
import com.mivaro.newpos.entity.QueryMachineTimeParam;
import com.mivaro.newpos.entity.QueryMachineTimeResult;
import com.mivaro.newpos.processor.QryOldMachineBranchReq;
import com.mivaro.newpos.view.adapter.MachineBranchAdapter;
import com.mivaro.newpos.view.adapter.MachineClassifyAdapter;
import com.mivaro.newpos.view.adapter.OldMachineAdapter;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.processor.BaseResultT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectOldMachineWindow extends PopupWindow implements View.OnClickListener,
        MachineClassifyAdapter.OnCheckChangeListener, MachineBranchAdapter.OnBranchCheckChangeListener,
        OldMachineAdapter.OnOldMachineCheckChangeListener {

    /**
     * Backing list shared with machineAdapter; addMachines appends each page to it and clears it
     * first when page 1 arrives.
     */
    private final List<QueryMachineResult.OldMachine> machines = new ArrayList<QueryMachineResult.OldMachine>();
    private final MachineBranchAdapter branchAdapter;
    private final RecyclerView rvBranch;
    private Context context;
    private MachineClassifyAdapter classifyAdapter;
    private OldMachineAdapter machineAdapter;
    private PullToRefreshListView refreshListView;
    private OrderResult.AddressInfo mAddressInfo;

    /**
     * Page number the next queryMachines call requests. It is reset to 1 on a category change and
     * advanced only after a non-empty page arrives.
     */
    private int nextPage = 1;

    /**
     * Incremented whenever another category is checked; machine responses from an older value are
     * ignored.
     */
    private int queryGeneration;

    private QryMemberResult.MemberInfo mMemberInfo;

    private OrderResult.ShowCartCommdtyInfo mCmmdty;

    /**
     * Sent as "Y" or "N" in the recover mode query.
     */
    private boolean factoryDelivery;
    /**
     * Branch picked in rvBranch, cleared whenever the category or machine changes, and passed to
     * the listener as is, so it may be null.
     */
    private MachineBranch checkMachineBranch;
    private View llFooter;
    private TextView tvFooter;
    private OnMachineListener onMachineListener;

    public SelectOldMachineWindow(Context context, QryMemberResult.MemberInfo memberInfo, OrderResult.ShowCartCommdtyInfo cmmdty,
                                  OnMachineListener listener) {
        super(context);
        this.context = context;
        mMemberInfo = memberInfo;
        mCmmdty = cmmdty;
        onMachineListener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_select_old_machine, null);
        contentView.findViewById(R.id.cancelTv).setOnClickListener(this);
        contentView.findViewById(R.id.sureTv).setOnClickListener(this);

        RecyclerView classifyList = (RecyclerView) contentView.findViewById(R.id.rv_classify);
        classifyList.setLayoutManager(new LinearLayoutManager(context));
        classifyAdapter = new MachineClassifyAdapter(this);
        classifyList.setAdapter(classifyAdapter);

        rvBranch = (RecyclerView) contentView.findViewById(R.id.rv_branch);
        rvBranch.setLayoutManager(new LinearLayoutManager(context));
        branchAdapter = new MachineBranchAdapter(this);
        rvBranch.setAdapter(branchAdapter);

        machineAdapter = new OldMachineAdapter(machines, this);
        refreshListView = (PullToRefreshListView) contentView.findViewById(R.id.pr_machine_list);
        // Only a pull at the bottom of the list triggers loading, which suits appending further
        // pages.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reads the category currently checked in the adapter and asks for nextPage; no
                // loading dialog is shown for these page loads.
                queryMachines(classifyAdapter.getCheckedClassify().cateCode, nextPage);
            }
        });
        refreshListView.setAdapter(machineAdapter);
        llFooter = contentView.findViewById(R.id.ll_footer);
        tvFooter = (TextView) contentView.findViewById(R.id.tv_footer);

        setContentView(contentView);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Restores the host window alpha that show dimmed to 0.3.
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * A null or empty page returns early without touching nextPage or the footer, so the same page
     * is asked for on the next pull. Example: with totalPages 3, loading page 3 makes nextPage 4,
     * which is greater than 3, so the footer shows the no-more-data text.
     */
    private void addMachines(QueryMachineResult result) {
        if (result.evaluatePriceInfoList == null || result.evaluatePriceInfoList.isEmpty()) {
            return;
        }
        if (nextPage == 1) {
            machines.clear();
        }
        machines.addAll(result.evaluatePriceInfoList);
        machineAdapter.notifyDataSetChanged();
        nextPage++;
        if (nextPage > result.totalPages) {
            tvFooter.setText(R.string.pull_no_data);
        } else {
            tvFooter.setText(R.string.pull_for_more);
        }
    }

    /**
     * Dims or restores the whole host activity window; the context must be an Activity.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //透明度
        ((Activity)context).getWindow().setAttributes(lp);
    }

    private BaseActivity getActivity() {
        return (BaseActivity)context;
    }

    /**
     * A failure on page 1 empties the list quietly with no toast. A failure on a later page keeps
     * the items already loaded and shows the error.
     */
    private void queryMachineFailed(String error) {
        getActivity().cancelLoading();
        refreshListView.onRefreshComplete();
        if (nextPage == 1) {
            machines.clear();
            machineAdapter.notifyDataSetChanged();
        } else {
            ((BaseActivity)context).displayErrorToast(error);
        }
    }

    /**
     * First step of the confirm chain; a null machine, meaning nothing is checked, does nothing.
     * The loading dialog shown here stays up across the later steps until a failure or the time
     * step cancels it.
     */
    private void queryMachineSubsify(final QueryMachineResult.OldMachine machine) {
        if (machine == null) {
            return;
        }
        getActivity().displayLoading("");
        QueryMachineSubsifyParam param = new QueryMachineSubsifyParam();
        // An empty member id is sent when no member is set.
        param.memberId = mMemberInfo != null ? mMemberInfo.custNum : "";
        param.cityCode = mAddressInfo.cityCode;
        param.cmmdtyCode = mCmmdty.commdtyInfo.cmmdtyCode;
        param.refPrice = mCmmdty.priceInfo.listPrice;
        param.supplierCode = mCmmdty.stockInfo.supplierCode;
        param.recycleCommdtyCode = machine.itemCode;
        param.recycleProductPrice = machine.evaluatePrice;
        // Both flags are sent only when the commodity is marked "Y", its group retail is "1" and
        // the cached switch is on; otherwise both fields stay unset.
        if ("Y".equals(mCmmdty.isYueLife) && TextUtils.equals("1", mCmmdty.groupRetail)
                && CacheData.getYSHTSwitch(getActivity())) {
            param.isYueLife = "Y";
            param.groupRetail = "1";
        }
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMachineSubsifyResult>>(getActivity()) {
            @Override
            public void onSuccess(BaseResultT<QueryMachineSubsifyResult> jsonBean, Call call, Response response) {
                if (jsonBean.isOK) {
                    // Stores the subsidy on the machine so the listener receives it, then moves on
                    // to the recover mode step.
                    machine.subsifyAmount = jsonBean.data.getSubsifyAmount();
                    queryRecoverMode(machine);
                } else {
                    getActivity().cancelLoading();
                    getActivity().displayErrorToast(jsonBean.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String desc) {
                getActivity().cancelLoading();
                getActivity().displayErrorToast(desc);
            }
        });
    }

    /**
     * The generation value is captured at request time. A response that arrives after another
     * category has been checked is dropped, so it cannot mix into the new category's list or reset
     * its state.
     */
    private void queryMachines(String classifyCode, int pageNo) {
        QueryMachineParam param = new QueryMachineParam();
        param.setCategoryCode(classifyCode);
        param.setPageNo(pageNo);
        param.setProvinceCode(mAddressInfo.provinceCode);
        param.setCityCode(mAddressInfo.cityCode);
        param.setAreaCode(mAddressInfo.districtCode);
        final int generation = queryGeneration;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMachineResult>>(getActivity()) {
            @Override
            public void onSuccess(BaseResultT<QueryMachineResult> jsonBean, Call call, Response response) {
                if (generation != queryGeneration) {
                    return;
                }
                if (jsonBean.isOK) {
                    getActivity().cancelLoading();
                    refreshListView.onRefreshComplete();
                    addMachines(jsonBean.data);
                } else {
                    queryMachineFailed(jsonBean.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String desc) {
                if (generation != queryGeneration) {
                    return;
                }
                queryMachineFailed(desc);
            }
        });
    }

    /**
     * Second step of the confirm chain. An empty responseList just hides the loading dialog, with
     * no message and no dismiss, so the user stays in the window.
     */
    private void queryRecoverMode(final QueryMachineResult.OldMachine machine) {
        QueryMachineModeParam param = new QueryMachineModeParam();
        QueryMachineModeParam.InputParam inputParam = new QueryMachineModeParam.InputParam();
        inputParam.setCategoryCode(machine.cateCode);
        inputParam.setItemCode(machine.itemCode);
        inputParam.setBrandCode(machine.brandCode);
        inputParam.setCityCode(mAddressInfo.cityCode);
        inputParam.setRegionCode(mAddressInfo.districtCode);
        inputParam.setWithinHours("N");
        inputParam.setFactoryDelivery(factoryDelivery ? "Y" : "N");
        param.addParam(inputParam);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMachineModeResult>>(getActivity()) {
            @Override
            public void onSuccess(BaseResultT<QueryMachineModeResult> jsonBean, Call call, Response response) {
                if (jsonBean.isOK) {
                    if (jsonBean.data.responseList == null || jsonBean.data.responseList.isEmpty()) {
                        getActivity().cancelLoading();
                    } else {
                        // Only the first response entry's supplierNode is used. The category name
                        // comes from whatever category is checked now.
                        machine.cateName = classifyAdapter.getCheckedClassify().cateGoryName;
                        machine.supplierNode = jsonBean.data.responseList.get(0).supplierNode;
                        queryOldMachineTime(machine);
                    }
                } else {
                    getActivity().cancelLoading();
                    getActivity().displayErrorToast(jsonBean.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String desc) {
                getActivity().cancelLoading();
                getActivity().displayErrorToast(desc);
            }
        });
    }

    @Override
    public void onBranchChecked(MachineBranch branch) {
        checkMachineBranch = branch;
    }

    /**
     * Order matters: the generation is bumped before the new request so any in-flight page for the
     * old category is ignored. The machine selection and branch are cleared before page 1 is
     * loaded.
     */
    @Override
    public void onChecked(QueryMachineClassifyResult.MachineClassify classify) {
        nextPage = 1;
        queryGeneration++;
        machines.clear();
        machineAdapter.setCheckPosition(-1);
        machineAdapter.notifyDataSetChanged();
        checkMachineBranch = null;
        rvBranch.setVisibility(View.GONE);
        getActivity().displayLoading("");
        queryMachines(classify.cateCode, nextPage);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sureTv) {
            // Starts the subsidy → recover mode → time chain for the checked machine.
            queryMachineSubsify(machineAdapter.getCheckMachine());
        } else if (v.getId() == R.id.cancelTv) {
            dismiss();
        }
    }

    /**
     * Any machine change hides and forgets the previous branch; only machines with hasQuestion
     * fetch branches.
     */
    @Override
    public void onOldMachineChecked(QueryMachineResult.OldMachine machine) {
        //清空原来网点信息
        checkMachineBranch = null;
        rvBranch.setVisibility(View.GONE);
        if (machine.hasQuestion) {
            //获取旧机网点信息
            getActivity().displayLoading("");
            QryOldMachineBranchReq branchReq = new QryOldMachineBranchReq();
            branchReq.setBrandCode(machine.brandCode);
            branchReq.setItemCode(machine.itemCode);
            branchReq.setChannelCode("02");
            // The address is null-checked here, so the area code may be left unset in this
            // request.
            if (mAddressInfo != null) {
                branchReq.setAreaCode(mAddressInfo.districtCode);
            }
            OkHttpManager.getInstance().httpCall(branchReq, new JsonCallBack<BaseResultT<List<MachineBranch>>>(getActivity()) {

                @Override
                public void onSuccess(BaseResultT<List<MachineBranch>> jsonBean, Call call, Response response) {
                    super.onSuccess(jsonBean, call, response);
                    getActivity().cancelLoading();
                    if (jsonBean.isOK) {
                        // The branch list is shown only when the server returns at least one
                        // branch.
                        rvBranch.setVisibility(CommUtil.isEmpty(jsonBean.data) ? View.GONE : View.VISIBLE);
                        branchAdapter.refresh(jsonBean.data);
                    } else if (jsonBean.error != null) {
                        getActivity().displayErrorToast(jsonBean.error.message);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e, String desc) {
                    super.onError(call, response, e, desc);
                    getActivity().cancelLoading();
                    getActivity().displayErrorToast(desc);
                }
            });
        }
    }

    /**
     * Last step of the confirm chain; it hides the loading dialog in every outcome. Null data
     * leaves the window open. On success it dismisses first, then hands the fully populated
     * machine and the possibly null branch to the listener.
     */
    public void queryOldMachineTime(final QueryMachineResult.OldMachine machine) {
        QueryMachineTimeParam param = new QueryMachineTimeParam();
        param.setProductClass(machine.brandCode);
        param.setCityCode(mAddressInfo.cityCode);
        param.setAreaCode(mAddressInfo.districtCode);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMachineTimeResult>>(getActivity()) {
            @Override
            public void onSuccess(BaseResultT<QueryMachineTimeResult> jsonBean, Call call, Response response) {
                getActivity().cancelLoading();
                if (jsonBean.isOK) {
                    if (jsonBean.data == null) {
                        return;
                    }
                    machine.timeResult = jsonBean.data.formatTimeList(context);
                    dismiss();
                    onMachineListener.onMachineSelected(machine, checkMachineBranch);
                } else {
                    getActivity().displayErrorToast(jsonBean.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String desc) {
                getActivity().cancelLoading();
                getActivity().displayErrorToast(desc);
            }
        });
    }

    /**
     * Must be called before categories trigger any machine query.
     */
    public void setAddress(OrderResult.AddressInfo address) {
        mAddressInfo = address;
    }

    public void setClassifys(List<QueryMachineClassifyResult.MachineClassify> classifys) {
        // Loads the categories and selects the first one by default.
        classifyAdapter.refresh(classifys);
        classifyAdapter.selectPosition(0);
    }

    public void setFactoryDelivery(boolean factoryDelivery) {
        this.factoryDelivery = factoryDelivery;
    }

    public void show(View view) {
        // Dims the host window to 0.3 and anchors the popup to the bottom of the parent's window.
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the machine once subsidy, supplier node and time options are filled in.
     */
    public interface OnMachineListener {
        void onMachineSelected(QueryMachineResult.OldMachine machine, MachineBranch branch);
    }
}
