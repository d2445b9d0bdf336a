/*
 * Shows one fragment at a time inside a single container. The constructor adds every fragment to
 * the container hidden and then shows index 0. Each later setFragments call shows the chosen
 * index, hides the rest, and records that index as currentTab. getCurrentFragment uses currentTab
 * to look up the list. The list is kept by reference, so its indexes must stay valid for the
 * positions passed in.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**  
 *@description 管理容器中fragment的添加、显示与隐藏
 */
public class FragmentChangeManager {
   
    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<Fragment> fragments;
    private int currentTab;

    public FragmentChangeManager(FragmentManager fm, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }


    private void initFragments() {
        // Each fragment gets its own commit. commitAllowingStateLoss lets this run even after the
        // host has saved its state, but such a change can be lost on restore.
        for (int i = 0, j = fragments.size(); i < j; i++) {
            Fragment fragment = fragments.get(i);
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment)
                    .commitAllowingStateLoss();
        }
        setFragments(0);
    }


    public Fragment getCurrentFragment() {
       
        return fragments.get(currentTab);
    }

    public int getCurrentTab() {
        
        return currentTab;
    }


    public void setFragments(int position) {
        
        try {
            for (int i = 0, j = fragments.size(); i < j; i++) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = fragments.get(i);
                if (i == position) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
                transaction.commitAllowingStateLoss();
            }
            // currentTab changes only when every commit above ran without throwing. If one throws,
            // the previous index is kept, although some fragments may already have been shown or
            // hidden.
            currentTab = position;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
