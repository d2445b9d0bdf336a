/*
 * Screen for editing the list of product codes attached to one inventory record, identified by
 * outInId. The intent supplies the initial codes, the record id and the expected product count as
 * a string. codeList is the single list that is shown; every change is made to it first and then
 * reported to the adapter. Adding (request 100) and editing (request 101) both open the code input
 * screen, and onActivityResult either appends the returned code or replaces the code at editIndex.
 * Saving joins the codes with commas and submits them through the presenter, whose success
 * callback closes the screen.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storagemanage.adapter.EditProductCodeAdapter;
import com.mivaro.mobile.pscassistant.order.storagemanage.contract.ModifyGoodsNoContract;
import com.mivaro.mobile.pscassistant.order.storagemanage.presenter.ModifyGoodsNoPresenter;

import java.util.ArrayList;

public class EditProductCodeActivity extends SuningLsyBaseActivity<ModifyGoodsNoPresenter, ModifyGoodsNoContract.ModifyGoodsNoView> implements ModifyGoodsNoContract.ModifyGoodsNoView {

    /**
     * Working list of codes; the same instance is handed to the adapter on refresh, delete and
     * update.
     */
    private ArrayList<String> codeList;
    /**
     * Upper limit on how many codes may be added; stays 0 when the extra cannot be parsed, which
     * keeps the add button hidden.
     */
    private int productCount;
    private EditProductCodeAdapter adapter;
    private Button saveButton;
    /**
     * Row chosen for replacement; -1 means no row has been chosen yet.
     */
    private int editIndex = -1;
    private View bulkButton;
    private String outInId;

    /**
     * The request code tells onActivityResult whether the returned code is appended (100) or
     * replaces a row (101).
     */
    private void startInputCode(int requestCode) {
        PosOrderSuningIntent intent = new PosOrderSuningIntent(this);
        intent.toMSTInputCodeActivity(requestCode);
    }

    private void initHeader() {
        findViewById(R.id.edit_prod_code_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bulkButton = findViewById(R.id.edit_prod_code_bulu);
        bulkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRODUCT_CLICK_BULU);
                startInputCode(100);
            }
        });


    }

    private void initView() {
        saveButton = findViewById(R.id.btn_edit_save);
        RecyclerView list = findViewById(R.id.rv_product_code_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new EditProductCodeAdapter();
        adapter.setCallback(new EditProductCodeAdapter.ActionCallback() {
            @Override
            public void onDelete(final int position) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRODUCT_CLICK_DELETE);
                deleteCode(position);
            }

            @Override
            public void onEdit(int position) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRODUCT_CLICK_EDIT);
                editIndex = position;
                startInputCode(101);
            }
        });
        list.setAdapter(adapter);
    }

    private void deleteCode(final int position) {
        displayDialog("", getString(R.string.pos_order_should_delete_this_code),
                getString(R.string.pos_order_edit_product_save_cancel),
                new View.OnClickListener() {
                    // Cancel leaves the list untouched.
                    @Override
                    public void onClick(View v) {

                    }
                },
                getString(R.string.pos_order_edit_product_save_sure),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code is removed from codeList before adapter.delete, so the adapter
                        // receives the already shortened list. updateUI can then bring back the
                        // add button: with a product count of 3 and 3 codes, deleting one leaves 2
                        // < 3, so the button shows.
                        codeList.remove(position);
                        adapter.delete(position, codeList);
                        updateUI();
                    }
                });
    }


    private void loadIntentData() {
        if (getIntent() != null) {
            outInId = getIntent().getStringExtra("outInId");
            codeList = getIntent().getStringArrayListExtra("code_list");
            // Default used when parsing throws NumberFormatException.
            productCount = 0;
            try {
                productCount = GeneralUtils.parseInt(getIntent().getStringExtra("product_count"));
            } catch (NumberFormatException e) {
                SuningLog.e(TAG, "parseData: " + e);
            }
            // Without a code_list extra, the adapter is not refreshed and updateUI is not called,
            // so the buttons keep their layout states.
            if (codeList != null) {
                adapter.refresh(codeList);
                updateUI();
            }
        }
    }

    private void updateUI() {
        // With a count of 5, three codes show the add button and five codes hide it; an empty list
        // also hides save.
        if (codeList.size() < productCount) {
            bulkButton.setVisibility(View.VISIBLE);
        } else {
            bulkButton.setVisibility(View.GONE);
        }
        if (codeList.size() == 0) {
            saveButton.setVisibility(View.GONE);
        } else {
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            // Only the first entry of the returned list is used.
            String code = data.getStringArrayListExtra("codelist").get(0);
            if (requestCode == 100) {
                // add a new code
                if (!codeList.contains(code)) {
                    codeList.add(code);
                    adapter.add();
                    updateUI();
                }

            } else if (requestCode == 101) {
                // replace the edited code
                if (editIndex > -1) {
                    codeList.remove(editIndex);
                    codeList.add(editIndex, code);
                    adapter.update(editIndex, codeList);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_edit_product_code_layout, R.color.pub_color_545266);
        initBar(false);
        initHeader();
        initView();
        // Must run after initHeader and initView, because it calls the adapter and updateUI, which
        // use bulkButton and saveButton.
        loadIntentData();
        // This is the same view already held in saveButton.
        findViewById(R.id.btn_edit_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the codes with commas and no trailing separator, e.g. A, B, C becomes
                // "A,B,C"; an empty list gives an empty string.
                StringBuilder codes = new StringBuilder();
                int size = codeList.size();
                for (int i = 0; i < size; i++) {
                    codes.append(codeList.get(i));
                    if (i != size - 1) {
                        codes.append(",");
                    }
                }
                presenter.submitModifyGoodsNoRequest(outInId, codes.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The back event is recorded whenever the activity is destroyed, including after a
        // successful save.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRODUCT_CLICK_BACK);
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";
    }

    @Override
    public ModifyGoodsNoPresenter createPresenter() {
        return new ModifyGoodsNoPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onGoodsNoModifyOk() {
        // Shows the saved message and closes the screen; on failure the screen stays open so the
        // user can retry.
        ToastUtil.showMessage("保存成功");
        finish();
    }

    @Override
    public void onGoodsNoModifyFail() {
        ToastUtil.showMessage("保存失败");
    }
}
