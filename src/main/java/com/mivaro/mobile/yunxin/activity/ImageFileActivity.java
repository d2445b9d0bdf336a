/*
 * Shows the image folders as a grid and returns the user's choice to the calling activity through
 * setResult. The choice itself is kept in AlbumActivity's static state: the selected list position
 * and the folder name. Picking a folder stores both and returns RESULT_OK. Cancel and the back key
 * both reset that state to -1 and "" and clear Bimp.tempSelectBitmap.
 */
package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.FolderAdapter;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageBucket;

public class ImageFileActivity extends SuningBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_image_file, true);

        // The standard back button is hidden; leaving the page goes through the cancel text or the
        // back key.
        GridView fileGridView = (GridView) findViewById(R.id.fileGridView);
        ((LinearLayout) findViewById(R.id.btn_back)).setVisibility(View.GONE);

        TextView title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.photo));
        ((ImageView) findViewById(R.id.navi_yi)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.btn_right)).setVisibility(View.GONE);
        TextView comiit = (TextView) findViewById(R.id.tx_title_calcel);
        comiit.setVisibility(View.VISIBLE);
        comiit.setOnClickListener(new CancelListener());

        // The adapter's item positions are used directly as indexes into AlbumActivity's content
        // list.
        FolderAdapter adapter = new FolderAdapter(that);
        fileGridView.setAdapter(adapter);
        fileGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Position and folder name are read from static state by AlbumActivity; the "from"
                // extra marks that this result came from this picker.
                AlbumActivity.setSelectListPos(position);
                AlbumActivity.setFolderName(AlbumActivity.getContentList().get(position).bucketName);
                Intent camera = new Intent(that, AlbumActivity.class);
                camera.putExtra("from", "imgFile");
                // The Intent reaches the caller's onActivityResult; its ChatActivity or
                // AlbumActivity target class is not used to start anything.
                setResult(RESULT_OK, camera);
                finish();
            }
        });

    }

    /**
     * Cancelling drops any images already picked, not just the folder choice.
     */
    private class CancelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AlbumActivity.setSelectListPos(-1);
            AlbumActivity.setFolderName("");
            Bimp.tempSelectBitmap.clear();
            Intent camera = new Intent(that, ChatActivity.class);
            setResult(RESULT_CANCELED, camera);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back performs the same reset as cancel, but its result code depends on who launched the
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlbumActivity.setSelectListPos(-1);
            AlbumActivity.setFolderName("");
            Bimp.tempSelectBitmap.clear();
            Intent camera = new Intent(that, ChatActivity.class);
            String from = getIntent().getStringExtra("from");
            // Only the modifyHeader caller sees back as a cancel; every other caller receives
            // RESULT_OK with nothing selected (position -1).
            if("modifyHeader".equals(from)){
                setResult(RESULT_CANCELED, camera);
            }else {
                setResult(RESULT_OK, camera);
            }
            finish();
            // Returning true stops the default back handling from also finishing the activity.
            return true;
        }
        // Only back is consumed here; other keys go to default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息-选择相册";
    }

}
