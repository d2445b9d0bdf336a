/*
 * Screen for adding a POS machine: the user types or scans a code, enters a name and picks a
 * store. The store list comes from UserPrefs, and the starting store and code come from the
 * intent. Every text change restyles the add button. Tapping the button checks the input again and
 * hands the store code, trimmed code and name to PosAddPresenter. On showAddSuccess a
 * PosRefreshEvent is posted and the screen closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.event.PosRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.presenter.PosAddPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view.PosAddView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.ItemSelectedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * POS 机添加
 */
public class AddPOSActivity extends SuningActivity implements View.OnClickListener, PosAddView {

    /**
     * 添加按钮
     */
    private Button addPosButton;
    /**
     * 扫一扫按钮
     */
    private ImageView scanButton;
    /**
     * POS编号编辑框
     */
    private EditText posCodeEdit;
    /**
     * POS机名称
     */
    private EditText posNameEdit;
    /**
     * 扫描二维码请求码
     */
    private int scanRequestCode = 0x000;
    /**
     * onActivityResult accepts a scan only when this value comes back; any other result code
     * leaves the code field untouched.
     */
    private int scanResultCode = 0xC8;
    /**
     * 店铺名称布局
     */
    private RelativeLayout storeNameLayout;
    /**
     * 店铺名称
     */
    private TextView storeNameView;

    /**
     * Holds the first code of the last accepted scan; it is written only in onActivityResult.
     */
    private String scannedCode;

    private List<POSListInfoResp.DataBean> posList = new ArrayList<>();

    /**
     * -1 means no store is chosen. initData and the picker set this together with storeCode and
     * the shown store name.
     */
    private int storeIndex = -1;
    private String storeCode;
    /**
     * Reloaded from UserPrefs on every initData call; the intent's index and the picker's position
     * both index into this list.
     */
    private ArrayList<StoreInfo> storeList;

    /**
     * onClick casts the inherited presenter back to PosAddPresenter, which works because
     * newPresenter builds that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * initViews must run first, because initData writes into the views it finds and relies on the
     * watchers it registers. The final refreshButtonState covers the case where initData changed
     * no text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_add_pos, true );
        setHeaderTitle( R.string.add_pos_machine );
        setHeaderBackVisible( true );
        setSatelliteMenuVisible( false );
        initViews();
        initData();
        refreshButtonState();
    }

    /**
     * Example: with CurrentStoreIndex 2, the name and code of storeList.get(2) are shown and kept.
     * Without that extra, the index becomes -1 and the store name and storeCode keep their
     * previous values.
     */
    private void initData() {
        String storeCodeIntent = getIntent().getStringExtra("data_from_first_page_scan");
        if (!TextUtils.isEmpty(storeCodeIntent)) {
          posCodeEdit.setText( storeCodeIntent );
        }
        storeIndex = getIntent().getIntExtra("CurrentStoreIndex", -1);
        storeList = UserPrefs.getStoreInfoList();
        if (storeIndex >= 0) {
            storeNameView.setText(storeList.get(storeIndex).getStoreName());
            storeCode = storeList.get(storeIndex).getStoreCode();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent( intent );
        // Runs initData again, which reads getIntent() and reloads storeList.
        initData();
    }

    /**
     * The button is clickable only when all three fields hold text; otherwise it shows grey text
     * on a light grey fill.
     */
    private void refreshButtonState() {
        if (isInputComplete()) {
            addPosButton.setClickable(true);
            addPosButton.setTextColor(getResources().getColor( R.color.pub_color_FFFFFF));
            addPosButton.setBackgroundResource(R.mipmap.pos_delite_button);
        } else {
            addPosButton.setClickable(false);
            addPosButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
            addPosButton.setBackgroundResource(R.color.pub_color_F0F0F0);
        }
    }

    public PosAddPresenter newPresenter() {
        return new PosAddPresenter( this );
    }

    /**
     * Taps on the two edit fields only log statistics in onClick. One shared textWatcher on all
     * three text views makes an edit in any of them restyle the button.
     */
    private void initViews() {
        addPosButton = (Button) findViewById(R.id.add_pos_machine);
        scanButton = (ImageView) findViewById(R.id.scan_pos_code);
        posCodeEdit = (EditText) findViewById(R.id.edit_pos_code);
        storeNameView = (TextView) findViewById( R.id.employ_store_name );
        storeNameLayout = (RelativeLayout) findViewById( R.id.click_store_name);
        addPosButton.setOnClickListener(this);
        scanButton.setOnClickListener( this );
        storeNameLayout.setOnClickListener( this );
        posNameEdit = (EditText) findViewById( R.id.edit_pos_name );
        posCodeEdit.setOnClickListener( this );
        posNameEdit.setOnClickListener( this );

        posNameEdit.addTextChangedListener(textWatcher);
        posCodeEdit.addTextChangedListener(textWatcher);
        storeNameView.addTextChangedListener(textWatcher);
    }

    /**
     * The text is not trimmed here, so a code of spaces enables the button, but onClick then
     * rejects it after trim().
     */
    private boolean isInputComplete() {
        String posNameString = posNameEdit.getText().toString();
        String posCodeString = posCodeEdit.getText().toString();
        String storeNameString = storeNameView.getText().toString();
        if (TextUtils.isEmpty(posNameString) || TextUtils.isEmpty(posCodeString) || TextUtils.isEmpty(storeNameString)) {
            return false;
        }
        return true;
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this watcher
     * already exists when initViews registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshButtonState();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_store_name:
                showStorePicker( v );
                StatisticsToolsUtil.setClickEvent("使用店铺", "1300001");
                break;
            case R.id.edit_pos_name:
                StatisticsToolsUtil.setClickEvent("设备名称", "1300002");
                break;
            case R.id.edit_pos_code:
                StatisticsToolsUtil.setClickEvent("设备编号", "1300003");
                break;
            case R.id.scan_pos_code:
                new PageNavigator(this).startScanActivity(scanRequestCode, "from_add_pos");
                break;
            case R.id.add_pos_machine:
                StatisticsToolsUtil.setClickEvent("添加POS机", "1300004");
                // Checks run in this order: network, store name, POS name, code present, code
                // format. The first failure shows a toast and stops, and only input that passes
                // every check reaches addPos.
                if (isNetworkAvailable()) {
                    if (TextUtils.isEmpty(storeNameView.getText().toString())) {
                        displayToast( R.string.apply_pos_store_name );
                        return;
                    }
                    if (TextUtils.isEmpty(posNameEdit.getText().toString())) {
                        displayToast( R.string.apply_pos_name );
                        return;
                    }
                    String code = posCodeEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        displayToast( R.string.apply_pos_code );
                        return;
                    }
                    // The code must be under 30 characters and contain only letters and digits.
                    // For example, "AB12CD" passes, "AB-12" fails the pattern, and a 30-character
                    // code fails the length check.
                    if (code.length() >= 30 || !code.matches( "[0-9a-zA-Z]+" )) {
                        displayToast( R.string.apply_pos_code_matches );
                        return;
                    }
                    ((PosAddPresenter)presenter).addPos(storeCode, code, posNameEdit.getText().toString() );
                } else {
                    displayToast( R.string.no_net_please_check_net );
                }
                break;
        }
    }

    /**
     * 弹出店铺选择窗口
     */
    private void showStorePicker(View view) {
        // The popup receives the full storeList and the current storeIndex.
        InventoryManageTitleListWindow popListWindow = new InventoryManageTitleListWindow(this, storeList, storeIndex);
        popListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity, undoing the 0.4 dimming applied before showing.
                setWindowAlpha(1);
            }
        });
        popListWindow.setListener( new ItemSelectedCallback() {
            @Override
            public void onItemSelected(int innerPosition) {
                // Picking the store that is already selected changes nothing. A different pick
                // updates the index, name and code together, and the name change fires
                // textWatcher.
                if (storeIndex != innerPosition) {
                    storeIndex = innerPosition;
                    storeNameView.setText(storeList.get(storeIndex).getStoreName());
                    storeCode = storeList.get(storeIndex).getStoreCode();
                }
            }
        });
        popListWindow.setShutupVisible(true);
        setWindowAlpha(0.4f);
        popListWindow.showAtLocation((getWindow().getDecorView()), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The modified attributes must be written back with setAttributes for the new alpha to apply.
     */
    public void setWindowAlpha( float light ) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = light;
        getWindow().setAttributes( lp );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only a result with both scanRequestCode and scanResultCode is accepted. The first entry
        // of the "codelist" extra becomes the POS code, and setting it fires textWatcher.
        if (requestCode == scanRequestCode && resultCode == scanResultCode) {
            List<String> codelist = data.getExtras()
                    .getStringArrayList("codelist");
            scannedCode = codelist.get(0);
            posCodeEdit.setText( scannedCode );
        }
    }
    @Override
    public void showNetError() {
        displayToast( R.string.no_net_please_check_net );
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAddSuccess() {
        displayToast( R.string.add_pos_success );
        // The event carrying "000000" is posted on the default EventBus before finish() closes the
        // screen.
        EventBus.getDefault().post( new PosRefreshEvent("000000"));
        finish();
    }

    @Override
    public void showAddResult(SuningNetResult result) {
        // A null result shows nothing. Otherwise the data must be a String or null: non-empty text
        // is shown as the message, and an empty value falls back to the generic failure text.
        if (result != null) {
            String defeat = (String) result.getData();
            if (!TextUtils.isEmpty( defeat )) {
                displayToast( defeat );
            } else {
                displayToast( R.string.pos_add_defeat );
            }
        }
    }


    @Override
    public String getPagerStatistics() {
        // Page label passed to statistics.
        return "添加POS机页_130";
    }
}
