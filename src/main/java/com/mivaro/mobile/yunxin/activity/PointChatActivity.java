package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.yunxin.activity.fragment.PointChatFragment;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;

/**
 * The one-to-one chat page with a contact or store. It hosts PointChatFragment and hands it the
 * results of the pages and permission requests it starts through this activity.
 */
public class PointChatActivity extends SuningBaseActivity {

    private static final String FRAGMENT_TAG = "point_chat_fragment";

    private YunxinBaseFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        Fragment restored = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (restored instanceof YunxinBaseFragment) {
            container.setId(restored.getId());
            setContentView(container);
            mFragment = (YunxinBaseFragment) restored;
            return;
        }
        container.setId(View.generateViewId());
        setContentView(container);
        mFragment = new PointChatFragment(this);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), mFragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    @Override
    public boolean isPointChatActivity() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mFragment != null) {
            mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
