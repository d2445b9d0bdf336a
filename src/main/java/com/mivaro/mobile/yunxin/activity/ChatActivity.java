package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.yunxin.activity.fragment.ChatFragment;
import com.mivaro.mobile.yunxin.ui.base.BackHandledInterface;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;

/**
 * The customer-service chat page. It hosts ChatFragment and hands it the results of the pages and
 * permission requests it starts through this activity.
 */
public class ChatActivity extends SuningBaseActivity implements IChatActivityHandleFragment, BackHandledInterface {

    private static final String FRAGMENT_TAG = "chat_fragment";

    private int mContainerId;
    private YunxinBaseFragment mCurrentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        Fragment restored = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (restored instanceof YunxinBaseFragment) {
            mContainerId = restored.getId();
            container.setId(mContainerId);
            setContentView(container);
            mCurrentFragment = (YunxinBaseFragment) restored;
            return;
        }
        mContainerId = View.generateViewId();
        container.setId(mContainerId);
        setContentView(container);
        showChatFragment();
    }

    @Override
    public void showChatFragment() {
        mCurrentFragment = new ChatFragment(this);
        getSupportFragmentManager().beginTransaction().replace(mContainerId, mCurrentFragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    @Override
    public void showSelectChannelFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.removeExtra("gId");
            intent.putExtra("isFromChannel", false);
        }
        showChatFragment();
    }

    @Override
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setSelectedFragment(YunxinBaseFragment selectedFragment) {
        mCurrentFragment = selectedFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCurrentFragment != null) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mCurrentFragment != null) {
            mCurrentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (mCurrentFragment == null || !mCurrentFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
