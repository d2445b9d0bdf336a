/*
 * Runs the form for adding or editing a delivery address: receiver name, phone, region, detail
 * text, an address tag and a default flag. One AddressEditState holds the form data. The location,
 * map-picker and clipboard handlers write into it and call back through stateListener, which
 * copies the state into the views. Typing in the detail field starts a city-scoped keyword
 * suggestion search whose results appear in a drop-down popup, and the layout listener closes
 * popups when the keyboard hides. Saving validates the input and builds a signed parameter list
 * for an add or modify request; onNetResult then either finishes with the saved receiver or opens
 * a dialog that lets the user resubmit with adjusted values.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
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
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact.ContactInfo;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact.ContactSuggestHelper;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.contact.OnContactSelectListener;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog.AddressDialog;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AddressSuggestionPopup;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AddressTagDialog;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressEntry;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PoiSearchResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.request.DecodeHandler;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone.AddressPhoneHelper;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util.DistrictCodes;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.AddressClipTipView;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.AddressClipboardView;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.CipherAutoCompleteTextView;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.ConfirmDialog;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.MyEditTextScrollView;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.FeatureSwitch;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextEncodeUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextFormatUtil;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.lsy.base.util.StringUtil;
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

import org.json.JSONObject;

public class O2OAndTextAddressActivity extends SNBaseActivity implements View.OnLayoutChangeListener {

    /**
     * Page title for statistics; onCreate also sets it as the page name of the page statistics
     * data.
     */
    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_layer4_myebuy_address_edit2);
    }

    /**
     * Request code matched in onActivityResult, together with RESULT_OK, for the voice-input
     * result; its recognized text is appended to the detail field.
     */
    private static final int REQ_VOICE = 32769;
    /**
     * Request code whose result is handed to addressEditor.handlePoiIntent whatever the result
     * code is.
     */
    private static final int REQ_POI_SEARCH = 0x400;
    /**
     * Pixel growth of the scroll view's bottom edge that counts as the keyboard closing; initViews
     * sets it to a quarter of the screen height.
     */
    private int keyboardThreshold;
    private RelativeLayout receiverLayout;
    private EditText addressEdit;
    private CipherAutoCompleteTextView phoneEdit;
    private LinearLayout addressEditLayout;
    private EditText receiverNameEdit;
    private Button saveButton;
    private TextView tvProvinceAndCity;
    private View addTagLine;
    private android.widget.TextView addTagText, addTagLabel;
    /**
     * CheckBox 设置为默认
     */
    private CheckBox defaultCheckBox;
    private LinearLayout addTagLayout;
    private TagAdapter2 tagAdapter;
    private AddressSuggestionPopup suggestionPopup;
    private BlockView tagBlockView;
    /**
     * While true, submitAdd and submitModify send outAreaCheckFlag. The save button sets it back
     * to true. The fix dialog, the draft dialog and applyAddressResult set it to false before
     * resubmitting, so the retry goes out without that flag.
     */
    private boolean checkOutArea = true;
    private TextView headerActionText;
    /**
     * Shared form model. The handlers built in initHelpers receive this same instance, and the
     * text watchers below copy user edits back into it, so it stays the single source for the
     * submit methods.
     */
    private AddressEditState state;
    private AddressTipPopup voiceHelper;
    /**
     * 标记地址是否已被重设
     */
    private boolean addressCleared;
    /**
     * 地址重设后，是否需要立即获取焦点
     */
    private boolean focusAddressAfterReset;
    private AddAndModifyAddressTask addTask;
    private AddAndModifyAddressRequest updateTask;
    private DeleteAddressTask deleteTask;
    private LocationAddressHandler modifyHelper;
    private MapAddressHandler addressEditor;
    private AddressDialog confirmDialog;
    private AddressPhoneHelper phoneHelper;
    private ContactSuggestHelper searchHelper;
    private ClipboardAddressHandler clipboardHandler;
    private MyEditTextScrollView scrollView;
    private AddressClipTipView clipTipView;
    private AddressClipboardView clipboardView;

    /**
     * Callback registered with the state and with every handler in initHelpers, so any of them can
     * push new state values into the views.
     */
    public AddressChangeListener stateListener = new AddressChangeListener() {

        // When updateFields is false, the address watcher is detached before setText, so the new
        // text starts no suggestion search. The remove-then-add that follows leaves exactly one
        // registration of the watcher in both cases, even if it was never added before.
        @Override
        public void onAddressChanged(boolean updateFields) {
            receiverNameEdit.setText(state.receiverName);
            phoneEdit.setText(state.phone);
            tvProvinceAndCity.setText(state.fullAddress.toString());
            // 临时取下监听器，避免触发地址联想
            if (!updateFields) {
                addressEdit.removeTextChangedListener(addressTextWatcher);
            }
            addressEdit.setText(state.addressContent);
            addressEdit.setSelection(addressEdit.length());
            addressEdit.removeTextChangedListener(addressTextWatcher);
            addressEdit.addTextChangedListener(addressTextWatcher);
            // The prefill markers set by setUserPhone survive only while the phone still equals
            // the prefilled number. Once the two differ, secondaryPhone is cleared, so
            // validateInput checks the phone format again in new mode.
            if (!TextUtils.isEmpty(state.locationLabel) && !state.locationLabel.equals(state.phone)) {
                state.secondaryPhone = "";
                state.locationLabel = "";
            }
            // Set by resetAddressEdit and consumed here once, so focus moves to the detail field
            // only on the update that follows a reset.
            if (focusAddressAfterReset) {
                addressEdit.requestFocus();
                focusAddressAfterReset = false;
            }
        }

        // Called after clipboard text was parsed into the form: shows the clipboard tip and
        // collapses the clipboard panel, which has done its job.
        @Override
        public void onClipAddressParsed() {
            clipTipView.setVisibility(View.VISIBLE);
            clipboardView.collapse();
            StatisticsTracker.trackExposure("139", "4", "13904180");
        }

        // Confirmed clipboard result: only the tip is shown, and the panel keeps its current
        // state.
        @Override
        public void onClipAddressConfirmed() {
            clipTipView.setVisibility(View.VISIBLE);
            StatisticsTracker.trackExposure("139", "4", "13904180");
        }

        // Fills the views from the loaded state. The address, phone and name watchers are attached
        // only after their setText calls, so the initial values start no suggestion search and do
        // not close popups. The phone autocomplete is bound here as well.
        @Override
        public void onFormLoaded() {
            tvProvinceAndCity.setText(state.fullAddress.toString());
            defaultCheckBox.setChecked(state.defaultAddress);
            receiverNameEdit.setText(state.receiverName);
            phoneEdit.setText(state.phone);
            addressEdit.setText(state.addressContent);
            addressEdit.setSelection(addressEdit.length());
            addressEdit.addTextChangedListener(addressTextWatcher);
            phoneHelper.bindAutoComplete(phoneEdit);
            phoneEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The statistics id is the row position offset from a base: row 0 reports
                    // 13904181 and row 1 reports 13904182.
                    StatisticsTracker.trackClick("139", "4", String.valueOf(position + 13904181));
                    // Choosing a stored phone while the region line is still empty starts the
                    // address reset flow.
                    resetIfRegionEmpty();
                }
            });
            phoneEdit.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Keeps state.phone equal to the field and closes the contact popup once the user
                // types.
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        state.phone = s.toString();
                    }
                    searchHelper.dismissPopup();
                }
            });
            receiverNameEdit.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Keeps state.receiverName equal to the field; typing also closes any open contact
                // popup.
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        state.receiverName = s.toString();
                    }
                    searchHelper.dismissPopup();
                }
            });
            phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // A phone text containing "*" is treated as a masked number. The field,
                    // state.phone and secondaryPhone are all cleared, so the user enters a full
                    // number instead of editing the masked one. Contact suggestions then appear
                    // because the field is empty.
                    if (hasFocus) {
                        if (phoneEdit.getText().toString().contains("*")) {
                            state.secondaryPhone = "";
                            phoneEdit.setText("");
                            state.phone = "";
                        }
                        showPhoneSuggestions();
                        StatisticsTracker.trackClick("139", "4", "13904090");
                    }
                }
            });
        }
    };
    /**
     * Suggestions fetched by loadSuggestions and kept for reuse. They are served again while the
     * list is non-empty and are emptied when the address was reset.
     */
    private List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    /**
     * Created by the first search in addressTextWatcher, together with its result listener;
     * onDestroy destroys it if it exists.
     */
    private SuggestionSearch suggestionSearch;
    OnGetSuggestionResultListener suggestionResultListener = new OnGetSuggestionResultListener() {

        // Results arrive asynchronously, after the user may have cleared the field or left the
        // page, so both cases are checked before anything is shown. An empty result closes an open
        // popup instead of showing an empty one.
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            if (isFinishing()) {
                return;
            }
            // 地址为空，不显示联想地址
            if (TextUtils.isEmpty(addressEdit.getText())) {
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                return;
            }
            // 有搜索结果时显示联想地址，否则关闭联想弹框
            if (result != null && result.getAllSuggestions() != null && !result.getAllSuggestions().isEmpty()) {
                // 显示联想地址时隐藏收货人信息区域
                receiverLayout.setVisibility(View.GONE);
                showSuggestionPopup(result.getAllSuggestions());
            } else if (suggestionPopup != null && suggestionPopup.isShowing()) {
                suggestionPopup.dismiss();
            }
        }
    };

    /**
     * Tapping the region line starts a reset of the address.
     */
    private View.OnClickListener regionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            resetAddressEdit();
        }
    };

    private TextWatcher addressTextWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Always stores the text in state.addressContent first. Without a city name no search
        // runs, because the suggestion option is scoped to that city. Blank input such as three
        // spaces becomes empty after replace(" ", "") and closes the popup. When
        // searchOnTextChange is false, this one change is skipped and the flag is re-armed; the
        // popup's pick handler sets it, so inserting the picked text does not search again.
        // state.remark keeps the trimmed keyword, which the popup also uses.
        public void afterTextChanged(Editable s) {
            String city = getCityName();
            String content = s.toString();
            state.addressContent = content;
            if (TextUtils.isEmpty(city)) {
                return;
            } else if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.replace(" ", ""))) {
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                return;
            }
            if (!state.searchOnTextChange) {
                state.searchOnTextChange = true;
                return;
            }
            state.remark = s.toString().trim();
            if (suggestionSearch == null) {
                suggestionSearch = SuggestionSearch.newInstance();
                suggestionSearch.setOnGetSuggestionResultListener(suggestionResultListener);
            }
            SuggestionSearchOption option = new SuggestionSearchOption().keyword(state.remark).city(city);
            suggestionSearch.requestSuggestion(option);

        }
    };

    /**
     * One handler for the header action, save button, default row, user icon, tag views, region
     * row and detail row. It dispatches on view identity for the header and on view id for the
     * rest.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.equals(headerActionText)) {
                // 仅在编辑状态下才起作用，文字改为“删除”
                if (state.editState == 1) {
                    showDeleteDialog();
                }
            } else if (v.getId() == R.id.address_manager_save) {
                StatisticsTracker.trackClick("139", "4", "13904104");
                // Each tap on save starts a fresh attempt: any distance accepted in an earlier
                // confirm dialog is dropped and the area check is switched on again.
                state.distance = "";
                checkOutArea = true;
                submitAddress();

            } else if (v.getId() == R.id.check_layout) {
                StatisticsTracker.trackClick("139", "4", "13904103");
                // The whole row toggles the checkbox, so the user need not hit the box itself.
                if (defaultCheckBox.isChecked()) {
                    defaultCheckBox.setChecked(false);
                } else
                    defaultCheckBox.setChecked(true);
            } else if (v.getId() == R.id.iv_userhead) {
                //点击联系人图标
            } else if (v.getId() == R.id.iv_add_address_tag) {
                StatisticsTracker.trackClick("139", "4", "13904099");
                // The placeholder text is not a real tag, so it becomes an empty prefill for the
                // input dialog.
                String tagTextStr = state.currentAddress.tagName;
                if (getString(R.string.myebuy_address_delivery_tag_add2).equals(tagTextStr)) {
                    tagTextStr = "";
                }
                new AddressTagDialog(O2OAndTextAddressActivity.this,
                    tagTextStr, new AddressTagDialog.TagInputListener() {

                    @Override
                    public void onTagConfirmed(String tag) {
                        // buildTagList either marks the matching preset or stores the entered text
                        // as the custom tag. The adapter and block view are then rebuilt from the
                        // new list.
                        tagAdapter.setTags(buildTagList(tag));
                        refreshTagBlock();
                        TextFormatUtil.hideKeyboard(O2OAndTextAddressActivity.this);
                    }
                }).show();
            } else if (v.getId() == R.id.ll_add_address_tag) {
                StatisticsTracker.trackClick("139", "4", "13904099");
                // While the custom slot still shows the placeholder, no custom tag exists, so a
                // tap opens the input dialog. Once a custom tag is shown, a tap toggles its
                // selection instead.
                if (addTagText.getText().equals(getString(R.string.myebuy_address_delivery_tag_add2))) {
                    String tagTextStr = state.currentAddress.tagName;
                    if (getString(R.string.myebuy_address_delivery_tag_add2).equals(tagTextStr)) {
                        tagTextStr = "";
                    }
                    new AddressTagDialog(O2OAndTextAddressActivity.this,
                        tagTextStr, new AddressTagDialog.TagInputListener() {

                        @Override
                        public void onTagConfirmed(String tag) {
                            tagAdapter.setTags(buildTagList(tag));
                            refreshTagBlock();
                        }
                    }).show();
                    addTagLabel.setVisibility(View.GONE);
                    addTagLine.setVisibility(View.GONE);
                } else {
                    if (state.currentAddress.selected) {
                        state.currentAddress.selected = false;
                        addTagText.setTextColor(Color.parseColor("#ffffff"));
                        addTagLabel.setTextColor(Color.parseColor("#ffffff"));
                        addTagLayout
                            .setBackgroundResource(R.drawable.myebuy_address_tag_item_bg2);
                    } else {
                        // Selecting the custom tag first deselects every preset, so at most one
                        // tag, preset or custom, is selected at a time.
                        if (state.addressList != null) {
                            int addressSize = state.addressList.size();
                            for (int i = 0; i < addressSize; i++) {
                                state.addressList.get(i).selected = false;
                            }
                            tagAdapter.setTags(state.addressList);
                            refreshTagBlock();
                        }
                        state.currentAddress.selected = true;
                        addTagText.setTextColor(Color.parseColor("#ff5500"));
                        addTagLabel.setTextColor(Color.parseColor("#ff5500"));
                        addTagLayout
                            .setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg2);
                    }
                    addTagLabel.setVisibility(View.VISIBLE);
                    addTagLine.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.ll_address_to_modify) {
                TextFormatUtil.hideKeyboard(O2OAndTextAddressActivity.this);
                // The map picker is told whether the address was reset, and the voice tip is
                // dismissed so it does not cover the picker.
                addressEditor.openMapPicker(addressCleared);
                voiceHelper.dismissTip();
            } else if (v.getId() == R.id.ll_address_edittext_id) {
                // A tap anywhere in the detail row focuses the field, puts the cursor at the end
                // and opens the keyboard.
                addressEdit.requestFocusFromTouch();
                addressEdit.setSelection(addressEdit.length());
                TextFormatUtil.showKeyboard(addressEdit);
            }
        }


    };

    /**
     * Shared by the name and detail fields. Focusing an empty name shows contact name suggestions;
     * the call is posted to the decor view so it runs after the focus change has finished.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int id = v.getId();
            if (id == R.id.receiver_name) {
                if (hasFocus) {
                    StatisticsTracker.trackClick("139", "4", "13904089");
                    if (TextUtils.isEmpty(receiverNameEdit.getText().toString())) {
                        getWindow().getDecorView().post(new Runnable() {

                            @Override
                            public void run() {
                                searchHelper.showNameSuggestions();
                            }
                        });
                    }
                }
            } else if (id == R.id.address_edittext_id && hasFocus) {
                // Only in new mode: after a reset the cached suggestions are dropped, while an
                // empty detail field loads or reuses default suggestions.
                if (state.editState == 0) {
                    if (addressCleared) {
                        suggestions.clear();
                    } else if (TextUtils.isEmpty(addressEdit.getText().toString())) {
                        loadSuggestions();
                    }
                }
                StatisticsTracker.trackClick("139", "4", "13904092");
            }
        }
    };

    /**
     * The ids set here are the cases in onNetResult: 1010 for add, 1012 for modify and 1011 for
     * delete. refreshReceiver gives its list query id 1013.
     */
    public O2OAndTextAddressActivity() {
        addTask = new AddAndModifyAddressTask();
        addTask.setId(1010);
        updateTask = new AddAndModifyAddressRequest();
        updateTask.setId(1012);
        deleteTask = new DeleteAddressTask();
        deleteTask.setId(1011);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The POI result is forwarded even for a cancelled pick, and handlePoiIntent may get null
        // data. The tip is shown only when data came back.
        if (requestCode == REQ_POI_SEARCH) {
            addressEditor.handlePoiIntent(data);
            if (data != null) {
                voiceHelper.showTip(addressEdit);
            }
        } else if (resultCode == RESULT_OK && requestCode == REQ_VOICE) {
            // Recognized speech is appended to the existing detail text, not put in its place.
            String addressContent = data.getStringExtra("voice_result_string");
            if (!TextUtils.isEmpty(addressContent)) {
                state.addressContent = addressEdit.getText().toString() + addressContent;
                addressEdit.setText(state.addressContent);
                addressEdit.requestFocus();
                // A failing setSelection is logged instead of crashing the screen.
                try {
                    addressEdit.setSelection(addressEdit.length());
                } catch (IndexOutOfBoundsException e) {
                    SuningLog.e(this, e);
                }
            }
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back reports a statistic that depends on the mode, then leaves with RESULT_CANCELED.
        if (state.editState == 0) {
            StatisticsTools.setClickEvent("1210901");
        } else if (state.editState == 1) {
            StatisticsTools.setClickEvent("1210801");
        }
        setResult(RESULT_CANCELED);
        finish();
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_o2o_and_test_address_layout, true);
        setSatelliteMenuVisible(false);
        // Without an intent there is nothing to load into the state, so the page closes before any
        // helper or view is set up.
        if (getIntent() == null) {
            finish();
            return;
        }
        // The order matters. initHelpers creates the state and phoneHelper that stateListener
        // uses; initViews binds the views and searchHelper; initContent loads the intent into the
        // state and sets headerActionText, created in onCreateHeader, and the tag views, so it
        // needs both earlier steps.
        initHelpers();
        initViews();
        initContent();
        gotoLogin();
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_layer4_myebuy_address_edit3));
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // 根据编辑状态，初始化右侧按钮
        headerActionText = builder.addTextAction("", actionClickListener);
        // 其他文字改变&按钮隐藏在initContent中
    }

    @Override
    protected void onDestroy() {
        // Clears the clipboard through the handler, releases the tip popup and destroys the
        // suggestion search if one was created.
        clipboardHandler.clearClipboard();
        voiceHelper.release();
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        TextFormatUtil.hideKeyboard(this);
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
        int oldRight, int oldBottom) {
        // A zero bottom means the view has not been laid out yet, so the first layout pass is not
        // taken for a keyboard event.
        if (oldBottom == 0 || bottom == 0) {
            return;
        }
        // 检测是否收起键盘
        if (bottom - oldBottom > keyboardThreshold) {
            // For example, on a 2000 px tall screen the threshold is 500; if bottom moves from
            // 1200 to 1900 it grew by 700, so all three popups close and the receiver block is
            // shown again.
            if (suggestionPopup != null && suggestionPopup.isShowing()) {
                suggestionPopup.dismiss();
            }
            if (phoneHelper != null) {
                phoneHelper.dismissCipherPopup(phoneEdit);
            }
            if (searchHelper != null) {
                searchHelper.dismissPopup();
            }
            receiverLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Late results for a closing page, or null inputs, are ignored.
        if (task == null || result == null || isFinishing()) {
            return;
        }
        switch (task.getId()) {
            // On success the data is the new address number, passed to refreshReceiver. On failure
            // the type of the data picks the reaction, and the first matching check wins, so the
            // order of these branches decides which dialog appears. Error code 4353 leads to
            // login.
            case 1010:
                if (result.isSuccess()) {
                    refreshReceiver((String) result.getData());
                } else {
                    if (result.getData() instanceof com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress) {
                        showErrorDialog(((com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress) result.getData()), 1);
                    } else if (result.getErrorCode() == 4353) {
                        // 未登录的情况
                        gotoLogin();
                    } else if (result.getData() instanceof PoiSearchResult) {
                        PoiSearchResult poiResult = (PoiSearchResult) result.getData();
                        // When the server asks for a popup, its distance is remembered and a
                        // confirm dialog offers to resubmit; the next request then carries that
                        // distance.
                        if (poiResult.isPopupShown()) {
                            state.distance = poiResult.getDistance();
                            showSubmitDialog();
                        } else {
                            displayToast(poiResult.getMsg());
                        }
                    } else if (result.getData() instanceof com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem) {
                        showFixDialog( (com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem) result.getData());
                    } else if (result.getData() instanceof com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft) {
                        showAddressDraftDialog( (com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft) result.getData());
                    } else {
                        displayToast(result.getErrorMessage());
                    }
                }
                break;
            case 1011:
                // On success the deletion is reported back to the caller through the deleteSuccess
                // extra. The page finishes, and the user service is then told about the deleted
                // address number.
                if (result.isSuccess()) {
                    Intent addressIntent = new Intent();
                    addressIntent.putExtra("deleteSuccess", true);
                    setResult(RESULT_OK, addressIntent);
                    displayToast(R.string.myebuy_delete_address_success);
                    finish();
                    getUserService().updateReceiver(state.addressNo);
                } else {
                    if (result.getErrorCode() == 4353) {
                        gotoLogin();
                    } else {
                        displayToast(result.getErrorMessage());
                    }
                }
                break;
            case 1012:
                // On success the existing address number is reused, because the response data is
                // not read here.
                if (result.isSuccess()) {
                    refreshReceiver(state.addressNo);
                } else {
                    if (result.getData() instanceof com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress) {
                        showErrorDialog( (com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress) result.getData(), 2);
                    } else if (result.getErrorCode() == 4353) {
                        // 未登录的情况
                        gotoLogin();
                    } else if (result.getData() instanceof PoiSearchResult) {
                        PoiSearchResult poiResult = (PoiSearchResult) result.getData();
                        if (poiResult.isPopupShown()) {
                            state.distance = poiResult.getDistance();
                            showSubmitDialog();
                        } else {
                            displayToast(poiResult.getMsg());
                        }
                    } else if (result.getData() instanceof com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem) {
                        showFixDialog( (com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem) result.getData());
                    } else if (result.getData() instanceof com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft) {
                        showAddressDraftDialog( (AddressDraft) result.getData());
                    } else {
                        displayToast(result.getErrorMessage());
                    }
                }
                break;
            case 1013:
                // Result of the list query started in refreshReceiver; the entry whose address
                // number matches the edited one is returned to the caller.
                if (result.isSuccess()) {
                    List<SNReceiver> list = (List<SNReceiver>) result.getData();
                    if (list != null && !list.isEmpty()) {
                        for (SNReceiver r : list) {
                            if (TextUtils.equals(state.addressNo, r.getAddressNo())) {
                                finishWithReceiver(r);
                                return;
                            }
                        }
                        // 保底策略，找不到已编辑的地址时使用当前选中的地址
                        finishWithReceiver(getUserService().getSelectedReceiver());
                    } else {
                        // An empty list finishes with a null receiver, while a failed query falls
                        // back on the currently selected receiver.
                        finishWithReceiver(null);
                    }
                } else {
                    finishWithReceiver(getUserService().getSelectedReceiver());
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 先移除监听，避免重复添加
        scrollView.removeOnLayoutChangeListener(this);
        scrollView.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * A selected custom tag wins; otherwise the first selected preset is used, with null entries
     * skipped. With nothing selected the result is an empty string. The result is the addrTag
     * parameter of both submit methods and part of the change check.
     */
    private String getAddressTag() {
        if (state.currentAddress != null && state.currentAddress.selected) {
            return state.currentAddress.tagName;
        } else if (state.addressList != null && !state.addressList.isEmpty()) {
            int len = state.addressList.size();
            for (int i = 0; i < len; i++) {
                if (state.addressList.get(i) == null) {
                    continue;
                }
                if (state.addressList.get(i).selected) {
                    return state.addressList.get(i).tagName;
                }
            }
        }
        return "";
    }

    private void showDeleteDialog() {
        // Confirm checks the network, then sends deleteTask for the current address number; the
        // result arrives in onNetResult case 1011.
        View.OnClickListener confirmClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    StatisticsTracker.trackClick("139", "4", "1390403");
                    deleteTask.setAddressId(state.addressNo);
                    executeNetTask(deleteTask);
                } else {
                    displayToast(R.string.myebuy_network_withoutnet);
                }

            }
        };
        // Cancel does nothing of its own.
        View.OnClickListener cancelClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
        DialogUtil.showDialog(this, null, getString(R.string.myebuy_shoppingcart_delete_address_or_not2), false, getString(R.string.myebuy_pub_cancel), cancelClick,
            getString(R.string.myebuy_pub_confirm), confirmClick);
    }

    /**
     * Every handler gets the same state and the same listener, so changes made by any of them
     * reach the form the same way.
     */
    private void initHelpers() {
        state = new AddressEditState();
        voiceHelper = new AddressTipPopup(this);
        modifyHelper = new LocationAddressHandler(this, state);
        clipboardHandler = new ClipboardAddressHandler(this, state);
        addressEditor = new MapAddressHandler(this, state);
        phoneHelper = new AddressPhoneHelper(this);
        addressEditor.setListener(stateListener);
        modifyHelper.setListener(stateListener);
        state.setListener(stateListener);
        clipboardHandler.setListener(stateListener);
    }

    private void initViews() {
        // For example, a 2000 px tall screen gives a threshold of 500 px for onLayoutChange.
        keyboardThreshold = getDeviceInfoService().getScreenHeight(this) / 4;
        receiverLayout = (RelativeLayout) findViewById(R.id.rl_people_receiver);
        receiverNameEdit = (EditText) findViewById(R.id.receiver_name);
        // The name field runs the address filter and a 20-character length limit on every input.
        receiverNameEdit.setFilters(new InputFilter[]{new AddressInputFilter(), new InputFilter.LengthFilter(20)});
        ((DelImgView) findViewById(R.id.img_delete)).setOperEditText(receiverNameEdit);
        phoneEdit = (CipherAutoCompleteTextView) findViewById(R.id.receiver_phonenumber);
        ((DelImgView) findViewById(R.id.img_phone_delete)).setOperEditText(phoneEdit);
        // searchHelper owns the contact suggestions for both the name and phone fields. Picks are
        // routed to onNameSuggestionClick and onPhoneSuggestionClick.
        searchHelper = new ContactSuggestHelper(this);
        searchHelper.init();
        searchHelper.bindNameEdit(receiverNameEdit);
        searchHelper.setOnNameSelectListener(new OnContactSelectListener() {

            @Override
            public void onSelected(int position, ContactInfo suggestion) {
                onNameSuggestionClick(suggestion);
            }
        });
        searchHelper.bindPhoneEdit(phoneEdit);
        searchHelper.setOnPhoneSelectListener(new OnContactSelectListener() {

            @Override
            public void onSelected(int position, ContactInfo suggestion) {
                onPhoneSuggestionClick(suggestion);
            }
        });
        addressEdit = (EditText) findViewById(R.id.address_edittext_id);
        saveButton = (Button) findViewById(R.id.address_manager_save);
        saveButton.setOnClickListener(actionClickListener);
        tvProvinceAndCity = (TextView) findViewById(R.id.tv_select_s_s_q);
        tvProvinceAndCity.setOnClickListener(regionClickListener);
        defaultCheckBox = (CheckBox) findViewById(R.id.check_default);
        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StatisticsTracker.trackClick("139", "4", "13904103");
            }
        });
        ImageView ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
        scrollView = (MyEditTextScrollView) findViewById(R.id.root_layout);
        RelativeLayout addTagRelative = (RelativeLayout) findViewById(R.id.check_layout);
        LinearLayout rll_address_to_modify = (LinearLayout) findViewById(R.id.ll_address_to_modify);
        tagBlockView = (BlockView) findViewById(R.id.bv_address_tag);
        addTagLayout = (LinearLayout) findViewById(R.id.ll_add_address_tag);
        addTagText = (TextView) findViewById(R.id.tv_add_address_tag);
        addTagLine = findViewById(R.id.add_address_tag_line);
        addTagLabel = (TextView) findViewById(R.id.iv_add_address_tag);
        addressEditLayout = (LinearLayout) findViewById(R.id.ll_address_edittext_id);
        clipTipView = (AddressClipTipView) findViewById(R.id.clip_tip_view);
        clipboardView = (AddressClipboardView) findViewById(R.id.address_clipboard_view);
        addTagRelative.setOnClickListener(actionClickListener);
        ivUserHead.setOnClickListener(actionClickListener);
        receiverNameEdit.setOnFocusChangeListener(focusListener);
        addressEdit.setOnFocusChangeListener(focusListener);
        addTagLabel.setOnClickListener(actionClickListener);
        addTagLayout.setOnClickListener(actionClickListener);
        rll_address_to_modify.setOnClickListener(actionClickListener);
        addressEditLayout.setOnClickListener(actionClickListener);

        addTagRelative.setVisibility(View.VISIBLE);
        tagBlockView.setOnBlockItemClickListener(new BlockView.OnBlockItemClickListener() {

            @Override
            public void onBlockItemClick(View view, int position) {
                // Returns early when the tag list is missing or has fewer entries than the
                // position.
                if (state.addressList == null || state.addressList.size() < position) {
                    return;
                }
                // Tapping a selected preset deselects it. Tapping another one clears all presets
                // first, so only that one stays selected. In both cases the custom tag is
                // deselected and restyled, keeping at most one selection overall.
                if (state.addressList.get(position).selected) {
                    state.addressList.get(position).selected = false;
                } else {
                    int length = state.addressList.size();
                    for (int i = 0; i < length; i++) {
                        state.addressList.get(i).selected = false;
                    }
                    state.addressList.get(position).selected = true;
                }
                if (state.currentAddress != null) {
                    state.currentAddress.selected = false;
                }
                addTagText.setTextColor(Color.parseColor("#222222"));
                addTagLabel.setTextColor(Color.parseColor("#222222"));
                addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_bg);
                tagAdapter.setTags(state.addressList);
                refreshTagBlock();
                // Positions 0 to 2 follow the preset order built in buildTagList, and each reports
                // its own statistic.
                if (position == 0) {
                    StatisticsTracker.trackClick("139", "4", "13904096");
                } else if (position == 1) {
                    StatisticsTracker.trackClick("139", "4", "13904097");
                } else if (position == 2) {
                    StatisticsTracker.trackClick("139", "4", "13904098");
                }
            }
        });
        // The clipboard panel and its listeners exist only while the feature switch is on.
        if (FeatureSwitch.isClipboardEnabled()) {
            clipboardView.setVisibility(View.VISIBLE);
            clipboardView.setClipBoardListener(new AddressClipboardView.ClipboardListener() {

                @Override
                public void onReset() {
                    // Waits 500 ms for the expanded panel to be laid out. If the panel's bottom
                    // lies below the save button's top, the view scrolls by the difference.
                    // Example: top 800 and bottom 950 give y = -150, so the view scrolls to 150.
                    clipboardView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            int y = saveButton.getTop() - clipboardView.getBottom();
                            SuningLog.d("clip_scroll",
                                " top: " + saveButton.getTop() + " bottom: " + clipboardView.getBottom() + " y: " + y);
                            if (y < 0) {
                                scrollView.scrollTo(0, -y);
                            }
                        }
                    }, 500L);
                }

                @Override
                public void onTextConfirmed(String content) {
                    // Text the user confirms in the panel goes to the clipboard handler for
                    // parsing, and results come back through stateListener.
                    clipboardHandler.checkAddressText(content);
                }
            });
            StatisticsTracker.trackExposure("139", "4", "13904176");
        }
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
        StatisticsTracker.trackExposure("139", "4", "13904173");
    }

    /**
     * 当前地址与初始值对比
     */
    private boolean hasUnsavedChanges() {
        // Compares each current field to the snapshot in state.formValues, and any mismatch counts
        // as a change. A missing snapshot also counts as a change, so submitAddress still sends
        // the request. The phone uses its plain text, and the default flag is compared as "1" or
        // "0".
        if (state.formValues == null) {
            return true;
        }
        if (!receiverNameEdit.getText().toString().equals(state.formValues.get("mNameEditText"))) {
            return true;
        }

        if (!phoneEdit.getPlainText().toString().equals(state.formValues.get("mTelEditText"))) {
            return true;
        }
        if (!tvProvinceAndCity.getText().toString().equals(state.formValues.get("mSelectCityAddress"))) {
            return true;
        }
        if (!addressEdit.getText().toString().equals(state.formValues.get("mAddressEditText"))) {
            return true;
        }

        if (getAddressTag() != null && !getAddressTag().equals(state.formValues.get("tagName"))) {
            return true;
        }

        if (!(defaultCheckBox.isChecked() ? "1" : "0").equals(state.formValues.get("mSetDefaultAdress"))) {
            return true;
        }
        return false;
    }

    /**
     * Mode 0 (new) sets the title, hides the header action, starts locating to fill the region and
     * may prefill the phone. Mode 1 (edit) turns the header action into a delete button. The tag
     * list is then built from the tag loaded from the intent.
     */
    private void initContent() {
        state.loadIntent(getIntent());
        if (state.editState == 0) {
            // 改标题
            setHeaderTitle(R.string.myebuy_new_address);
            // 隐藏删除按钮
            headerActionText.setVisibility(View.GONE);
            modifyHelper.locateAndFill();
            prefillUserPhone();
        } else if (state.editState == 1) {
            // 改标题
            setHeaderTitle(R.string.myebuy_edit_address);
            // 重设右侧删除按钮
            headerActionText.setBackgroundDrawable(null);
            headerActionText.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
            headerActionText.setText(R.string.myebuy_shoppingcart_product_delete);
            headerActionText.setTextSize(16);
            headerActionText.setOnClickListener(actionClickListener);
            headerActionText.setVisibility(View.VISIBLE);
        }

        setHeaderTitleTextColor(ContextCompat.getColor(this, R.color.color_222222));
        setHeaderBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));

        tagAdapter = new TagAdapter2(LayoutInflater.from(this), buildTagList(state.addressTag));
        refreshTagBlock();
    }

    private void prefillUserPhone() {
        // Prefill runs only when the switch is on and no phone is filled yet. It also needs user
        // info, a user whose orgUserType is not "1", a mobileNumStat of "1" and a non-empty
        // number.
        if (!FeatureSwitch.isPhonePrefillEnabled()) {
            return;
        }
        // 已填充过号码时不再处理
        if (!TextUtils.isEmpty(state.phone)) {
            return;
        }
        UserInfo user = getUserService().getUserInfo();
        if (user == null) {
            return;
        }
        if ("1".equals(user.orgUserType)) {
            // 企业用户暂不处理
            return;
        }
        if (!TextUtils.equals(user.mobileNumStat, "1") || TextUtils.isEmpty(user.mobileNum)) {
            // 用户号码不可用
            return;
        }
        setUserPhone(user.mobileNum);
    }

    /**
     * 表单提交前数据检查，
     * 如果检查到问题会弹出Toast提示
     *
     * @return 检查通过时返回true，否则false
     */
    private boolean validateInput() {
        // 检查姓名
        String receiverName = receiverNameEdit.getText().toString();
        // Checks run in a fixed order: name, phone, detail text and region codes. The first
        // failure shows a toast, some also report a failure statistic, and it returns false.
        if (TextUtils.isEmpty(receiverName)) {
            displayToast(R.string.myebuy_bps_errmes_person_get_range4);
            return false;
        }
        // Length must be between 1 and 20; a 21-character name fails here with its own toast.
        if (receiverName.length() < 1 || receiverName.length() > 20) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                R.string.myebuy_bps_errcode_person_get_range2, R.string.myebuy_bps_errmes_person_get_range);
            displayToast(R.string.myebuy_bps_errmes_person_get_range3);
            return false;
        }

        if (TextUtils.isEmpty(phoneEdit.getPlainText().toString())) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                R.string.myebuy_bps_errcode_phone_addandedit2, R.string.myebuy_bps_errmes_phone_addandedit2);
            displayToast(R.string.myebuy_tel_is_null_message);
            return false;
        }
        // In edit mode the format is checked only when the phone differs from the loaded value, so
        // an unchanged stored number passes even if isPhone would reject it.
        if (state.editState == 1) {
            if (!phoneEdit.getPlainText().toString().equals(state.formValues.get("mTelEditText"))) {
                if (!StringUtil.isPhone(phoneEdit.getPlainText().toString())) {
                    BusyStatHelper.reportFailWithMessage(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                        R.string.myebuy_bps_errcode_phone_edit_error2,
                        StringResUtil.getString(R.string.myebuy_bps_errmes_phone_edit_error2) + phoneEdit.getPlainText().toString());
                    displayToast(R.string.myebuy_shoppingcart_phonenum_format_wrong_prompt);
                    return false;
                }
            }
        } else if (state.editState == 0) {
            // In new mode the format check is skipped when secondaryPhone is "1", which
            // setUserPhone sets for a prefilled user number.
            if (!TextUtils.equals("1", state.secondaryPhone) && !StringUtil.isPhone(phoneEdit.getPlainText().toString())) {
                BusyStatHelper.reportFailWithMessage(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                    R.string.myebuy_bps_errcode_phone_edit_error2,
                    StringResUtil.getString(R.string.myebuy_bps_errmes_phone_edit_error2) + phoneEdit.getPlainText().toString());
                displayToast(R.string.myebuy_shoppingcart_phonenum_format_wrong_prompt);
                return false;
            }
        }

        if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
            BusyStatHelper.reportFailWithCodes(getClass().getName(), R.string.myebuy_bps_address_addandedit,
                R.string.myebuy_bps_errcode_address_void2, R.string.myebuy_act_address_manager_address_detail_hint2);
            displayToast(getResources().getString(R.string.myebuy_address_is_null_message));
            return false;
        }
        // All four region codes must be set; the detail text alone is not enough to submit.
        if (TextUtils.isEmpty(state.provinceCode) || TextUtils.isEmpty(state.cityCode)
            || TextUtils.isEmpty(state.districtCode) || TextUtils.isEmpty(state.townCode)) {
            displayToast(R.string.myebuy_shoppingcart_choose_ssqx_prompt);
            return false;
        }
        return true;
    }

    private void showPhoneSuggestions() {
        // Phone suggestions appear only for an empty field; the call is posted so it runs after
        // the current focus event.
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            getWindow().getDecorView().post(new Runnable() {

                @Override
                public void run() {
                    searchHelper.showPhoneSuggestions();
                }
            });
        }
    }

    private void refreshTagBlock() {
        // The block view is emptied first, so each refresh shows the adapter's current tags
        // instead of adding views on top.
        tagBlockView.removeAllViews();
        tagBlockView.setAdapterAndWidth(tagAdapter, getResources().getDimensionPixelSize(R.dimen.android_public_space_250dp));
    }

    private String getCityName() {
        // Returns null before state exists, which addressTextWatcher treats like an empty city.
        return state != null ? state.cityName : null;
    }

    private void loadSuggestions() {
        // The first call fetches through DecodeHandler, and onSuggestionsLoaded fills the cache;
        // later calls show the cached list at once.
        if (suggestions.isEmpty()) {
            SuningNetTask<JSONObject> task = new DecodeHandler();
            task.setOnResultListener(new SuningNetTask.OnResultListener() {

                @Override
                public <T> void onResult(com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask<T> task,
                    SuningNetResult result) {
                    onSuggestionsLoaded(result);
                }
            });
            task.execute();
        } else {
            showSuggestionPopup(suggestions);
        }
    }

    private void showSubmitDialog() {
        // Confirm resubmits in the current mode with the city name included, and the request
        // carries the distance remembered in onNetResult.
        View.OnClickListener confirmClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (state.editState == 0) {
                    submitAdd(true);
                } else {
                    submitModify(true);
                }

                StatisticsTracker.trackClick("139", "4", "13904171");
            }
        };
        View.OnClickListener cancelClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatisticsTracker.trackClick("139", "4", "13904172");
            }
        };
        // The dialog is built once and reused. Its listeners read the state and mode when clicked,
        // so reuse still sends current values.
        if (confirmDialog == null) {
            confirmDialog = new AddressDialog(this, confirmClick,
                cancelClick);
        }
        confirmDialog.show();
        StatisticsTracker.trackExposure("139", "4", "13904171");
        StatisticsTracker.trackExposure("139", "4", "13904172");
    }

    private void submitAddress() {
        // Network and input are checked first. In edit mode, an unchanged form finishes with
        // RESULT_CANCELED and sends no request.
        if (!isNetworkAvailable()) {
            displayToast(R.string.myebuy_network_withoutnet);
            return;
        }
        if (!validateInput()) {
            return;
        }
        if (state.editState == 1) {
            if (!hasUnsavedChanges()) {
                //没有改变值
                setResult(RESULT_CANCELED);
                finish();
            } else {
                submitModify(true);
            }
        } else if (state.editState == 0) {
            submitAdd(true);
        }

    }

    private void resetAddressEdit() {
        // Both flags are set before correctCurrentAddress, so the state update it triggers can
        // move focus to the detail field. addressCleared is also passed to the map picker and read
        // on focus.
        addressCleared = true;
        focusAddressAfterReset = true;
        addressEditor.correctCurrentAddress();
        voiceHelper.dismissTip();
        StatisticsTracker.trackClick("139", "4", "13904173");
    }

    private void resetIfRegionEmpty() {
        // Used after a name or phone is picked: the reset runs only while no region has been
        // chosen.
        if (TextUtils.isEmpty(tvProvinceAndCity.getText().toString())) {
            // 省市区为空时重设地址
            resetAddressEdit();
        }
    }

    /**
     * Rebuilds the three presets and applies selectedTag. Example: "Gym" matches no preset, so all
     * three stay unselected and "Gym" becomes the selected custom tag. A preset name selects that
     * preset. An empty value resets the custom slot to the placeholder. Needs state.currentAddress
     * to be non-null.
     */
    private List<AddressEntry> buildTagList(String selectedTag) {
        boolean selected = false;
        if (state.addressList != null) {
            // The list is cleared in place so the object held by the state stays the same one the
            // adapter receives.
            state.addressList.clear();
        } else {
            state.addressList = new ArrayList<AddressEntry>();
        }
        AddressEntry tagItem = new AddressEntry();
        tagItem.tagName = getString(R.string.myebuy_address_delivery_tag_home);
        if (tagItem.tagName.equals(selectedTag)) {
            tagItem.selected = true;
            selected = true;
        }
        state.addressList.add(tagItem);
        tagItem = new AddressEntry();
        tagItem.tagName = getString(R.string.myebuy_address_delivery_tag_company);
        if (tagItem.tagName.equals(selectedTag)) {
            tagItem.selected = true;
            selected = true;
        }
        state.addressList.add(tagItem);

        tagItem = new AddressEntry();
        tagItem.tagName = getString(R.string.myebuy_address_delivery_tag_school);
        if (tagItem.tagName.equals(selectedTag)) {
            tagItem.selected = true;
            selected = true;
        }
        state.addressList.add(tagItem);
        // Text that matched no preset is kept as the custom tag and shown. Otherwise the custom
        // slot goes back to the placeholder and is deselected.
        if (!TextUtils.isEmpty(selectedTag) && !selected) {
            state.currentAddress.tagName = selectedTag;
            state.currentAddress.selected = true;
            setAddressTag(selectedTag);
        } else {
            state.currentAddress.tagName = getString(R.string.myebuy_address_delivery_tag_add2);
            state.currentAddress.selected = false;
            setAddressTag("");
        }
        return state.addressList;
    }

    private void applyAddressResult(com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft draft) {
        // Copies the draft's region into the state one level down: the draft's state, city, town
        // and street become province, city, district and town. The region line is redrawn, and the
        // form is resubmitted without the area check.
        checkOutArea = false;
        state.provinceCode = draft.getStateCode();
        state.provinceName = draft.getStateName();
        state.cityCode = draft.getCityCode();
        state.cityName = draft.getCityName();
        state.districtCode = draft.getTownCode();
        state.districtName = draft.getTownName();
        state.townCode = draft.getStreetCode();
        state.townName = draft.getStreetName();
        state.fullAddress = draft.addressBuilder;
        tvProvinceAndCity.setText(state.fullAddress.toString());
        submitAddress();
    }

    private void showFixDialog(final com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem result) {
        // The first button only reports a statistic. The second resubmits without the area check.
        // Which statistic ids are used depends on result.isChecked().
        String message = result.getText();
        displayDialog("", message, true, StringResUtil.getString(R.string.myebuy_content14), R.color.color_999999,
                R.color.member_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (result.isChecked()) {
                            StatisticsTracker.trackPageClick("4", "13904912");
                        } else {
                            StatisticsTracker.trackPageClick("4", "13904910");
                        }
                    }
                }, StringResUtil.getString(R.string.myebuy_content15), R.color.color_ff5500,
                R.color.member_white, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        checkOutArea = false;
                        submitAddress();
                        if (result.isChecked()) {
                            StatisticsTracker.trackPageClick("4", "13904913");
                        } else {
                            StatisticsTracker.trackPageClick("4", "13904911");
                        }
                    }
                });

        if (result.isChecked()) {
            StatisticsTracker.trackPageExposure("4", "13904913");
        } else {
            StatisticsTracker.trackPageExposure("4", "13904911");
        }
    }

    private String emptyIfNull(String value) {
        // Turns null into an empty string, so request parameters never carry a null value.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private void setUserPhone(String value) {
        // The "1" in secondaryPhone skips the format check in validateInput and is sent as
        // enablePhone. locationLabel keeps the prefilled number for the comparison in
        // onAddressChanged.
        state.secondaryPhone = "1";
        state.phone = value;
        state.locationLabel = value;
        phoneEdit.setText(value);
    }

    private void showAddressDraftDialog(final com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft draft) {
        // The message is built as HTML with the contact name highlighted between two fixed
        // strings. The cancel-labelled button keeps the current region and resubmits without the
        // area check; the confirm button applies the draft.
        String name = draft.getContactName();
        String start = StringResUtil.getString(R.string.myebuy_content67);
        String end = StringResUtil.getString(R.string.myebuy_content68);
        final Spanned content = Html.fromHtml(StringResUtil.wrapText(start) + "<br>"
            + StringResUtil.wrapHighlight(name) + "<br>" + StringResUtil.wrapText(end));
        String mTextCancel = StringResUtil.getString(R.string.myebuy_content69);
        String mTextYes = StringResUtil.getString(R.string.myebuy_content56);
        displayDialog("", content, true, mTextCancel, R.color.color_999999,
            R.color.member_white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkOutArea = false;
                    submitAddress();
                    StatisticsTracker.trackPageClick("4", "13904911");
                }
            }, mTextYes, R.color.color_ff5500,
            R.color.member_white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyAddressResult(draft);
                    StatisticsTracker.trackPageClick("4", "13904910");
                }
            });
        StatisticsTracker.trackPageExposure("4", "13904910");
        StatisticsTracker.trackPageExposure("4", "13904911");
    }

    private void setAddressTag(String tag) {
        // Empty input shows the placeholder in dark text and hides the label and divider. A tag
        // shows in orange with label and divider visible.
        if (TextUtils.isEmpty(tag)) {
            addTagText.setText(getString(R.string.myebuy_address_delivery_tag_add2));
            addTagText.setTextColor(Color.parseColor("#222222"));
            addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg2);
            addTagLabel.setVisibility(View.GONE);
            addTagLabel.setTextColor(Color.parseColor("#ff5500"));
            addTagLine.setVisibility(View.GONE);
        } else {
            addTagText.setText(tag);
            addTagText.setTextColor(Color.parseColor("#ff5500"));
            addTagLayout.setBackgroundResource(R.drawable.myebuy_address_tag_item_selected_bg2);
            addTagLabel.setVisibility(View.VISIBLE);
            addTagLabel.setTextColor(Color.parseColor("#ff5500"));
            addTagLine.setVisibility(View.VISIBLE);
        }
    }

    private void refreshReceiver(String addressNo) {
        // When isSelf is "1" the page finishes at once with no receiver. Otherwise the address
        // number is stored and the receiver list is queried; the result arrives in onNetResult
        // case 1013.
        if ("1".equals(state.isSelf)) {
            finishWithReceiver(null);
        } else {
            state.addressNo = addressNo;
            SuningNetTask<JSONObject> task = new QueryReceiverList2Task();
            task.setId(1013);
            executeNetTask(task);
        }
        // Runs in both branches: the user service learns about the address number, and the trimmed
        // phone and name pair is saved through phoneHelper.
        getUserService().updateReceiver(addressNo);
        phoneHelper.savePhone(phoneEdit.getPlainText().toString().trim(), receiverNameEdit.getText().toString().trim());
    }

    private void finishWithReceiver(SNReceiver receiver) {
        // Guards against finishing twice, for example when a list result arrives after the page is
        // already closing. A null receiver is allowed and puts a null extra.
        if (isFinishing()) {
            return;
        }
        Intent addressIntent = new Intent();
        addressIntent.putExtra("sn_address", receiver);
        setResult(RESULT_OK, addressIntent);
        if (state.editState == 0) {
            displayToast(R.string.myebuy_add_address_success);
        } else {
            displayToast(R.string.myebuy_modify_address_success);
        }
        finish();
    }

    private void submitModify(boolean reportCity) {
        // Builds the modify request. reportCity adds amapCityName; showErrorDialog resubmits with
        // it set to false. The parameters are signed before dfpToken and detect are added.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("addrNum", state.addressNo));
        list.add(new BasicNameValuePair("cntctPointType", "143000000030"));
        list.add(new BasicNameValuePair("type", ""));
        list.add(new BasicNameValuePair("state", state.provinceCode));
        list.add(new BasicNameValuePair("city", state.cityCode));
        // The district code is passed through DistrictCodes.format before sending.
        list.add(new BasicNameValuePair("town", DistrictCodes.format(state.districtCode)));
        // street carries the last two characters of the town code: "123456789" sends "89", a
        // two-character code is sent as is, and a shorter or empty code sends no street.
        String code = state.townCode;
        if (!TextUtils.isEmpty(code)) {
            int length = state.townCode.length();
            if (length > 2) {
                list.add(new BasicNameValuePair("street", code.substring(length - 2)));
            } else if (length == 2) {
                list.add(new BasicNameValuePair("street", code));
            }
        }
        if (!TextUtils.isEmpty(state.distance)) {
            list.add(new BasicNameValuePair("distance", state.distance));
        }
        list.add(new BasicNameValuePair("address", TextEncodeUtil.encode(addressEdit.getText().toString().trim())));
        list.add(new BasicNameValuePair("cntctPointName", receiverNameEdit.getText().toString().trim()));
        list.add(new BasicNameValuePair("mobileNumMain", phoneEdit.getPlainText().toString().trim()));
        String isDefault = defaultCheckBox.isChecked() ? "100000000010" : "100000000020";
        list.add(new BasicNameValuePair("preferFlag", isDefault));
        list.add(new BasicNameValuePair("addrTag", getAddressTag()));
        if (reportCity) {
            list.add(new BasicNameValuePair("amapCityName", state.cityName));
        }
        list.add(new BasicNameValuePair("enablePhone", emptyIfNull(state.secondaryPhone)));
        // The POI fields are sent only when the detail text starts with the picked POI name and a
        // location is still pending. For example, POI "Park Tower" with text "Park Tower 5F" sends
        // supplyDetailAddress " 5F".
        String editingAddress = state.addressContent;
        String poiName = state.poiName;
        boolean contained = !TextUtils.isEmpty(editingAddress)
            && !TextUtils.isEmpty(poiName) && editingAddress.startsWith(poiName);
        if (contained && state.locationPending) {
            list.add(new BasicNameValuePair("fusionFlag", "1"));
            String detail = "";
            if (editingAddress.length() > poiName.length()) {
                detail = editingAddress.substring(poiName.length());
            }
            list.add(new BasicNameValuePair("supplyDetailAddress", TextEncodeUtil.encode(detail)));
            list.add(new BasicNameValuePair("fulladdress", StringResUtil.nonNull(state.provinceName) + StringResUtil.nonNull(state.cityName)
                + StringResUtil.nonNull(state.districtName) + StringResUtil.nonNull(state.townName)));
            list.add(new BasicNameValuePair("postcde", ""));
            // poi的字段
            list.add(new BasicNameValuePair("poiId", emptyIfNull(state.poiId)));
            list.add(new BasicNameValuePair("poiName", TextEncodeUtil.encode(state.poiName)));
            list.add(new BasicNameValuePair("poiSource", emptyIfNull(state.poiSource)));
            list.add(new BasicNameValuePair("latitude", emptyIfNull(state.latitude)));
            list.add(new BasicNameValuePair("longitude", emptyIfNull(state.longitude)));
            // riskversion is added only when text follows the POI name; text equal to the name
            // alone leaves detail empty and omits it.
            if (!TextUtils.isEmpty(detail)) {
                list.add(new BasicNameValuePair("riskversion", "1.0"));
            }
        } else {
            // Outside the POI case, a stored fusion flag of "1" is sent as "0". Any other value is
            // sent as is, or as an empty string.
            if ("1".equals(state.addressFusionFlag)) {
                list.add(new BasicNameValuePair("fusionFlag", "0"));
            } else {
                list.add(new BasicNameValuePair("fusionFlag", emptyIfNull(state.addressFusionFlag)));
            }
            list.add(new BasicNameValuePair("supplyDetailAddress", ""));
            list.add(new BasicNameValuePair("poiId", ""));
            list.add(new BasicNameValuePair("poiName", ""));
            list.add(new BasicNameValuePair("poiSource", ""));
            list.add(new BasicNameValuePair("latitude", ""));
            list.add(new BasicNameValuePair("longitude", ""));
        }
        // 场景类型
        list.add(new BasicNameValuePair("sceneFlag", "1"));
        // The flag is omitted entirely when checkOutArea is false, rather than sent with another
        // value.
        if (checkOutArea) {
            list.add(new BasicNameValuePair("outAreaCheckFlag", "1")); //传“1”表示检查
        }
        DeviceInfoService deviceInfo = LoginApplication.getInstance().getDeviceInfoService();
        String appVersion = deviceInfo != null ? deviceInfo.versionName : "";
        list.add(new BasicNameValuePair("appVersion", appVersion));
        list.add(new BasicNameValuePair("version", "1.0"));
        list.add(new BasicNameValuePair("apiVersion", "20210319"));
        // Sorts by name in String.compareTo order, which compares UTF-16 code units, so the
        // signing string is the same whatever order the parameters were added in. For example,
        // "addrNum" comes before "addrTag" because 'N' sorts before 'T'.
        Collections.sort(list, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair lhs, NameValuePair rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        StringBuilder param = new StringBuilder();
        // Joins each name directly to its value with no separator. For example, addrNum ""
        // followed by city "A" gives "addrNumcityA".
        for (int i = 0; i < list.size(); i++) {
            NameValuePair pair = list.get(i);
            param.append(pair.getName()).append(pair.getValue());
        }
        // A fixed suffix is appended before hashing, and the MD5 hex string becomes the sign
        // parameter.
        String originSign = param.toString() + "SIGN_SECRET_PLACEHOLDER";
        String sign = SNEncryptionUtil.getMD5Str(originSign);
        // sign, dfpToken and detect are added after signing, so they are not part of the signed
        // string.
        list.add(new BasicNameValuePair("sign", sign));
        list.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        list.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.OTHER)));
        // The modify task takes the list through setRequestBody, while the add task uses
        // setRequestParams.
        updateTask.setRequestBody(list);
        executeNetTask(updateTask);
    }

    private void showErrorDialog(final com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress resultBody, final int type) {
        // The dialog highlights the street name returned by the server between two fixed texts.
        String start = StringResUtil.getString(R.string.myebuy_content67);
        String end = StringResUtil.getString(R.string.myebuy_content68);
        String text = StringResUtil.wrapText(start) + "<br>"
                + StringResUtil.wrapHighlight(resultBody.getStreetName()) + "<br>" + StringResUtil.wrapText(end);
        ConfirmDialog dialog = new ConfirmDialog(this, "", Html.fromHtml(text), getString(R.string.myebuy_content69), getString(R.string.myebuy_content56), new ConfirmDialog.ConfirmListener() {

            @Override
            public void onButtonClick(boolean option) {
                // option false adopts the server's four region codes and clears locationPending,
                // so the resubmission skips the POI fields. Either button resubmits without
                // amapCityName, using submitAdd for type 1 (add) or submitModify for type 2
                // (modify).
                if (!option) {
                    state.provinceCode = resultBody.state;
                    state.cityCode = resultBody.city;
                    state.districtCode = resultBody.town;
                    state.townCode = resultBody.street;
                    state.locationPending = false;
                    StatisticsTracker.trackClick("139", "4", "13904109");
                } else {
                    StatisticsTracker.trackClick("139", "4", "13904108");
                }
                if (type == 1) {
                    submitAdd(false);
                } else if (type == 2) {
                    submitModify(false);
                }
            }
        }, false);
        dialog.show();
        StatisticsTracker.trackExposure("139", "4", "13904108");
        StatisticsTracker.trackExposure("139", "4", "13904109");
    }

    private void submitAdd(boolean reportCity) {
        // Same signing scheme as submitModify, with three differences: addrNum is empty, the
        // non-POI fusionFlag is always "0", and the list is handed over with setRequestParams.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("addrNum", ""));
        list.add(new BasicNameValuePair("cntctPointType", "143000000030"));
        list.add(new BasicNameValuePair("type", ""));
        list.add(new BasicNameValuePair("state", state.provinceCode));
        list.add(new BasicNameValuePair("city", state.cityCode));
        list.add(new BasicNameValuePair("town", DistrictCodes.format(state.districtCode)));
        // Same street rule as submitModify: the last two characters of a longer town code, a
        // two-character code as is, or nothing for a shorter one.
        String code = state.townCode;
        if (!TextUtils.isEmpty(code)) {
            int length = state.townCode.length();
            if (length > 2) {
                list.add(new BasicNameValuePair("street", code.substring(length - 2)));
            } else if (length == 2) {
                list.add(new BasicNameValuePair("street", code));
            }
        }
        list.add(new BasicNameValuePair("address", TextEncodeUtil.encode(addressEdit.getText().toString().trim())));
        list.add(new BasicNameValuePair("cntctPointName", receiverNameEdit.getText().toString().trim()));
        list.add(new BasicNameValuePair("enablePhone", emptyIfNull(state.secondaryPhone)));
        list.add(new BasicNameValuePair("mobileNumMain", phoneEdit.getPlainText().toString().trim()));
        String isDefault = defaultCheckBox.isChecked() ? "100000000010" : "100000000020";
        list.add(new BasicNameValuePair("preferFlag", isDefault));
        if (reportCity) {
            list.add(new BasicNameValuePair("amapCityName", state.cityName));
        }
        list.add(new BasicNameValuePair("addrTag", getAddressTag()));
        list.add(new BasicNameValuePair("version", "1.0"));
        if (!TextUtils.isEmpty(state.distance)) {
            list.add(new BasicNameValuePair("distance", state.distance));
        }
        String editingAddress = state.addressContent;
        String poiName = state.poiName;
        // The POI fields are sent only when the detail text starts with the POI name and a
        // location is pending; the remainder becomes supplyDetailAddress.
        boolean contained = !TextUtils.isEmpty(editingAddress) && !TextUtils.isEmpty(poiName) && editingAddress.startsWith(poiName);
        if (contained && state.locationPending) {
            list.add(new BasicNameValuePair("fusionFlag", "1"));
            String detail = "";
            if (editingAddress.length() > poiName.length()) {
                detail = editingAddress.substring(poiName.length());
            }
            list.add(new BasicNameValuePair("supplyDetailAddress", TextEncodeUtil.encode(detail)));
            list.add(new BasicNameValuePair("fulladdress", StringResUtil.nonNull(state.provinceName) + StringResUtil.nonNull(state.cityName)
                + StringResUtil.nonNull(state.districtName) + StringResUtil.nonNull(state.townName)));
            list.add(new BasicNameValuePair("postcde", ""));
            list.add(new BasicNameValuePair("latitude", emptyIfNull(state.latitude)));
            list.add(new BasicNameValuePair("longitude", emptyIfNull(state.longitude)));
            list.add(new BasicNameValuePair("poiId", emptyIfNull(state.poiId)));
            list.add(new BasicNameValuePair("poiName", TextEncodeUtil.encode(state.poiName)));
            list.add(new BasicNameValuePair("poiSource", emptyIfNull(state.poiSource)));
            if (!TextUtils.isEmpty(detail)) {
                list.add(new BasicNameValuePair("riskversion", "1.0"));
            }
        } else {
            list.add(new BasicNameValuePair("fusionFlag", "0"));
            list.add(new BasicNameValuePair("supplyDetailAddress", ""));
            list.add(new BasicNameValuePair("poiId", ""));
            list.add(new BasicNameValuePair("poiName", ""));
            list.add(new BasicNameValuePair("poiSource", ""));
            list.add(new BasicNameValuePair("latitude", ""));
            list.add(new BasicNameValuePair("longitude", ""));
        }
        // 场景类型
        list.add(new BasicNameValuePair("sceneFlag", "1"));
        if (checkOutArea) {
            list.add(new BasicNameValuePair("outAreaCheckFlag", "1")); //传“1”表示检查
        }
        list.add(new BasicNameValuePair("apiVersion", "20210319"));

        DeviceInfoService deviceInfo = LoginApplication.getInstance().getDeviceInfoService();
        String appVersion = deviceInfo != null ? deviceInfo.versionName : "";
        list.add(new BasicNameValuePair("appVersion", appVersion));
        // Sorted by name so the concatenated signing string does not depend on the order in which
        // the parameters were added.
        Collections.sort(list, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair lhs, NameValuePair rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        StringBuilder param = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            NameValuePair pair = list.get(i);
            param.append(pair.getName()).append(pair.getValue());
        }
        // A fixed suffix is appended before hashing; the token and detect parameters added below
        // are not covered by the sign.
        String originSign = param.toString() + "SIGN_SECRET_PLACEHOLDER";
        String sign = SNEncryptionUtil.getMD5Str(originSign);
        list.add(new BasicNameValuePair("sign", sign));
        // 添加token及设备指纹信息
        list.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        list.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.OTHER)));
        addTask.setRequestParams(list);
        executeNetTask(addTask);
    }

    private void onPhoneSuggestionClick(ContactInfo suggestion) {
        // Fills the phone from the chosen contact and, while the region line is empty, starts the
        // address reset.
        String target = suggestion.getPhone();
        phoneEdit.setText(target);
        resetIfRegionEmpty();
    }

    private void onNameSuggestionClick(ContactInfo suggestion) {
        // Fills both name and phone from the contact, using setCipherText with the number for both
        // arguments. secondaryPhone is cleared, so validateInput checks the format of this number.
        String name = suggestion.getName();
        String target = suggestion.getPhone();
        receiverNameEdit.setText(name);
        phoneEdit.setCipherText(target, target);
        state.secondaryPhone = "";
        resetIfRegionEmpty();
    }

    private void showSuggestionPopup(List<SuggestionResult.SuggestionInfo> data) {
        // 部分机型在弹框前先暂停布局监听，弹框后再恢复
        boolean unlisten = getDeviceInfoService().isHuaWeiX();
        if (unlisten) {
            scrollView.removeOnLayoutChangeListener(this);
        }
        // 地址联想
        if (suggestionPopup == null) {
            suggestionPopup = new AddressSuggestionPopup(this, data, state.remark);
            suggestionPopup.setOnPickListener(new AddressSuggestionPopup.OnSuggestionPickListener() {

                @Override
                public void onPicked(String picked) {
                    // Clearing the flag makes addressTextWatcher skip the change caused by the
                    // setText below, so picking a suggestion does not start another search.
                    state.searchOnTextChange = false;
                    state.addressContent = picked;
                    addressEdit.setText(state.addressContent);
                    try {
                        addressEdit.setSelection(addressEdit.length());
                    } catch (IndexOutOfBoundsException e) {
                        SuningLog.e(this, e);
                    }
                }
            });
            suggestionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Closing the popup brings back the receiver block it hid and hides the
                    // keyboard.
                    receiverLayout.setVisibility(View.VISIBLE);
                    TextFormatUtil.hideKeyboard(O2OAndTextAddressActivity.this);
                }
            });
        } else {
            suggestionPopup.setKeyword(state.remark);
            suggestionPopup.setData(data);
        }
        // Showing is posted to the decor view so it runs after pending layout, and only if the
        // popup is not already visible. The receiver block is hidden while the popup shows.
        if (!suggestionPopup.isShowing()) {
            getWindow().getDecorView().post(new Runnable() {

                @Override
                public void run() {
                    if (!isFinishing()) {
                        suggestionPopup.showAsDropDown(addressEdit);
                        receiverLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The layout listener is re-added after 200 ms, once the popup has appeared, unless the
        // page is finishing.
        if (unlisten) {
            // 重新监听
            scrollView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    scrollView.addOnLayoutChangeListener(O2OAndTextAddressActivity.this);
                }
            }, 200L);
        }
    }

    private void onSuggestionsLoaded(SuningNetResult result) {
        // A failed load leaves the cache as it was. A successful one replaces the cached list with
        // the new data and shows it at once.
        if (result == null || !result.isSuccess()) {
            return;
        }
        suggestions.clear();
        List<SuggestionResult.SuggestionInfo> homeSuggestionLis = (List<SuggestionResult.SuggestionInfo>) result.getData();
        suggestions.addAll(homeSuggestionLis);
        showSuggestionPopup(homeSuggestionLis);
    }

}
