/*
 * Lets the user pick which hx subsidy record, if any, applies to one cart item, and saves that
 * choice to the server. A caller starts it for a result through startOldForNew2. loadData reads
 * the member, order and cart-item extras, sets up the RecyclerView adapter and then queries the
 * member's subsidy qualification. The reply fills hxSubsidyBeans, which the adapter shows together
 * with the item's current old-for-new service info. Tapping a row selects exactly that record and
 * saves it, while tapping the "not use" icon clears every selection and then either finishes at
 * once or saves the removal; a successful save returns RESULT_OK.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MyItemDecoration;
import com.mivaro.newpos.adapter.OldForNewAdapter2;
import com.mivaro.newpos.entity.HxSubsidyBean;
import com.mivaro.newpos.entity.NsfOldForNewServiceInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveOldMachineParam;
import com.mivaro.newpos.entity.SaveOldMachineResult;
import com.mivaro.newpos.entity.SubsidyQualificationResult;
import com.mivaro.newpos.processor.QrySubsidyQualificationReq;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.processor.BaseResultT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 以旧换新
 */
public class OldForNewActivity2 extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlNotUseHxSubsidy;//不使用还信补贴
    private ImageView checkNotUseHxSubsidy;//选择不使用还信补贴
    private RecyclerView recyclerView;//以旧换新列表
    private OldForNewAdapter2 oldForNewAdapter2;
    /**
     * Member whose custNum is sent as the member card in the query and as the customer number on
     * save; when it is null, an empty string is sent instead.
     */
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Order passed in by the caller; it is used only to derive the cart number on save.
     */
    private OrderResult orderResult;
    /**
     * The cart item being edited: its oldForNewServiceInfo holds the earlier saved old-machine
     * choice and its itemNo names the item on save.
     */
    private OrderResult.ShowCartCommdtyInfo commdtyInfo;
    /**
     * Records from the last successful query, null before then or when the reply has no data; the
     * row selection flags live on these objects.
     */
    private List<HxSubsidyBean> hxSubsidyBeans;//还信补贴数据

    @Override
    protected void bindViews() {
        TopbarViewTwo tvt = (TopbarViewTwo) findViewById(R.id.tvt);
        // The top bar gets this activity as its click listener; its left layout finishes the page
        // in onClick.
        tvt.setViewByData(getString(R.string.pos_select_old_for_new_order), this);
        rlNotUseHxSubsidy = (RelativeLayout) findViewById(R.id.rl_not_use_hx_subsidy);
        checkNotUseHxSubsidy = (ImageView) findViewById(R.id.iv_check_not_use_hx_subsidy);
        recyclerView = findViewById(R.id.rv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_old_for_new2;
    }

    @Override
    protected void setEventListener() {
        // Only the "not use" icon is wired here; onClick also handles the top-bar back button and
        // views with id cb_old_order_number.
        checkNotUseHxSubsidy.setOnClickListener(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        // Each extra is keyed by its class's simple name, matching startOldForNew2; a missing
        // extra reads as null.
        memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        orderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        commdtyInfo = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());

        // 15dp side spacing and 10dp top spacing, converted to pixels for the item decoration.
        int padLeft = ScreenUtil.dp2px(this, 15);
        int padTop = ScreenUtil.dp2px(this, 10);

        oldForNewAdapter2 = new OldForNewAdapter2(this, this);
        recyclerView.setAdapter(oldForNewAdapter2);

        MyItemDecoration myItemDecoration = new MyItemDecoration(padLeft, padLeft, padTop, 0);
        recyclerView.addItemDecoration(myItemDecoration);

        // The query starts only after the adapter exists, because its success callback pushes data
        // into the adapter.
        qrySubsidyQualification();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();

        } else if (id == R.id.cb_old_order_number) {//选用旧机订单对应的还信补贴
            // The row position must come as an Integer tag; a view with any other tag is ignored.
            Object tag = v.getTag();
            if (!(tag instanceof Integer)) {
                return;
            }
            int selPos = (int) tag;
            if (!CommonUtil.isEmpty(hxSubsidyBeans)) {
                checkNotUseHxSubsidy.setSelected(false);
                for (int i = 0; i < hxSubsidyBeans.size(); i++) {//选中、取消选中还信补贴
                    // Sets the flag true only at index selPos and false everywhere else, so at
                    // most one record is selected; e.g. selPos 1 over three records gives false,
                    // true, false. The save that follows sends this record.
                    hxSubsidyBeans.get(i).setSelect(!(selPos != i));
                }
                // Passing null drops the earlier saved old-machine info from the adapter before
                // the list is redrawn.
                oldForNewAdapter2.setNsfOldForNewServiceInfo(null);
                oldForNewAdapter2.notifyDataSetChanged();
                //保存补贴
                saveOldForNew(true);
            }

        } else if (id == R.id.iv_check_not_use_hx_subsidy) {//选择不使用还信补贴
            // With no loaded records the tap does nothing, and the icon is not toggled.
            if(CommonUtil.isEmpty(hxSubsidyBeans)){
                return;
            }
            //设置所有还信补贴都取消选中
            for (HxSubsidyBean hxSubsidyBean : hxSubsidyBeans){
                hxSubsidyBean.setSelect(false);
            }
            checkNotUseHxSubsidy.setSelected(true);
            //取消选中NsfOldForNewServiceInfo
            oldForNewAdapter2.setNsfOldForNewServiceInfo(null);
            oldForNewAdapter2.notifyDataSetChanged();

            //如果之前没选以旧换新、选不使用还信补贴就不调这个保存接口了
            if(commdtyInfo == null || commdtyInfo.oldForNewServiceInfo == null){
                // No earlier old-for-new choice means there is nothing to remove, so the page
                // returns RESULT_OK without calling the server; otherwise saveOldForNew(false)
                // runs.
                setResult(RESULT_OK);
                finish();
                return;
            }
            //保存补贴
            saveOldForNew(false);
        }
    }

    /**
     * 查询补贴
     */
    private void qrySubsidyQualification() {
        // The loading indicator stays up until a callback; both the error and the success path
        // cancel it.
        displayLoading("");
        QrySubsidyQualificationReq request = new QrySubsidyQualificationReq();
        request.setMemberCard(memberInfo != null ? memberInfo.custNum : "");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<SubsidyQualificationResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<SubsidyQualificationResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    // Reset first so that a reply without data leaves no stale records from an
                    // earlier query.
                    hxSubsidyBeans = null;
                    if (result.data != null) {
                        hxSubsidyBeans = result.data.getDatas();
                    }
                    //刷新旧机列表
                    oldForNewAdapter2.setNsfOldForNewServiceInfo(commdtyInfo != null ? commdtyInfo.oldForNewServiceInfo : null);
                    // Only after a successful reply do the records reach the adapter and the "not
                    // use" row become visible.
                    oldForNewAdapter2.setHxSubsidyData(hxSubsidyBeans);
                    rlNotUseHxSubsidy.setVisibility(View.VISIBLE);
                } else {
                    // A failed reply without an error object shows no message.
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * 带参跳入本页
     */
    public static void startOldForNew2(Activity activity, QryMemberResult.MemberInfo memberInfo,
                                       OrderResult orderResult, OrderResult.ShowCartCommdtyInfo commdtyInfo,
                                       int requestCode) {
        // Each extra is added only when it is non-null, so loadData sees null for any that is left
        // out.
        Intent intent = new Intent(activity, OldForNewActivity2.class);
        if (memberInfo != null) {
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        }
        if (orderResult != null) {
            intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
        }
        if (commdtyInfo != null) {
            intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), commdtyInfo);
        }
        // Started for a result, so the caller learns of a successful save through RESULT_OK under
        // its requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 保存旧商品
     */
    private void saveOldForNew(boolean isSelectHxSubsidy) {
        displayLoading("");
        SaveOldMachineParam param = new SaveOldMachineParam();

        //headinfo
        SaveOldMachineParam.HeadInfo headInfo = new SaveOldMachineParam.HeadInfo();
        // Header holds the cart number derived from the order, the customer number or an empty
        // string, and the store code.
        headInfo.cartNo = ShopCartUtil.getCart1No(orderResult);
        headInfo.customerNo = memberInfo == null ? "" : memberInfo.custNum;
        headInfo.storeCode = ParamUtil.getStoreCode(this);
        param.saveOldForNewInfoHeadReqDto = headInfo;

        SaveOldMachineParam.BodyInfo bodyInfo = new SaveOldMachineParam.BodyInfo();
        //旧机数据
        ArrayList<SaveOldMachineParam.MachineInfo> machineInfos = new ArrayList<>();
        // When a subsidy is used, the first selected record is copied into a single MachineInfo
        // with sign "11"; if none is selected, the list goes out empty.
        if (isSelectHxSubsidy) {//选择使用还信补贴旧机信息
            HxSubsidyBean selectHxSubsidy = null;
            if (!CommonUtil.isEmpty(hxSubsidyBeans)) {//要保存的旧机不为空的情况下才保存
                for (HxSubsidyBean hxSubsidyBean : hxSubsidyBeans) {
                    if(hxSubsidyBean.isSelect()){
                        selectHxSubsidy = hxSubsidyBean;
                        break;
                    }
                }
                if (selectHxSubsidy != null) {
                    SaveOldMachineParam.MachineInfo machineInfo = new SaveOldMachineParam.MachineInfo();
                    machineInfo.djdItemCode = selectHxSubsidy.getItemCode();
                    machineInfo.djdItemName = selectHxSubsidy.getItemName();
                    machineInfo.djdOldOrderId = selectHxSubsidy.getAsomOrderId();
                    machineInfo.djdRecyclePrice = selectHxSubsidy.getFinalPrice();
                    machineInfo.djdSuppCode = selectHxSubsidy.getServiceCode();
                    machineInfo.oldToNewSign = "11";
                    machineInfos.add(machineInfo);
                }
            }
        } else {//选择不使用还信补贴旧机信息
            // When no subsidy is used, the earlier saved old order id and its own sign are sent
            // back, and this only happens when such a choice exists.
            if (commdtyInfo != null && commdtyInfo.oldForNewServiceInfo != null) {//要保存的旧机不为空的情况下才保存
                NsfOldForNewServiceInfo nsfOldForNewServiceInfo = commdtyInfo.oldForNewServiceInfo;
                SaveOldMachineParam.MachineInfo machineInfo = new SaveOldMachineParam.MachineInfo();

                machineInfo.djdOldOrderId = nsfOldForNewServiceInfo.getDjdOldOrderId();
                machineInfo.oldToNewSign = nsfOldForNewServiceInfo.getOldToNewSign();
                machineInfos.add(machineInfo);
            }
        }

        // The machine list may be empty, e.g. when no record is selected or no earlier choice
        // exists.
        bodyInfo.saveOldForNewOldMachineInfoDtos = machineInfos;

        //商品数据
        bodyInfo.itemNo = commdtyInfo!= null?commdtyInfo.itemNo:"";
        // The flag is "1" on the subsidy path and "2" on the "not use" path.
        bodyInfo.deleteFlag = isSelectHxSubsidy ? "1" : "2";
        param.saveOldForNewInfoItemReqDto = bodyInfo;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<SaveOldMachineResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<SaveOldMachineResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                // Only success closes the page with RESULT_OK; on failure the page stays open and
                // keeps the selection already changed locally.
                if (result.isOK) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }
}
