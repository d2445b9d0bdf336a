/*
 * A popup with a single change entry. Tapping it opens the change screen with the current store's
 * code and the code given at construction. Any click this window handles also closes it, and init
 * and initEvents do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

public class ProtoOutChangePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView changeView;
    private Activity activity;
    private String code;

    /**
     * Unlike the four-argument constructor, this one stores neither the code nor an activity.
     */
    public ProtoOutChangePopupWindow(Context context, String code) {
        super(context);
    }

    public ProtoOutChangePopupWindow(Activity context, int width, int height, String code) {
        super(LayoutInflater.from(context).inflate(R.layout.proto_out_change_pop, null), width, height);
        this.code = code;
        this.activity = context;
        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        changeView = (TextView) findViewById(R.id.tv_change);

        changeView.setOnClickListener(this);
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_change:
                // The store code is read from the login state at click time, not at construction.
                String storeCode = BaseLoginManager.getStoreCode();
                SuningIntent suningIntent = new SuningIntent(activity);
                suningIntent.toGSChangeSimpleActivity(storeCode, code);
                break;

        }

        // Runs after the switch, so every click handled here closes the popup.
        dismiss();
    }


    private onFilterItemClickListener filterItemClickListener;

    public static interface onFilterItemClickListener {
        public void move(String toStoreCode, String fromStoreCode);
        public void back();
    }

    public void setFilterPopupItemClickListener(
            onFilterItemClickListener filterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener;
    }

}
