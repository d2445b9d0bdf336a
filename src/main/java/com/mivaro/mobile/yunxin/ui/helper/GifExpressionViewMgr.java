package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.mivaro.mobile.yunxin.ui.bean.GifResourseEntity;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;

import java.util.HashMap;

/**
 * Expression panel of the chat input: a grid of the smiley expressions whose click inserts the
 * expression's text at the cursor. getGifresMap maps every expression text to its picture.
 */
public class GifExpressionViewMgr {

    private static HashMap<String, GifResourseEntity> sGifresMap;

    private GridView mGridView;
    private EditText mEditText;

    public GifExpressionViewMgr(Context context, GridView gridView, EditText editText) {
        mGridView = gridView;
        mEditText = editText;
        if (mGridView == null) {
            return;
        }
        final int size = DimenUtils.dip2px(context, 30f);
        mGridView.setNumColumns(Expressions.COLUMNS);
        mGridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return Expressions.getPhotoContent_smile().length;
            }

            @Override
            public Object getItem(int position) {
                return Expressions.getPhotoContent_smile()[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                        : new ImageView(parent.getContext());
                imageView.setLayoutParams(new GridView.LayoutParams(size, size));
                imageView.setImageResource(Expressions.getPhotoRes_smile()[position]);
                return imageView;
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mEditText == null) {
                    return;
                }
                Editable editable = mEditText.getEditableText();
                int start = Math.max(mEditText.getSelectionStart(), 0);
                editable.insert(start, Expressions.getPhotoContent_smile()[position]);
            }
        });
    }

    /**
     * Both expression sets, keyed by the text that stands for each expression in a message.
     */
    public static synchronized HashMap<String, GifResourseEntity> getGifresMap() {
        if (sGifresMap == null) {
            sGifresMap = new HashMap<>();
            put(Expressions.getPhotoContent(), Expressions.getPhotoRes());
            put(Expressions.getPhotoContent_smile(), Expressions.getPhotoRes_smile());
        }
        return sGifresMap;
    }

    private static void put(String[] contents, int[] res) {
        for (int i = 0; i < contents.length && i < res.length; i++) {
            GifResourseEntity entity = new GifResourseEntity();
            entity.setPhotoRes(res[i]);
            sGifresMap.put(contents[i], entity);
        }
    }

    /**
     * Releases the panel's views when the page goes away.
     */
    public void clear() {
        if (mGridView != null) {
            mGridView.setAdapter(null);
            mGridView.setOnItemClickListener(null);
        }
        mGridView = null;
        mEditText = null;
    }
}
