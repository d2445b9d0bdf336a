/*
 * Click handler for a goods card's action button, created on each bind with that card's item and
 * the adapter. Its branch depends on the adapter's mode, and the confirm path hands off to
 * ConfirmDialogCallback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeDetailsResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.dialog.MakeSureDialog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

class SampleClickListener implements View.OnClickListener {
    final PrototypeDetailsResponseVo vo;

    final VsaGoodsListAdapter adapter;

    SampleClickListener(VsaGoodsListAdapter adapter, PrototypeDetailsResponseVo vo) {
        this.adapter = adapter;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        // Mode 2 routes to page "10001" with scan_type 1; any other mode asks for confirmation
        // first.
        if (adapter.mode == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("scan_type", 1);
            BridgeFactory.getInstance().getModuleManager().pageRouter(adapter.context, "10001", bundle);
        } else {
            MakeSureDialog dialog = MakeSureDialog.newInstance("确定将该样机进行下样处理？");
            dialog.setOnDialogCallback(new ConfirmDialogCallback(this));
            // With a context that is not an AppCompatActivity the dialog is never shown and the
            // click does nothing.
            if (adapter.context instanceof AppCompatActivity) {
                dialog.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "");
            }
        }
    }
}
