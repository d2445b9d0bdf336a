/*
 * Shows a sign-contract floor whose visibility is decided by a server check rather than by the
 * floor data. setData fills the name and description from the first tag, hides the floor and
 * starts the show check as task 5. onResult makes the floor visible only when that check returns
 * "1", and only then wires the sign icon and text to the city check, task 6. A "1" from the city
 * check opens the activation web page; any other value is shown as a toast. The numeric ids set in
 * the two starter methods must match the cases in onResult, which routes every result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.CheckCityTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.CheckShowWarehouseTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import org.json.JSONObject;

public class NewFloorCmsSignContract extends NewFloorView implements SuningNetTask.OnResultListener {
    private TextView nameText, descText;
    private RelativeLayout rootLayout;

    private ImageView signIcon;
    private TextView signText;

    @Override
    protected void findViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_item_floor_cms_sign_contract);
        nameText = (TextView) findViewById(R.id.tv_item_floor_cms_sign_contract_name);
        descText = (TextView) findViewById(R.id.tv_item_floor_cms_sign_contract_desc);

        signIcon = (ImageView) findViewById(R.id.iv_sign);
        signText = (TextView) findViewById(R.id.tv_sign);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity context) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean bean) {
        // Without a first tag there is nothing to show, so the floor is hidden and no network
        // check starts.
        if (bean == null || bean.getTag() == null || bean.getTag().size() <= 0) {
            rootLayout.setVisibility(View.GONE);
            return;
        }
            nameText.setText(bean.getTag().get(0).getElementName());
            descText.setText(bean.getTag().get(0).getElementDesc());

            // The check is asynchronous, so the floor is hidden right after starting it. It stays
            // hidden until a successful id-5 result carrying "1" arrives.
            checkShowWarehouse();
            rootLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_sign_contract;
    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        switch (task.getId()) {
            case 5://判断是否展示该楼层
                // A failed result, missing data or a payload of another type all leave the floor
                // hidden.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CheckShowWarehouseBean) {
                    if ("1".equals(((CheckShowWarehouseBean) result.getData()).getData())) {//1:表示显示
                        rootLayout.setVisibility(View.VISIBLE);
                        // Click listeners are attached only after the show check succeeds, so the
                        // sign targets do nothing before that point.
                        signIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkCity();
                            }
                        });
                        signText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkCity();
                            }
                        });
                    } else {
                        rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    rootLayout.setVisibility(View.GONE);
                }
                break;
            case 6://校验城市
                // A failed or mistyped city-check result is ignored without any toast.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CheckShowWarehouseBean) {
                    CheckShowWarehouseBean bean = (CheckShowWarehouseBean) result.getData();
                    if ("1".equals(bean.getData())) {
                        openActivationPage();
                    } else {
                        // Any value other than "1" is passed straight to the toast, so the user
                        // reads the server's data string.
                        ToastUtil.showMessage(bean.getData());
                    }
                }
                break;
        }
    }

    private void openActivationPage() {
        // Repeats flagged by isFastDoubleClick are dropped here, after the city check for that tap
        // has already run.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5);
        // The page path and the store-code query are appended to the base address held in
        // SuningUrl. The result is base + "lsy-ruzhu/#/activate-the-service?storeCode=" + the
        // store code.
        url.append("lsy-ruzhu/#/activate-the-service");
        url.append("?storeCode=").append(BaseLoginManager.getStoreCode());
        SuningIntent intent = new SuningIntent(getActivity());
        intent.toWebview(url.toString(), "yes");
    }

    private void checkShowWarehouse() {//判断是否展示该楼层
        SuningNetTask<JSONObject> task = new CheckShowWarehouseTask();
        task.setId(5);
        task.setOnResultListener(this);
        task.execute();
    }

    private void checkCity() {//校验城市
        SuningNetTask<JSONObject> task = new CheckCityTask();
        task.setId(6);
        task.setOnResultListener(this);
        task.execute();
    }

}
