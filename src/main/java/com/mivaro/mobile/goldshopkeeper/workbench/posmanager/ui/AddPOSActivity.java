/*
 * Screen for registering a POS machine under the logged-in store. The POS code can be typed,
 * prefilled from the launching intent's DATA_FROM_FIRST_PAGE_SCAN extra, or filled from the scan
 * page's result in onActivityResult. One shared TextWatcher keeps the submit button enabled only
 * while the name, code and store texts are all non-empty. A click on submit checks the network and
 * each field, then passes the store code, code and name to the presenter. The presenter reports
 * back through showSuccessToast or showDefeatToast; on success a PosRefreshEvent with code
 * "000000" is posted so POSManagerActivity reloads its list, and this screen closes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.event.PosRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.presenter.PSCPosAddPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.view.PSCPosAddView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;

public class AddPOSActivity extends SuningLsyBaseActivity<PSCPosAddPresenter, PSCPosAddView> implements View.OnClickListener, PSCPosAddView {

    /**
     * Intent extra key whose string value, when non-empty, is copied into the POS code field by
     * initData.
     */
    public static final String DATA_FROM_FIRST_PAGE_SCAN = "data_from_first_page_scan";
    private ImageView scanPosCodeView;
    private EditText posCodeEdit;
    private Button addPosButton;
    /**
     * Request code for the scan page; onActivityResult accepts a result only when both this and
     * scanResultCode match.
     */
    private int scanRequestCode = 0;
    private int scanResultCode = 200;
    /**
     * Last code taken from a scan result, kept after being written into the code field.
     */
    private String scannedCode;
    private EditText posNameEdit;
    private RelativeLayout storeNameLayout;
    private TextView storeNameText;
    /**
     * Login store code captured in initData and sent with every add request.
     */
    private String storeCode;
    /**
     * Shared by the name, code and store-name fields so that any edit to any of them re-evaluates
     * the submit button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        /**
         * 这个方法是在文本改变之后
         * @param s
         */
        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }

        /**
         * 这个方法是在文本改变之前的方法
         * @param s      改变之前的文本
         * @param start  文本开始的位置
         * @param count  将被替换的字符个数
         * @param after  改变后新的字符长度
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * 这个方法是在文本改变之时执行
         * @param s       改变后的文本
         * @param start   文本开始的位置
         * @param before  被替换的旧字符个数
         * @param count   新增的字符个数
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };


    /**
     * Must run after initView because it writes into views that initView looks up. Setting the
     * store name fires the text watcher, which updates the submit button.
     */
    private void initData() {
        String scannedResult = getIntent().getStringExtra(DATA_FROM_FIRST_PAGE_SCAN);
        if (!TextUtils.isEmpty(scannedResult)) {
            posCodeEdit.setText(scannedResult);
        }
        storeNameText.setText(BaseLoginManager.getStoreInfo().getStoreName());
        storeCode = BaseLoginManager.getStoreCode();
    }

    private void initView() {
        addPosButton = (Button) findViewById(R.id.add_pos_machine);
        scanPosCodeView = (ImageView) findViewById(R.id.scan_pos_code);
        posCodeEdit = (EditText) findViewById(R.id.edit_pos_code);
        storeNameText = (TextView) findViewById(R.id.employ_store_name);
        storeNameLayout = (RelativeLayout) findViewById(R.id.click_store_name);
        addPosButton.setOnClickListener(this);
        scanPosCodeView.setOnClickListener(this);
        storeNameLayout.setOnClickListener(this);
        posNameEdit = (EditText) findViewById(R.id.edit_pos_name);
        //STATISTICS
        posCodeEdit.setOnClickListener(this);
        posNameEdit.setOnClickListener(this);
        // Watchers are attached before initData fills the fields, so the prefilled values also
        // refresh the button.
        posNameEdit.addTextChangedListener(textWatcher);
        posCodeEdit.addTextChangedListener(textWatcher);
        storeNameText.addTextChangedListener(textWatcher);

    }

    /**
     * True only when all three texts are non-empty; whitespace counts as content here, unlike the
     * trimmed code check in onClick.
     */
    private boolean isInputComplete() {
        String posNameStr = posNameEdit.getText().toString();
        String posCodeStr = posCodeEdit.getText().toString();
        String storeNameStr = storeNameText.getText().toString();
        return !TextUtils.isEmpty(posNameStr) && !TextUtils.isEmpty(posCodeStr) && !TextUtils.isEmpty(storeNameStr);
    }

    /**
     * Disabled state is set through setClickable(false) and grey colours rather than setEnabled,
     * so the onClick validation still guards submission if the button is reached another way.
     */
    private void updateSubmitButton() {
        if (isInputComplete()) {
            addPosButton.setClickable(true);
            addPosButton.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
            addPosButton.setBackgroundResource(R.mipmap.pos_delite_button);
        } else {
            addPosButton.setClickable(false);
            addPosButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
            addPosButton.setBackgroundResource(R.color.pub_color_F0F0F0);
        }
    }

    /**
     * Sets the alpha of the whole window, not only the background, so values below 1 fade
     * everything on screen.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void loadError() {
        displayToast(R.string.no_net_please_check_net);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for scanRequestCode returned with resultCode 200 is used; the first entry
        // of the "codelist" extra becomes the POS code.
        if (requestCode == scanRequestCode && resultCode == scanResultCode) {
            ArrayList<String> codeList = data.getExtras().getStringArrayList("codelist");
            scannedCode = codeList.get(0);
            posCodeEdit.setText(scannedCode);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_pos_machine:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_POS_ADD_NAME);
                // Checks run in order store name, POS name, POS code, so only the first missing
                // field gets a toast.
                if(isNetworkAvailable()) {
                    if(TextUtils.isEmpty(storeNameText.getText().toString())) {
                        displayToast(R.string.apply_pos_store_name);
                    } else if(TextUtils.isEmpty(posNameEdit.getText().toString())) {
                        displayToast(R.string.apply_pos_name);
                    } else {
                        String posCode = posCodeEdit.getText().toString().trim();
                        if(TextUtils.isEmpty(posCode)) {
                            displayToast(R.string.apply_pos_code);
                        } else {
                            // The trimmed code must be 1 to 29 letters or digits. For example,
                            // "AB12" is sent, "AB-12" fails on the hyphen, and a 30-character code
                            // fails on length.
                            if(posCode.length() < 30 && posCode.matches("[0-9a-zA-Z]+")) {
                                // The name is sent untrimmed, while the code is trimmed.
                                presenter.addPosMachine(storeCode, posCode, posNameEdit.getText().toString());
                            } else {
                                displayToast(R.string.apply_pos_code_matches);
                            }
                        }
                    }
                } else {
                    displayToast(R.string.no_net_please_check_net);
                }
                break;
            case R.id.scan_pos_code:
                // Opens the scan page with scanRequestCode so the reply is routed back through
                // onActivityResult.
                new SuningIntent(this).toCommonScanPage(scanRequestCode, true);
                break;
            case R.id.edit_pos_code:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_POS_CODE_NAME);
                break;
            case R.id.edit_pos_name:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_POS_NAME_NAME);
                break;
            default:
                break;
        }
    }

    private void selectShop(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so that findViewById can resolve the views.
        setContentView(R.layout.activity_add_pos, true);
        setHeaderTitle(R.string.add_pos_machine);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
        // Called once more so the button gets its state even if no watched text changed during
        // initData.
        updateSubmitButton();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refills the fields from getIntent() and the current login store when the activity is
        // brought back with a new intent.
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The requestCode is not checked. A grant in the first slot opens the scan page with the
        // same request code as the scan icon; anything else shows a camera-permission toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new SuningIntent(this).toCommonScanPage(scanRequestCode, true);
        } else {
            ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }

    @Override
    public void showDefeatToast(SuningNetResult content) {
        // Shows the server's message when the result's data is a non-empty string, and the generic
        // failure text otherwise; a null result shows nothing.
        if (content != null) {
            String message = (String) content.getData();
            if (!TextUtils.isEmpty(message)) {
                displayToast(message);
            } else {
                displayToast(R.string.pos_add_defeat);
            }
        }
    }

    @Override
    public void showSuccessToast() {
        displayToast(R.string.add_pos_success);
        // POSManagerActivity reloads only when the event carries "000000", so this code must match
        // the value it checks.
        EventBus.getDefault().post(new PosRefreshEvent("000000"));
        finish();
    }

    @Override
    public PSCPosAddPresenter createPresenter() {
        return new PSCPosAddPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";
    }

    @Override
    public void noData() {
    }
}
