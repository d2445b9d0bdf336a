package com.mivaro.mobile.yunxin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures chosen in the album. A picture can be unchosen, "原图" sets whether
 * originals are sent, and "发送" sends the choice. The result carries "previewsend" (true when
 * sending) and "preview_isoriginal".
 */
public class AlbumPreviewActivity extends SuningBaseActivity {

    private final List<ImageItem> mItems = new ArrayList<>();
    private ViewPager mPager;
    private CheckBox mSelect;
    private CheckBox mOriginal;
    private Button mSend;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_album_preview, false);
        mItems.addAll(Bimp.tempSelectBitmap);
        mPager = (ViewPager) findViewById(R.id.vp_preview);
        mSelect = (CheckBox) findViewById(R.id.cb_preview_select);
        mOriginal = (CheckBox) findViewById(R.id.cb_preview_original);
        mSend = (Button) findViewById(R.id.btn_preview_send);
        mOriginal.setChecked(getIntent().getBooleanExtra("preview_isoriginal", Bimp.isSendOribinal()));
        mPager.setAdapter(new PreviewAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelect.setChecked(Bimp.tempSelectBitmap.contains(mItems.get(position)));
            }
        });
        mSelect.setChecked(!mItems.isEmpty());
        mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItems.isEmpty()) {
                    return;
                }
                ImageItem item = mItems.get(mPager.getCurrentItem());
                item.setSelected(mSelect.isChecked());
                if (mSelect.isChecked() && !Bimp.tempSelectBitmap.contains(item)) {
                    Bimp.tempSelectBitmap.add(item);
                } else if (!mSelect.isChecked()) {
                    Bimp.tempSelectBitmap.remove(item);
                }
                mSend.setEnabled(!Bimp.tempSelectBitmap.isEmpty());
            }
        });
        mSend.setEnabled(!Bimp.tempSelectBitmap.isEmpty());
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
    }

    private void finishWithResult(boolean send) {
        Bimp.setIsSendOribinal(mOriginal.isChecked());
        Intent data = new Intent();
        data.putExtra("previewsend", send);
        data.putExtra("preview_isoriginal", mOriginal.isChecked());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(AlbumPreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Meteor.with(AlbumPreviewActivity.this).loadImage(
                    "file://" + new File(mItems.get(position).getImagePath()).getAbsolutePath(), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
