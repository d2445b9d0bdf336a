/*
 * Lets the operator pick gifts for one cart item in three steps (activity, then grade, then
 * individual gifts) and submits the choice. Gift data either comes in the launching Intent or is
 * fetched through GetAllGiftInfoProcessor. That processor and UpdateGiftInfoProcessor both report
 * back through the shared handler, which hides the loading indicator and applies the result.
 * Selection lives in the checked and ticked flags of the shared GiftAllResult objects plus the
 * selectedActivity, selectedGrade and selectedGifts fields, and each list tap clears the levels
 * below it before toggling. When the first activity's issueType is "01", an address and arrival
 * date are shown and sent, and a successful update returns UpdateGiftResult to the caller and
 * finishes.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ActivityAdapter;
import com.mivaro.newpos.adapter.GiftAdapter;
import com.mivaro.newpos.adapter.GradeAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.UpdateGiftParams;
import com.mivaro.newpos.entity.UpdateGiftResult;
import com.mivaro.newpos.processor.gift.GetAllGiftInfoProcessor;
import com.mivaro.newpos.processor.gift.UpdateGiftInfoProcessor;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ArrivalInfoPopupWindow;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

public class ChooseGiftActivity extends BaseActivity implements View.OnClickListener,
        ArrivalInfoPopupWindow.ArrivalInstalInfoListener {
    /**
     * Request codes passed to openActivityForResult by setAccountInfo; onActivityResult does not
     * check which one came back and treats any RESULT_OK the same way.
     */
    public static final int REQ_CODE_CHOOSE_ADDR = 100;//选择地址
    public static final int REQ_CODE_ADD_ADDR = 200;//新增
    /**
     * Activity list from the latest GiftAllResult; its GradeInfo and GiftInfo objects carry the
     * checked and ticked flags the adapters draw, so setting or clearing those flags is how
     * selection becomes visible.
     */
    private List<GiftAllResult.GiftsInfoVo> giftsInfos;
    private GiftAllResult.GiftsInfoVo selectedActivity;
    private GiftAllResult.GradeInfo selectedGrade;
    private OrderResult mOrderResult;
    private List<GiftAllResult.DevileryDetail> devileryDetails;

    /**
     * Gifts currently ticked under selectedGrade, in tap order; these are the same instances held
     * in the grade's giftInfos, so remove() on untick finds the exact element, and a non-empty
     * list is what enables the OK button.
     */
    private ArrayList<GiftAllResult.GiftInfo> selectedGifts = new ArrayList<>();
    private QryMemberResult.MemberInfo mMemberInfo;
    private GiftAllResult giftAllResult;
    private OrderResult.AddressInfo addressInfo;
    private SubmitCarResult submitCarResult;
    private String customerNo;
    private String itemNo;//商品编码
    private String settleCartNo;

    private ActivityAdapter activityAdapter;
    private GradeAdapter gradeAdapter;
    private GiftAdapter giftAdapter;

    private RelativeLayout backLayout;
    private LinearLayout rootLayout;
    private LinearLayout llAddressAndTime;
    private RelativeLayout rlAccountInfo;
    private TextView tvAccountName, tvAccountPhoneNumber;
    private TextView tvAddress, tvTransTime;
    private RelativeLayout rlTimeInfo;
    private RelativeLayout rlActivityTitle, rlGradeTitle, rlGiftTitle;
    private TextView tvActivityTitle, tvGradeTitle, tvGiftTitle;
    private View activityUnderline, gradeUnderline, giftUnderline;

    private TextView tvHaveChosen;
    private ListView activityListView, gradeListView, giftListView;
    private RelativeLayout giftListLayout;
    private RelativeLayout headView;
    private TextView tvGiftSelf, tvGiftSelfSelect;
    private Button btnOk;

    /**
     * Arrival date text sent as hopeArrivalTime; it starts as arrivalTime.startDate and may be
     * replaced by BalanceUtil's default date or by the pop-up choice.
     */
    private String selectedTime;
    private UpdateGiftInfoProcessor updateGiftProcessor;
    private GetAllGiftInfoProcessor processor;
    private GiftAllResult.ArrivalTime arrivalTime;
    private ArrivalInfoPopupWindow popupTime;
    private CommonDialog commonDialog;
    /**
     * Set from the first gift of the selected grade in setSelfGiftHeadView and read later by
     * initUpdateGiftRequestParams, so the request uses the grade rendered last.
     */
    private String plantCode;
    /**
     * Numeric form of selectedGrade.mostOptmodel, reset to 0 whenever the grade header is rebuilt;
     * passed to BalanceUtil for the selected-count label.
     */
    private int mostOptmodel;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelLoading();
            // Every message hides the loading indicator shown by getAllGifts or saveGift first,
            // including a code that matches no case.
            switch (msg.what) {
                case 824:
                    // The fetched result is kept in the field so needAddress and later submissions
                    // read the same data that is being rendered.
                    giftAllResult = (GiftAllResult) msg.obj;
                    updateGiftAllResult(giftAllResult);
                    break;
                case 825:
                case 827:
                    // Both error codes carry a Bundle rather than a result object, with the text
                    // under the key error_msg.
                    Bundle errorBundle = (Bundle) msg.obj;
                    displayErrorToast(errorBundle.getString("error_msg"));
                    break;
                case 826:
                    // The update result goes back to the caller under update_gift_result and this
                    // screen closes.
                    UpdateGiftResult updateGiftResult = (UpdateGiftResult) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("update_gift_result", updateGiftResult);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    };

    /**
     * Called after every selection change so OK is enabled exactly while at least one gift is
     * ticked.
     */
    private void checkBtnEnabled() {
        boolean isEnabled;
        isEnabled = selectedGifts.size() > 0;
        btnOk.setEnabled(isEnabled);
    }

    /**
     * Unticks gifts across every activity and grade, not only the selected grade, then empties
     * selectedGifts so the list and the flags agree.
     */
    private void clearGiftCheckStatus() {
        for (int i = 0; i < giftsInfos.size(); i++) {
            GiftAllResult.GiftsInfoVo activityInfo = giftsInfos.get(i);
            for (int j = 0; j < activityInfo.giftGradeInfos.size(); j++) {
                GiftAllResult.GradeInfo gradeInfo = activityInfo.giftGradeInfos.get(j);
                for (int k = 0; k < gradeInfo.giftInfos.size(); k++) {
                    gradeInfo.giftInfos.get(k).ticked = false;
                }
            }
        }
        selectedGifts.clear();
    }

    /**
     * Unchecks every grade of every activity and forgets selectedGrade; gift ticks are handled
     * separately by clearGiftCheckStatus.
     */
    private void clearGradeCheckStatus() {
        for (int i = 0; i < giftsInfos.size(); i++) {
            GiftAllResult.GiftsInfoVo activityInfo = giftsInfos.get(i);
            for (int j = 0; j < activityInfo.giftGradeInfos.size(); j++) {
                GiftAllResult.GradeInfo gradeInfo = activityInfo.giftGradeInfos.get(j);
                gradeInfo.checked = false;
            }
        }
        selectedGrade = null;
    }

    /**
     * Returns three display strings in fixed order (receiver name, masked mobile, address line);
     * updateGiftAllResult reads them by index 0, 1 and 2.
     */
    private List<String> getAddress() {
        List<String> list = new ArrayList<>();
        String receiverMobile = "";
        String city;
        String receiverName;
        if (addressInfo == null) {
            receiverName = "";
            // With no address yet, the third slot shows the add-address prompt and name and mobile
            // stay empty.
            city = getString(R.string.ads_add);
            addressInfo = null;
        } else {
            receiverName = StringUtil.nullToString(addressInfo.receiverName);
            try {
                String decryptedMobile = Common.getDecryptStr(addressInfo.receiverMobile);
                // Keeps the first three and last four characters of an eleven-character decrypted
                // number, e.g. 12345678901 becomes 123****8901; if decryption throws or the text
                // is too short, the exception is swallowed and the mobile slot stays empty.
                receiverMobile = decryptedMobile.substring(0, 3) + "****" + decryptedMobile.substring(7, 11);
            } catch (Exception e) {
            }
            city = StringUtil.nullToString(addressInfo.cityName) + " " + StringUtil.nullToString(addressInfo
                    .districtName) + " " + StringUtil.nullToString(addressInfo.townName) +
                    " " + StringUtil.nullToString(addressInfo.detailAddress);
        }
        list.add(receiverName);
        list.add(receiverMobile);
        list.add(city);
        return list;
    }

    /**
     * Shows the loading indicator, creates the processor once on first use, and sends the current
     * address with customer, item and cart numbers; the reply arrives through handler.
     */
    private void getAllGifts() {
        displayLoading(getString(R.string.loading_ing));
        if (processor == null) {
            processor = new GetAllGiftInfoProcessor(handler);
        }
        processor.sendRequest(addressInfo, customerNo, itemNo, settleCartNo);
    }


    /**
     * Rewrites proCmmdtycode and supplierCode of each gift in place through
     * ShopCartUtil.getFixedCode with widths 18 and 10 and returns the same list; because the
     * objects are shared with the grade's giftInfos, the adapter data holds the rewritten codes
     * too.
     */
    private List<GiftAllResult.GiftInfo> getFixedGiftInfo(List<GiftAllResult.GiftInfo> giftInfos) {
        for (GiftAllResult.GiftInfo info : giftInfos) {
            info.proCmmdtycode = ShopCartUtil.getInstance().getFixedCode(info.proCmmdtycode, 18);
            info.supplierCode = ShopCartUtil.getInstance().getFixedCode(info.supplierCode, 10);
        }
        return giftInfos;
    }

    /**
     * Rebuilds selection state from the ticked flags in freshly loaded data. Only gifts whose
     * isEffective is "1" count; each ticked one joins selectedGifts and marks its grade and
     * activity checked. If ticks exist in more than one grade, the last one scanned becomes
     * selectedGrade and selectedActivity.
     */
    private void initCheckStatus() {
        selectedGifts.clear();
        selectedActivity = null;
        selectedGrade = null;
        for (int i = 0; i < giftsInfos.size(); i++) {
            GiftAllResult.GiftsInfoVo activityInfo = giftsInfos.get(i);
            List<GiftAllResult.GradeInfo> gradeInfoList = activityInfo.giftGradeInfos;
            for (int j = 0; j < gradeInfoList.size(); j++) {
                GiftAllResult.GradeInfo gradeInfo = gradeInfoList.get(j);
                List<GiftAllResult.GiftInfo> giftInfos = gradeInfo.giftInfos;
                for (int k = 0; k < giftInfos.size(); k++) {
                    GiftAllResult.GiftInfo giftInfo = giftInfos.get(k);
                    if (TextUtils.equals("1", giftInfo.isEffective)) {
                        if (giftInfo.ticked) {
                            gradeInfoList.get(j).checked = true;
                            selectedGrade = gradeInfoList.get(j);
                            giftsInfos.get(i).checked = true;
                            selectedActivity = giftsInfos.get(i);

                            selectedGifts.add(giftInfo);
                        }
                    }
                }

            }
        }
    }

    /**
     * Reads item number, cart, order, member, gift data and address from Intent extras keyed by
     * class simple names.
     */
    private void initData() {
        setTabView(true, false, false);
        Intent intent = getIntent();
        itemNo = intent.getStringExtra("itemNo");
        submitCarResult = intent.getParcelableExtra(SubmitCarResult.class.getSimpleName());
        mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        mMemberInfo = intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        giftAllResult = getIntent().getParcelableExtra(GiftAllResult.class.getSimpleName());
        addressInfo = getIntent().getParcelableExtra(OrderResult.AddressInfo.class.getSimpleName());
        // The cart number is taken only when the whole chain is present; otherwise settleCartNo
        // stays null in the fetch request.
        if (submitCarResult != null && submitCarResult.data != null && submitCarResult.data.cartHeaderInfo != null) {
            settleCartNo = submitCarResult.data.cartHeaderInfo.cart2No;
        }
        if (mMemberInfo != null) {
            customerNo = mMemberInfo.custNum;
        }
        // Passed-in gift data is reused only when no address came with it; with an address, or
        // without passed data, gifts are fetched so the request carries the address.
        if (giftAllResult != null && addressInfo == null) {
            updateGiftAllResult(giftAllResult);
        } else {
            getAllGifts();
        }
    }

    /**
     * Builds the submit request from the current selection. It needs submitCarResult with data and
     * cartHeaderInfo, and non-null selectedActivity and selectedGrade; the last two hold whenever
     * OK is enabled, since gifts can only be ticked after a grade under an activity is chosen.
     */
    private UpdateGiftParams initUpdateGiftRequestParams() {
        UpdateGiftParams updateGiftParams = new UpdateGiftParams();
        updateGiftParams.settleCartNo = submitCarResult.data.cartHeaderInfo.cart2No;
        updateGiftParams.customerNo = mMemberInfo == null ? "" : mMemberInfo.custNum;
        updateGiftParams.storeCode = ParamUtil.getStoreCode(this);
        UpdateGiftParams.CommdtyInfo commdtyInfo = new UpdateGiftParams.CommdtyInfo();
        updateGiftParams.commdtyInfo = commdtyInfo;
        commdtyInfo.activeCode = selectedActivity.activeCode;
        commdtyInfo.giftInfos = getFixedGiftInfo(selectedGifts);
        commdtyInfo.operationStoreCode = ParamUtil.getStoreCode(this);
        commdtyInfo.giftType = selectedActivity.proCmmdtytype;
        commdtyInfo.issueType = selectedActivity.issueType;
        commdtyInfo.itemNo = itemNo;
        commdtyInfo.ruleCode = selectedActivity.ruleCode;
        commdtyInfo.ruleLevel = selectedGrade.ruleGear;

        // Delivery case: the grade's plant code, the chosen address, and the ten-character
        // selectedTime with a fixed 00:00:00 time of day appended.
        if (needAddress()) {
            commdtyInfo.plantCode = plantCode;
            updateGiftParams.addressInfo = addressInfo;
            updateGiftParams.hopeArrivalTime = selectedTime + " 00:00:00";
        } else {
            // Without delivery the store code serves as plant code, unless CacheData.getZPSwitch
            // and ChineseChangeUtil.isHKStore are both true, in which case the grade's plantCode
            // is used.
            commdtyInfo.plantCode = ParamUtil.getStoreCode(this);
            if (CacheData.getZPSwitch(this) && ChineseChangeUtil.isHKStore(this)) {
                commdtyInfo.plantCode = plantCode;
            }
        }

        return updateGiftParams;
    }

    /**
     * Binds the views and installs the three list listeners; it must run before initData, which
     * writes to these views and adapters straight away.
     */
    private void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.rl_switch_back);
        backLayout.setOnClickListener(this);

        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        llAddressAndTime = (LinearLayout) findViewById(R.id.ll_address_and_time);
        rlAccountInfo = (RelativeLayout) findViewById(R.id.rl_account_info);
        rlAccountInfo.setOnClickListener(this);
        tvAccountName = (TextView) findViewById(R.id.tv_account_name);
        tvAccountPhoneNumber = (TextView) findViewById(R.id.tv_phone_number);
        tvAddress = (TextView) findViewById(R.id.tv_detail_address);
        rlTimeInfo = (RelativeLayout) findViewById(R.id.rl_time_info);
        rlTimeInfo.setOnClickListener(this);
        tvTransTime = (TextView) findViewById(R.id.tv_trans_time);

        rlActivityTitle = (RelativeLayout) findViewById(R.id.rl_activity_top);
        rlActivityTitle.setOnClickListener(this);
        tvActivityTitle = (TextView) findViewById(R.id.tv_activity);
        activityUnderline = findViewById(R.id.activity_under);
        rlGradeTitle = (RelativeLayout) findViewById(R.id.rl_grade_top);
        rlGradeTitle.setClickable(false);
        rlGradeTitle.setOnClickListener(this);
        tvGradeTitle = (TextView) findViewById(R.id.tv_grade);
        gradeUnderline = findViewById(R.id.grade_under);
        rlGiftTitle = (RelativeLayout) findViewById(R.id.rl_gift_top);
        rlGiftTitle.setClickable(false);
        rlGiftTitle.setOnClickListener(this);
        tvGiftTitle = (TextView) findViewById(R.id.tv_gift);
        giftUnderline = findViewById(R.id.gift_under);
        tvGiftSelf = (TextView) findViewById(R.id.tv_gift_self);
        tvGiftSelfSelect = (TextView) findViewById(R.id.tv_gift_self_select);

        activityListView = (ListView) findViewById(R.id.lv_discount_activity);
        activityAdapter = new ActivityAdapter(this);
        activityListView.setAdapter(activityAdapter);
        // Tapping an activity first drops every grade and gift choice, then toggles: the tapped
        // row becomes the only checked activity, or, if it was already checked, no activity stays
        // selected.
        activityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                clearGradeCheckStatus();
                clearGiftCheckStatus();

                for (int i = 0; i < giftsInfos.size(); i++) {
                    if (i == position) {
                        if (giftsInfos.get(i).checked) {
                            giftsInfos.get(i).checked = false;
                            selectedActivity = null;
                        } else {
                            giftsInfos.get(i).checked = true;
                            selectedActivity = giftsInfos.get(i);
                        }
                    } else {
                        giftsInfos.get(i).checked = false;
                    }
                }
                activityAdapter.notifyDataSetChanged();
                // Either shows the chosen activity's grades on the grade tab or empties both lower
                // lists and returns to the activity tab.
                setSelectedActivityInfo();
                checkBtnEnabled();
            }
        });

        gradeListView = (ListView) findViewById(R.id.lv_grade);
        gradeAdapter = new GradeAdapter(this);
        gradeListView.setAdapter(gradeAdapter);
        // Grade taps clear all gift ticks and then toggle within selectedActivity's grades the
        // same way activities toggle; the grade list only has rows while an activity is selected,
        // so selectedActivity is set here.
        gradeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                clearGiftCheckStatus();

                for (int i = 0; i < selectedActivity.giftGradeInfos.size(); i++) {
                    if (i == position) {
                        if (selectedActivity.giftGradeInfos.get(i).checked) {
                            selectedActivity.giftGradeInfos.get(i).checked = false;
                            selectedGrade = null;
                        } else {
                            selectedActivity.giftGradeInfos.get(i).checked = true;
                            selectedGrade = selectedActivity.giftGradeInfos.get(i);
                        }
                    } else {
                        selectedActivity.giftGradeInfos.get(i).checked = false;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
                setSelectedGradeInfo();
                checkBtnEnabled();
            }
        });

        giftListLayout = (RelativeLayout) findViewById(R.id.gift_list_layout);
        headView = (RelativeLayout) findViewById(R.id.rl_choose_address);

        giftListView = (ListView) findViewById(R.id.lv_gift);
        giftAdapter = new GiftAdapter(this);
        giftListView.setAdapter(giftAdapter);
        giftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Taps on gifts whose isEffective is not "1" are ignored, so such gifts can never
                // be ticked.
                if (selectedGrade != null && !CommUtil.isEmpty(selectedGrade.giftInfos)) {
                    if (!TextUtils.equals("1", selectedGrade.giftInfos.get(position).isEffective)) {
                        return;
                    }
                }
                // Untick removes the same instance from selectedGifts. A new tick is allowed only
                // while fewer than mostOptmodel gifts are held: with mostOptmodel "2" and two
                // gifts ticked, a third tap opens the limit dialog, whose text includes 2, and
                // ticks nothing.
                if (selectedGrade.giftInfos.get(position).ticked) {
                    selectedGrade.giftInfos.get(position).ticked = false;
                    selectedGifts.remove(selectedGrade.giftInfos.get(position));
                } else {
                    if (selectedGifts.size() < StringUtil.parseInt(selectedGrade.mostOptmodel)) {
                        selectedGrade.giftInfos.get(position).ticked = true;
                        selectedGifts.add(selectedGrade.giftInfos.get(position));
                    } else {
                        int num = StringUtil.parseInt(selectedGrade.mostOptmodel);
                        commonDialog = new CommonDialog(ChooseGiftActivity.this, getString(R.string.dialog_tip), getString(R.string.gift_max_num) + num + getString(R.string.gift_max_end), getString(R.string.make_sure));
                        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.show();
                    }
                }
                giftAdapter.notifyDataSetChanged();
                // Refreshes the count label from the selectedGifts size against the mostOptmodel
                // field set by setSelfGiftHeadView.
                int itemQty = selectedGifts != null ? selectedGifts.size() : 0;
                BalanceUtil.getInstance().updateGiftSelectQty(ChooseGiftActivity.this, itemQty, mostOptmodel, tvGiftSelfSelect);

                checkBtnEnabled();

            }
        });
        tvHaveChosen = (TextView) findViewById(R.id.tv_have_chosen);
        btnOk = (Button) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
    }

    /**
     * True only when gift data has a non-empty activity list and the first activity's issueType is
     * "01"; other activities' issueType is not consulted, and missing or empty data gives false.
     */
    private boolean needAddress() {
        return !(giftAllResult == null || giftAllResult.data == null || CommUtil.isEmpty(giftAllResult.data.giftsInfoVo))
                && TextUtils.equals("01", giftAllResult.data.giftsInfoVo.get(0).issueType);
    }

    /**
     * In delivery mode without an address, the dialog only asks the user to add one and nothing is
     * sent; in every other case the request is built and submitted.
     */
    private void onOkBtnClick() {
        if (needAddress()) {
            if (addressInfo == null) {
                commonDialog = new CommonDialog(this, getString(R.string.dialog_tip), getString(R.string.gift_add_ads),
                        getString(R.string.cancel),
                        getString(R.string.make_sure));
                commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            } else {
                UpdateGiftParams params = initUpdateGiftRequestParams();
                saveGift(params);
            }
        } else {
            UpdateGiftParams params = initUpdateGiftRequestParams();
            saveGift(params);
        }
    }

    /**
     * Follows the same pattern as getAllGifts: one lazily created processor bound to handler, with
     * loading shown until handler receives the reply.
     */
    private void saveGift(UpdateGiftParams updateGiftParams) {
        displayLoading(getString(R.string.loading_ing));
        if (updateGiftProcessor == null) {
            updateGiftProcessor = new UpdateGiftInfoProcessor(handler);
        }
        updateGiftProcessor.sendRequestByParams(updateGiftParams);
    }

    /**
     * With an address, opens InputMemberActivity under REQ_CODE_CHOOSE_ADDR; without one, opens
     * CreateOrUpdateAddressActivity under REQ_CODE_ADD_ADDR. Both receive address_flag 2 and the
     * member.
     */
    private void setAccountInfo() {
        if (addressInfo != null) {
            PluginIntent intent = new PluginIntent(ChooseGiftActivity.this,
                    InputMemberActivity.class.getName());
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), addressInfo);
            intent.putExtra("address_flag", 2);
            openActivityForResult(intent, REQ_CODE_CHOOSE_ADDR);
        } else {
            PluginIntent intent = new PluginIntent(ChooseGiftActivity.this,
                    CreateOrUpdateAddressActivity.class.getName());
            intent.putExtra("address_flag", 2);
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
            openActivityForResult(intent, REQ_CODE_ADD_ADDR);
        }
    }

    /**
     * Renders the activity level. With an activity, the title wraps its description in has_left
     * and has_right, the grade list shows its grades and the grade tab opens. Without one, both
     * lower lists are emptied and the activity tab returns.
     */
    private void setSelectedActivityInfo() {
        if (selectedActivity != null) {
            String title1 = getString(R.string.has_left);
            String title2 = getString(R.string.has_right);
            String mid = StringUtil.nullToString(selectedActivity.actDescription);
            tvHaveChosen.setText(title1 + mid + title2);
            tvHaveChosen.setVisibility(View.VISIBLE);
            gradeAdapter.setDataList(selectedActivity.giftGradeInfos);
            setTabView(false, true, false);
        } else {
            tvHaveChosen.setText("");
            tvHaveChosen.setVisibility(View.GONE);
            gradeAdapter.setDataList(new ArrayList<GiftAllResult.GradeInfo>());
            giftAdapter.setDataList(new ArrayList<GiftAllResult.GiftInfo>());
            setTabView(true, false, false);
        }
        gradeAdapter.notifyDataSetChanged();
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * Renders the grade level. With a grade, the title adds ruleGear after the activity
     * description, the gift list shows its gifts, the header gets plant code and limit, and the
     * label shows the count of ticked effective gifts. Without one, the gift list is emptied and
     * the title shows the activity alone.
     */
    private void setSelectedGradeInfo() {
        if (selectedGrade != null) {
            String title1 = getString(R.string.has_left);
            String selectedActivityName = StringUtil.nullToString(selectedActivity.actDescription);
            String selectedGradeAgeName = StringUtil.nullToString(selectedGrade.ruleGear);
            String title2 = getString(R.string.has_right);
            tvHaveChosen.setText(title1 + selectedActivityName + " " + selectedGradeAgeName + title2);
            giftAdapter.setDataList(selectedGrade.giftInfos);
            setTabView(false, false, true);

            setSelfGiftHeadView();

            int selectedNum = 0;
            if (selectedGrade != null && !CommUtil.isEmpty(selectedGrade.giftInfos)) {
                for (GiftAllResult.GiftInfo gi : selectedGrade.giftInfos) {
                    if (TextUtils.equals("1", gi.isEffective)) {
                        if (gi.ticked) {
                            selectedNum++;
                        }
                    }
                }
            }
            BalanceUtil.getInstance().updateGiftSelectQty(this, selectedNum, mostOptmodel, tvGiftSelfSelect);

        } else {
            giftAdapter.setDataList(new ArrayList<GiftAllResult.GiftInfo>());
            // Needed because updateGiftAllResult calls this even when no activity was restored.
            if (selectedActivity != null) {
                String title1 = getString(R.string.has_left);
                String selectedActivityName = StringUtil.nullToString(selectedActivity.actDescription);
                String title2 = getString(R.string.has_right);
                tvHaveChosen.setText(title1 + selectedActivityName + title2);
            }
            setTabView(false, true, false);
        }
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the self-pickup header and also sets the plantCode and mostOptmodel fields read later
     * by the gift listener and the submit request; with no grade they stay an empty string and 0.
     */
    private void setSelfGiftHeadView() {
        headView.setVisibility(View.VISIBLE);
        plantCode = "";
        mostOptmodel = 0;
        if (selectedGrade != null) {
            mostOptmodel = StringUtil.parseInt(selectedGrade.mostOptmodel);
            if (!CommUtil.isEmpty(selectedGrade.giftInfos)) {
                plantCode = selectedGrade.giftInfos.get(0).plantCode;
            }
        }

        // The plain label is used when delivery is not needed or no plant code is known; otherwise
        // the plant code is formatted into the label.
        if (!needAddress() || TextUtils.isEmpty(plantCode)) {
            tvGiftSelf.setText(getString(R.string.pos_self_gift));
        } else {
            String format = getString(R.string.pos_self_gift_format1);
            tvGiftSelf.setText(String.format(format, plantCode));
        }
        BalanceUtil.getInstance().setGiftTitleStyle(this, tvGiftSelf);
    }

    /**
     * Highlights one tab title and, through setTabViewShow, shows its underline and list while
     * hiding the other two.
     */
    private void setTabView(boolean isActivitySelected, boolean isGradeSelected, boolean isGiftSelected) {
        int colorSelected = getResources().getColor(R.color.navigate_bar);
        int colorDefault = getResources().getColor(R.color.text);
        tvActivityTitle.setTextColor(isActivitySelected ? colorSelected : colorDefault);
        tvGradeTitle.setTextColor(isGradeSelected ? colorSelected : colorDefault);
        tvGiftTitle.setTextColor(isGiftSelected ? colorSelected : colorDefault);
        setTabViewShow(isActivitySelected, isGradeSelected, isGiftSelected);

        // The grade tab is clickable only with an activity selected and the gift tab only with a
        // grade selected, so onClick cannot open a level with nothing behind it.
        rlGradeTitle.setClickable(selectedActivity != null);
        rlGiftTitle.setClickable(selectedGrade != null);
    }

    private void setTabViewShow(boolean isActivitySelected, boolean isGradeSelected, boolean isGiftSelected) {
        activityUnderline.setVisibility(isActivitySelected ? View.VISIBLE : View.GONE);
        gradeUnderline.setVisibility(isGradeSelected ? View.VISIBLE : View.GONE);
        giftUnderline.setVisibility(isGiftSelected ? View.VISIBLE : View.GONE);
        activityListView.setVisibility(isActivitySelected ? View.VISIBLE : View.GONE);
        gradeListView.setVisibility(isGradeSelected ? View.VISIBLE : View.GONE);
        giftListLayout.setVisibility(isGiftSelected ? View.VISIBLE : View.GONE);
    }


    /**
     * Does nothing until updateGiftAllResult has built the pop-up.
     */
    private void setTimeInfo() {
        if (popupTime != null) {
            popupTime.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Applies a gift result: stores activities and arrival time, fills the address and time rows,
     * builds the time pop-up, restores selection and redraws all three levels. If data, the
     * activity list or the arrival time is null, it stops before touching any view.
     */
    private void updateGiftAllResult(GiftAllResult giftAllResult) {
        if (giftAllResult.data != null) {
            giftsInfos = giftAllResult.data.giftsInfoVo;
            arrivalTime = giftAllResult.data.arrivalTime;
            if (giftsInfos == null || arrivalTime == null) {
                return;
            }
            selectedTime = arrivalTime.startDate;
            tvAccountName.setText(getAddress().get(0));
            tvAccountPhoneNumber.setText(getAddress().get(1));
            tvAddress.setText(getAddress().get(2));

            // A non-null default date from BalanceUtil for this order and item overrides the start
            // date in both the label and selectedTime.
            String transDate = BalanceUtil.getInstance().getDefaultTransDate(mOrderResult, itemNo);
            if (transDate != null) {
                selectedTime = transDate;
                tvTransTime.setText(selectedTime);
            } else {
                tvTransTime.setText(selectedTime);
            }

            llAddressAndTime.setVisibility(needAddress() ? View.VISIBLE : View.GONE);

            OrderResult.ShowCartCommdtyInfo infos = BalanceUtil.getInstance().getPopupInfos(arrivalTime, itemNo, mOrderResult);
            popupTime = new ArrivalInfoPopupWindow(this, infos, 1);
            popupTime.setListener(this);

            // Order matters: selection fields are rebuilt before the adapter and the two render
            // methods draw them, and the final setTabView returns to the activity tab because
            // those methods switch tabs.
            initCheckStatus();
            activityAdapter.setDataList(giftsInfos);
            activityAdapter.notifyDataSetChanged();
            setSelectedActivityInfo();
            setSelectedGradeInfo();
            checkBtnEnabled();
            setTabView(true, false, false);

            devileryDetails = giftAllResult.data.deliveryDetail;

            // When both switches are on and the response has no delivery details, ShopCartUtil
            // shows its empty-warehouse notice.
            if (CacheData.getZPSwitch(this) && ChineseChangeUtil.isHKStore(this)) {
                if (CommUtil.isEmpty(devileryDetails)) {
                    ShopCartUtil.getInstance().showWareHouseEmpty(ChooseGiftActivity.this, true);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_gift;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setEventListener() {

    }

    /**
     * Keeps the first ten characters of the chosen time, so selectTime must be at least ten
     * characters long; initUpdateGiftRequestParams appends the time of day later.
     */
    @Override
    public void onTimeItemClick(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, String selectTime, int index) {
        selectedTime = selectTime.substring(0, 10);
        tvTransTime.setText(selectedTime);
    }

    @Override
    protected void loadData() {

    }

    /**
     * A RESULT_OK from either address screen lands here. The address is read from the extra named
     * address_flag, may be null, and replaces the current one before gifts are fetched again with
     * it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }
        OrderResult.AddressInfo updateAddress = data.getParcelableExtra("address_flag");
        addressInfo = updateAddress;
        tvAccountName.setText(addressInfo == null? "" : addressInfo.receiverName);
        try {
            if(addressInfo != null){
                String mobile = Common.getDecryptStr(addressInfo.receiverMobile);
                // Masking is done by StringUtil.desensitizePhone here; if decryption throws, the
                // exception is swallowed and the phone label keeps its previous text.
                tvAccountPhoneNumber.setText(StringUtil.desensitizePhone(mobile));
            } else {
                tvAccountPhoneNumber.setText("");
            }
        }catch (Exception e){
        }
        String city = "";String district = "";String town = "";String detailInfo = "";
        if(addressInfo != null){
            city= addressInfo.cityName;
            district = addressInfo.districtName;
            town = addressInfo.townName;
            detailInfo= addressInfo.detailAddress;
        }

        // Parts are joined with single spaces in the same order getAddress uses.
        String address = city + " " + district + " " + town + " " + detailInfo;
        tvAddress.setText(address);
        getAllGifts();
    }

    /**
     * Routes back, address, time, tab and OK clicks; list rows use their own item listeners.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_switch_back) {
            finish();
        } else if (viewId == R.id.rl_account_info) {
            setAccountInfo();
        } else if (viewId == R.id.rl_time_info) {
            setTimeInfo();
        } else if (viewId == R.id.rl_activity_top) {
            setTabView(true, false, false);
        } else if (viewId == R.id.rl_grade_top) {
            setTabView(false, true, false);
        } else if (viewId == R.id.rl_gift_top) {
            setTabView(false, false, true);
        } else if (viewId == R.id.btn_ok) {
            onOkBtnClick();
        }
    }

    /**
     * initView must come before initData, which immediately calls setTabView and may render
     * passed-in gift data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setStatisticsTitle(getString(R.string.pos_gift_select));
    }

    /**
     * After the base teardown, ShopCartUtil is also told that this screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        ShopCartUtil.getInstance().onWareHouseDestroy();
    }

    /**
     * Closes the time pop-up when the screen goes to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (popupTime != null && popupTime.isShowing()) {
            popupTime.dismiss();
        }
    }
}
