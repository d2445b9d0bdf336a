/*
 * Shows the allocation list for the current store, lets the user confirm and submit it, and clears
 * invalid items. On each resume it asks the presenter for the list with loadAllocList and fetches
 * tooltip content with loadCmsTips. The list response lands in onGetAllocList, which caches the
 * valid and invalid items, allotNo, businessType and the address flag, and rebuilds the adapter
 * rows with buildGoodsList. Submitting reads those cached fields and sends a StartAllocParams
 * through the presenter. Clearing invalid items joins their item numbers into one batch delete.
 * After any change, the delete and line-number callbacks reload the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityAllocationConfirmBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllocationConfirmAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllocationConfirmAdapterKt;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.AllocationConfirmUIModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.TransferTypeModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ValidAllotGroupListVO;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.DeleteAllocGoodsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStoreDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.StartAllocParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocGoodsUiBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.AllocateCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.AllocationConfirmPresenter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.mobile.lsy.sales.achievements.task.CommonCmsTask;
import com.mivaro.mobile.lsy.sales.common.bean.CmsModel;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Acts as both the screen and the contract view for AllocationConfirmPresenter. The presenter
 * calls back into the on... methods below, and those methods are the only places that replace the
 * cached list state.
 */
public class AllocationConfirmActivity extends SuningLsyBaseActivity<AllocationConfirmPresenter, AllocateCloudStorageContract.View> implements AllocateCloudStorageContract.View {

    /**
     * Request code checked in onActivityResult; an address-picker result is only handled when it
     * comes back with this code and RESULT_OK.
     */
    public static final int REQUEST_CODE_101 = 101;
    /**
     * The default text is overwritten in init by the "deliveryTime" intent extra, which becomes
     * null when the extra is absent.
     */
    String deliveryTime = "以实际物流时间为准";
    String deliveryAddress = "";
    /**
     * Invalid items from the last list response. While this list is non-empty, submitAllocate
     * refuses to submit, and deleteInvalidGoods builds its batch delete from it.
     */
    private List<QueryCloudStorageDetailData.InvalidAllotList> invalidList = new ArrayList<>();
    /**
     * Valid items from the last list response; sumAllotNum totals their allotNum values.
     */
    private List<QueryCloudStorageDetailData.ValidAllotList> validList = new ArrayList<>();

    /**
     * Replaced by each list response and sent with both the submit request and the invalid-item
     * delete.
     */
    private String allotNo;//单号
    private List<AllocGoodsUiBean> deletedGoods = new ArrayList<>();
    private ActivityAllocationConfirmBinding binding;
    private AllocationConfirmAdapter adapter;
    /**
     * Taken from the list response; submitAllocate sends addressOptFlag "1" only when this equals
     * "1", and "0" otherwise, including when it is null.
     */
    private String addressListQuantityFlag;
    /**
     * Set from the list response; the value "2" selects the address-check wording in the submit
     * dialog.
     */
    private String businessType;
    /**
     * Filled asynchronously by loadCmsTips. It stays null until that result arrives, and until
     * then showTipsDialog falls back to empty title and content.
     */
    private CmsModel.CmsContent warehouseTipContent;
    private CmsModel.CmsContent storeTipContent;
    /**
     * Captured once in init; onActivityResult compares a returned address code against its address
     * id.
     */
    private StoreInfo storeInfo;

    /**
     * Called from onResume, onChangeLineNumber, onDeleteAllocGoods and the batch-delete success
     * callback, so the list is fetched again after every change to it.
     */
    private void loadAllocList() {
        // 请求参数
        QueryCloudStoreDetailParams params = new QueryCloudStoreDetailParams();
        params.setStoreCode(BaseLoginManager.getStoreCode());
        params.setFeeFlag("1");

        presenter.queryAllocList(params);
    }

    /**
     * Posts a SuningEvent built from 1 and the given count to the application; callers pass the
     * current sumAllotNum, or 0 after a successful submit.
     */
    private void postCountEvent(int count) {
        SuningApplication.getInstance().postEvent(new SuningEvent(1, count));
    }

    /**
     * Fetches CMS content for a fixed code and keeps the first tag entry of two specific models as
     * tooltip content. The result listener runs later, so the tooltip fields can still be null
     * when the list is first drawn.
     */
    private void loadCmsTips() {
        SuningNetTask<JSONObject> task = new CommonCmsTask("ycfhppcgd");
        task.setLoadingType(0);
        task.setId(56);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                // Results arriving after the activity started finishing are dropped, so no fields
                // are written on a closing screen.
                if (isFinishing()) {
                    return;
                }
                // The result data is cast unchecked to a list of CmsModel; a null result or null
                // data skips all processing.
                List<CmsModel> cmsModelList = (suningNetResult != null && suningNetResult.getData() != null) ? (List<CmsModel>) suningNetResult.getData() : null;
                if (cmsModelList != null && !cmsModelList.isEmpty()) {
                    // First pass: removes models that have no code or no tag entries. Null entries
                    // are kept here and skipped by the second loop.
                    for (Iterator<CmsModel> iterator = cmsModelList.iterator(); iterator.hasNext(); ) {
                        CmsModel cmsModel = iterator.next();
                        if (cmsModel != null && (TextUtils.isEmpty(cmsModel.getModelFullCode()) || cmsModel.getTag() == null || cmsModel.getTag().isEmpty())) {
                            iterator.remove();
                        }
                    }
                    if (cmsModelList.isEmpty()) {
                        return;
                    }
                    // Second pass: each remaining model contributes the first element of its tag
                    // list, if it has one.
                    for (CmsModel cmsModel : cmsModelList) {
                        if (cmsModel == null) {
                            continue;
                        }
                        String modelFullCode = cmsModel.getModelFullCode();
                        if (TextUtils.isEmpty(modelFullCode)) {
                            continue;
                        }
                        List<CmsModel.CmsContent> cmsContents = cmsModel.getTag();
                        CmsModel.CmsContent cmsContent = null;
                        if (cmsContents != null && !cmsContents.isEmpty()) {
                            cmsContent = cmsContents.get(0);
                        }
                        String refUrl = cmsContent != null ? cmsContent.getLinkUrl() : null;
                        int index = cmsModelList.indexOf(cmsModel);
                        // Only the two codes below are used; any other code is ignored. If a code
                        // appears twice, the later model wins.
                        switch (modelFullCode) {
                            case "mdycdb":
                                storeTipContent = cmsContent;
                                break;
                            case "zyycdb":
                                warehouseTipContent = cmsContent;
                                break;
                        }
                    }
                }
            }
        });
        task.execute();
    }

    /**
     * Chains two guide pages, the first followed by the second, and hands the first to
     * PageGuideDispose. It is called from updateEmptyState each time the list turns out non-empty.
     */
    private void showGuide() {
        Page pageFir = new Page(R.layout.layout_guide_alloc_list, "alloc_list_1");
        Page pageSec = new Page(R.layout.layout_guide_alloc_list_2, "alloc_list_2");

        // Linking before showing makes the second page follow the first within one guide run.
        pageFir.setNext(pageSec);
        PageGuideDispose.showPageGuide(this, pageFir);
    }

    /**
     * Builds a two-button dialog from the dialog_customize layout. Each button runs its optional
     * callback first and then dismisses the dialog. A null callback just closes it.
     */
    private void showConfirmDialog(String title, String content, View.OnClickListener leftCallback, String rightText, View.OnClickListener rightCallback) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_customize, null);
        // The custom view is set after show(), since AlertDialog installs its own content when it
        // is first shown and would replace a view set earlier.
        alertDialog.show();
        alertDialog.setContentView(contentView);
        Window window = alertDialog.getWindow();
        if (null != window) {
            // A transparent window background lets the custom layout's own background show, and
            // the width is fixed to the public_space_540px dimension.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }

        TextView titleTv = contentView.findViewById(R.id.tv_dialog_customize_title);
        TextView contentTv = contentView.findViewById(R.id.tv_dialog_customize_content);
        TextView leftTv = contentView.findViewById(R.id.tv_dialog_customize_left);
        TextView rightTv = contentView.findViewById(R.id.tv_dialog_customize_right);

        // An empty title or content hides that TextView entirely instead of leaving a blank line;
        // showClearInvalidDialog relies on this to show content only.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }

        // The callback runs before dismissal, and the isShowing check avoids dismissing a dialog
        // that the callback already closed.
        leftTv.setOnClickListener(v -> {
            if (leftCallback != null) {
                leftCallback.onClick(v);
            }
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        // 确认按钮
        if (!TextUtils.isEmpty(rightText)) {
            // An empty rightText keeps whatever label the layout defines, as
            // showClearInvalidDialog does by passing "".
            rightTv.setText(rightText);
        }
        rightTv.setOnClickListener(v -> {
            if (rightCallback != null) {
                rightCallback.onClick(v);
            }
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Switches between the error view, with status 2 and the empty-list message, and the list with
     * its delivery, address and bottom bar. The empty branch also hides the header's right text.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.errorView.setStatus(2);
            binding.errorView.setErrorContent("您还未添加商品到调拨清单");
            binding.errorView.setVisibility(View.VISIBLE);
            binding.kvDeliveryDate.setVisibility(View.GONE);
            binding.rvGoodsList.setVisibility(View.GONE);
            binding.vSplitLine1.setVisibility(View.GONE);
            binding.vSplitLine3.setVisibility(View.GONE);
            binding.rvBottom.setVisibility(View.GONE);
            binding.kvShippingAddress.setVisibility(View.GONE);
            binding.header.getRightTv().setVisibility(View.GONE);
        } else {
            binding.errorView.setVisibility(View.GONE);
            binding.kvDeliveryDate.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            binding.vSplitLine1.setVisibility(View.VISIBLE);
            binding.vSplitLine3.setVisibility(View.VISIBLE);
            binding.rvBottom.setVisibility(View.VISIBLE);
            binding.kvShippingAddress.setVisibility(View.VISIBLE);
            // Runs on every non-empty refresh, so the guide request repeats after each reload.
            showGuide();
        }
    }

    /**
     * The check order matters: a blocking tip state in the adapter returns silently, and remaining
     * invalid items return with a toast. Only after both checks pass does the confirmation dialog
     * appear.
     */
    private void submitAllocate() {
        // Matches the background chosen in onGetAllocList, so the disabled-looking button ignores
        // taps.
        if (adapter.isInvolveTips()) {
            return;
        }
        if (invalidList.size() > 0) {
            ToastUtil.showMessage("列表中有失效商品，请删除失效商品后再发起调拨");
            return;
        }
        // businessType "2" shows the address-check message; any other value, including null, shows
        // the in-store sales message.
        showConfirmDialog("确定要调拨吗？", "2".equals(businessType)
                    ? "请核对送货地址是否正确，如错误请联系大区修改门店地址后重新调拨"
                    : "调拨到店后，可进行C端销售",
                null, "确定", v -> {
                    // The address is read again at confirm time instead of using the storeInfo
                    // field captured in init.
                    StoreInfo storeInfo = AddressUtil.getCart2Address();
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT);
                    StartAllocParams params = new StartAllocParams(BaseLoginManager.getStoreCode(), allotNo);
                    params.setReceiverName(storeInfo.getContactPerson());//收货人姓名
                    params.setReceiverMobile(storeInfo.getContactPhone());//收货人手机号
                    params.setReceiverTelephone(storeInfo.getContactPhone());//与收货人手机号一致
                    params.setReceiverProvince(storeInfo.getProvCode());//收货省
                    params.setReceiverCity(storeInfo.getCityCode());//收货市
                    params.setReceiverDistrict(storeInfo.getDistrictCode());//收货区
                    params.setReceiverTown(storeInfo.getTownCode());//收货镇
                    params.setReceiverDetailAddress(storeInfo.getDetailAddress());//详细地址
                    // Example: flag "1" gives "1"; flag "0", "2" or null gives "0".
                    params.setAddressOptFlag(!TextUtils.equals("1", addressListQuantityFlag) ? "0" : "1");
                    presenter.startAllocate(params);
                }
        );
    }

    @SuppressLint("SetTextI18n")
    private void refreshTotal() {
        sumAllotNum();
    }

    /**
     * Rebuilds adapter rows grouped by allocation type: a title row per type, optional size-group
     * header rows, item rows, and finally an invalid section. onGetAllocList clears the adapter
     * data before calling this.
     */
    @SuppressLint("SetTextI18n")
    private void buildGoodsList(List<QueryCloudStorageDetailData.InvalidAllotList> invalidAllotList,
                                List<ValidAllotGroupListVO> validAllotGroupList, List<QueryCloudStorageDetailData.ValidAllotList> otherAllotList) {
        List<AllocationConfirmUIModel> adapterData = adapter.getData();

        // Collects the distinct types with an ordering number. Duplicates are detected with
        // List.contains, which depends on TransferTypeModel's equals.
        List<TransferTypeModel> typeModelList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(validAllotGroupList)) {
            for (ValidAllotGroupListVO validAllotGroupListVO : validAllotGroupList) {

                String allocateItemType = validAllotGroupListVO.getAllocateItemType();
                // Grouped types "10" and "12" get orders 1 and 2; any other grouped type adds no
                // entry here.
                switch (allocateItemType) {
                    case "10":
                        if (!typeModelList.contains(new TransferTypeModel(allocateItemType, 1))) {
                            typeModelList.add(new TransferTypeModel(allocateItemType, 1));
                        }
                        break;
                    case "12":
                        if (!typeModelList.contains(new TransferTypeModel(allocateItemType, 2))) {
                            typeModelList.add(new TransferTypeModel(allocateItemType, 2));
                        } else {
                            continue;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Ungrouped items add type "11" with order 3 and any other type with order 1000, so
        // unknown types sort last.
        if (ObjectUtils.isNotEmpty(otherAllotList)) {
            for (QueryCloudStorageDetailData.ValidAllotList other : otherAllotList) {
                String allocateItemType = other.getAllocateItemType();
                // Example: other items of types "11" and "7" next to a group of type "10" give
                // orders 1, 3 and 1000, so the sections appear in the order "10", "11", "7".
                if ("11".equals(allocateItemType)) {
                    if (!typeModelList.contains(new TransferTypeModel(allocateItemType, 3))) {
                        typeModelList.add(new TransferTypeModel(allocateItemType, 3));
                    }
                } else {
                    if (!typeModelList.contains(new TransferTypeModel(allocateItemType, 1000))) {
                        typeModelList.add(new TransferTypeModel(allocateItemType, 1000));
                    }
                }
            }
        }

        // The subtraction comparator stays within int range because the order values are at most
        // 1000.
        Collections.sort(typeModelList, (o1, o2) -> o1.getOrderNum() - o2.getOrderNum());
        if (ObjectUtils.isNotEmpty(typeModelList)) {
            for (TransferTypeModel transferTypeModel : typeModelList) {
                // Title row, view type 1, per type; the contains check skips it when an equal row
                // is already in the adapter data.
                AllocationConfirmUIModel title = new AllocationConfirmUIModel(1, transferTypeModel.getAllocateItemType(), null, null,
                        null, 0, null);
                if (!adapterData.contains(title)) {
                    adapter.addData(title);
                }

                // Types outside the adapter's grouped set, or every type when no group list came
                // back, take their rows from otherAllotList. Grouped types take theirs from the
                // matching groups.
                if (!AllocationConfirmAdapterKt.getMGroupAllocation().contains(transferTypeModel.getAllocateItemType())
                        || ObjectUtils.isEmpty(validAllotGroupList)) {
                    if (ObjectUtils.isNotEmpty(otherAllotList)) {
                        for (QueryCloudStorageDetailData.ValidAllotList other : otherAllotList) {
                            if (!ObjectUtils.equals(transferTypeModel.getAllocateItemType(), other.getAllocateItemType())) {
                                continue;
                            }
                            AllocationConfirmUIModel content = new AllocationConfirmUIModel(5, other.getAllocateItemType(),
                                    null, null, other.getAllotNum(), 0, other);
                            adapter.addData(content);
                        }
                    }
                } else {
                    // A type can have several groups, and each group is emitted in list order
                    // under the same title.
                    for (ValidAllotGroupListVO validAllotGroupListVO : validAllotGroupList) {
                        if (!ObjectUtils.equals(transferTypeModel.getAllocateItemType(), validAllotGroupListVO.getAllocateItemType())) {
                            continue;
                        }
                        // A header row, view type 2, carrying the group tips, is added only for
                        // groups with a size attribute and only once per equal model.
                        if (ObjectUtils.isNotEmpty(validAllotGroupListVO.getSizeAttribute())) {
                            AllocationConfirmUIModel model = new AllocationConfirmUIModel(2, validAllotGroupListVO.getAllocateItemType(), validAllotGroupListVO.getGroupTips(),
                                    validAllotGroupListVO.getSizeAttribute(), null, 0, null);
                            if (!adapterData.contains(model)) {
                                adapter.addData(model);
                            }
                        }

                        // Each item row carries its group's tips, size attribute and group num.
                        // The row's own allotNum is not used here, unlike the ungrouped rows.
                        for (QueryCloudStorageDetailData.ValidAllotList commodityData : validAllotGroupListVO.getValidAllotList()) {
                            AllocationConfirmUIModel content = new AllocationConfirmUIModel(5, validAllotGroupListVO.getAllocateItemType(), validAllotGroupListVO.getGroupTips(),
                                    validAllotGroupListVO.getSizeAttribute(), validAllotGroupListVO.getNum(), 0, commodityData);
                            adapter.addData(content);
                        }

                    }
                }
            }
        }

        // A null invalid list ends the build with no invalid section; an empty list also adds
        // nothing.
        if (invalidAllotList == null) {
            return;
        }

        // One invalid title row, view type 3, followed by one item row per invalid entry.
        if (invalidAllotList.size() > 0) {
            AllocationConfirmUIModel invalidTitle = new AllocationConfirmUIModel(3, null, null, null,
                    null, 0, null);
            adapter.addData(invalidTitle);

            for (QueryCloudStorageDetailData.InvalidAllotList commodityData : invalidAllotList) {
                // Invalid entries are copied field by field into a ValidAllotList so that the same
                // item row type 5 can display them.
                QueryCloudStorageDetailData.ValidAllotList validAllotList = new QueryCloudStorageDetailData.ValidAllotList();
                validAllotList.setCmmdtyName(commodityData.getCmmdtyName());
                validAllotList.setSnCmmdtyCode(commodityData.getSnCmmdtyCode());
                validAllotList.setAllotNum(commodityData.getAllotNum());
                validAllotList.setCloudSellInventory(commodityData.getCloudSellInventory());
                validAllotList.setAllocateItemType(commodityData.getAllocateItemType());
                validAllotList.setAllotItemNo(commodityData.getAllotItemNo());

                AllocationConfirmUIModel invalidAllotListUIModel = new AllocationConfirmUIModel(5, commodityData.getAllocateItemType(),
                        null, null, null, 0, validAllotList);


                adapter.addData(invalidAllotListUIModel);

            }
        }

    }


    /**
     * Styles the header, reads the delivery extras, wires the submit button and the adapter's
     * listeners, then shows the address. Called once from onCreate after the binding exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        binding.header.getCenterTv().setTextColor(getResources().getColor(R.color.pub_color_333333));
        binding.header.getCenterTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.header.getCenterTv().setTypeface(Typeface.DEFAULT_BOLD);
        binding.header.getRightTv().setTextColor(getResources().getColor(R.color.pub_color_222222));
        binding.header.getRightTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        // Back closes the screen; the next action does nothing on this screen.
        binding.header.setCallback(new CommonHeader.Callback() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void toNext() {

            }
        });

        // getStringExtra returns null for a missing extra, so both fields can end up null and are
        // displayed as such.
        Intent intent = getIntent();
        deliveryTime = intent.getStringExtra("deliveryTime");
        deliveryAddress = intent.getStringExtra("deliveryAddress");

        binding.kvDeliveryDate.setValue(deliveryTime);

        binding.tvSubmitAllocate.setOnClickListener(this::onSubmitClicked);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvGoodsList.setLayoutManager(layoutManager);
        adapter = new AllocationConfirmAdapter();

        // The adapter listeners expect a return value, so these lambdas return null after opening
        // their dialogs.
        adapter.setOnEmptyingFailureListener(() -> {
            showClearInvalidDialog();
            return null;
        });

        adapter.setOnQuestionMarkListener(model -> {
            showTipsDialog(model);
            return null;
        });
        binding.rvGoodsList.setAdapter(adapter);

        // Kept for the address comparison in onActivityResult.
        storeInfo = AddressUtil.getCart2Address();
        updateAddress();
    }

    /**
     * Picks tooltip text by the row's type: "10" uses the warehouse content and "12" uses the
     * store content, each only once loadCmsTips has filled it.
     */
    private Unit showTipsDialog(AllocationConfirmUIModel allocationConfirmUIModel) {
        String popTitle = "";
        String popContent = "";
        if (TextUtils.equals("10", allocationConfirmUIModel.getAllocateItemType()) && warehouseTipContent != null) {
            popTitle = warehouseTipContent.getElementName();
            popContent = warehouseTipContent.getElementDesc();
        } else if (TextUtils.equals("12", allocationConfirmUIModel.getAllocateItemType()) && storeTipContent != null) {
            popTitle = storeTipContent.getElementName();
            popContent = storeTipContent.getElementDesc();
        }
        // The CMS text may contain a backslash followed by n as two literal characters; these are
        // turned into real line breaks before display.
        popContent = popContent.replace("\\n", "\n");
        displayDialog(popTitle, popContent, false, "",
                null, "#333333", "我知道了", null,
                "#3377FF", true);
        return null;
    }

    /**
     * Sends one batch delete containing every cached invalid item.
     */
    private void deleteInvalidGoods() {
        // 删除失效商品
        if (invalidList != null) {

            List<String> deleteAllocItemNo = new ArrayList<>();
            for (QueryCloudStorageDetailData.InvalidAllotList invalidGoods : invalidList) {
                deleteAllocItemNo.add(invalidGoods.getAllotItemNo());
            }

            // Joins the item numbers with commas. Example: items "A1" and "A2" give "A1,A2," and
            // the trailing comma is then removed.
            StringBuilder allotItemSber = new StringBuilder();
            for (String allotNo : deleteAllocItemNo) {
                allotItemSber.append(allotNo);
                allotItemSber.append(",");
            }

            allotItemSber.deleteCharAt(allotItemSber.length() - 1);
            // The loop variable above shadows the field; the params receive the field allotNo from
            // the last list response.
            DeleteAllocGoodsParams params = new DeleteAllocGoodsParams(BaseLoginManager.getStoreCode(), allotItemSber.toString(), allotNo);
            presenter.deleteAllocGoods(params);
        }
    }

    private void onSubmitClicked(View v) {
        submitAllocate();
    }

    /**
     * Shows deliveryAddress without its key label, with the address icon drawn at the start of the
     * value text.
     */
    private void updateAddress() {
        binding.kvShippingAddress.setValue(deliveryAddress);
        binding.kvShippingAddress.getKeyView().setVisibility(View.GONE);
        binding.kvShippingAddress.getValueView().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_allocate_address), null, null, null);
    }

    /**
     * Content-only dialog: the empty title hides the title view, and the empty right text keeps
     * the layout's default button label.
     */
    private Unit showClearInvalidDialog() {
        showConfirmDialog("", "确定清空全部失效商品吗？", null, "", v -> onClearInvalidClicked(v));
        return null;
    }

    private void onClearInvalidClicked(View v) {
        deleteInvalidGoods();
    }

    /**
     * Handles the address picker's return for REQUEST_CODE_101 and RESULT_OK with non-null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_101 && resultCode == RESULT_OK) {
            if (data != null) {
                String address_selected_addresscode = data.getStringExtra("address_selected_addresscode");
                boolean addressModify = data.getBooleanExtra("address_modify", false);
                // Redraws when the returned code is non-empty and differs from storeInfo's address
                // id, or when address_modify is true. Example: "A2" against a stored "A1" redraws.
                if ((GeneralUtils.isNotNullOrZeroLenght(address_selected_addresscode) && !address_selected_addresscode.equals(storeInfo.getAddressId())) || addressModify) {
                    updateAddress();
                }
            }
        }
    }

    /**
     * Reloads the list, then recomputes and posts the count from validList as it stands at this
     * moment, since validList is only replaced in onGetAllocList.
     */
    @Override
    public void onChangeLineNumber(AllocGoodsUiBean data) {
        loadAllocList();
        refreshTotal();
        postCountEvent(sumAllotNum());
    }

    @Override
    public void onChangeLineNumberError(String t) {
        ToastUtil.showMessage(t);
    }

    @Override
    public void onNotifyMassRetailDetailResp(MassRetailResp data) {
    }

    /**
     * The data binding must exist before init, which reads every view through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_allocation_confirm);
        init();
    }

    /**
     * Refreshes the adapter in both branches; the count event and the clearing of deletedGoods
     * only happen when deletedGoods holds items. A reload follows in either case.
     */
    @Override
    public void onDeleteAllocGoods(List<AllocGoodsUiBean> data) {
        // 删除成功
        if (deletedGoods.size() > 0) {
            adapter.notifyDataSetChanged();
            refreshTotal();
            postCountEvent(sumAllotNum());
            deletedGoods.clear();
        } else {
            adapter.notifyDataSetChanged();
        }

        loadAllocList();
    }

    @Override
    public void onDeleteAllocGoodsBatchFail(String msg) {
        ToastUtil.showMessage(msg);
    }

    @Override
    public void onDeleteAllocGoodsBatchSuccess() {
        // The reload is posted to the list view's message queue and runs 300 ms later on the UI
        // thread.
        binding.rvGoodsList.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAllocList();
            }
        }, 300);
    }

    @Override
    public void onDeleteAllocGoodsError(String err) {
        ToastUtil.showMessage(err);
        // Clearing deletedGoods here keeps a failed delete from affecting the next success
        // callback.
        deletedGoods.clear();
    }

    /**
     * Applies a list response. A null response changes nothing, and each list field is replaced
     * only when the response carries that list, so an omitted list keeps its previous contents.
     */
    @Override
    public void onGetAllocList(QueryCloudStorageDetailData data) {
        if (GeneralUtils.isNull(data)) {
            return;
        }
        businessType = data.getBusinessType();
        allotNo = data.getAllotNo();
        // This local shadows the field and is what buildGoodsList receives, so a null here skips
        // the invalid section even when the field still holds older items.
        List<QueryCloudStorageDetailData.InvalidAllotList> invalidList = data.getInvalidAllotList();
        List<QueryCloudStorageDetailData.ValidAllotList> validAllotList = data.getValidAllotList();
        if (validAllotList != null) {
            this.validList.clear();
            this.validList.addAll(validAllotList);
        }
        if (invalidList != null) {
            this.invalidList.clear();
            this.invalidList.addAll(invalidList);
        }

        // Clearing first makes buildGoodsList's contains checks see only rows from this response.
        adapter.getData().clear();

        buildGoodsList(invalidList, data.getValidAllotGroupList(), data.getOtherAllotList());

        // The empty state is decided by the rebuilt row count, so a response with only invalid
        // items still shows the list.
        updateEmptyState(adapter.getData().size() == 0);
        // 自营云仓预估运费、门店云仓预估运费
        if (TextUtils.isEmpty(data.getEstimateFreight()) || "0".equals(data.getEstimateFreight())) {
            // An empty value or "0" is shown as "0.00"; any other value is shown exactly as the
            // response gives it.
            binding.tvTotalGoods.setText("自营云仓预估运费" + "¥" + "0.00");
        } else {
            binding.tvTotalGoods.setText("自营云仓预估运费" + "¥" + data.getEstimateFreight());
        }
        if (TextUtils.isEmpty(data.getStoreCloudEstimateFreight()) || "0".equals(data.getStoreCloudEstimateFreight())) {
            binding.tvTotalEstimateFreight.setText("门店云仓预估运费" + "¥" + "0.00");
        } else {
            binding.tvTotalEstimateFreight.setText("门店云仓预估运费" + "¥" + data.getStoreCloudEstimateFreight());
        }
        // The total freight goes through showPriceFormat2 and is drawn bold in the
        // pub_color_F23800 color after a plain label.
        SpanUtils.with(binding.estimatedTotalFreightTv)
                .append("预估总运费：")
                .append("¥" + GeneralUtils.showPriceFormat2(data.getTotalEstimateFreight()))
                .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_F23800))
                .setBold()
                .create();

        data.getTotalGoodsNum();
        // The button's background follows the same isInvolveTips check that makes submitAllocate
        // return early.
        binding.tvSubmitAllocate.setBackgroundResource(adapter.isInvolveTips() ? R.drawable.bg_btn_radius_30px_cccccc
                : R.drawable.bg_btn_radius_30px_3377ff);
        // Stored last, and only read when the user confirms a submit.
        addressListQuantityFlag = data.getAddressListQuantityFlag();
    }

    /**
     * A failed load shows the message and switches to the empty state, hiding the submit bar.
     */
    @Override
    public void onGetAllocListError(String err) {
        ToastUtil.showMessage(err);
        refreshTotal();
        updateEmptyState(true);
    }

    /**
     * Sums allotNum over validList. Values that are null or not numbers count as 0 and are logged.
     * Example: "3", "abc" and null give 3.
     */
    private int sumAllotNum() {
        int sum = 0;
        for (QueryCloudStorageDetailData.ValidAllotList validAllotList : validList) {
            int num = 0;
            String allotNum = validAllotList.getAllotNum();
            // Integer.parseInt throws NumberFormatException for both null and non-numeric text,
            // and both are caught here.
            try {
                num = Integer.parseInt(allotNum);
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
            sum += num;
        }
        return sum;
    }

    /**
     * Both loads run on every resume, so returning from another screen refreshes the list and the
     * tooltip content.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAllocList();
        loadCmsTips();
    }

    /**
     * Called after a successful submit; it resets the count and routes to page "2057" with an
     * empty bundle.
     */
    @Override
    public void onStartAlloc(String data) {
        // 角标数量清零
        postCountEvent(0);
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2057", bundle);
    }

    /**
     * Any submit error closes the screen, and the message is shown only when it is non-empty.
     */
    @Override
    public void onStartAllocError(String err) {
        if (com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils.isNotNullOrZeroLenght(err)) {
            ToastUtil.showMessage(err);
        }
        finish();
    }

    /**
     * Gives the presenter this activity as its view, which is how the on... callbacks are reached.
     */
    @Override
    public AllocationConfirmPresenter createPresenter() {
        return new AllocationConfirmPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

}
