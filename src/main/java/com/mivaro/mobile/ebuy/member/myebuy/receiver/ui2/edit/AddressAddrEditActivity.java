/*
 * Creates a new delivery address or edits an existing one, then submits it to the server as a
 * signed parameter list. initFromIntent reads one of two intent shapes, chosen by the "isSelf"
 * extra, to pick the mode and fill the fields. The area codes used for submission come from one of
 * these: the location service, the area dialog, a parsed clipboard address or a server-side
 * correction. Tag, suggestion and keyboard state is held in fields and changed by listeners. Each
 * network task carries a fixed id, and onNetResult switches on that id to toast, query the saved
 * receiver, or finish with a result.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.mivaro.mobile.components.view.BlockView;
import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.DialogUtil;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.filter.AddressInputFilter;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.AddAndModifyAddressRequest;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.AddAndModifyAddressTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.DeleteAddressTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter.AddressTagAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address.AddressAutoParseRequest;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressCheckResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressEntry;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util.DistrictCodes;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.ConfirmDialog;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextEncodeUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.location.view.SelectAreaDialog;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;
import com.mivaro.service.ebuy.service.user.task.QueryReceiverList2Task;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements View.OnLayoutChangeListener so that a large growth of the root layout's bottom edge
 * can be read as the soft keyboard closing, which restores the sections hidden while address
 * suggestions are shown.
 */
public class AddressAddrEditActivity extends SNBaseActivity implements View.OnLayoutChangeListener {

    /**
     * Root scroll view. It gets this activity as its layout-change listener in onResume.
     */
    private ScrollView rootLayout;
    // 编辑/新建地址通用的标签
    private LinearLayout addTagLayout;
    /**
     * Holds the three preset tags drawn by tagAdapter. It is rebuilt by refreshTagBlock after
     * every selection change.
     */
    private BlockView tagBlockView;
    private RelativeLayout checkLayout;
    private Button saveButton;
    private ImageView addTagIcon;
    private TextView addTagText;
    private ImageView speakIcon;
    private RelativeLayout receiverLayout;
    /**
     * Hidden together with receiverLayout while the suggestion popup is showing, to leave room
     * under the address field. It is shown again when a suggestion is picked or the keyboard
     * closes.
     */
    private RelativeLayout addressModifyLayout;

    private static final int FOR_MODIFY = 1;// 修改地址
    private static final int FOR_NEW_ADDRESS = 0;// 添加地址
    /**
     * Set once in initFromIntent. It drives the header title and delete action, the phone check in
     * validateInput, the add-or-update path in submitAddress, the clipboard check in onStart, and
     * which statistic is sent on back.
     */
    private int editMode = 0; // 编辑模式:0->FOR_NEW_ADDRESS;1->FOR_MODIFY
    /**
     * The free-text custom tag shown in the add-tag button, kept apart from the presets in
     * tagList. buildTagList writes it, so it must exist before that method runs.
     */
    private AddressEntry currentTag; // 当前选中的标签
    /**
     * The three preset tags. At most one of them is selected by the block click handler, though a
     * selected custom tag can coexist with a selected preset.
     */
    private List<AddressEntry> tagList;
    private AddressTagAdapter tagAdapter;

    /**
     * A non-empty value switches both intent reading and post-save behaviour. Extras come from
     * "tagName", "edit_state", "isDefual" and "editing_receiver", and success finishes without
     * re-querying the receiver list.
     */
    private String selfFlag;// 是否个人中心添加地址
    /**
     * Address number of the receiver being edited. refreshReceiver also sets it so that the 1013
     * result can find the saved entry in the list.
     */
    private String addressNo;// 收货地址编码
    /**
     * The four PD codes are what gets submitted as state, city, town and street. validateInput
     * refuses to submit unless all four are non-empty.
     */
    private String provincePdCode;// 省编码
    private String cityPdCode;// 市编码
    private String districtPdCode;// 区编码
    private String townPdCode;// 街道编码
    /**
     * The province, city, district and town names are joined for display and logging. cityName is
     * also sent as amapCityName when a submit is called with withWD true.
     */
    private String provinceName;// 省名称
    private String cityName;// 市名称
    private String districtName;// 区名称
    private String townName;// 街道名称

    private TextView addressDetailView;
    private EditText nameEdit;
    private EditText phoneEdit;
    private CheckBox defaultCheckBox;
    private EditText addressEdit;
    /**
     * The POI, fusion and coordinate fields are filled only from a receiver in modify mode. They
     * are sent only by submitUpdateRequest.
     */
    private String poiId;
    private String poiName;
    private String poiSource;
    private String supplyDetailAddress;
    private String fusionFlag;
    private String latitude;
    private String longitude;
    /**
     * The address handed to the area dialog as its starting point. Its city name also limits the
     * suggestion search, and no suggestions are requested while it is null.
     */
    private SNAddress selectedAddress;
    /**
     * A snapshot of the field values right after initFromIntent, keyed by the names used in
     * isAddressChanged. The default flag is stored as "1" or "0".
     */
    private ContentValues initialValues; // 用于对比用户是否修改过编辑内容，没有修改直接退出界面

    /**
     * A shared buffer, reset with setLength(0) before each reuse. Every writer clears it first, so
     * names from a previous address never leak into the next display.
     */
    private StringBuilder addressBuilder;// 省市区街道合成的地址
    /**
     * Header action used as the delete button. It is created in onCreateHeader and only acts in
     * modify mode.
     */
    private TextView headerActionText;

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_layer4_myebuy_address_edit2);
    }

    /**
     * Handles only request code 32769 with RESULT_OK, reading the "voice_result_string" extra. Any
     * other code or result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 32769:
                    String voiceResultStr = data.getStringExtra("voice_result_string");
                    if (!TextUtils.isEmpty(voiceResultStr)) {
                        // Appends the recognised text to what is already typed instead of
                        // replacing it. For example, existing "Room " plus a result of "301" gives
                        // "Room 301".
                        voiceResultStr = addressEdit.getText().toString() + voiceResultStr;
                        addressEdit.setText(voiceResultStr);
                        addressEdit.requestFocus();
                        // Puts the caret at the end of the text. If the stored text is shorter
                        // than the computed length, setSelection throws IndexOutOfBoundsException,
                        // which is logged here rather than crashing the screen.
                        try {
                            addressEdit.setSelection(voiceResultStr.length());
                        } catch (IndexOutOfBoundsException e) {
                            SuningLog.e(this, e);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Sends a mode-specific click statistic, then sets RESULT_CANCELED and finishes, so the caller
     * never receives a receiver from a back press.
     */
    @Override
    protected boolean onBackKeyPressed() {
        if (editMode == FOR_NEW_ADDRESS) {
            StatisticsTools.setClickEvent("1210901");
        } else if (editMode == FOR_MODIFY) {
            StatisticsTools.setClickEvent("1210801");
        }
        setResult(RESULT_CANCELED);
        finish();
        return super.onBackKeyPressed();
    }

    /**
     * One quarter of the screen height, computed in initViews. A growth of the layout bottom
     * larger than this is treated as the keyboard closing.
     */
    private int keyboardThreshold = 0;
    /**
     * The first time the phone field gains focus its text is cleared. In modify mode that erases
     * the pre-filled number, and the user must then type a number that passes StringUtil.isPhone.
     */
    private boolean firstPhoneFocus = true;
    /**
     * True means text changes query suggestions as usual. A suggestion click sets it false just
     * before setText, so that one programmatic change is skipped, and the watcher then sets it
     * back to true.
     */
    private boolean skipNextSuggestion = true;


    /**
     * Closes the screen as soon as the location service reports a city change. It is registered
     * only in the non-self branch of initFromIntent and removed in onDestroy.
     */
    private LocationService.CityWatcher cityWatcher = new LocationService.CityWatcher() {
        @Override
        public void onCityChanged(SNAddress from, SNAddress to) {
            finish();
        }
    };

    /**
     * The order of setup matters. initViews must run first because initFromIntent writes into the
     * views and into addressBuilder. saveOriginalValues must follow initFromIntent so the snapshot
     * holds the intent-filled values rather than blank fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_act_address_edit_address, true);
        setSatelliteMenuVisible(false);
        // With no intent there is nothing to edit or decide on, so the screen closes before any
        // view is touched.
        if (getIntent() == null) {
            finish();
            return;
        }
        initViews();
        initFromIntent();
        saveOriginalValues();
        gotoLogin();

        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_layer4_myebuy_address_edit2));
    }

    /**
     * Adds the header text action with an empty label. initViews and initFromIntent later set its
     * text, style and visibility.
     */
    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        headerActionText = builder.addTextAction("", clickListener);
    }

    /**
     * Releases the suggestion search, if one was ever created, and nulls it so a late watcher call
     * would create a fresh instance. Removing the city watcher is wrapped in a try because the
     * service lookup can throw, and any exception there is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
        try {
            LocationService ls = (LocationService) Module.getService("location");
            ls.removeCityChangedListener(cityWatcher);
        } catch (Exception e) {

        }
    }

    /**
     * For example, on a 2000 px screen the threshold is 500. If bottom moves from 1200 to 1800,
     * the growth of 600 exceeds 500, so the popup is dismissed and both sections reappear. The
     * zero checks skip the first layout pass, where the old values are still 0.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 软键盘收起时恢复被隐藏的布局
        if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardThreshold) {
            if (suggestionPopup != null && suggestionPopup.isShowing()) {
                suggestionPopup.dismiss();
            }
            receiverLayout.setVisibility(View.VISIBLE);
            addressModifyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removing before adding keeps exactly one registration of this listener across repeated pause
     * and resume cycles.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rootLayout.removeOnLayoutChangeListener(this);
        rootLayout.addOnLayoutChangeListener(this);
    }

    /**
     * editMode is already set in onCreate when this runs. The clipboard is checked on every start
     * of a new-address screen until a paste dialog has been shown once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 只在新建地址时检查剪贴板，修改时跳过
        if (editMode == FOR_NEW_ADDRESS) {
            checkPasteAddress();
        }
    }

    /**
     * 保存原始编辑框内容
     */
    private void saveOriginalValues() {
        initialValues = new ContentValues();

        initialValues.put("mNameEditText", nameEdit.getText().toString());
        initialValues.put("mTelEditText", phoneEdit.getText().toString());
        initialValues.put("mSelectDetailAddressTextView", addressDetailView.getText().toString());
        initialValues.put("mAddressEditText", addressEdit.getText().toString());
        initialValues.put("mSetDefaultAdress", defaultCheckBox.isChecked() ? "1" : "0");
        String tagName = getIntent().getStringExtra(TextUtils.isEmpty(selfFlag) ? "addrTag" : "tagName");
        if (!TextUtils.isEmpty(tagName)) {
            initialValues.put("tagName", tagName);
        } else {
            initialValues.put("tagName", "");
        }
    }

    /**
     * 检测地址编辑内容是否有修改
     *
     * @return true 地址已经修改
     */
    private boolean isAddressChanged() {
        if (initialValues == null) {
            return true;
        }
        if (!nameEdit.getText().toString().equals(initialValues.get("mNameEditText"))) {
            return true;
        }
        if (!phoneEdit.getText().toString().equals(initialValues.get("mTelEditText"))) {
            return true;
        }
        if (!addressDetailView.getText().toString().equals(initialValues.get("mSelectDetailAddressTextView"))) {
            return true;
        }
        if (!addressEdit.getText().toString().equals(initialValues.get("mAddressEditText"))) {
            return true;
        }
        // getSelectedTag returns an empty string when no tag is selected. Deselecting a tag that
        // the address had on entry therefore counts as a change.
        if (getSelectedTag() != null && !getSelectedTag().equals(initialValues.get("tagName"))) {
            return true;
        }
        if (!(defaultCheckBox.isChecked() ? "1" : "0").equals(initialValues.get("mSetDefaultAdress"))) {
            return true;
        }

        return false;

    }

    /**
     * 从上一个界面那过来的intent，从这个intent中获得显示当前地址的数据。
     */
    private void initFromIntent() {
        SNReceiver receiver = null;
        String initTag = "";
        currentTag = new AddressEntry();

        selfFlag = getIntent().getStringExtra("isSelf");
        if (TextUtils.isEmpty(selfFlag)) {
            String addrNo = getIntent().getStringExtra("addrNum");
            // 地址编号为空则为新增地址
            if (TextUtils.isEmpty(addrNo)) {
                editMode = FOR_NEW_ADDRESS;
            } else {
                editMode = FOR_MODIFY;
                initTag = getIntent().getStringExtra("addrTag");

                String cntctPointName = getIntent().getStringExtra("cntctPointName");
                String mobileNumMain = getIntent().getStringExtra("mobileNumMain");
                String postCde = getIntent().getStringExtra("postCde");
                // True only when the extra equals the same literal that the submit methods send
                // for a checked default box.
                boolean isPrefer = "100000000010".equals(getIntent().getStringExtra("preferFlag"));
                String address = getIntent().getStringExtra("address");

                String state = getIntent().getStringExtra("state");
                String stateName = getIntent().getStringExtra("stateName");
                String city = getIntent().getStringExtra("city");
                String cityName = getIntent().getStringExtra("cityName");
                String town = getIntent().getStringExtra("town");
                String townName = getIntent().getStringExtra("townName");
                String street = getIntent().getStringExtra("street");
                String streetName = getIntent().getStringExtra("streetName");
                //mobile地址扩展字段
                String extraPoiId = getIntent().getStringExtra("poiId");
                String extraPoiName = getIntent().getStringExtra("poiName");
                String extraPoiSource = getIntent().getStringExtra("poiSource");
                String extraSupplyDetailAddress = getIntent().getStringExtra("supplyDetailAddress");
                String extraFusionFlag = getIntent().getStringExtra("addressFusionFlag");
                String extraLatitude = getIntent().getStringExtra("latitude");
                String extraLongitude = getIntent().getStringExtra("longitude");

                // The extra names shift one level. "town" holds the district code, combined with
                // the city code through DistrictCodes.buildDistrictCode, and "street" holds the
                // town code, matching the keys used in the submit requests.
                long now = System.currentTimeMillis();
                // The province code is passed in both code slots and the other codes are left
                // empty. One timestamp is shared by all four levels.
                Province pro = new Province(stateName, state, state, "", now);
                City c = new City(pro, cityName, "", city, "", now);
                District district = new District(c, townName, "",
                        DistrictCodes.buildDistrictCode(nullToEmpty(city), town), "", now);
                Town t = new Town(district, streetName, "", street, "", now);
                SNAddress addr = new SNAddress(t);
                receiver = new SNReceiver(addrNo, cntctPointName, mobileNumMain, addr, address, postCde, isPrefer);
                //mobile地址扩展字段
                receiver.setPoiId(extraPoiId);
                receiver.setPoiName(extraPoiName);
                receiver.setPoiSource(extraPoiSource);
                receiver.setSupplyDetailAddress(extraSupplyDetailAddress);
                receiver.setAddressFusionFlag(extraFusionFlag);
                receiver.setLatitude(extraLatitude);
                receiver.setLongitude(extraLongitude);
            }
            // The city-change watcher is added only in this branch, so the screen closes on a city
            // change only when it was opened without "isSelf".
            LocationService ls = (LocationService) Module.getService("location");
            ls.addCityChangedListener(cityWatcher);
        } else {
            initTag = getIntent().getStringExtra("tagName");
            editMode = getIntent().getIntExtra("edit_state", FOR_NEW_ADDRESS);
            boolean isDefual = getIntent().getBooleanExtra("isDefual", false);
            defaultCheckBox.setChecked(isDefual);
            receiver = getIntent().getParcelableExtra("editing_receiver");

        }
        // A new address starts with the delete action hidden and tries to pre-fill the area from
        // the stored location.
        if (editMode == FOR_NEW_ADDRESS) {
            setHeaderTitle(R.string.myebuy_new_address);
            headerActionText.setVisibility(View.GONE);
            locateCurrentAddress();
        } else if (editMode == FOR_MODIFY) {
            StatisticsTracker.trackExposure("139", "4", "1390403");
            setHeaderTitle(R.string.myebuy_edit_address);
            // If a modify-mode intent carries no receiver, every field stays empty and
            // validateInput later blocks saving because the area codes are missing.
            if (receiver != null) {
                // 取出地址赋给控件
                nameEdit.setText(receiver.getReceiverName());
                phoneEdit.setText(receiver.getReceiverPhone());
                addressEdit.setText(receiver.getAddressContent());

                // The codes are copied straight from the receiver's address, so an unedited
                // address is resubmitted with the same codes it came with.
                selectedAddress = receiver.getAddress();
                addressNo = receiver.getAddressNo();
                provincePdCode = receiver.getAddress().getProvincePDCode();
                cityPdCode = receiver.getAddress().getCityPDCode();
                districtPdCode = receiver.getAddress().getDistrictPDCode();
                townPdCode = receiver.getAddress().getTownPDCode();

                if ("100000000010".equals(receiver.getPreferFlag())) {
                    defaultCheckBox.setChecked(true);
                }
                addressBuilder.setLength(0);
                provinceName = receiver.getAddress().getProvinceName();
                cityName = receiver.getAddress().getCityName();
                districtName = receiver.getAddress().getDistrictName();
                townName = receiver.getAddress().getTownName();
                addressBuilder.append(provinceName);
                addressBuilder.append(cityName);
                addressBuilder.append(districtName);
                addressBuilder.append(townName);

                addressDetailView.setText(addressBuilder.toString());
                addressDetailView.setTextColor(getResources().getColor(R.color.color_666666));

                // 标题栏右侧显示删除按钮
                headerActionText.setVisibility(View.VISIBLE);
                headerActionText.setBackgroundDrawable(null);
                headerActionText.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
                headerActionText.setText(R.string.myebuy_shoppingcart_product_delete);
                headerActionText.setTextSize(16f);

                //mobile地址扩展字段
                poiId = receiver.getPoiId();
                poiName = receiver.getPoiName();
                poiSource = receiver.getPoiSource();
                supplyDetailAddress = receiver.getSupplyDetailAddress();
                fusionFlag = receiver.getAddressFusionFlag();
                latitude = receiver.getLatitude();
                longitude = receiver.getLongitude();
            }
        }
        // Must run after currentTag is created above, because buildTagList writes the custom tag
        // into it.
        tagAdapter = new AddressTagAdapter(LayoutInflater.from(this), buildTagList(initTag));
        refreshTagBlock();
    }

    /**
     * 使用定位功能填充当前收货地址。此功能由{@link LocationService}进行管控， 使用的定位数据存储为{@link EBuyLocation}，无此数据则不填充。
     */
    private void locateCurrentAddress() {
        final LocationService ls = getLocationService();
        final AddressLocationPicker locationPicker = new AddressLocationPicker();
        locationPicker.setCallback(new AddressLocationPicker.LocationPickCallback() {
            @Override
            public void onLocationPicked(SNAddress address, Town bestTown) {
                if (address != null) {
                    selectedAddress = address;
                    if (bestTown != null) {
                        applyCorrectedAddress(address, bestTown);
                    }
                }
            }
        });

        // Nothing is pre-filled when the service has no stored location.
        EBuyLocation loc = ls.getLocation();
        if (loc != null) {
            locationPicker.locate(ls, loc);
        }
    }

    /**
     * 验证收货信息是否合法
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            displayToast(R.string.myebuy_bps_errmes_person_get_range4);
            return false;
        }
        //收货人姓名长度为1到20个字符
        if (nameEdit.getText().toString().length() < 1 || nameEdit.getText().toString().length() > 20) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                    R.string.myebuy_bps_errcode_person_get_range2,
                    R.string.myebuy_bps_errmes_person_get_range);
            displayToast(R.string.myebuy_bps_errmes_person_get_range3);
            return false;
        }

        // 电话号码的验证
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                    R.string.myebuy_bps_errcode_phone_addandedit2,
                    R.string.myebuy_bps_errmes_phone_addandedit2);
            displayToast(R.string.myebuy_tel_is_null_message);
            return false;
        } else {
            // In modify mode the phone format is checked only when the number differs from the
            // snapshot, so an unchanged stored number passes whatever its format. New addresses
            // are always checked.
            if (editMode == FOR_MODIFY) {
                if (!phoneEdit.getText().toString().equals(initialValues.get("mTelEditText"))) {
                    if (!StringUtil.isPhone(phoneEdit.getText().toString())) {
                        BusyStatHelper.reportFailWithMessage(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                                R.string.myebuy_bps_errcode_phone_edit_error2,
                                StringResUtil.getString(R.string.myebuy_bps_errmes_phone_edit_error2)
                                        + phoneEdit.getText().toString());
                        displayToast(R.string.myebuy_shoppingcart_phonenum_format_wrong_prompt);
                        return false;
                    }
                }
            } else if (editMode == FOR_NEW_ADDRESS) {
                if (!StringUtil.isPhone(phoneEdit.getText().toString()))
                {
                    BusyStatHelper.reportFailWithMessage(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                            R.string.myebuy_bps_errcode_phone_edit_error2,
                            StringResUtil.getString(R.string.myebuy_bps_errmes_phone_edit_error2)
                                    + phoneEdit.getText().toString());
                    displayToast(R.string.myebuy_shoppingcart_phonenum_format_wrong_prompt);
                    return false;

                }
            }
        }

        // 详细地址的验证
        if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                    R.string.myebuy_bps_errcode_address_void2,
                    R.string.myebuy_act_address_manager_address_detail_hint2);
            displayToast(getResources().getString(R.string.myebuy_address_is_null_message));
            return false;
        }
        // 判断编码是否存在
        if (TextUtils.isEmpty(provincePdCode) || TextUtils.isEmpty(cityPdCode)
                || TextUtils.isEmpty(districtPdCode) || TextUtils.isEmpty(townPdCode)) {
            displayToast(R.string.myebuy_shoppingcart_choose_ssqx_prompt);
            return false;
        }
        return true;
    }

    /**
     * 刷新标签显示
     */
    private void refreshTagBlock() {
        tagBlockView.removeAllViews();
        tagBlockView.setAdapterAndWidth(tagAdapter, getResources().getDimensionPixelSize(R.dimen.android_public_space_250dp));
    }

    /**
     * 获取当前选择地址的城市名
     *
     * @return
     */
    private String getCurrentCityName() {
        if (selectedAddress != null) {
            return selectedAddress.getCityName();
        }
        return null;
    }

    /**
     * Wires every view and listener. It relies on headerActionText already existing from
     * onCreateHeader, and it computes keyboardThreshold before any layout-change callback can use
     * it.
     */
    private void initViews() {
        keyboardThreshold = getDeviceInfoService().getScreenHeight(this) / 4;
        addressBuilder = new StringBuilder();
        headerActionText.setText(R.string.myebuy_flight_passenger_list_string_delete);
        headerActionText.setOnClickListener(clickListener);
        LinearLayout mSelectDetailAddressLayout = (LinearLayout) findViewById(R.id.edit_deliver_address_detail_layout);
        mSelectDetailAddressLayout.setVisibility(View.VISIBLE);

        headerActionText.setVisibility(View.VISIBLE);
        headerActionText.setBackgroundDrawable(null);
        headerActionText.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        headerActionText.setText(R.string.myebuy_shoppingcart_product_delete);
        headerActionText.setTextSize(16f);
        receiverLayout = (RelativeLayout) findViewById(R.id.rl_people_receiver);
        addressModifyLayout = (RelativeLayout) findViewById(R.id.rl_address_to_modify);

        nameEdit = (EditText) findViewById(R.id.receiver_name);
        // AddressInputFilter runs first, then input is capped at 20 characters, matching the upper
        // bound checked in validateInput.
        nameEdit.setFilters(new InputFilter[]{new AddressInputFilter(),
                new InputFilter.LengthFilter(20)});
        DelImgView delImgView = (DelImgView) findViewById(R.id.img_delete);
        delImgView.setOperEditText(nameEdit);

        phoneEdit = (EditText) findViewById(R.id.receiver_phonenumber);
        addressEdit = (EditText) findViewById(R.id.address_edittext_id);
        // 点击保存把新的信息保存到数据
        saveButton = (Button) findViewById(R.id.address_manager_save);
        saveButton.setOnClickListener(clickListener);

        // 用于显示和选择省市区街道
        addressDetailView = (TextView) findViewById(R.id.selectDetailAddressTextView);
        addressDetailView.setOnClickListener(areaClickListener);
        addressDetailView.setText(getResources().getString(R.string.myebuy_select_question));
        addressDetailView.setTextColor(getResources().getColor(R.color.Silver));
        // 是否设为默认地址
        defaultCheckBox = (CheckBox) findViewById(R.id.check_default);

        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                StatisticsTracker.trackClick("139", "4", "13904103");
            }
        });

        TextView headText = (TextView) findViewById(R.id.iv_userhead);
        rootLayout = (ScrollView) findViewById(R.id.root_layout);
        checkLayout = (RelativeLayout) findViewById(R.id.check_layout);
        speakIcon = (ImageView) findViewById(R.id.address_speak_icon);
        tagBlockView = (BlockView) findViewById(R.id.bv_address_tag);
        addTagLayout = (LinearLayout) findViewById(R.id.ll_add_address_tag);
        addTagText = (TextView) findViewById(R.id.tv_add_address_tag);
        addTagIcon = (ImageView) findViewById(R.id.iv_add_address_tag);

        checkLayout.setOnClickListener(clickListener);
        headText.setOnClickListener(clickListener);
        nameEdit.setOnFocusChangeListener(focusListener);
        phoneEdit.setOnFocusChangeListener(focusListener);
        addressEdit.setOnFocusChangeListener(focusListener);
        addressEdit.addTextChangedListener(addressTextWatcher);

        addTagIcon.setOnClickListener(clickListener);
        addTagLayout.setOnClickListener(clickListener);
        speakIcon.setVisibility(View.GONE);
        checkLayout.setVisibility(View.VISIBLE);

        tagBlockView.setOnBlockItemClickListener(new BlockView.OnBlockItemClickListener() {
            @Override
            public void onBlockItemClick(View view, int position) {
                // Ignores the click when there are no tags or the position is past the list size.
                if (tagList == null || tagList.size() < position) {
                    return;
                }
                // Tapping a selected preset deselects it. Tapping another preset clears all
                // presets and selects that one. For example, with home selected, tapping company
                // leaves only company selected.
                if (tagList.get(position).selected) {
                    tagList.get(position).selected = false;
                } else {
                    int allTagSize = tagList.size();
                    for (int i = 0; i < allTagSize; i++) {
                        tagList.get(i).selected = false;
                    }
                    tagList.get(position).selected = true;
                }
                // 同时取消其他选中的tag
                if (currentTag != null) {
                    currentTag.selected = false;
                }
                addTagText.setTextColor(Color.parseColor("#222222"));
                addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
                addTagIcon.setImageResource(R.drawable.myebuy_add_address_tag_unclick);
                tagAdapter.setTags(tagList);
                refreshTagBlock();
                // Only positions 0 to 2 send a statistic, one for each preset.
                switch (position) {
                    case 0:
                        StatisticsTracker.trackClick("139", "4", "13904096");
                        break;
                    case 1:
                        StatisticsTracker.trackClick("139", "4", "13904097");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("139", "4", "13904098");
                        break;
                }
            }
        });
        StatisticsTracker.trackExposure("139", "4", "13904089");
        StatisticsTracker.trackExposure("139", "4", "13904090");
        StatisticsTracker.trackExposure("139", "4", "13904091");
        StatisticsTracker.trackExposure("139", "4", "13904092");
        StatisticsTracker.trackExposure("139", "4", "13904093");
        StatisticsTracker.trackExposure("139", "4", "13904103");
        StatisticsTracker.trackExposure("139", "4", "13904096");
        StatisticsTracker.trackExposure("139", "4", "13904097");
        StatisticsTracker.trackExposure("139", "4", "13904098");
        StatisticsTracker.trackExposure("139", "4", "13904099");
    }

    /**
     * Runs at most until a paste dialog has been shown. The clipboard text goes to the server as
     * task 9 along with the customer number, or an empty string when not logged in, and the raw
     * text rides on the task's tag so the dialog can show it.
     */
    private void checkPasteAddress() {
        if (!pasteDialogShown) {
            String result = DistrictCodes.getClipboardText(this);
            if (!TextUtils.isEmpty(result)) {
                String custNum = isLogin() ? getUserService().getCustNum() : "";
                // 请求解析剪贴板中的地址
                SuningNetTask<JSONObject> task = new AddressAutoParseRequest(result, custNum);
                task.setId(9);
                task.setTag(result); // tag记录剪贴板中的原始文本
                executeNetTask(task);
            }
        }
    }

    /**
     * 保存后从已有列表中查询保存的地址以返回Receiver给调用方
     *
     * @param addrNo
     */
    private void refreshReceiver(String addrNo) {
        if (!TextUtils.isEmpty(selfFlag)) {
            finishWithReceiver(null);
        } else {
            addressNo = addrNo;
            SuningNetTask<JSONObject> task = new QueryReceiverList2Task();
            task.setId(1013);
            executeNetTask(task);
        }
        getUserService().updateReceiver(addrNo);
    }

    /**
     * Each task is created once, in the constructor, with the id that onNetResult switches on, and
     * is reused for every submission from this screen.
     */
    private DeleteAddressTask deleteAddressTask;
    private AddAndModifyAddressTask addAddressTask;
    private AddAndModifyAddressRequest modifyAddressTask;

    public AddressAddrEditActivity() {
        addAddressTask = new AddAndModifyAddressTask();
        addAddressTask.setId(1010);
        modifyAddressTask = new AddAndModifyAddressRequest();
        modifyAddressTask.setId(1012);
        deleteAddressTask = new DeleteAddressTask();
        deleteAddressTask.setId(1011);
    }

    /**
     * Turns null or "" into "" so optional update fields are always sent with a value.
     */
    private String nullToEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Routes each result by task id: 1010 add, 1011 delete, 1012 update, 1013 receiver list, and 9
     * clipboard parse. Results that arrive while the screen is finishing are dropped.
     */
    @Override
    public void onNetResult(SuningJsonTask jsonTask, SuningNetResult result) {
        if (jsonTask == null || result == null | isFinishing()) {
            return;
        }
        switch (jsonTask.getId()) {
            // On success with selfFlag, it sets RESULT_OK and finishes at once. Without selfFlag,
            // it finishes after 500 ms and sets no result here. Both paths then clear the
            // clipboard if the form was filled from it and push the new address to the user
            // service.
            case 1010:// 填加地址参数
                if (result.isSuccess()) {

                    if (!TextUtils.isEmpty(selfFlag)) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        displayToast(R.string.myebuy_add_address_success);
                        finish();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }
                    // 清空剪贴板里的内容
                    if (clearClipboardOnSave) {
                        clearClipboard();
                    }
                    addressBuilder.setLength(0);
                    String fullAddr = addressBuilder.append(provinceName).append(cityName)
                            .append(districtName).append(townName)
                            .append(addressEdit.getText().toString().trim()).toString();
                    SuningLog.i(TAG, "create new address " + fullAddr);

                    // 区编码长度超过5位时截取第4、5位
                    String formattedDistrictPdCode = districtPdCode.length() > 5
                            ? districtPdCode.substring(3, 5) : districtPdCode;
                    getUserService().updateReceiver(cityPdCode, formattedDistrictPdCode,
                            nameEdit.getText().toString().trim(), addressEdit.getText().toString().trim());
                    break;
                } else if (result.getData() instanceof ParsedAddress) {
                    showCityInfoDialog((ParsedAddress) result.getData(), 1);
                    break;
                } else if (result.getErrorCode() == 4353) {
                    gotoLogin();
                    break;
                } else {
                    displayToast(result.getErrorMessage());
                }
                break;
            case 1011:// 删除地址
                // On success it sets RESULT_OK, toasts, finishes, and then refreshes the deleted
                // receiver in the user service.
                if (result.isSuccess()) {

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    displayToast(R.string.myebuy_delete_address_success);
                    finish();
                    getUserService().updateReceiver(addressNo);
                    break;
                } else if (result.getErrorCode() == 4353) {
                    gotoLogin();
                    break;
                } else {
                    displayToast(result.getErrorMessage());
                }
                break;
            case 1012:// 更新地址
                if (result.isSuccess()) {

                    displayToast(R.string.myebuy_modify_address_success);
                    // With selfFlag the screen closes at once. Otherwise, when addressNo is set,
                    // refreshReceiver finishes the screen after the list query, and the delayed
                    // runnable only closes the screen when there is no address number to look up.
                    if (!TextUtils.isEmpty(selfFlag)) {
                        finish();
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(addressNo)) {
                                    finish();
                                }
                            }
                        }, 500);
                    }
                    if (!TextUtils.isEmpty(addressNo)) {
                        refreshReceiver(addressNo);
                    }
                    break;
                } else if (result.getData() instanceof ParsedAddress) {
                    showCityInfoDialog((ParsedAddress) result.getData(), 2);
                    break;
                } else if (result.getErrorCode() == 4353) {
                    gotoLogin();
                    break;
                } else {
                    displayToast(result.getErrorMessage());
                }
                break;
            case 1013:
                // Looks for the entry whose address number matches the saved one and returns it. A
                // failed query or no match falls back to the user service's selected receiver.
                if (result.isSuccess()) {
                    List<SNReceiver> recList = (List<SNReceiver>) result.getData();
                    if (recList != null && !recList.isEmpty()) {
                        for (SNReceiver rec : recList) {
                            if (TextUtils.equals(addressNo, rec.getAddressNo())) {
                                finishWithReceiver(rec);
                                return;
                            }
                        }
                    }

                }
                finishWithReceiver(getUserService().getSelectedReceiver());

                break;
            case 9: // 剪贴板地址解析
                // A failed parse shows nothing and leaves pasteDialogShown false, so the next
                // onStart asks the server again.
                if (result.isSuccess()) {
                    // 调用方法，显示对话框
                    showPasteDialog((AddressCheckResult) result.getData(), (String) jsonTask.getTag());
                }
                break;

            default:
                break;
        }
    }

    /**
     * 删除地址
     */
    private void showDeleteConfirm() {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {

                    StatisticsTracker.trackClick("139", "4", "1390403");

                    deleteAddressTask.setAddressId(AddressAddrEditActivity.this.addressNo);
                    executeNetTask(deleteAddressTask);

                } else {
                    displayToast(R.string.myebuy_network_withoutnet);
                }

            }
        };
        DialogUtil.showDialog(this, null,
                getString(R.string.myebuy_shoppingcart_delete_address_or_not2), false,
                getString(R.string.myebuy_pub_cancel), cancelListener,
                getString(R.string.myebuy_pub_confirm), confirmListener);
    }

    // 标签处理功能 -----------------------------------------------------------------------


    /**
     * 更新标签选择样式
     *
     * @param tag
     */
    private void updateTagView(String tag) {
        if (TextUtils.isEmpty(tag)) {
            addTagText.setText(getString(R.string.myebuy_address_delivery_tag_add));
            addTagText.setTextColor(Color.parseColor("#222222"));
            addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
            addTagIcon.setImageResource(R.drawable.myebuy_add_address_tag_unclick);
        } else {
            addTagText.setText(tag);
            addTagText.setTextColor(Color.parseColor("#ff5500"));
            addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg);
            addTagIcon.setImageResource(R.drawable.myebuy_add_address_tag_click);
        }
    }

    /**
     * 获取选中地址标签
     *
     * @return
     */
    private String getSelectedTag() {
        if (currentTag != null && currentTag.selected) {
            return currentTag.tagName;
        } else if (tagList != null && !tagList.isEmpty()) {
            int size = tagList.size();
            for (int i = 0; i < size; i++) {
                if (tagList.get(i) != null && tagList.get(i).selected) {
                    return tagList.get(i).tagName;
                }
            }
        }
        return "";
    }


    /**
     * Reuses the same list instance, clearing it, and rebuilds the three presets, selecting the
     * one whose name equals tag. A non-empty tag that matches no preset becomes the selected
     * custom tag. For example, "gym" leaves all presets unselected and shows "gym" selected in the
     * add button, while an empty or preset tag resets the custom tag to the add label.
     */
    private List<AddressEntry> buildTagList(final String tag) {
        if (tagList != null) {
            tagList.clear();
        } else {
            tagList = new ArrayList<AddressEntry>();
        }

        boolean hasSelected = false;

        // 添加默认标签 --家    公司   学校
        AddressEntry home = new AddressEntry();
        home.tagName = getString(R.string.myebuy_address_delivery_tag_home);
        if (home.tagName.equals(tag)) {
            home.selected = true;
            hasSelected = true;
        }
        tagList.add(home);

        // 添加标签 -------公司
        AddressEntry company = new AddressEntry();
        company.tagName = getString(R.string.myebuy_address_delivery_tag_company);
        if (company.tagName.equals(tag)) {
            company.selected = true;
            hasSelected = true;
        }
        tagList.add(company);

        // 添加标签--- 学校
        AddressEntry school = new AddressEntry();
        school.tagName = getString(R.string.myebuy_address_delivery_tag_school);
        if (school.tagName.equals(tag)) {
            school.selected = true;
            hasSelected = true;
        }
        tagList.add(school);

        // 添加标签，处理修改时已有标签，但标签列表没有的情况
        if (!TextUtils.isEmpty(tag) && !hasSelected) {
            // tag不在列表里，则把tag显示在添加按钮的位置
            currentTag.tagName = tag;
            currentTag.selected = true;
            updateTagView(tag);
        } else {
            currentTag.tagName = getString(R.string.myebuy_address_delivery_tag_add);
            currentTag.selected = false;
            updateTagView("");
        }

        return tagList;
    }

    // 添加标签功能结束 -------------------------------------------------------------------------

    /**
     * 验证用户地址输入合法性后，更新修改地址
     */
    private void submitAddress() {
        if (isNetworkAvailable()) {
            if (!validateInput()) {
                return;
            }
        } else {
            displayToast(R.string.myebuy_network_withoutnet);
            return;
        }

        // 上传地址数据
        if (editMode == FOR_MODIFY) { // 修改地址，未修改则直接退出
            if (!isAddressChanged()) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                submitUpdateRequest(true);
            }
        } else if (editMode == FOR_NEW_ADDRESS) { // 上传地址
            submitAddRequest(true);
        }
    }

    /**
     * A single handler for the header action, save button, default row and both add-tag views. The
     * header action reacts only in modify mode.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.equals(headerActionText)) {
                // 对地址进行删除操作
                if (editMode == FOR_MODIFY) {
                    showDeleteConfirm();
                }
                return;
            }
            int id = v.getId();
            if (id == R.id.address_manager_save) {
                StatisticsTracker.trackClick("139", "4", "13904104");

                submitAddress();
            } else if (id == R.id.check_layout) {
                StatisticsTracker.trackClick("139", "4", "13904103");

                // Tapping the row flips the checkbox, which also fires the checkbox listener set
                // in initViews.
                if (defaultCheckBox.isChecked()) {
                    defaultCheckBox.setChecked(false);
                } else {
                    defaultCheckBox.setChecked(true);
                }
            } else if (id == R.id.iv_add_address_tag) {
                // Opens the tag editor pre-filled with the custom tag, treating the add label as
                // empty. The edited text rebuilds the whole tag state through buildTagList.
                String addresTag = "";
                StatisticsTracker.trackClick("139", "4", "13904099");

                addresTag = currentTag.tagName;
                if (getString(R.string.myebuy_address_delivery_tag_add).equals(addresTag)) {
                    addresTag = "";
                }
                new TagEditDialog(AddressAddrEditActivity.this, addresTag, new TagEditDialog.OnTagEditedListener() {
                    @Override
                    public void onTagEdited(String tag) {
                        tagAdapter.setTags(buildTagList(tag));
                        refreshTagBlock();
                    }
                }).show();
            } else if (id == R.id.ll_add_address_tag) {
                StatisticsTracker.trackClick("139", "4", "13904099");

                String addTag = "";
                CharSequence charSequence = addTagText.getText();
                // While the button still shows the add label, tapping it opens the editor. Once it
                // shows a custom tag, tapping it only toggles that tag's selection and style,
                // without touching the presets; getSelectedTag still prefers the custom tag when
                // both are selected.
                if (charSequence.equals(getString(R.string.myebuy_address_delivery_tag_add))) {
                    addTag = currentTag.tagName;
                    if (getString(R.string.myebuy_address_delivery_tag_add).equals(addTag)) {
                        addTag = "";
                    }
                    new TagEditDialog(AddressAddrEditActivity.this, addTag, new TagEditDialog.OnTagEditedListener() {
                        @Override
                        public void onTagEdited(String tag) {
                            tagAdapter.setTags(buildTagList(tag));
                            refreshTagBlock();
                        }
                    }).show();
                } else {
                    if (currentTag.selected) {
                        currentTag.selected = false;
                        addTagText.setTextColor(Color.parseColor("#222222"));
                        addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
                        addTagIcon.setImageResource(R.drawable.myebuy_add_address_tag_unclick);
                    } else {
                        currentTag.selected = true;
                        addTagText.setTextColor(Color.parseColor("#ff5500"));
                        addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg);
                        addTagIcon.setImageResource(R.drawable.myebuy_add_address_tag_click);
                    }
                }
            }
        }
    };

    /**
     * Sends a focus statistic for each field. The phone field is also cleared on its first focus,
     * as described for firstPhoneFocus.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                int id = v.getId();
                if (id == R.id.receiver_name) {

                    StatisticsTracker.trackClick("139", "4", "13904089");

                } else if (id == R.id.receiver_phonenumber) {
                    if (firstPhoneFocus) {
                        phoneEdit.setText("");
                        firstPhoneFocus = false;
                    }

                    StatisticsTracker.trackClick("139", "4", "13904090");
                } else if (id == R.id.address_edittext_id) {

                    StatisticsTracker.trackClick("139", "4", "13904092");

                }
            }
        }
    };

    /**
     * With an address available, it asks the location service to correct it and opens the picker
     * with the corrected address, or with the original one if correction returns null. A new
     * address with no selection opens an empty picker, while modify mode with no selection does
     * nothing.
     */
    private View.OnClickListener areaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            StatisticsTracker.trackClick("139", "4", "13904091");

            if (editMode == FOR_MODIFY) { // 修改模式需要修正地址
                if (selectedAddress != null) {
                    final LocationService ls = getLocationService();
                    ls.correctAddress(selectedAddress, new LocationService.QueryAddressCallback() {
                        @Override
                        public void onQueryResult(SNAddress correct) {
                            if (correct != null) {
                                showAreaDialog(correct);
                            } else {
                                showAreaDialog(selectedAddress); // 修正失败仍然使用用户选择的地址
                            }
                        }
                    });
                }
            } else if (editMode == FOR_NEW_ADDRESS) {
                if (selectedAddress != null) {
                    final LocationService ls = getLocationService();
                    ls.correctAddress(selectedAddress, new LocationService.QueryAddressCallback() {
                        @Override
                        public void onQueryResult(SNAddress correct) {
                            if (correct != null) {
                                showAreaDialog(correct);
                            } else {
                                showAreaDialog(selectedAddress); // 修正失败仍然使用用户选择的地址
                            }
                        }
                    });
                } else {
                    showAreaDialog(null);
                }
            }
        }
    };

    /**
     * Set when the paste dialog is first shown, so later onStart calls stop querying the
     * clipboard.
     */
    private boolean pasteDialogShown = false;
    /**
     * Set only by fillFromPaste. It is read on a successful add to decide whether to clear the
     * clipboard.
     */
    private boolean clearClipboardOnSave = false;
    /**
     * Only afterTextChanged does work. It requires a current city, dismisses the popup for blank
     * text, and skips one change after a suggestion click. Otherwise it requests suggestions for
     * the trimmed text within that city.
     */
    private TextWatcher addressTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String curCity = getCurrentCityName();
            if (TextUtils.isEmpty(curCity)) {
                return;
            }
            String inputKeyword = s.toString();
            // Text made only of spaces counts as blank, for example "   ".
            if (TextUtils.isEmpty(inputKeyword) || TextUtils.isEmpty(inputKeyword.replace(" ", ""))) {
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                return;
            }
            // 选中联想结果后设置文本时不再触发联想
            if (!skipNextSuggestion) {
                skipNextSuggestion = true;
                return;
            }
            keyword = s.toString().trim();
            // The search is created on first use and destroyed in onDestroy.
            if (suggestionSearch == null) {
                suggestionSearch = SuggestionSearch.newInstance();
                suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
            }
            suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                    .keyword(keyword)
                    .city(curCity));
        }

    };

    // 地址搜索
    private String keyword;
    private SuggestionSearch suggestionSearch;
    /**
     * Results arrive asynchronously, so it re-checks that the screen is alive and that the field
     * is still non-empty. Empty results dismiss the popup. Non-empty results hide the two sections
     * above the field and show the list.
     */
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            if (isFinishing()) {
                return;
            }
            if (TextUtils.isEmpty(addressEdit.getText())) {
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                return;
            }
            if (res == null || res.getAllSuggestions() == null || res.getAllSuggestions().isEmpty()) {
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
            } else {
                receiverLayout.setVisibility(View.GONE);
                addressModifyLayout.setVisibility(View.GONE);

                showSuggestions(res.getAllSuggestions());
            }
        }
    };

    /**
     * Created once on the first suggestion result and then updated in place.
     */
    private SuggestionPopup suggestionPopup;

    /**
     * The first call builds the popup and its click handler, and later calls only swap the keyword
     * and the list. Showing is posted to the decor view and skipped if the screen is finishing by
     * then.
     */
    private void showSuggestions(List<SuggestionResult.SuggestionInfo> suggestions) {
        if (suggestionPopup == null) {
            suggestionPopup = new SuggestionPopup(this, suggestions, keyword);
            suggestionPopup.setOnSuggestionClickListener(new SuggestionPopup.OnSuggestionClickListener() {
                @Override
                public void onSuggestionClick(String suggestion) {
                    // Cleared before setText so the watcher ignores the text change it triggers
                    // and sends no new query for the chosen suggestion.
                    skipNextSuggestion = false;
                    addressEdit.setText(suggestion);
                    addressEdit.setSelection(addressEdit.length());
                    receiverLayout.setVisibility(View.VISIBLE);
                    addressModifyLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            suggestionPopup.setKeyword(keyword);
            suggestionPopup.setSuggestions(suggestions);
        }
        if (!suggestionPopup.isShowing()) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        suggestionPopup.showAsDropDown(addressEdit);
                    }
                }
            });
        }
    }

    /**
     * Copies names and codes from a non-null address and shows the joined names, for example a
     * province, city, district and town joined with no separator. A null address changes nothing.
     */
    private void applyAddress(SNAddress address) {
        if (address == null) {
            return;
        }
        provinceName = address.getProvinceName();
        cityName = address.getCityName();
        districtName = address.getDistrictName();
        townName = address.getTownName();
        addressBuilder.setLength(0);
        String detailAddress = addressBuilder.append(provinceName)
                .append(cityName).append(districtName)
                .append(townName).toString();
        addressDetailView.setText(detailAddress);
        addressDetailView.setTextColor(getResources().getColor(R.color.color_666666));
        provincePdCode = address.getProvincePDCode();
        cityPdCode = address.getCityPDCode();
        districtPdCode = address.getDistrictPDCode();
        townPdCode = address.getTownPDCode();
    }

    /**
     * 显示不同城市的提示对话框
     *
     * @param address
     * @param requestType
     */
    private void showCityInfoDialog(final ParsedAddress address, final int requestType) {
        new ConfirmDialog(this, "", getString(R.string.myebuy_address_self_tj_city_info_one, address.getStreetName()),
                getString(R.string.myebuy_content69), getString(R.string.myebuy_content56), new ConfirmDialog.ConfirmListener() {

            @Override
            public void onButtonClick(boolean isLeftButton) {
                if (isLeftButton) {
                    StatisticsTracker.trackClick("139", "4", "13904108");

                } else {
                    // 使用修正后地址
                    StatisticsTracker.trackClick("139", "4", "13904109");

                    // The parsed fields map as state to province, city to city, town to district
                    // and street to town, matching the submit keys.
                    provincePdCode = address.state;
                    cityPdCode = address.city;
                    districtPdCode = address.town;
                    townPdCode = address.street;
                }
                if (requestType == 1) {
                    submitAddRequest(false);
                } else if (requestType == 2) {
                    submitUpdateRequest(false);
                }
            }
        }, false).show();
        StatisticsTracker.trackExposure("139", "4", "13904108");
        StatisticsTracker.trackExposure("139", "4", "13904109");
    }

    /**
     * 显示地址选择的对话框
     *
     * @param address
     */
    private void showAreaDialog(SNAddress address) {
        SelectAreaDialog.Builder builder = new SelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setDisplayTitle("收货地址");
        builder.setAreaType(3);
        builder.setShowLocationAddress(false);
        builder.setOnAreaSelectedListener(new SelectAreaDialog.OnAreaSelectedListener() {

            public void onAreaSelected(SNAddress address) {
                applyAddress(address);
                selectedAddress = address;
            }
        });
        if (!isFinishing()) {
            builder.show(getFragmentManager());
        }
    }

    /**
     * 提交新增地址请求
     *
     * @param withWD
     */
    private void submitAddRequest(boolean withWD) {
        // 提交服务端请求
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("addrNum", ""));
        params.add(new BasicNameValuePair("cntctPointType", "143000000030"));
        params.add(new BasicNameValuePair("type", ""));
        params.add(new BasicNameValuePair("state", provincePdCode));// 编码
        params.add(new BasicNameValuePair("city", cityPdCode));
        // The "town" key carries the district code after DistrictCodes.format, and "street"
        // carries the town code.
        params.add(new BasicNameValuePair("town", DistrictCodes.format(districtPdCode)));
        params.add(new BasicNameValuePair("street", townPdCode));
        // Only the detail address goes through TextEncodeUtil. The name and phone are sent trimmed
        // but not encoded.
        params.add(new BasicNameValuePair("address", TextEncodeUtil.encode(addressEdit.getText().toString().trim())));
        params.add(new BasicNameValuePair("cntctPointName", nameEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("mobileNumMain", phoneEdit.getText().toString().trim()));

        String preferFlag;
        // The checked default box sends the first literal, which is the same value that
        // initFromIntent reads as default.
        preferFlag = defaultCheckBox.isChecked() ? "100000000010" : "100000000020";
        params.add(new BasicNameValuePair("preferFlag", preferFlag));
        if (withWD) {
            params.add(new BasicNameValuePair("amapCityName", cityName));
        }
        params.add(new BasicNameValuePair("addrTag", getSelectedTag()));
        params.add(new BasicNameValuePair("version", "1.0"));
        params.add(new BasicNameValuePair("apiVersion", "20210126"));
        // 按key做字母升序排列
        Collections.sort(params, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair nameValuePair, NameValuePair nameValuePair1) {
                return nameValuePair.getName().compareTo(nameValuePair1.getName());
            }
        });

        // 获取排序后的key+value的值并加上固定签名秘钥，然后做MD5加密
        StringBuilder builder = new StringBuilder();
        // Concatenates each name followed by its value with no separator. For example, pairs a=1
        // and b=2 give "a1b2" before the fixed suffix is appended.
        for (int i = 0; i < params.size(); i++) {
            NameValuePair pair = params.get(i);
            builder.append(pair.getName());
            builder.append(pair.getValue());
        }
        builder.append("SIGN_SECRET_PLACEHOLDER");
        // MD5加密
        String sign = SNEncryptionUtil.getMD5Str(builder.toString());
        params.add(new BasicNameValuePair("sign", sign));

        // The add task takes the list through setRequestParams, while the update request uses
        // setRequestBody.
        addAddressTask.setRequestParams(params);
        executeNetTask(addAddressTask);
    }

    /**
     * Rebuilds the address level by level, keeping the province, city and district codes and
     * substituting the matched town's name and codes. applyAddress then copies every name and code
     * from the rebuilt address.
     */
    private void applyCorrectedAddress(SNAddress address, Town matchedTown) {
        townName = matchedTown.getName();
        districtPdCode = address.getDistrictPDCode();

        Province city = new Province(address.getProvinceName(), address.getProvinceB2CCode(), address.getProvincePDCode(), address.getProvinceMDMCode(), System.currentTimeMillis());
        City c = new City(city, address.getCityName(), address.getCityB2CCode(), address.getCityPDCode(), address.getCityMDMCode(), System.currentTimeMillis());
        District r = new District(c, address.getDistrictName(), address.getDistrictB2CCode(), address.getDistrictPDCode(), address.getDistrictMDMCode(), System.currentTimeMillis());
        Town t = new Town(r, matchedTown.getName(), matchedTown.getB2cCode(), matchedTown.getPdCode(), matchedTown.getMdmCode(), System.currentTimeMillis());
        selectedAddress = new SNAddress(t);
        applyAddress(selectedAddress);
    }

    /**
     * 显示剪贴板地址的对话框
     *
     * @param adr
     * @param originAddr
     */
    private void showPasteDialog(final AddressCheckResult adr, String originAddr) {
        pasteDialogShown = true;
        new ConfirmDialog(this, getString(R.string.myebuy_address_paste_address_title), originAddr,
                getString(R.string.myebuy_address_i_think_again),
                getString(R.string.myebuy_address_paste_immediately), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onButtonClick(boolean isLeftButton) {
                if (isLeftButton) {
                    StatisticsTracker.trackClick("139", "4", "13904107");

                } else {
                    fillFromPaste(adr);
                    StatisticsTracker.trackClick("139", "4", "13904106");
                }
            }
        }, false).show();
        StatisticsTracker.trackExposure("139", "4", "13904106");
        StatisticsTracker.trackExposure("139", "4", "13904107");
    }

    /**
     * 更新地址
     *
     * @param withWD
     */
    private void submitUpdateRequest(boolean withWD) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("addrNum", addressNo));
        params.add(new BasicNameValuePair("cntctPointType", "143000000030"));
        params.add(new BasicNameValuePair("type", ""));
        params.add(new BasicNameValuePair("state", provincePdCode));// 编码
        params.add(new BasicNameValuePair("city", cityPdCode));
        params.add(new BasicNameValuePair("town", DistrictCodes.format(districtPdCode)));
        params.add(new BasicNameValuePair("street", townPdCode));
        params.add(new BasicNameValuePair("address", TextEncodeUtil.encode(addressEdit.getText().toString().trim())));
        params.add(new BasicNameValuePair("cntctPointName", nameEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("mobileNumMain", phoneEdit.getText().toString().trim()));

        String preferFlag;
        preferFlag = defaultCheckBox.isChecked() ? "100000000010" : "100000000020";
        params.add(new BasicNameValuePair("preferFlag", preferFlag));
        if (withWD) {
            params.add(new BasicNameValuePair("amapCityName", cityName));
        }
        params.add(new BasicNameValuePair("addrTag", getSelectedTag()));
        params.add(new BasicNameValuePair("poiId", nullToEmpty(poiId)));
        params.add(new BasicNameValuePair("poiName", TextEncodeUtil.encode(poiName)));
        params.add(new BasicNameValuePair("poiSource", nullToEmpty(poiSource)));
        params.add(new BasicNameValuePair("supplyDetailAddress", TextEncodeUtil.encode(supplyDetailAddress)));
        params.add(new BasicNameValuePair("latitude", nullToEmpty(latitude)));
        params.add(new BasicNameValuePair("longitude", nullToEmpty(longitude)));
        params.add(new BasicNameValuePair("fusionFlag", nullToEmpty(fusionFlag)));
        params.add(new BasicNameValuePair("version", "1.0"));
        params.add(new BasicNameValuePair("apiVersion", "20210126"));
        // 按key做字母升序排列
        Collections.sort(params, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair nameValuePair, NameValuePair nameValuePair1) {
                return nameValuePair.getName().compareTo(nameValuePair1.getName());
            }
        });

        // 获取排序后的key+value的值并加上固定签名秘钥，然后做MD5加密
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            NameValuePair pair = params.get(i);
            builder.append(pair.getName());
            builder.append(pair.getValue());
        }
        builder.append("SIGN_SECRET_PLACEHOLDER");
        // MD5加密
        String sign = SNEncryptionUtil.getMD5Str(builder.toString());
        params.add(new BasicNameValuePair("sign", sign));
        modifyAddressTask.setRequestBody(params);
        executeNetTask(modifyAddressTask);
    }

    /**
     * Overwrites the name, phone, detail address, the four codes and the display names from the
     * parse result, then marks the clipboard for clearing after a successful add. selectedAddress
     * is not changed, so suggestions keep using the earlier city, or none.
     */
    private void fillFromPaste(AddressCheckResult adr) {
        addressEdit.setText(adr.detailAddress);
        nameEdit.setText(adr.contactName);
        phoneEdit.setText(adr.mobileNum);
        provincePdCode = adr.state;
        cityPdCode = adr.city;
        districtPdCode = adr.town;
        townPdCode = adr.street;
        addressBuilder.setLength(0);
        provinceName = adr.stateName;
        cityName = adr.cityName;
        districtName = adr.townName;
        townName = adr.streetName;
        addressBuilder.append(provinceName);
        addressBuilder.append(cityName);
        addressBuilder.append(districtName);
        addressBuilder.append(townName);
        addressDetailView.setText(addressBuilder.toString());
        addressDetailView.setTextColor(getResources().getColor(R.color.color_666666));
        clearClipboardOnSave = true;
    }

    /**
     * 清空剪贴板里的内容
     */
    private void clearClipboard() {
        try {
            // 清空剪贴板
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            clipboard.setPrimaryClip(clip);

            clipboard.setText(null); // 清空剪贴板中的文本
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Returns early if the screen is already finishing, so a late list result cannot set a second
     * result. The receiver, which can be null, is put under "sn_address" with RESULT_OK, and the
     * toast wording follows the mode.
     */
    private void finishWithReceiver(SNReceiver receiver) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("sn_address", receiver);
        setResult(RESULT_OK, intent);
        if (editMode == FOR_NEW_ADDRESS) {
            displayToast(R.string.myebuy_add_address_success);
        } else {
            displayToast(R.string.myebuy_modify_address_success);
        }
        finish();
    }

}
