package com.mivaro.mobile.paysdk.kernel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SDKBackStackManager;

/**
 * 支付内核带标题栏的页面：标题栏下方是Fragment容器
 */
public class BaseActivity extends FragmentActivity {

    protected FragmentManager mFragmentManager;

    private TextView headTitle;
    private ImageView headLeftBtn;
    private Button headRightBtn;
    private int containerId;

    private static final String KEY_CONTAINER_ID = "paysdk_base_container_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKBackStackManager.getInstance().pushActivity(this);
        mFragmentManager = getSupportFragmentManager();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View head = LayoutInflater.from(this).inflate(R.layout.paysdk_activity_title, root, false);
        root.addView(head);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)
                ? savedInstanceState.getInt(KEY_CONTAINER_ID) : View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        headTitle = head.findViewById(R.id.title);
        headLeftBtn = head.findViewById(R.id.btn_back1);
        headRightBtn = head.findViewById(R.id.btn_right);
        headRightBtn.setVisibility(View.GONE);
        headLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKBackStackManager.getInstance().popActivty(this);
    }

    public void setHeadTitle(String title) {
        headTitle.setText(title);
    }

    public void setHeadTitle(int resId) {
        headTitle.setText(resId);
    }

    public void setHeadRightBtn(int textResId, View.OnClickListener listener) {
        headRightBtn.setText(textResId);
        headRightBtn.setVisibility(View.VISIBLE);
        headRightBtn.setOnClickListener(listener);
    }

    public void setHeadLeftBtn(View.OnClickListener listener) {
        headLeftBtn.setVisibility(View.VISIBLE);
        headLeftBtn.setOnClickListener(listener);
    }

    public void dismissHeadLeftBtn() {
        headLeftBtn.setVisibility(View.GONE);
    }

    public void initFragment(Fragment fragment) {
        initFragment(fragment, fragment.getClass().getSimpleName());
    }

    public void initFragment(Fragment fragment, String tag) {
        mFragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, fragment.getClass().getSimpleName(), addToBackStack);
    }

    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        commit(mFragmentManager.beginTransaction().replace(containerId, fragment, tag), tag, addToBackStack);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(fragment, fragment.getClass().getSimpleName(), addToBackStack);
    }

    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        commit(mFragmentManager.beginTransaction().add(containerId, fragment, tag), tag, addToBackStack);
    }

    private void commit(FragmentTransaction transaction, String tag, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
