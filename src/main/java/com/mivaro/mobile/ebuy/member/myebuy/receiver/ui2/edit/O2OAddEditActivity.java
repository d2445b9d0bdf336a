/*
 * Runs the screen that adds a new receiver address or edits an existing one, picking the location
 * through a map page and tagging the address. onCreate binds the views and reads the launching
 * intent into shared fields: region codes and names, POI data, mode and tag. The map picker result
 * and the location lookup overwrite those same fields. Save validates the form, then builds a
 * sorted, MD5-signed parameter list and runs the add task (id 1010) or the modify task (id 1012).
 * On success it queries the receiver list (id 1013) and hands the matching receiver back through
 * setResult. A risk reply opens a dialog whose confirm resubmits with a distance, and delete runs
 * as task 1011.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.components.view.BlockView;
import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.DialogUtil;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.filter.AddressInputFilter;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.AddAndModifyAddressRequest;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.AddAndModifyAddressTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.DeleteAddressTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter.TagAdapter2;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog.AddressDialog;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress.AddressTipPopup;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone.AddressPhoneHelper;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util.DistrictCodes;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.FeatureSwitch;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextEncodeUtil;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PoiSearchResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressEntry;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.ReceiverAddrPoiLayout;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.poiaddress.AddrHelper;
import com.mivaro.mobile.ebuy.poiaddress.model.SnPoi;
import com.mivaro.mobile.ebuy.poiaddress.util.PoiToSNAddressHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.service.user.task.QueryReceiverList2Task;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Region, POI and tag state lives in fields that initFromIntent, applyPoiResult and the location
 * callback all overwrite; the submit methods read them only at send time, so whichever source
 * wrote last wins. The OnLayoutChangeListener is used only to spot the soft keyboard closing on
 * the root scroll view.
 */
public class O2OAddEditActivity extends SNBaseActivity implements View.OnLayoutChangeListener {
    /**
     * 页面状态，0-新增地址，1-编辑地址
     */
    private int pageState = 0;
    /**
     * 参数：详细地址
     */
    private String originalAddress;
    /**
     * 当前地址名称
     */
    private String addressName;
    /**
     * 参数：地址编号
     */
    private String addressNo;
    /**
     * 参数：一级地址码
     */
    private String provinceCode;
    /**
     * 参数：二级地址码
     */
    private String cityCode;
    /**
     * 参数：三级地址码
     */
    private String districtCode;
    /**
     * 参数：四级地址码
     */
    private String townCode;
    /**
     * 一级地址名称
     */
    private String provinceName;
    /**
     * 二级地址名称
     */
    private String cityName;
    /**
     * 三级地址名称
     */
    private String districtName;
    /**
     * 四级地址名称
     */
    private String townName;
    /**
     * 参数：enablePhone，使用账号手机号时为1
     */
    private String enablePhone;
    /**
     * 参数：isSelf
     */
    private String isSelf;
    /**
     * 参数：poiId
     */
    private String poiId;
    /**
     * 参数：supplyDetailAddress
     */
    private String supplyDetailAddress;
    /**
     * 参数：fusionFlag，poiId和poiName都不为空时为1
     */
    private String fusionFlag;
    /**
     * 参数：poiSource
     */
    private String poiSource;
    /**
     * 参数：latitude
     */
    private String latitude;
    /**
     * 参数：longitude
     */
    private String longitude;
    /**
     * 参数：poiName
     */
    private String poiName;
    /**
     * 是否已选取或定位到POI地址
     */
    private boolean poiSelected = false;
    /**
     * 地址的标签
     */
    private List<AddressEntry> tagList;
    /**
     * 自定义地址标签
     */
    private AddressEntry customTag;
    /**
     * 省市区名称拼接
     **/
    private StringBuilder areaNameBuilder;
    /**
     * 编辑中的地址
     */
    private SNAddress snAddress;
    /**
     * 气泡提示内容
     */
    private String bubbleContent;
    /**
     * 选择地址点返回码
     */
    private static final int REQUEST_CODE_CHOOSE_ADDRESS = 1024;
    /**
     * 收货人姓名
     */
    private EditText nameEdit;
    /**
     * 收货人手机号
     */
    private AutoCompleteTextView phoneEdit;
    /**
     * 详细地址 对应的接口字段是address 多个地址+补充详细地址
     */
    private ReceiverAddrPoiLayout receiverAddrLayout;
    /**
     * 详细地址 对应的接口字段是supplyDetailAddress
     */
    private EditText additionalAddressEdit;
    /**
     * 收货人默认地址
     */
    private CheckBox defaultCheckBox;
    /**
     * 保存按钮
     */
    private Button saveButton;
    /**
     * 标题栏右侧的删除按钮
     */
    private TextView deleteAction;
    /**
     * 地址标签列表
     */
    private BlockView tagBlockView;
    /**
     * Row around the default checkbox; clickListener flips the checkbox when the row is tapped.
     */
    private RelativeLayout checkLayout;
    /**
     * Container of the custom tag; its background swaps between the selected and unselected
     * drawables in updateTagView and in the tag click handlers.
     */
    private LinearLayout addTagLayout;
    /**
     * 自定义标签的text
     */
    private TextView addTagText;
    /**
     * 自定义标签的imageview
     */
    private ImageView addTagImage;
    /**
     * 标签选择器的 Adapter
     */
    private TagAdapter2 tagAdapter;
    /**
     * Scroll view whose layout changes feed onLayoutChange; onResume attaches the listener.
     */
    private ScrollView rootLayout;
    /**
     * 编辑的数据
     */
    private ContentValues formState;
    /**
     * 地址提示
     */
    private AddressTipPopup tipPopup;
    /**
     * 是否为高风险地址
     */
    private boolean highRiskAddress;
    /**
     * 收货人手机号辅助类
     */
    private AddressPhoneHelper phoneHelper;
    /**
     * 新增地址
     */
    private AddAndModifyAddressTask addAddressTask;
    /**
     * 编辑地址
     */
    private AddAndModifyAddressRequest modifyAddressTask;
    /**
     * Created in the constructor with id 1011, which onNetResult uses to route the delete reply;
     * confirmDelete sets its address id just before it runs.
     */
    private DeleteAddressTask deleteAddressTask;
    /**
     * 首次获取焦点时清空手机号
     */
    private boolean clearPhoneOnFocus = true;
    /**
     * 风险地址确认弹窗
     */
    private AddressDialog riskAddressDialog;
    /**
     * 风险地址确认时提交的距离
     */
    private String riskDistance;
    /**
     * One listener shared by the header delete action, the save button, the default row, the
     * custom tag image and container, the user head icon and the address row. The header action is
     * matched by reference; every other view is matched by layout id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v2) {
            // Delete acts only in edit mode, and in add mode initFromIntent hides the action. The
            // return keeps the header view out of the id dispatch below.
            if (v2.equals(deleteAction)) {
                if (pageState == 1) {
                    confirmDelete();
                }
                return;
            }
            int id = v2.getId();
            // Save records a click, then submitForm checks the network, validates the form and
            // sends the request for the current mode.
            if (id == R.id.address_manager_save) {
                StatisticsTracker.trackClick("139", "4", "13904104");
                submitForm();
            } else if (id == R.id.check_layout) {//选择默认地址
                StatisticsTracker.trackClick("139", "4", "13904103");
                // Flips the checkbox by hand. The checkbox's own change listener in bindViews also
                // records event 13904103, so one tap on the row records it twice.
                if (defaultCheckBox.isChecked()) {
                    defaultCheckBox.setChecked(false);
                } else {
                    defaultCheckBox.setChecked(true);
                }
            } else if (id == R.id.iv_user_head) {
                //选取手机号，无操作
            } else if (id == R.id.iv_add_address_tag) {//添加标签点击
                StatisticsTracker.trackClick("139", "4", "13904099");
                // The editor opens empty while the custom tag still holds the "add" placeholder
                // string; otherwise it opens with the current custom name.
                String value = "";
                if (!getString(R.string.myebuy_o2o_delivery_tag_add).equals(customTag.tagName)) {
                    value = customTag.tagName;
                }
                // On confirm, buildTagList(value) selects a preset whose name equals value, or
                // otherwise makes value the selected custom tag; refreshTagGrid then redraws the
                // presets.
                new TagEditDialog(O2OAddEditActivity.this, value, new TagEditDialog.OnTagEditedListener() {
                    @Override
                    public void onTagEdited(String value) {
                        tagAdapter.setTags(buildTagList(value));
                        refreshTagGrid();
                    }
                }).show();
            } else if (id == R.id.ll_add_address_tag) {//添加标签容器点击
                StatisticsTracker.trackClick("139", "4", "13904099");
                // While the label still shows the placeholder there is no custom tag yet, so the
                // editor opens. Otherwise a tap toggles selection of the existing custom tag.
                if (addTagText.getText().equals(getString(R.string.myebuy_o2o_delivery_tag_add))) {
                    String value1 = "";
                    if (!getString(R.string.myebuy_o2o_delivery_tag_add).equals(customTag.tagName)) {
                        value1 = customTag.tagName;
                    }
                    new TagEditDialog(O2OAddEditActivity.this, value1, new TagEditDialog.OnTagEditedListener() {
                        @Override
                        public void onTagEdited(String value) {
                            tagAdapter.setTags(buildTagList(value));
                            refreshTagGrid();
                        }
                    }).show();
                } else {
                    //自定义标签已选中，则取消选择
                    if (customTag.selected) {
                        // Deselecting only restores the unselected styling; the label keeps the
                        // custom name, so the next tap takes the else branch again.
                        customTag.selected = false;
                        addTagText.setTextColor(Color.parseColor("#222222"));
                        addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
                        addTagImage.setImageResource(R.drawable.myebuy_add_address_tag_unclick);
                    } else {
                        //自定义标签未选中，则取消其他标签并选中
                        if (tagList != null) {
                            // Clears every preset before the custom tag is selected, so
                            // selectedTagName, which checks customTag first, and the grid agree
                            // that there is one choice.
                            int size = tagList.size();
                            for (int i = 0; i < size; i++) {
                                tagList.get(i).selected = false;
                            }
                            tagAdapter.setTags(tagList);
                            refreshTagGrid();
                        }
                        customTag.selected = true;
                        addTagText.setTextColor(Color.parseColor("#ff5500"));
                        addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg);
                        addTagImage.setImageResource(R.drawable.myebuy_add_address_tag_click);
                    }
                }
            } else if (id == R.id.rl_o2o_receiver_address) {//地址栏被点击
                // Tapping the address row opens the map picker, whose result comes back through
                // onActivityResult with request code 1024.
                openAddressPicker();
            }

        }
    };

    /**
     * bindViews sets this to a quarter of the screen height. Example: on a 1920 px screen it is
     * 480, so the root bottom growing from 1000 to 1700 (+700) counts as the keyboard closing.
     */
    private int keyboardHeightThreshold = 0;
    /**
     * Records a click event each time one of the three edit fields gains focus.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                int id = v.getId();
                if (id == R.id.receiver_name) {//收货人姓名
                    StatisticsTracker.trackClick("139", "4", "13904089");
                } else if (id == R.id.receiver_phone_number) {//收货人电话
                    // clearPhoneOnFocus starts true and is cleared here, so only the first focus
                    // of the phone field clears it, prefilled account number included. That
                    // setText also runs the TextWatcher added in initFromIntent, which empties
                    // enablePhone.
                    if (clearPhoneOnFocus) {
                        phoneEdit.setText("");
                        clearPhoneOnFocus = false;
                    }
                    StatisticsTracker.trackClick("139", "4", "13904090");
                } else if (id == R.id.address_edittext_id) {//收货人详细地址
                    StatisticsTracker.trackClick("139", "4", "13904092");
                }
            }
        }
    };

    /**
     * Creates the three reusable tasks and gives them the ids onNetResult switches on: 1010 add,
     * 1012 modify, 1011 delete. The list query takes 1013 in loadReceiverList. A resubmit from the
     * risk dialog reuses the same task object.
     */
    public O2OAddEditActivity() {
        addAddressTask = new AddAndModifyAddressTask();
        addAddressTask.setId(1010);
        modifyAddressTask = new AddAndModifyAddressRequest();
        modifyAddressTask.setId(1012);
        deleteAddressTask = new DeleteAddressTask();
        deleteAddressTask.setId(1011);
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_layer4_myebuy_address_edit2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the map picker request is handled. applyPoiResult returns early on null data or a
        // missing "localePoiBean" parcel, so a picker that returns no data leaves the form
        // unchanged.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_ADDRESS:
                applyPoiResult(data);
                break;
            default:
                break;

        }
    }

    /**
     * Records a back event for the current mode, then reports RESULT_CANCELED and finishes before
     * calling super.
     */
    @Override
    protected boolean onBackKeyPressed() {
        //监听返回事件
        if (pageState == 0) {
            StatisticsTools.setClickEvent("1210901");
        } else if (pageState == 1) {
            StatisticsTools.setClickEvent("1210801");
        }
        setResult(RESULT_CANCELED);
        finish();
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindViews must run before initFromIntent, which writes into the views and uses
        // phoneHelper and areaNameBuilder. openMapIfBubble follows so that bubbleContent is
        // already read. saveFormState runs last so it snapshots the filled form that validateForm
        // compares the phone against.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_o2o_add_edit_address, true);
        setSatelliteMenuVisible(false);
        // A missing intent finishes the screen at once and skips every binding step below.
        if (getIntent() == null) {//容错处理空跳转
            finish();
            return;
        }

        bindViews();
        initFromIntent();
        openMapIfBubble();

        saveFormState();
        gotoLogin();
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_layer4_myebuy_address_edit4));
    }

    @Override
    protected void onCreateHeader(HeaderBuilder hd) {
        super.onCreateHeader(hd);
        // The action is created with empty text; bindViews then sets its text, colour and size and
        // attaches the same listener again.
        deleteAction = hd.addTextAction("", clickListener);
    }

    @Override
    protected void onDestroy() {
        // tipPopup is created in bindViews; it is released here before the base class tears down.
        if (tipPopup != null) {
            tipPopup.release();
        }
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The two non-zero checks skip the first layout pass, where the old bounds are 0. A bottom
        // growth larger than the threshold is treated as the keyboard hiding, and the phone
        // suggestion popup is then dismissed.
        if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardHeightThreshold) {
            //软键盘收起
            if (phoneHelper != null) {
                phoneHelper.dismissPopup(phoneEdit);
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonTask process, SuningNetResult result) {
        // Replies that arrive after the screen is finishing are dropped.
        if (process == null || result == null | isFinishing()) {
            return;
        }
        // Routes by the task id set in the constructor or in loadReceiverList.
        switch (process.getId()) {
            case 1010://添加地址
                if (result.isSuccess()) {
                    // On a successful add, the reply data is cast to String and used as the new
                    // address number for the list lookup.
                    loadReceiverList((String) result.getData());
                } else {
                    // Clearing the risk flag on any failure means only a resubmit confirmed in the
                    // risk dialog, and then accepted, reports a high-risk address.
                    highRiskAddress = false;
                    // Error code 4353 sends the user to gotoLogin instead of showing a message.
                    if (result.getErrorCode() == 4353) {
                        gotoLogin();
                    } else {
                        Object data = result.getData();
                        // A PoiSearchResult reply either asks for the confirmation popup, which
                        // carries the server distance into showSubmitDialog, or carries a message
                        // that is shown as a toast.
                        if (data instanceof PoiSearchResult) {
                            PoiSearchResult tmp = (PoiSearchResult) data;
                            if (tmp.isPopupShown()) {
                                showSubmitDialog(tmp.getDistance());
                            } else {
                                displayToast(tmp.getMsg());
                            }
                        } else {
                            displayToast(result.getErrorMessage());
                        }
                    }
                }
                break;
            case 1011:
                if (result.isSuccess()) {
                    // A successful delete returns RESULT_OK with "deleteSuccess" set, finishes,
                    // and then tells the user service about addressNo.
                    Intent intent = new Intent();
                    intent.putExtra("deleteSuccess", true);
                    setResult(RESULT_OK, intent);
                    displayToast(R.string.myebuy_delete_address_success);
                    finish();
                    getUserService().updateReceiver(addressNo);
                } else {
                    if (result.getErrorCode() == 4353) {
                        gotoLogin();
                    } else {
                        displayToast(result.getErrorMessage());
                    }
                }
                break;
            case 1012://编辑地址
                if (result.isSuccess()) {
                    // Editing keeps the address number, so the existing addressNo is used for the
                    // list lookup.
                    loadReceiverList(addressNo);
                } else {
                    highRiskAddress = false;
                    if (result.getErrorCode() == 4353) {
                        gotoLogin();
                    } else {
                        Object data = result.getData();
                        if (data instanceof PoiSearchResult) {
                            PoiSearchResult tmp = (PoiSearchResult) data;
                            if (tmp.isPopupShown()) {
                                showSubmitDialog(tmp.getDistance());
                            } else {
                                displayToast(tmp.getMsg());
                            }
                        } else {
                            displayToast(result.getErrorMessage());
                        }
                    }
                }
                break;
            case 1013:
                if (result.isSuccess()) {
                    // Looks up the receiver whose number equals addressNo. Example: addressNo "A2"
                    // with list [A1, A2] returns the A2 entry. An empty list, no match or a failed
                    // query falls back to the service's selected receiver, so every path calls
                    // returnResult once.
                    List data = (List) result.getData();
                    if (data == null || data.isEmpty()) {
                        returnResult(getUserService().getSelectedReceiver());
                    } else {
                        // The reply is cast unchecked to a list of SNReceiver.
                        for (SNReceiver addr : (List<SNReceiver>) data) {
                            if (TextUtils.equals(addressNo, addr.getAddressNo())) {
                                returnResult(addr);
                                return;
                            }
                        }
                        returnResult(getUserService().getSelectedReceiver());
                    }
                } else {
                    returnResult(getUserService().getSelectedReceiver());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before adding keeps repeated resumes from registering the listener more than
        // once.
        rootLayout.removeOnLayoutChangeListener(O2OAddEditActivity.this);
        rootLayout.addOnLayoutChangeListener(O2OAddEditActivity.this);
    }

    /**
     * 提交新增地址
     */
    private void submitNewAddress(String distance) {
        // distance is null on a normal save and holds the server value on a resubmit from the risk
        // dialog.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // A new address has no number yet, so addrNum is sent empty.
        params.add(new BasicNameValuePair("addrNum", ""));
        params.add(new BasicNameValuePair("cntctPointType", "143000000030"));
        params.add(new BasicNameValuePair("type", "")); // 地址类型，目前为空
        params.add(new BasicNameValuePair("state", provinceCode));
        params.add(new BasicNameValuePair("city", cityCode));
        // The "town" parameter carries the district-level code, passed through
        // DistrictCodes.format.
        params.add(new BasicNameValuePair("town", DistrictCodes.format(districtCode)));
        // street takes the last two characters of townCode when it is longer than two, the whole
        // code when it is exactly two, and is left out when townCode is empty or one character.
        // Example: "12345678" sends "78".
        if (!TextUtils.isEmpty(townCode)) {
            int length = townCode.length();
            if (length > 2) {
                params.add(new BasicNameValuePair("street", townCode.substring(length - 2)));
            } else if (length == 2) {
                params.add(new BasicNameValuePair("street", townCode));
            }
        }
        // address joins poiName with the trimmed supplement text before encoding;
        // supplyDetailAddress below sends the supplement alone.
        params.add(new BasicNameValuePair("address", TextEncodeUtil.encode(poiName + additionalAddressEdit.getText().toString().trim())));
        params.add(new BasicNameValuePair("cntctPointName", nameEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("postcde", ""));
        params.add(new BasicNameValuePair("mobileNumMain", phoneEdit.getText().toString().trim()));
        // A checked box maps to "100000000010", the same value initFromIntent and
        // fillFormFromReceiver read as the default flag.
        String preferFlag = defaultCheckBox.isChecked() ? "100000000010" : "100000000020";
        // nullToEmpty keeps every value a string, since each value is concatenated into the
        // signature input below.
        params.add(new BasicNameValuePair("latitude", nullToEmpty(latitude)));
        params.add(new BasicNameValuePair("longitude", nullToEmpty(longitude)));
        params.add(new BasicNameValuePair("preferFlag", preferFlag));
        params.add(new BasicNameValuePair("poiId", nullToEmpty(poiId)));
        params.add(new BasicNameValuePair("poiName", TextEncodeUtil.encode(poiName)));
        params.add(new BasicNameValuePair("poiSource", nullToEmpty(poiSource)));
        String supplyDetailAddress = TextEncodeUtil.encode(additionalAddressEdit.getText().toString().trim());
        params.add(new BasicNameValuePair("supplyDetailAddress", supplyDetailAddress));
        params.add(new BasicNameValuePair("fusionFlag", nullToEmpty(fusionFlag)));
        //地址标签
        String addrTag = selectedTagName();
        // selectedTagName returns the custom tag if it is selected, else the first selected
        // preset, else "".
        params.add(new BasicNameValuePair("addrTag", addrTag));
        params.add(new BasicNameValuePair("enablePhone", nullToEmpty(enablePhone)));
        //版本号
        params.add(new BasicNameValuePair("version", "1.0"));
        // fulladdress joins the four region names, each passed through StringResUtil.safe.
        params.add(new BasicNameValuePair("fulladdress", StringResUtil.safe(provinceName) + StringResUtil.safe(cityName) + StringResUtil.safe(districtName) + StringResUtil.safe(townName)));
        // riskversion is sent only when the encoded supplement is not empty.
        if (!TextUtils.isEmpty(supplyDetailAddress)) {
            params.add(new BasicNameValuePair("riskversion", "1.0"));
        }

        // distance is present only on a resubmit from the risk dialog.
        if (!TextUtils.isEmpty(distance)) {
            params.add(new BasicNameValuePair("distance", distance));
        }

        // appVersion falls back to "" when no device info service is available.
        String appVersion = "";
        DeviceInfoService deviceInfoService = LoginApplication.getInstance().getDeviceInfoService();
        if (null != deviceInfoService) {
            appVersion = deviceInfoService.versionName;
        }
        params.add(new BasicNameValuePair("appVersion", appVersion));
        params.add(new BasicNameValuePair("apiVersion", "20210126"));

        // Sorting by name fixes the order of the signature input no matter what order the
        // parameters were added in.
        Collections.sort(params, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair lhs,
                               NameValuePair rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });

        // Joins every name and value with no separators. Example: pairs (a,1) and (b,2) give
        // "a1b2".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            NameValuePair nvp = params.get(i);
            sb.append(nvp.getName());
            sb.append(nvp.getValue());
        }
        String dataStr = sb.toString();

        // A constant suffix is appended before the MD5 digest is taken.
        dataStr += "SIGN_SECRET_PLACEHOLDER";
        dataStr = SNEncryptionUtil.getMD5Str(dataStr);
        // sign, dfpToken and detect are added after hashing, so none of them is part of the signed
        // input.
        params.add(new BasicNameValuePair("sign", dataStr));

        params.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));

        // detect is the risk parameter MMUtils collects for the OTHER scene.
        String detect = MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.OTHER);//获取风控参数
        params.add(new BasicNameValuePair("detect", detect));

        /**
         * 网络请求类
         */
        addAddressTask.setRequestParams(params);
        // Risk check mode and the POI data are set on the reused add task before it runs; its
        // reply reaches onNetResult as id 1010.
        addAddressTask.setRiskCheckMode(true);
        addAddressTask.setLocation(poiId, poiName, originalAddress);
        executeNetTask(addAddressTask);
    }

    private void submitEditAddress(String distance) {
        // Builds the same signed set as submitNewAddress but through modifyAddressTask (id 1012).
        // The order of the add calls differs, but the sort below makes the signature input the
        // same shape.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The stored address number identifies the record to modify; it is sent as "" when
        // missing.
        params.add(new BasicNameValuePair("addrNum", nullToEmpty(addressNo)));
        params.add(new BasicNameValuePair("cntctPointType", "143000000030"));
        params.add(new BasicNameValuePair("type", "")); // 地址类型，目前为空
        params.add(new BasicNameValuePair("state", provinceCode));
        params.add(new BasicNameValuePair("city", cityCode));
        params.add(new BasicNameValuePair("town", DistrictCodes.format(districtCode)));
        if (!TextUtils.isEmpty(townCode)) {
            int length = townCode.length();
            if (length > 2) {
                params.add(new BasicNameValuePair("street", townCode.substring(length - 2)));
            } else if (length == 2) {
                params.add(new BasicNameValuePair("street", townCode));
            }
        }

        //未选取POI且fusionFlag不为1时，address用原来的值
        if (poiSelected || "1".equals(fusionFlag)) {
            // poiSelected turns true only through the map picker or the location callback, and
            // fusionFlag comes from the receiver being edited.
            params.add(new BasicNameValuePair("address", TextEncodeUtil.encode(poiName + additionalAddressEdit.getText().toString().trim())));
        } else {
            params.add(new BasicNameValuePair("address", TextEncodeUtil.encode(originalAddress)));
        }
        params.add(new BasicNameValuePair("cntctPointName", nameEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("postcde", ""));
        params.add(new BasicNameValuePair("mobileNumMain", phoneEdit.getText().toString().trim()));

        String preferFlag = defaultCheckBox.isChecked() ? "100000000010" : "100000000020";
        params.add(new BasicNameValuePair("preferFlag", preferFlag));
        //编辑标签
        String addrTag = selectedTagName();
        // Same tag lookup as in submitNewAddress: custom tag first, then the first selected
        // preset.
        params.add(new BasicNameValuePair("addrTag", addrTag));
        params.add(new BasicNameValuePair("poiId", nullToEmpty(poiId)));
        params.add(new BasicNameValuePair("poiName", TextEncodeUtil.encode(poiName)));
        params.add(new BasicNameValuePair("poiSource", nullToEmpty(poiSource)));
        String supplyDetailAddress = TextEncodeUtil.encode(additionalAddressEdit.getText().toString().trim());
        params.add(new BasicNameValuePair("supplyDetailAddress", supplyDetailAddress));
        params.add(new BasicNameValuePair("latitude", nullToEmpty(latitude)));
        params.add(new BasicNameValuePair("longitude", nullToEmpty(longitude)));
        params.add(new BasicNameValuePair("fusionFlag", nullToEmpty(fusionFlag)));
        params.add(new BasicNameValuePair("enablePhone", nullToEmpty(enablePhone)));

        //版本号
        params.add(new BasicNameValuePair("version", "1.0"));
        params.add(new BasicNameValuePair("fulladdress", StringResUtil.safe(provinceName) + StringResUtil.safe(cityName) + StringResUtil.safe(districtName) + StringResUtil.safe(townName)));
        if (!TextUtils.isEmpty(supplyDetailAddress)) {
            params.add(new BasicNameValuePair("riskversion", "1.0"));
        }

        if (!TextUtils.isEmpty(distance)) {
            params.add(new BasicNameValuePair("distance", distance));
        }

        String appVersion = "";
        DeviceInfoService deviceInfoService = LoginApplication.getInstance().getDeviceInfoService();
        if (null != deviceInfoService) {
            appVersion = deviceInfoService.versionName;
        }
        params.add(new BasicNameValuePair("appVersion", appVersion));
        params.add(new BasicNameValuePair("apiVersion", "20210126"));

        // Same name sort as in submitNewAddress, so the digest input is ordered the same way.
        Collections.sort(params, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair lhs,
                               NameValuePair rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            NameValuePair nvp = params.get(i);
            sb.append(nvp.getName());
            sb.append(nvp.getValue());
        }
        String dataStr = sb.toString();

        dataStr += "SIGN_SECRET_PLACEHOLDER";
        // Same constant suffix and MD5 as the add path; sign is appended after hashing.
        dataStr = SNEncryptionUtil.getMD5Str(dataStr);
        params.add(new BasicNameValuePair("sign", dataStr));

        params.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));

        String detect = MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.OTHER);//获取风控参数
        params.add(new BasicNameValuePair("detect", detect));

        /**
         * 网络请求类
         */
        modifyAddressTask.setRequestBody(params);
        // Risk mode and the POI data are set on the reused modify task before it runs; its reply
        // reaches onNetResult as id 1012.
        modifyAddressTask.setRiskAddress(true);
        modifyAddressTask.setInterestPointInfo(poiId, poiName, originalAddress);
        executeNetTask(modifyAddressTask);
    }

    private String nullToEmpty(String src) {
        // Returns "" for both null and ""; any other string, whitespace included, comes back
        // unchanged.
        return TextUtils.isEmpty(src) ? "" : src;
    }

    /**
     * Reads one of two intent shapes. When "isSelf" is non-empty, the mode, tag, default flag and
     * a parcelled receiver come from their own extras. Otherwise the mode follows from whether
     * "addrNum" is present, and a receiver is assembled from separate string extras.
     */
    private void initFromIntent() {
        SNReceiver editing = null;
        SNAddress snad;
        // customTag must exist before buildTagList, which writes into it.
        customTag = new AddressEntry();
        String value;
        isSelf = getIntent().getStringExtra("isSelf");
        if (!TextUtils.isEmpty(isSelf)) {
            value = getIntent().getStringExtra("tagName");
            // In this branch the mode comes from "edit_state" and defaults to 0 (add).
            pageState = getIntent().getIntExtra("edit_state", 0);
            boolean isDef = getIntent().getBooleanExtra("isDefual", false);
            defaultCheckBox.setChecked(isDef);
            editing = getIntent().getParcelableExtra("editing_receiver");
            if (null != editing) {
                originalAddress = editing.getAddressContent();
            }
        } else {
            //有地址编号为编辑，否则为新增
            String addrNum = getIntent().getStringExtra("addrNum");
            if (TextUtils.isEmpty(addrNum)) {
                pageState = 0;
            } else {
                pageState = 1;
            }
            value = getIntent().getStringExtra("addrTag");
            String name = getIntent().getStringExtra("cntctPointName");
            String phone = getIntent().getStringExtra("mobileNumMain");
            String postCde = getIntent().getStringExtra("postCde");
            //是否默认地址
            boolean isDefual = "100000000010".equals(getIntent().getStringExtra("preferFlag"));
            originalAddress = getIntent().getStringExtra("address");
            String state = getIntent().getStringExtra("state");
            String stateName = getIntent().getStringExtra("stateName");
            String city = getIntent().getStringExtra("city");
            String cityName = getIntent().getStringExtra("cityName");
            String town = getIntent().getStringExtra("town");
            String townName = getIntent().getStringExtra("townName");
            String street = getIntent().getStringExtra("street");
            String streetName = getIntent().getStringExtra("streetName");
            //POI相关参数
            String poiId = getIntent().getStringExtra("poiId");
            String poiName = getIntent().getStringExtra("poiName");
            String poiSource = getIntent().getStringExtra("poiSource");
            String supplyDetailAddress = getIntent().getStringExtra("supplyDetailAddress");
            String addressFusionFlag = getIntent().getStringExtra("addressFusionFlag");
            String latitude = getIntent().getStringExtra("latitude");
            String longitude = getIntent().getStringExtra("longitude");

            // If any of the eight region extras is missing, editing stays null and only the
            // address number is kept, so delete and modify still have an id while the form stays
            // unfilled.
            if (TextUtils.isEmpty(state) || TextUtils.isEmpty(stateName) || TextUtils.isEmpty(city)
                    || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(townName)
                    || TextUtils.isEmpty(town) || TextUtils.isEmpty(street) || TextUtils.isEmpty(streetName)) {
                addressNo = addrNum;
            } else {
                // All four region levels share one timestamp.
                final long l = System.currentTimeMillis();
                Province p = new Province(stateName, state, state, "", l);
                City c = new City(p, cityName, "", city, "", l);
                // The "town" extras fill the District level and the "street" extras fill the Town
                // level, matching the submit methods, which send the district code as "town" and
                // the town code as "street".
                District d = new District(c, townName, "", DistrictCodes.buildDistrictCode(nullToEmpty(city), town), "", l);
                Town t = new Town(d, streetName, "", street, "", l);
                snad = new SNAddress(t);
                editing = new SNReceiver(addrNum, name, phone, snad, originalAddress, postCde, isDefual);

                editing.setPoiId(poiId);
                editing.setPoiName(poiName);
                editing.setPoiSource(poiSource);
                editing.setSupplyDetailAddress(supplyDetailAddress);
                editing.setAddressFusionFlag(addressFusionFlag);
                editing.setLatitude(latitude);
                editing.setLongitude(longitude);
            }
        }
        //气泡提示内容
        bubbleContent = getIntent().getStringExtra("bubble_content");
        // In add mode a passed receiver fills the form as a copy. The phone prefill is skipped
        // when that receiver has a phone, and the location prefill is skipped whenever a receiver
        // exists.
        if (pageState == 0) {
            setHeaderTitle(R.string.myebuy_new_address);
            deleteAction.setVisibility(View.GONE);
            if (editing != null) {
                fillFormFromReceiver(editing);
            } else {
                receiverAddrLayout.setAddressWithBubble(null, null, null);
            }
            //预填注册手机号
            fillPhoneFromUser(editing);
            //预填定位地址
            locatePoiAddress(editing);
        } else if (pageState == 1) {
            //编辑
            deleteAction.setVisibility(View.VISIBLE);
            // Edit mode fills from editing even when it is null, which leaves an empty address
            // row.
            setHeaderTitle(R.string.myebuy_edit_address);
            fillFormFromReceiver(editing);
            StatisticsTracker.trackExposure("139", "4", "1390403");
        }
        //初始化标签选择器
        tagAdapter = new TagAdapter2(LayoutInflater.from(this), buildTagList(value));
        refreshTagGrid();

        //手机号输入联想
        phoneHelper.bindAutoComplete(phoneEdit);
        // The watcher is attached after the form is filled, so the initial setText calls keep
        // enablePhone. Example: a prefilled account number sets it to "1", and typing one digit
        // later resets it to "".
        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Any text containing "*" is wiped. The nested setText("") calls this method again
                // with empty text, which holds no "*", so it stops there.
                if (s.toString().contains("*")) {
                    phoneEdit.setText("");
                }
                //手机号被修改后，enablePhone置空
                enablePhone = "";
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void openMapIfBubble() {
        // When bubble content was passed in, the picker opens right after setup, before the user
        // touches the form.
        if (!TextUtils.isEmpty(bubbleContent)) {
            openAddressPicker();
        }
    }

    /**
     * Checks run in order: name present, name length, phone present, phone format, address
     * present. The first failure reports a stat, shows a toast and returns false.
     */
    private boolean validateForm() {
        String str;
        //校验收货人姓名不为空
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            displayToast(R.string.myebuy_bps_errmes_person_get_range4);
            return false;
        }
        //校验收货人姓名长度为1~20
        if (nameEdit.getText().toString().length() < 1
                || nameEdit.getText().toString().length() > 20) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit, R.string.myebuy_bps_errcode_person_get_range2, R.string.myebuy_bps_errmes_person_get_range);

            displayToast(R.string.myebuy_bps_errmes_person_get_range3);
            return false;
        }
        //收货人手机号不可为空
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit, R.string.myebuy_bps_errcode_phone_addandedit2, R.string.myebuy_bps_errmes_phone_addandedit2);

            displayToast(R.string.myebuy_tel_is_null_message);
            return false;
        }

        if (pageState == 1) {
            // When editing, the format check runs only if the phone differs from the snapshot
            // taken in saveFormState, so an unchanged stored number passes even when
            // StringUtil.isPhone rejects it.
            if (!phoneEdit.getText().toString().equals(formState.get("mTelEditText")) && !StringUtil.isPhone(phoneEdit.getText().toString())) {
                str = phoneEdit.getText().toString();
                BusyStatHelper.reportFailWithMessage(getClass().getName(), R.string.myebuy_bps_address_addandedit, R.string.myebuy_bps_errcode_phone_edit_error2, StringResUtil.getString(R.string.myebuy_bps_errmes_phone_edit_error2) + str);
                displayToast(R.string.myebuy_shoppingcart_phonenum_format_wrong_prompt);
                return false;
            }
        } else if (pageState == 0) {
            //使用账号手机号时不校验格式
            if (!TextUtils.equals("1", enablePhone)) {
                if (!StringUtil.isPhone(phoneEdit.getText().toString())) {
                    str = phoneEdit.getText().toString();
                    BusyStatHelper.reportFailWithMessage(getClass().getName(), R.string.myebuy_bps_address_addandedit, R.string.myebuy_bps_errcode_phone_edit_error2, StringResUtil.getString(R.string.myebuy_bps_errmes_phone_edit_error2) + str);
                    displayToast(R.string.myebuy_shoppingcart_phonenum_format_wrong_prompt);
                    return false;
                }
            }
        }

        //校验具体地址不能为空
        if (TextUtils.isEmpty(receiverAddrLayout.getReceiverAddr().trim())) {
            //when the details address are empty
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit, R.string.myebuy_bps_errcode_address_void2, R.string.myebuy_act_address_manager_address_detail_hint2);

            displayToast(getResources().getString(R.string.myebuy_address_is_null_message));
            return false;
        }
        // Reached only when the name, the phone and the address row text all pass; the supplement
        // field is optional.
        return true;
    }

    private void refreshTagGrid() {
        // Removing all children before the adapter is set again keeps rebuilt tags from stacking
        // onto the old ones.
        tagBlockView.removeAllViews();
        tagBlockView.setAdapterAndWidth(tagAdapter, getResources().getDimensionPixelSize(R.dimen.android_public_space_250dp));
    }

    private void showSubmitDialog(final String pt_distance) {
        // Stored in a field because the dialog is built once and then reused. Its confirm listener
        // reads riskDistance and pageState at click time, so the newest distance is sent.
        riskDistance = pt_distance;
        View.OnClickListener l1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before resubmitting so that returnResult reports it on success;
                // a failure reply resets it to false.
                highRiskAddress = true;
                if (pageState == 0) {
                    submitNewAddress(riskDistance);
                } else {
                    submitEditAddress(riskDistance);
                }
                StatisticsTracker.trackClick("139", "4", "13904171");
            }
        };
        View.OnClickListener l2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button only records a stat event.
                StatisticsTracker.trackClick("139", "4", "13904172");
            }
        };

        if (riskAddressDialog == null) {
            riskAddressDialog = new AddressDialog(this, l1, l2);
        }

        riskAddressDialog.show();

        // Exposure events for both buttons are recorded on every show.
        StatisticsTracker.trackExposure("139", "4", "13904171");
        StatisticsTracker.trackExposure("139", "4", "13904172");
    }

    /**
     * 加载收货地址列表，并回到收货页面
     */
    private void loadReceiverList(String addrNum) {
        // With isSelf "1" the screen returns at once with a null receiver. Otherwise the number is
        // kept and the list is queried as task 1013, whose reply returns the matching receiver.
        if ("1".equals(isSelf)) {
            returnResult((SNReceiver) null);
        } else {
            addressNo = addrNum;
            QueryReceiverList2Task task = new QueryReceiverList2Task();
            task.setId(1013);
            executeNetTask(task);
        }
        // Runs in both branches, after returnResult has already called finish in the isSelf case.
        // The phone and name are then saved for later suggestions.
        getUserService().updateReceiver(addrNum);

        //记住编辑的手机号
        phoneHelper.savePhone(phoneEdit.getText().toString().trim(), nameEdit.getText().toString().trim());
    }

    private void updateTagView(String value) {
        // Empty shows the "add" placeholder with unselected styling; any other value shows that
        // name with the selected colours. Only buildTagList calls this.
        if (TextUtils.isEmpty(value)) {
            addTagText.setText(getString(R.string.myebuy_o2o_delivery_tag_add));
            addTagText.setTextColor(Color.parseColor("#222222"));
            addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
            addTagImage.setImageResource(R.drawable.myebuy_add_address_tag_unclick);
        } else {
            addTagText.setText(value);
            addTagText.setTextColor(Color.parseColor("#ff5500"));
            addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg);
            addTagImage.setImageResource(R.drawable.myebuy_add_address_tag_click);
        }
    }

    private void openAddressPicker() {
        // Builds a region from the current fields, with the district code rebuilt from the city
        // code, and a receiver whose address text is the row's current POI name. Request code 1024
        // routes the result to applyPoiResult.
        StatisticsTracker.trackClick("139", "4", "13904174");
        //打开地址选择器
        final long time = System.currentTimeMillis();
        Province p = new Province(nullToEmpty(provinceName), nullToEmpty(provinceCode), nullToEmpty(provinceCode), "", time);
        City c = new City(p, nullToEmpty(cityName), "", nullToEmpty(cityCode), "", time);
        District d = new District(c, nullToEmpty(districtName), "", DistrictCodes.buildDistrictCode(nullToEmpty(cityCode), districtCode), "", time);
        Town t = new Town(d, nullToEmpty(townName), "", nullToEmpty(townCode), "", time);
        SNAddress address = new SNAddress(t);
        SNReceiver receiver = new SNReceiver("", "", address, nullToEmpty(receiverAddrLayout.getPoiName()), "", false);
        //将当前POI信息传给地图选点页面
        receiver.setPoiId(poiId);
        receiver.setPoiName(poiName);
        receiver.setSupplyDetailAddress(supplyDetailAddress);
        receiver.setLongitude(longitude);
        receiver.setLatitude(latitude);
        receiver.setPoiSource(poiSource);
        receiver.setAddressFusionFlag(fusionFlag);
        AddrHelper.startMapAddrPage(this, REQUEST_CODE_CHOOSE_ADDRESS, receiver);

        // Runs right after the picker starts, so the address row is blank and the tip hidden until
        // a POI comes back.
        if (receiverAddrLayout != null) {
            receiverAddrLayout.setData("");
        }
        if (tipPopup != null) {
            tipPopup.dismissTip();
        }
    }

    private List<AddressEntry> buildTagList(String value) {
        // The same list instance is cleared and refilled, so references already handed to
        // tagAdapter see the new entries.
        if (tagList != null) {
            tagList.clear();
        } else {
            tagList = new ArrayList<AddressEntry>();
        }
        boolean selected = false;
        // The presets are added in a fixed order (company, home, school), matching positions 0 to
        // 2 in the grid click handler and its stat ids.
        AddressEntry entry = new AddressEntry();
        entry.tagName = getString(R.string.myebuy_address_delivery_tag_company);
        if (entry.tagName.equals(value)) {
            entry.selected = true;
            selected = true;
        }
        tagList.add(entry);

        entry = new AddressEntry();
        entry.tagName = getString(R.string.myebuy_address_delivery_tag_home);
        if (entry.tagName.equals(value)) {
            entry.selected = true;
            selected = true;
        }
        tagList.add(entry);

        entry = new AddressEntry();
        entry.tagName = getString(R.string.myebuy_address_delivery_tag_school);
        if (entry.tagName.equals(value)) {
            entry.selected = true;
            selected = true;
        }
        tagList.add(entry);

        // A non-empty value that matches no preset becomes the selected custom tag; otherwise the
        // custom tag falls back to the placeholder, unselected. Example: the home string selects
        // preset 1, while "Gym" leaves all presets off and selects a custom "Gym".
        if (!TextUtils.isEmpty(value) && !selected) {
            customTag.tagName = value;
            customTag.selected = true;
            updateTagView(value);
        } else {
            customTag.tagName = getString(R.string.myebuy_o2o_delivery_tag_add);
            customTag.selected = false;
            updateTagView("");
        }
        return tagList;
    }

    /**
     * Packs the receiver (null in the isSelf path), the mode as a string and the risk flag,
     * returns RESULT_OK, shows a success toast for the mode and finishes.
     */
    private void returnResult(SNReceiver editing) {
        //返回
        Intent it = new Intent();
        it.putExtra("sn_address", editing);
        it.putExtra("pageState", String.valueOf(pageState));
        it.putExtra("is_High_Risk_Address", highRiskAddress);
        setResult(RESULT_OK, it);
        if (pageState == 0) {
            displayToast(R.string.myebuy_add_address_success);
        } else {
            displayToast(R.string.myebuy_modify_address_success);
        }
        finish();
    }

    private String selectedTagName() {
        // A selected custom tag wins over the presets; null entries in tagList are skipped.
        if (customTag != null && customTag.selected) {
            return customTag.tagName;
        }

        if (tagList != null && !tagList.isEmpty()) {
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
     * Shows a confirm dialog with no title. Cancel does nothing; confirm checks the network, sets
     * the address id and runs the delete task, whose reply arrives as id 1011.
     */
    private void confirmDelete() {
        View.OnClickListener l1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {

                    StatisticsTracker.trackClick("139", "4", "1390403");
                    deleteAddressTask.setAddressId(addressNo);
                    executeNetTask(deleteAddressTask);
                } else {
                    displayToast(R.string.myebuy_network_withoutnet);
                }
            }
        };
        View.OnClickListener l2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        DialogUtil.showDialog(O2OAddEditActivity.this, null, getString(R.string.myebuy_shoppingcart_delete_address_or_not2), false, getString(R.string.myebuy_pub_cancel), l2, getString(R.string.myebuy_pub_confirm), l1);
    }

    private void submitForm() {
        // Network availability is checked before validation. A null distance keeps the distance
        // parameter out of the request.
        if (isNetworkAvailable()) {
            if (!validateForm()) {
                return;
            }
            if (pageState == 1) {
                submitEditAddress(null);
            } else if (pageState == 0) {
                submitNewAddress(null);
            }

        } else {
            displayToast(R.string.myebuy_network_withoutnet);
        }
    }

    /**
     * The account number is filled in only when the switch is on, no phone came with the receiver,
     * a user is available, orgUserType is not "1", mobileNumStat is "1" and mobileNum is not
     * empty.
     */
    private void fillPhoneFromUser(SNReceiver editing) {
        //开关关闭时不预填手机号
        if (!FeatureSwitch.isPhonePrefillEnabled()) {
            return;
        }
        //已经填写了手机号，不再预填
        if (null != editing && !TextUtils.isEmpty(editing.getReceiverPhone())) {
            return;
        }
        UserInfo user = getUserService().getUserInfo();
        if (null == user) {
            return;
        }
        //使用账号绑定的手机号
        if (!"1".equals(user.orgUserType) && TextUtils.equals(user.mobileNumStat, "1")
                && !TextUtils.isEmpty(user.mobileNum)) {
            // setPhoneFromAccount also marks enablePhone "1", which lets add-mode validation skip
            // the format check.
            setPhoneFromAccount(user.mobileNum);
        }
    }

    /**
     * 新增地址的时候，预填收货地址
     *
     * @param editing
     */
    private void locatePoiAddress(SNReceiver editing) {
        // Runs only in add mode without a passed receiver, and only when the location prefill
        // switch is on.
        if (!FeatureSwitch.isLocationPrefillEnabled()) return;
        //编辑，不再预填地址
        if (editing != null) {
            return;
        }

        EBuyLocation location = getLocationService().getLocation();

        // The lookup answers through a callback, so it can arrive after the user has already
        // picked a POI on the map.
        PoiToSNAddressHelper.newInstance().querySnPoiByLocation(location, new PoiToSNAddressHelper.QueryPoiAddressCallBack() {
            @Override
            public void onQueryPoiAddressResult(SNAddress address) {
                // A POI already chosen, or a null answer, wins; the callback then leaves every
                // field alone.
                if (poiSelected || null == address) {
                    return;
                }
                //默认预填地址
                provinceCode = address.getProvincePDCode();
                provinceName = address.getProvinceName();
                cityCode = address.getCityPDCode();
                cityName = address.getCityName();
                districtCode = address.getDistrictPDCode();
                districtName = address.getDistrictName();
                townCode = address.getTownPDCode();
                townName = address.getTownName();
                poiId = address.getPoiId();
                poiName = address.getPoiName();
                supplyDetailAddress = address.getPoiSupplyAddress();

                addressName = poiName;
                latitude = address.getLatitude();
                longitude = address.getLongitude();
                // The fixed poiSource code is set only when both the POI id and name are present.
                // Otherwise fusionFlag is "0" and poiSource keeps its earlier value.
                if (!TextUtils.isEmpty(poiId) && !TextUtils.isEmpty(poiName)) {
                    poiSource = "273000000020";
                    fusionFlag = "1";
                } else {
                    fusionFlag = "0";
                }
                // After this, later location answers are ignored, and submitEditAddress rebuilds
                // the address from poiName plus the supplement.
                poiSelected = true;
                // The display text resets and then joins province, city and district; the town
                // name is not shown.
                areaNameBuilder.setLength(0);
                areaNameBuilder.append(provinceName).append(cityName).append(districtName);
                receiverAddrLayout.setAddress(areaNameBuilder.toString(), poiName);
            }
        });
    }

    /**
     * 处理地图选点返回的POI
     *
     * @param data
     */
    private void applyPoiResult(Intent data) {
        // Returns without change when there is no data or no "localePoiBean" parcel.
        if (null == data) return;
        SnPoi parcelableExtra = data.getParcelableExtra("localePoiBean");
        if (null == parcelableExtra) return;
        provinceCode = parcelableExtra.getProvCode();
        provinceName = parcelableExtra.getProvName();
        cityCode = parcelableExtra.getCityCode();
        cityName = parcelableExtra.getCityName();
        districtCode = parcelableExtra.getDistrictCode();
        districtName = parcelableExtra.getDistrictName();
        townCode = parcelableExtra.getTownCode();
        townName = parcelableExtra.getTownName();
        poiId = parcelableExtra.getPoiId();
        poiName = parcelableExtra.getPoiName();
        // This field is passed on to the next picker launch; the submitted supplement is read from
        // the edit text.
        supplyDetailAddress = parcelableExtra.getAddress();

        addressName = poiName;
        latitude = parcelableExtra.getLocLat();
        longitude = parcelableExtra.getLocLng();

        // Same rule as the location callback: both POI id and name give the fixed source code and
        // flag "1", otherwise flag "0".
        if (!TextUtils.isEmpty(poiId) && !TextUtils.isEmpty(poiName)) {
            poiSource = "273000000020";
            fusionFlag = "1";
        } else {
            fusionFlag = "0";
        }

        poiSelected = true;
        areaNameBuilder.setLength(0);
        areaNameBuilder.append(provinceName).append(cityName).append(districtName);
        receiverAddrLayout.setAddress(areaNameBuilder.toString(), poiName);
        // After the row is updated, the tip is anchored to the supplement field.
        tipPopup.showTip(additionalAddressEdit);
    }

    private void bindViews() {
        // The helpers and builder created here are used by initFromIntent and later callbacks.
        // deleteAction must already exist from onCreateHeader.
        keyboardHeightThreshold = getDeviceInfoService().getScreenHeight(this) / 4;
        phoneHelper = new AddressPhoneHelper(this);
        tipPopup = new AddressTipPopup(this);
        areaNameBuilder = new StringBuilder();
        deleteAction.setOnClickListener(clickListener);
        deleteAction.setBackgroundDrawable(null);
        deleteAction.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        deleteAction.setText(R.string.myebuy_shoppingcart_product_delete);
        deleteAction.setTextSize(16);
        // The name field then gets AddressInputFilter plus a 20-char LengthFilter, which keeps
        // typed input within validateForm's 20 limit.
        nameEdit = (EditText) findViewById(R.id.receiver_name);
        //过滤禁用字符
        nameEdit.setFilters(new InputFilter[]{new AddressInputFilter(), new InputFilter.LengthFilter(20)});
        //删除按钮
        DelImgView delImg = (DelImgView) findViewById(R.id.img_delete);
        delImg.setOperEditText(nameEdit);
        //收货人手机号
        phoneEdit = (AutoCompleteTextView) findViewById(R.id.receiver_phone_number);
        //删除按钮
        DelImgView iv_phone_delete = (DelImgView) findViewById(R.id.iv_phone_delete);
        // The phone delete icon also gets its own click listener below, which clears the field and
        // records an event.
        iv_phone_delete.setOperEditText(phoneEdit);

        receiverAddrLayout = (ReceiverAddrPoiLayout) findViewById(R.id.rl_o2o_receiver_address);
        additionalAddressEdit = (EditText) findViewById(R.id.o2o_additional_address);
        saveButton = (Button) findViewById(R.id.address_manager_save);
        rootLayout = (ScrollView) findViewById(R.id.root_layout);

        saveButton.setOnClickListener(clickListener);

        // The row's id is rl_o2o_receiver_address, which clickListener maps to the map picker.
        receiverAddrLayout.setOnClickListener(clickListener);

        defaultCheckBox = (CheckBox) findViewById(R.id.check_default);
        // The checkbox listener only records a stat; the default flag itself is read from
        // isChecked at submit time.
        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StatisticsTracker.trackClick("139", "4", "13904103");
            }
        });
        checkLayout = (RelativeLayout) findViewById(R.id.check_layout);
        tagBlockView = (BlockView) findViewById(R.id.bv_address_tag);
        addTagLayout = (LinearLayout) findViewById(R.id.ll_add_address_tag);
        addTagText = (TextView) findViewById(R.id.tv_add_address_tag);
        addTagImage = (ImageView) findViewById(R.id.iv_add_address_tag);

        checkLayout.setOnClickListener(clickListener);
        // clickListener takes no action for this icon.
        findViewById(R.id.iv_user_head).setOnClickListener(clickListener);

        nameEdit.setOnFocusChangeListener(focusChangeListener);
        phoneEdit.setOnFocusChangeListener(focusChangeListener);
        additionalAddressEdit.setOnFocusChangeListener(focusChangeListener);
        addTagImage.setOnClickListener(clickListener);
        addTagLayout.setOnClickListener(clickListener);
        // Tapping a selected preset deselects it; tapping another clears all presets and selects
        // it, so at most one preset is on. In both cases the custom tag is deselected and its
        // styling reset.
        tagBlockView.setOnBlockItemClickListener(new BlockView.OnBlockItemClickListener() {

            @Override
            public void onBlockItemClick(View view, int position) {
                if (tagList != null && tagList.size() >= position) {
                    boolean selected = tagList.get(position).selected;
                    if (selected) {
                        tagList.get(position).selected = false;
                    } else {
                        //重置列表标签为未选择状态
                        int size = tagList.size();
                        for (int i = 0; i < size; i++) {
                            tagList.get(i).selected = false;
                        }
                        tagList.get(position).selected = true;
                    }
                    //重置自定义标签为未选中状态
                    if (customTag != null) {
                        customTag.selected = false;
                    }
                    addTagText.setTextColor(Color.parseColor("#222222"));
                    addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
                    addTagImage.setImageResource(R.drawable.myebuy_add_address_tag_unclick);
                    tagAdapter.setTags(tagList);
                    refreshTagGrid();

                    // Positions 0 to 2 are the three presets in buildTagList order, each with its
                    // own stat id.
                    if (position == 0) {
                        StatisticsTracker.trackClick("139", "4", "13904096");
                    } else if (position == 1) {
                        StatisticsTracker.trackClick("139", "4", "13904097");
                    } else if (position == 2) {
                        StatisticsTracker.trackClick("139", "4", "13904098");
                    }
                }
            }
        });
        iv_phone_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs the TextWatcher, which also empties enablePhone.
                phoneEdit.setText("");
                StatisticsTracker.trackClick("139", "4", "13904170");
            }
        });

        // Exposure events are recorded once per screen creation.
        StatisticsTracker.trackExposure("139", "4", "13904089");

        StatisticsTracker.trackExposure("139", "4", "13904090");
        StatisticsTracker.trackExposure("139", "4", "13904170");
        StatisticsTracker.trackExposure("139", "4", "13904103");
        StatisticsTracker.trackExposure("139", "4", "13904096");
        StatisticsTracker.trackExposure("139", "4", "13904097");
        StatisticsTracker.trackExposure("139", "4", "13904098");
        StatisticsTracker.trackExposure("139", "4", "13904099");
        StatisticsTracker.trackExposure("139", "4", "13904174");
    }

    /**
     * 保存表单状态
     */
    private void saveFormState() {
        // Snapshot taken after initFromIntent. Of these keys, only "mTelEditText" is read back in
        // this class, by validateForm.
        formState = new ContentValues();
        formState.put("mNameEditText", nameEdit.getText().toString());
        formState.put("mTelEditText", phoneEdit.getText().toString());
        formState.put("mReceiverAddr", receiverAddrLayout.getReceiverAddr());
        formState.put("mPoiName", receiverAddrLayout.getPoiName());
        formState.put("mEtAdditionalAddr", additionalAddressEdit.getText().toString());
        formState.put("mSetDefaultAdress", defaultCheckBox.isChecked() ? "1" : "0");
        // The tag comes from the "tagName" extra and is stored as "" when absent.
        String addrTag = getIntent().getStringExtra("tagName");
        if (!TextUtils.isEmpty(addrTag)) {
            formState.put("tagName", addrTag);
        } else {
            formState.put("tagName", "");
        }
    }

    /**
     * 使用登录账号的手机号
     *
     * @param phone
     */
    private void setPhoneFromAccount(String phone) {
        // Set before setText. During initFromIntent the watcher is not attached yet, so the "1"
        // survives the prefill.
        enablePhone = "1";
        phoneEdit.setText(phone);
    }

    private void fillFormFromReceiver(SNReceiver editing) {
        // A null receiver leaves the address row empty with no bubble.
        if (editing == null) {
            receiverAddrLayout.setAddressWithBubble(null, null, null);
        } else {
            nameEdit.setText(editing.getReceiverName());
            phoneEdit.setText(editing.getReceiverPhone());
            addressName = editing.getAddressContent();
            snAddress = editing.getAddress();
            addressNo = editing.getAddressNo();
            provinceCode = editing.getAddress().getProvincePDCode();
            cityCode = editing.getAddress().getCityPDCode();
            districtCode = editing.getAddress().getDistrictPDCode();
            townCode = editing.getAddress().getTownPDCode();
            // The box is only ever checked here, never cleared, so a checked state from the
            // "isDefual" extra stays when this flag differs.
            if ("100000000010".equals(editing.getPreferFlag())) {
                defaultCheckBox.setChecked(true);
            }
            // 多地址控件
            areaNameBuilder.setLength(0);
            provinceName = editing.getAddress().getProvinceName();
            cityName = editing.getAddress().getCityName();
            districtName = editing.getAddress().getDistrictName();
            townName = editing.getAddress().getTownName();

            poiId = editing.getPoiId();
            poiName = editing.getPoiName();
            poiSource = editing.getPoiSource();
            supplyDetailAddress = editing.getSupplyDetailAddress();
            //去掉详细地址开头的poiName
            if (!TextUtils.isEmpty(supplyDetailAddress) && !TextUtils.isEmpty(poiName) && supplyDetailAddress.length() - poiName.length() > 0
                    && supplyDetailAddress.startsWith(poiName)) {
                // Strips the POI name from the front only when the supplement is strictly longer
                // and starts with it. Example: poiName "Park" and supplement "Park3-201" give
                // "3-201"; equal strings stay untouched.
                supplyDetailAddress = supplyDetailAddress.substring(poiName.length());
            }

            // fusionFlag decides what the address row shows here and what address text
            // submitEditAddress sends.
            fusionFlag = editing.getAddressFusionFlag();
            latitude = editing.getLatitude();
            longitude = editing.getLongitude();

            areaNameBuilder.append(provinceName);
            areaNameBuilder.append(cityName);
            areaNameBuilder.append(districtName);

            //poiName has been returned and fusionFlag is one
            if (!TextUtils.isEmpty(poiName) && "1".equals(fusionFlag)) {
                // With a POI name and flag "1" the row shows the POI name; otherwise it shows the
                // full stored address text.
                receiverAddrLayout.setAddressWithBubble(areaNameBuilder.toString(), poiName, bubbleContent);
            } else {
                receiverAddrLayout.setAddressWithBubble(areaNameBuilder.toString(), editing.getAddressContent(), bubbleContent);
            }

            //详细地址
            additionalAddressEdit.setText(supplyDetailAddress);
        }
    }
}
