/*
 * Lets the user pick one of three print settings, stored through CacheData as the strings "1", "2"
 * or "3". On each resume, the stored value is read and shown with a selected icon; that row is
 * disabled and the other two are enabled. Tapping a row saves its value and closes the screen at
 * once, and the back area of the top bar only closes.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.view.TopbarView;

public class PrintSettingActivity extends BaseActivity implements View.OnClickListener {
    private TopbarView mTopbarView;
    private ImageView mImageViewOne;
    private ImageView mImageViewTwo;
    private ImageView mImageViewThree;
    private LinearLayout mLLOne;
    private LinearLayout mLLTwo;
    private LinearLayout mLLThree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_layout;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.activity_balance_topbar);
        mImageViewOne = (ImageView) findViewById(R.id.iv_arrow_o);
        mImageViewTwo = (ImageView) findViewById(R.id.iv_arrow_tw);
        mImageViewThree = (ImageView) findViewById(R.id.iv_arrow_th);

        mLLOne = (LinearLayout) findViewById(R.id.ll_one);
        mLLTwo = (LinearLayout) findViewById(R.id.ll_two);
        mLLThree = (LinearLayout) findViewById(R.id.ll_three);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {
        mLLOne.setOnClickListener(this);
        mLLTwo.setOnClickListener(this);
        mLLThree.setOnClickListener(this);
        // The top bar gets this activity as its listener, which is why onClick handles
        // top_bar_left_layout.
        mTopbarView.setViewByData(getResources().getString(R.string.pos_print_setting_string), this);
    }

    @Override
    public void onClick(View v) {
        // Each option saves through selectIcon before finish(), so the stored value is already
        // updated when the previous screen resumes.
        if (v.getId() == R.id.ll_one) {
            selectIcon("1");
            finish();
        } else if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        } else if (v.getId() == R.id.ll_two) {
            selectIcon("2");
            finish();
        } else if (v.getId() == R.id.ll_three) {
            selectIcon("3");
            finish();
        }
    }

    /**
     * An empty override; this screen loads nothing through a Loader.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    /**
     * Saves type and updates the three rows: the matching icon is set to selected, the other two
     * to unchecked. The matching row is disabled so it cannot be picked again, and the other two
     * are enabled. Any type other than "1", "2" or "3" changes nothing, not even the stored value.
     */
    private void selectIcon(String type) {
        if (TextUtils.equals(type, "1")) {
            CacheData.setPrintState(this, type);

            mImageViewOne.setImageResource(R.drawable.pos_ic_single_selected);
            mImageViewTwo.setImageResource(R.drawable.checkbox_nor);
            mImageViewThree.setImageResource(R.drawable.checkbox_nor);

            mLLOne.setEnabled(false);
            mLLTwo.setEnabled(true);
            mLLThree.setEnabled(true);

        } else if (TextUtils.equals(type, "2")) {
            CacheData.setPrintState(this, type);

            mImageViewOne.setImageResource(R.drawable.checkbox_nor);
            mImageViewTwo.setImageResource(R.drawable.pos_ic_single_selected);
            mImageViewThree.setImageResource(R.drawable.checkbox_nor);

            mLLOne.setEnabled(true);
            mLLTwo.setEnabled(false);
            mLLThree.setEnabled(true);

        } else if (TextUtils.equals(type, "3")) {
            CacheData.setPrintState(this, type);
            mImageViewOne.setImageResource(R.drawable.checkbox_nor);
            mImageViewTwo.setImageResource(R.drawable.checkbox_nor);
            mImageViewThree.setImageResource(R.drawable.pos_ic_single_selected);

            mLLOne.setEnabled(true);
            mLLTwo.setEnabled(true);
            mLLThree.setEnabled(false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores whatever was saved last. A value outside "1" to "3" leaves the icons and
        // enabled states as the layout defines them.
        String print_state = CacheData.getPrintState(this);
        selectIcon(print_state);

    }
}
