package com.mivaro.mobile.paysdk.pay.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.pay.R;

/**
 * 收银台带标题栏的页面：标题栏下方是Fragment容器
 */
public class BaseActivity extends RootActivity {

    protected FragmentManager mFragmentManager;

    private View head;
    private TextView headTitle;
    private ImageView headLeftBtn;
    private View headRightBtn;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        head = LayoutInflater.from(this).inflate(R.layout.paysdk_activity_title, root, false);
        root.addView(head);
        FrameLayout container = new FrameLayout(this);
        // Fragments of the SDK replace their page in this container by id (e.g. the face verify
        // failed page), so it keeps a fixed id.
        containerId = R.id.layout_fragment;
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

    public void setHeadTitle(String title) {
        headTitle.setText(title);
    }

    public void setHeadTitle(int resId) {
        headTitle.setText(resId);
    }

    public void setHeadBackground(int colorResId) {
        head.setBackgroundColor(getResources().getColor(colorResId));
    }

    public void setHeadLeftBtn(View.OnClickListener listener) {
        headLeftBtn.setVisibility(View.VISIBLE);
        headLeftBtn.setOnClickListener(listener);
    }

    public void dismissHeadLeftBtn() {
        headLeftBtn.setVisibility(View.GONE);
    }

    public void hideHeadRightBtn() {
        headRightBtn.setVisibility(View.GONE);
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

    /**
     * 盖住标题栏的整屏Fragment
     */
    public void addFullScreenFragmentWithAnim(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.sheet_pay_horizontal_right_in, R.anim.sheet_pay_horizontal_left_out,
                R.anim.sheet_pay_horizontal_left_in, R.anim.sheet_pay_horizontal_right_out);
        commit(transaction.add(android.R.id.content, fragment, tag), tag, addToBackStack);
    }

    public void addFullScreenFragmentWithoutAnim(Fragment fragment, String tag, boolean addToBackStack) {
        commit(mFragmentManager.beginTransaction().add(android.R.id.content, fragment, tag), tag, addToBackStack);
    }

    private void commit(FragmentTransaction transaction, String tag, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
