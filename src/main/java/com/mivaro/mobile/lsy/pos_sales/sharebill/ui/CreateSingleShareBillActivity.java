/*
 * Screen that builds a single-product share poster from a store address, phone, template, product
 * and product image, then hands the result to a publish fragment. onCreate binds views, the
 * product list and listeners, then asks the presenter for store info (filled in by
 * getStoreInfoSuccess) and passes it the launching intent. Products arrive through the add-goods
 * event, go through queryGoodsInfo to the presenter, and come back in queryCmmdtyInfoSuccess,
 * which replaces the list with one item. The create button validates input and shows the loading
 * dialog, then either mats the image first (selectType 0) or goes straight to synthesis.
 * intelligentSynthesisSuccess turns the merged picture into a PublishActSingleReqBean for
 * SinglePosterShareBillFragment, and saveSuccess posts the save event and closes the screen.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.LoadingDialog;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.SinglePosterGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.IntelligentSynthesisBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PicBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterGoodsInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishActSingleReqBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleProductTemplatesBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SmartMattingImageInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.ModifyResetPriceEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SMRAddGoodsEvenet;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SaveShareBillSuccessEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ICreateSingleShareBilView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.CreateSingleShareBillPresenter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建单品
 */
public class CreateSingleShareBillActivity extends SuningLsyBaseActivity<CreateSingleShareBillPresenter, ICreateSingleShareBilView> implements View.OnClickListener, ICreateSingleShareBilView, SinglePosterShareBillFragment.SaveListener, SinglePosterGoodsListAdapter.OperationListener {

    /**
     * Input for the contact phone; prefilled from store info and read back trimmed by checkInfo.
     */
    private EditText etActPhone;
    private EditText etActAddress;
    /**
     * Share copy input; a template result overwrites whatever was typed here.
     */
    private EditText etActShare;
    private PSCCart1ErrorView errorView;
    private LinearLayout llAddGoods;
    private ImageView ivHelp;
    private Button btnAdd;
    /**
     * Trimmed form values, written by checkInfo, getStoreInfoSuccess and the template result, and
     * passed to synthesis and the publish bean.
     */
    private String actPhone, actAddress, actShare;
    private LinearLayout llHeadBack;
    private RecyclerView recyclerView;
    /**
     * Backs the adapter by reference. The add button refuses a second product and every query
     * result clears it first, so it holds at most one item.
     */
    List<CmmdtyInfoBean> list = new ArrayList<>();
    SinglePosterGoodsListAdapter adapter;
    private TextView tvSelectModel;
    /**
     * Template chosen in the picker; an empty motherSetCode means no template yet, and checkInfo
     * then blocks creation.
     */
    private String motherSetCode = "", motherSetName = "", motherSetSeriesCode = "";
    /**
     * Last add-goods event, kept so queryGoodsInfo can re-query the same product after a price
     * change.
     */
    private SMRAddGoodsEvenet smrAddGoodsEvenet;
    /**
     * Set by the price-reset event and cleared at the end of queryCmmdtyInfoSuccess; while true,
     * the re-queried product keeps the pictures of modifyPriceItemInfo.
     */
    private boolean isModifyPrice = false;
    CmmdtyInfoBean modifyPriceItemInfo;
    /**
     * Created per create click and dismissed on every failure callback and on synthesis success.
     */
    LoadingDialog loadingDialog;
    /**
     * Image URL picked through the adapter; sent to matting or synthesis and empty until a picture
     * is chosen.
     */
    private String selectImage = "";
    /**
     * Template type from the picker result, 0 by default; 0 routes creation through smart matting
     * first.
     */
    private int selectType;
    /**
     * Title typed in the edit-title dialog; it overrides the name of each re-queried product and
     * is cleared when a new product is added.
     */
    String modiftyTitle;
    PicBean picBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the recycler and listeners use them, and initData runs last
        // because its presenter answers write into those views.
        setContentView(R.layout.lsy_pos_sales_activity_create_single_share_bill, R.color.white);
        initView();
        initRecycyle();
        initData();
        initListener();
    }

    /**
     * Copies the trimmed field texts into the act* fields, then checks template, phone and address
     * in that order and toasts only the first failure; share copy may be empty. Example: a
     * template is chosen but the phone is blank, so the phone toast shows and false is returned.
     */
    private boolean checkInfo() {
        actPhone = etActPhone.getText().toString().trim();
        actAddress = etActAddress.getText().toString().trim();
        actShare = etActShare.getText().toString().trim();

        if (GeneralUtils.isNullOrZeroLenght(motherSetCode)) {
            ToastUtil.showMessage("请选择模板信息");
            return false;
        }

        if (GeneralUtils.isNullOrZeroLenght(actPhone)) {
            ToastUtil.showMessage("请输入联系电话");
            return false;
        }
        if (GeneralUtils.isNullOrZeroLenght(actAddress)) {
            ToastUtil.showMessage("请选择门店地址");
            return false;
        }
        return true;
    }

    private void initData() {
        // The answer comes back in getStoreInfoSuccess, which prefills the address and phone
        // fields.
        presenter.getStoreInfo();
        Intent intent = getIntent();
        if (GeneralUtils.isNotNull(intent)) {
            presenter.getIntent(intent);
        }
    }

    private void initListener() {
        // Logs a statistics event after every edit, including the setText calls made by
        // getStoreInfoSuccess.
        etActPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_TEL);
            }
        });

        etActAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_ADDRESS);
            }
        });
        // Lets the multi-line share field scroll inside the page by stopping the parent from
        // stealing touches. Focus is dropped while dragging so a scroll does not open the
        // keyboard, and it is restored on release.
        etActShare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE:
                        etActShare.setFocusable(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        etActShare.setFocusable(true);
                        etActShare.setFocusableInTouchMode(true);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                }
                // Returning false leaves normal EditText touch handling in place.
                return false;
            }
        });
    }

    private void initRecycyle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the list instance, so changing the list and calling
        // notifyDataSetChanged is enough to refresh it; this activity receives delete, exchange,
        // price, title and image actions.
        adapter = new SinglePosterGoodsListAdapter(this, list);
        adapter.setOperationListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        etActPhone = (EditText) findViewById(R.id.et_act_phone);
        etActAddress = (EditText) findViewById(R.id.et_act_address);
        etActShare = (EditText) findViewById(R.id.et_act_share);
        llAddGoods = (LinearLayout) findViewById(R.id.ll_add_goods);
        ivHelp = (ImageView) findViewById(R.id.iv_coupon_help);
        btnAdd = (Button) findViewById(R.id.act_button_btn);

        llHeadBack = (LinearLayout) findViewById(R.id.ll_head_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvSelectModel = (TextView) findViewById(R.id.tv_select_model);

        errorView = (PSCCart1ErrorView) findViewById(R.id.error);

        llHeadBack.setOnClickListener(this);
        tvSelectModel.setOnClickListener(this);
        llAddGoods.setOnClickListener(this);
        ivHelp.setOnClickListener(this);
        btnAdd.setOnClickListener(this);

        // The error view serves as the empty-product state, with no retry button.
        errorView.setErrorContent("暂无商品");
        errorView.hideButton();
        errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_head_back) {
            showCustomizeDialog("", "现在返回将不会保存，是否返回？", true, null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }
            );
        } else if (v.getId() == R.id.ll_add_goods) {
            if (list != null && list != null && list.size() >= 1) {
                ToastUtil.showMessage("分享海报最多可添加1个商品，请替换或删除商品");
                return;
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_SELECT_GOODS);
            Bundle bundle = new Bundle();
            bundle.putInt("posterType", 1);                 //单品海报
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21016", bundle);
        } else if (v.getId() == R.id.act_button_btn) {
            // Create runs checkInfo and requires a product. With selectType 0 it sends selectImage
            // to matting and continues in getSmartMattingImageSuccess; otherwise it synthesizes
            // with the raw image.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_CRETAE);
            if (checkInfo()) {
                if (GeneralUtils.isNullOrZeroSize(list)) {
                    ToastUtil.showMessage("请添加活动商品");
                    return;
                }
                loadingDialog = new LoadingDialog();
                showDialog(loadingDialog);
                if (selectType == 0) {
                    presenter.smartMattingImg(selectImage);
                } else {
                    String info = "";
                    // Joins the product's bright points with a trailing space each. Example:
                    // ["Quiet", "Fast"] gives "Quiet Fast ".
                    if (GeneralUtils.isNotNullOrZeroSize(list.get(0).brightPoints)) {
                        for (int i = 0; i < list.get(0).brightPoints.size(); i++) {
                            info = info + list.get(0).brightPoints.get(i) + " ";

                        }
                    }

                    CmmdtyInfoBean item = adapter.getItem(0);
                    // Synthesis needs both a product and a mini-program code image from the
                    // presenter; without either, the loading dialog is dismissed and nothing else
                    // happens.
                    if (item != null && GeneralUtils.isNotNullOrZeroLenght(presenter.platFormShareBean.getWxCodeImg())) {
                        presenter.singleIntelligentSynthesis(actAddress, actPhone, motherSetCode,
                                motherSetSeriesCode, selectImage,
                                item.cmmdtyName,
                                info,
                                StringUtil.formatPrice3(item.retailPrice),
                                presenter.platFormShareBean.getWxCodeImg());
                    } else if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        } else if (v.getId() == R.id.tv_select_model) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_SELECT_TEMPLATE);
            // Opens the template picker preselected with the current code and type; request code
            // 1020 is matched in onActivityResult.
            Intent intent = new Intent(this, NewSelectModelActivity.class);
            intent.putExtra("selectId", motherSetCode);
            intent.putExtra("selectType", selectType);
            startActivityForResult(intent, 1020);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for request 1020; the type extra falls back to 0 when absent.
        if (resultCode == RESULT_OK && requestCode == 1020) {
            SingleProductTemplatesBean.MotherSet model = (SingleProductTemplatesBean.MotherSet) data.getSerializableExtra("model");
            selectType = data.getIntExtra("type", 0);
            if (model != null) {
                actShare = model.shareCopywriting;
                // A template without share copy gets the fixed default text, so the share field is
                // never left empty by a template choice.
                if (TextUtils.isEmpty(actShare)) {
                    actShare = "买家电家居就来示例商城";
                }
                etActShare.setText(actShare);
                tvSelectModel.setText(model.motherSetName);
                motherSetCode = model.motherSetCode;
                motherSetName = model.motherSetName;
                motherSetSeriesCode = model.motherSetSeriesCode;
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public CreateSingleShareBillPresenter createPresenter() {
        return new CreateSingleShareBillPresenter(this);
    }


    /**
     * Builds a one-element JSON array from the stored add-goods event, so an add event must have
     * arrived first. Type "0" sends the goods code, and any other type sends an empty goodsCode.
     * If a put throws, the trace is printed and the object is still sent with the fields set so
     * far.
     */
    private void queryGoodsInfo() {
        JSONArray mCommodityInfoList = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmmdtyType", smrAddGoodsEvenet.getCmmdtyType());
            jsonObject.put("distributorCode", smrAddGoodsEvenet.getDistributorCode());
            if (smrAddGoodsEvenet.getCmmdtyType().equals("0")) {
                jsonObject.put("snCmmdtyCode", smrAddGoodsEvenet.getSnCmmdtyCode());
                jsonObject.put("goodsCode", smrAddGoodsEvenet.getGoodsCode());
            } else {
                jsonObject.put("snCmmdtyCode", smrAddGoodsEvenet.getSnCmmdtyCode());
                jsonObject.put("goodsCode", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mCommodityInfoList.put(jsonObject);
        String list = mCommodityInfoList.toString();
        presenter.queryCommdtyInfoList(list);
    }

    @Override
    public void getStoreInfoSuccess(PosterStoreInfoBean posterStoreInfoBean) {
        // A null data block leaves the phone and address fields as they were.
        PosterStoreInfoBean.PosterStoreInfo data = posterStoreInfoBean.data;
        if (data != null) {
            actAddress = data.storeAddress;
            actPhone = data.storeTel;
            etActAddress.setText(actAddress);
            etActPhone.setText(actPhone);
        }
    }

    @Override
    public void selectImage(PicBean picBean) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_IMG);
        // Only the URL is kept; it is read when create is pressed.
        selectImage = picBean.getUrl();
    }

    @Override
    public void queryCmmdtyInfoSuccess(PosterGoodsInfoBean posterGoodsInfoBean) {
        // Empty data shows the empty state and leaves the current list untouched. Otherwise only
        // the first returned product is used.
        if (GeneralUtils.isNotNullOrZeroSize(posterGoodsInfoBean.data)) {
            list.clear();
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            CmmdtyInfoBean cmmdtyInfoBean = posterGoodsInfoBean.data.get(0);
            // After a price change the earlier picture list is reused, so the user's image choice
            // survives the re-query.
            if (isModifyPrice && modifyPriceItemInfo != null) { //表示修改了底价
                cmmdtyInfoBean.picBeanList = modifyPriceItemInfo.picBeanList;
            } else {
                List<PicBean> imgs = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(posterGoodsInfoBean) && ObjectUtils.isNotEmpty(posterGoodsInfoBean.data) && ObjectUtils.isNotEmpty(posterGoodsInfoBean.data.get(0).imageUrls)) {
                    for (int i = 0; i < posterGoodsInfoBean.data.get(0).imageUrls.size(); i++) {
                        PicBean picBean = new PicBean();
                        picBean.setUrl(posterGoodsInfoBean.data.get(0).imageUrls.get(i));
                        // For a fresh product the first picture is marked as checked and the rest
                        // are not. Example: three URLs give flags true, false, false.
                        if (i == 0) {
                            picBean.setChecked(true);
                        } else {
                            picBean.setChecked(false);
                        }
                        imgs.add(picBean);
                    }
                }
                cmmdtyInfoBean.picBeanList = imgs;
            }
            // A title edited earlier replaces the server name, so renaming survives price
            // re-queries.
            if (GeneralUtils.isNotNullOrZeroLenght(modiftyTitle))
                cmmdtyInfoBean.cmmdtyName = modiftyTitle;
            list.add(cmmdtyInfoBean);
            // Hiding the add button keeps the screen to one product until it is deleted.
            llAddGoods.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
        // Cleared in both branches, so a single price change affects only the next result.
        isModifyPrice = false;
    }

    @Override
    public void saveSuccess() {
        // Notifies listeners with code 1, then reloads and closes this screen.
        EventBusProvider.postEvent(new SaveShareBillSuccessEvent(1));
        initData();
        finish();
    }

    @Override
    public void getSmartMattingImageSuccess(SmartMattingImageInfoBean smartMattingImageInfoBean) {
        // Second step of the matting path: the matted image URL replaces selectImage in synthesis.
        // Missing data, product or code image dismisses the loading dialog and ends the flow.
        if (smartMattingImageInfoBean != null && smartMattingImageInfoBean.data != null && GeneralUtils.isNotNullOrZeroLenght(smartMattingImageInfoBean.data.resultImgUrl)) {
            String info = "";
            if (GeneralUtils.isNotNullOrZeroSize(list.get(0).brightPoints)) {
                for (int i = 0; i < list.get(0).brightPoints.size(); i++) {
                    info = info + list.get(0).brightPoints.get(i) + " ";
                }
            }

            CmmdtyInfoBean item = adapter.getItem(0);
            if (item != null && GeneralUtils.isNotNullOrZeroLenght(presenter.platFormShareBean.getWxCodeImg())) {
                presenter.singleIntelligentSynthesis(actAddress, actPhone, motherSetCode,
                        motherSetSeriesCode,
                        smartMattingImageInfoBean.data.resultImgUrl,
                        item.cmmdtyName,
                        info,
                        StringUtil.formatPrice3(item.retailPrice),
                        presenter.platFormShareBean.getWxCodeImg());
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void intelligentSynthesisSuccess(IntelligentSynthesisBean intelligentSynthesisBean) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        CmmdtyInfoBean item = adapter.getItem(0);
        PublishActSingleReqBean bean = new PublishActSingleReqBean();
        bean.storeCode = BaseLoginManager.getStoreCode();
        bean.storeAddress = actAddress;
        bean.storeTel = actPhone;
        bean.activityImg = intelligentSynthesisBean.data.mergePicUrl;
        bean.motherSetCode = motherSetCode;
        bean.motherSetName = motherSetName;
        bean.actLinePrice = item.actLinePrice;
        bean.distributorCode = item.distributorCode;
        bean.snCmmdtyCode = item.snCmmdtyCode;
        bean.goodsCode = item.goodsCode;
        bean.cmmdtyType = item.cmmdtyType;
        bean.shareCopywriting = actShare;
        // Calls the private overload taking a PublishActSingleReqBean, which differs from the
        // LoadingDialog call in onClick by argument type.
        showDialog(bean);
    }

    @Override
    public void intelligentSynthesisFail() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Passes the request bean, a from value of 0 and the presenter's recycle flag to the fragment,
     * and registers this activity as its save listener.
     */
    private void showDialog(PublishActSingleReqBean bean) {
        SinglePosterShareBillFragment shareBillFragment = new SinglePosterShareBillFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("from", 0);
        bundle.putString("recycleFlag", presenter.getRecycleFlag());
        shareBillFragment.setArguments(bundle);
        shareBillFragment.setListener(this);
        shareBillFragment.show(getSupportFragmentManager(), SinglePosterShareBillFragment.class.getSimpleName());
    }

    /**
     * A new product clears any custom title, so it shows its own name before the query runs.
     */
    public void onSuningEvent(SMRAddGoodsEvenet smrAddGoodsEvenet) {
        this.smrAddGoodsEvenet = smrAddGoodsEvenet;
        modiftyTitle = "";
        presenter.getSunCode(smrAddGoodsEvenet);
        queryGoodsInfo();
    }

    /**
     * Marks the next query result as a price refresh. It uses the presenter's own query when the
     * presenter has a commodity type, and otherwise re-sends the stored add-goods request.
     */
    public void onSuningEvent(ModifyResetPriceEvent modifyResetPriceEvent) {
        isModifyPrice = true;
        if (GeneralUtils.isNotNullOrZeroLenght(presenter.cmmdtyType)) {
            presenter.onQueryCommodity();   //查询商品信息
        } else {
            queryGoodsInfo();
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page tag used by the statistics tool.
        return "pageid:BkZNdKaAaA_pgcate:10004_lsysitetp:gj_pgtitle:新建单品海报页_lsyshopid_roleid_companyid";
    }

    //删除商品
    @Override
    public void deleteGoods(int position, String code) {
        // Nothing changes unless the user confirms. After removal the add button and empty state
        // come back, so another product can be added.
        showCustomizeDialog("", "确定要将该商品从分享海报中删除？", true, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_DELETE_GOODS);
                list.remove(position);
                llAddGoods.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    //换商品
    @Override
    public void exchangeGoods(CmmdtyInfoBean cmmdtyInfoBean) {
        // Routes to the goods picker in exchange mode with the current product's identifiers.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS);
        Bundle bundle = new Bundle();
        bundle.putString("cmmdtyId", cmmdtyInfoBean.cmmdtyId);
        bundle.putString("goodsName", cmmdtyInfoBean.cmmdtyName);
        bundle.putString("merchantGoodsCode", cmmdtyInfoBean.goodsCode);
        // Type "1" products are identified by snCmmdtyCode and all others by goodsCode.
        bundle.putString("singlePosterGoodCode", "1".equals(cmmdtyInfoBean.cmmdtyType) ? cmmdtyInfoBean.snCmmdtyCode : cmmdtyInfoBean.goodsCode);
        bundle.putInt("posterType", 1);        //单品海报
        bundle.putBoolean("is_exchange", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21016", bundle);
    }

    //改价
    @Override
    public void modifyGoodsPrice(CmmdtyInfoBean posterGoodsInfoBean) {
        // Kept so queryCmmdtyInfoSuccess can copy this item's pictures onto the re-queried
        // product.
        this.modifyPriceItemInfo = posterGoodsInfoBean;
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_PRICE);
        Bundle bundle = new Bundle();
        // cmmdtyType must be non-null here. Type "1" sends GOODS_TYPE "2" with the sn code, and
        // other types send GOODS_TYPE "1" with the goods code.
        if (posterGoodsInfoBean.cmmdtyType.equals("1")) {      //套餐
            bundle.putString("GOODS_TYPE", "2");
            bundle.putString("cmmdtyCode", posterGoodsInfoBean.snCmmdtyCode);
        } else {
            bundle.putString("cmmdtyCode", posterGoodsInfoBean.goodsCode);
            bundle.putString("GOODS_TYPE", "1");
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "5011", bundle);
    }

    @Override
    public void getSmartMattingImageFail() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    //改标题
    @Override
    public void modifyGoodsTitle(CmmdtyInfoBean cmmdtyInfoBean) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_TITLE);
        // Prefills the title dialog with the current product name.
        showModifyTitleDialog(cmmdtyInfoBean.cmmdtyName);
    }

    /**
     * Shared confirm dialog. Each button first runs its optional callback (null is skipped) and
     * then dismisses the dialog if it is still showing.
     */
    private void showCustomizeDialog(String title, String text, boolean cancelShow, View.OnClickListener cancle, View.OnClickListener confirm) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        // The dialog is shown before setContentView so AlertDialog installs its own layout first
        // and the custom view then replaces it.
        dialog.show();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (null != window) {
            // A transparent background lets the layout's own shape show, and the width comes from
            // a fixed dimension.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams dialogParams = window.getAttributes();
            dialogParams.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(dialogParams);
        }

        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_title);
        TextView textView = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_content);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_right);

        View verticalView = dialogView.findViewById(R.id.view_line_vertical);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            // With a title present the body text is left-aligned; without one the title row is
            // hidden.
            textView.setGravity(Gravity.LEFT);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        if (cancelShow) {
            tvCancel.setVisibility(View.VISIBLE);
            verticalView.setVisibility(View.VISIBLE);
        } else {
            tvConfirm.setText("我知道了");
            tvCancel.setVisibility(View.GONE);
            verticalView.setVisibility(View.GONE);
        }
        TextView.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancle != null)
                    cancle.onClick(v);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        tvCancel.setOnClickListener(cancelClickListener);
        TextView.OnClickListener confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm != null)
                    confirm.onClick(v);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        tvConfirm.setOnClickListener(confirmClickListener);
    }

    /**
     * Edit-title dialog for the one listed product; it uses the same show-then-set-content order
     * and sizing as showCustomizeDialog.
     */
    private void showModifyTitleDialog(String title) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_bill_select_module_confirm_line_title, null);
        dialog.show();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams dialogParams = window.getAttributes();
            dialogParams.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(dialogParams);
        }
        // AlertDialog sets this flag when it has no input view, so clearing it lets the title
        // field open the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        EditText tvContent = (EditText) dialogView.findViewById(R.id.tv_dialog_customize_content);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_right);
        tvContent.setText(title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = tvContent.getText().toString().trim();
                // A blank or more than 50-character title is refused with a toast and the dialog
                // stays open. For example, a 51-character title is rejected.
                if (GeneralUtils.isNullOrZeroLenght(trim)) {
                    ToastUtil.showMessage("请输入新标题");
                    return;
                }
                if (trim.length() > 50) {
                    ToastUtil.showMessage("标题长度需在50个字以内");
                    return;
                }
                // Stored in modiftyTitle as well as on item 0, so later price re-queries keep the
                // new name.
                modiftyTitle = trim;
                adapter.getItem(0).cmmdtyName = trim;
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

    }
}
