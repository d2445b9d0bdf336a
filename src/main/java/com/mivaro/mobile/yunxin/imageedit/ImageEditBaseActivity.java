/*
 * Base editor activity that owns the toolbar views and routes their events to abstract hooks
 * implemented by a subclass. On create it requests write storage permission. Only after a grant
 * does it ask getBitmap for the image, set the editor layout, bind the views with initViews and
 * hand the bitmap to mImageEditView; it finishes when the results are empty, the permission is
 * refused or no bitmap is returned. The OP_ constants select the ViewSwitcher child and the sub
 * toolbar state, and updateModeUI maps the view's current mode onto them, while the image view
 * reports stroke counts and clip state back through the listener methods to enable undo and reset.
 */
package com.mivaro.mobile.yunxin.imageedit;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXPermissionUtils;
import com.mivaro.mobile.yunxin.imageedit.core.ImageEditMode;
import com.mivaro.mobile.yunxin.imageedit.view.ColorRadioGroup;
import com.mivaro.mobile.yunxin.imageedit.view.ImageEditView;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;

import java.util.List;

abstract class ImageEditBaseActivity extends SuningBaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, ImageEditView.OnImageEditListener {
    /**
     * op: none
     */
    public static final int OP_NONE = -1;
    /**
     * op: normal operations(doodle / mosaic)
     */
    public static final int OP_NORMAL = 0;
    /**
     * op: clip image
     */
    public static final int OP_CLIP = 1;

    /**
     * sub op: doodle
     */
    public static final int OP_SUB_DOODLE = 0;
    /**
     * sub op: mosaic
     */
    public static final int OP_SUB_MOSAIC = 1;

    /**
     * Toolbar views bound in initViews; they stay null until permission is granted and the layout
     * is set.
     */
    private RadioGroup mModeGroup;
    private ViewSwitcher mOpSwitcher;
    private View mLayoutOpSub;
    private ColorRadioGroup mColorGroup;
    private ImageButton mUndo;
    private TextView mResetClip;

    /**
     * Package-private so the subclass can drive the canvas directly; assigned in initViews.
     */
    ImageEditView mImageEditView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback decides whether the editor is built at all: only the first result is
        // checked, and it must be the write storage permission and granted.
        YXPermissionUtils.startCheckPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2705,
                new YXPermissionUtils.YunXinPermissionCallback() {
                    @Override
                    public void onPermissionResult(List<PermissionResultModel> results) {
                        if (results == null || results.size() == 0) {
                            finish();
                            return;
                        }
                        if (results.get(0).isGrant() && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(results.get(0).getPermissionName())) {
                            Bitmap bitmap = getBitmap();
                            if (bitmap != null) {
                                // setContentView must come before initViews because the views are
                                // looked up in this layout.
                                setContentView(R.layout.yx_activity_image_edit);

                                initViews();

                                mImageEditView.updateImageBitmap(bitmap);
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onDialogAgreeResult(boolean isAgree) {

                    }
                });
    }


    /**
     * get bitmap from intent
     *
     * @return bitmap
     */
    public abstract Bitmap getBitmap();

    /**
     * Binds every view and registers this activity as click listener for the mode, undo, finish,
     * cancel and clip buttons; the color group gets the checked-change listener instead.
     */
    public void initViews() {
        mImageEditView = (ImageEditView) findViewById(R.id.image_canvas);
        mImageEditView.setOnImageEditListener(this);

        mModeGroup = (RadioGroup) findViewById(R.id.rg_modes);

        mOpSwitcher = (ViewSwitcher) findViewById(R.id.vs_op);
        mLayoutOpSub = findViewById(R.id.layout_op_sub);
        mColorGroup = (ColorRadioGroup) findViewById(R.id.cg_colors);
        mColorGroup.setOnCheckedChangeListener(this);
        mUndo = (ImageButton) findViewById(R.id.btn_undo);
        mResetClip = (TextView) findViewById(R.id.tv_clip_reset);
        for (int id : new int[]{R.id.rb_doodle, R.id.rb_mosaic, R.id.btn_clip, R.id.btn_undo, R.id.tv_finish,
                R.id.tv_cancel, R.id.ib_clip_cancel, R.id.ib_clip_done, R.id.tv_clip_reset}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onPathCountChange(int pathCount) {
        // Undo is enabled only while the view reports at least one path; a count of 0 disables it.
        mUndo.setEnabled(pathCount > 0);
    }

    @Override
    public void onClipChange(boolean enableReset) {
        mResetClip.setEnabled(enableReset);
    }

    /**
     * group and checkedId are ignored; the color is read back from mColorGroup and passed to
     * onColorChanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // ColorRadioGroup only
        onColorChanged(mColorGroup.getCheckColor());
    }

    @Override
    public void onClick(View v) {
        // Maps each registered id to one hook; ids not listed here are ignored.
        int vId = v.getId();
        if (vId == R.id.rb_doodle) {
            onModeClick(ImageEditMode.DOODLE);
        } else if (vId == R.id.rb_mosaic) {
            onModeClick(ImageEditMode.MOSAIC);
        } else if (vId == R.id.btn_clip) {
            onModeClick(ImageEditMode.CLIP);
        } else if (vId == R.id.btn_undo) {
            onUndoClick();
        } else if (vId == R.id.tv_finish) {
            onDoneClick();
        } else if (vId == R.id.tv_cancel) {
            onCancelClick();
        } else if (vId == R.id.ib_clip_cancel) {
            onCancelClipClick();
        } else if (vId == R.id.ib_clip_done) {
            onDoneClipClick();
        } else if (vId == R.id.tv_clip_reset) {
            onResetClipClick();
        }
    }

    public abstract void onModeClick(ImageEditMode mode);

    public abstract void onColorChanged(int color);

    public abstract void onUndoClick();

    public abstract void onCancelClick();

    public abstract void onDoneClick();

    public abstract void onCancelClipClick();

    public abstract void onDoneClipClick();

    public abstract void onResetClipClick();

    /**
     * Negative values such as OP_NONE are ignored, so the switcher keeps its current child; 0
     * shows the normal panel and 1 the clip panel.
     */
    public void setOpDisplay(int op) {
        if (op >= 0) {
            mOpSwitcher.setDisplayedChild(op);
        }
    }

    /**
     * A negative subOp hides the whole sub toolbar; for mosaic the color picker is made INVISIBLE
     * rather than GONE, so it keeps its space and the layout does not shift.
     */
    public void setOpSubDisplay(int subOp) {
        if (subOp < 0) {
            mLayoutOpSub.setVisibility(View.GONE);
        } else {
            mColorGroup.setVisibility(subOp == OP_SUB_DOODLE ? View.VISIBLE : View.INVISIBLE);
            mLayoutOpSub.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Syncs the toolbar with the view's mode: doodle and mosaic check their radio button and show
     * the sub toolbar, CLIP only switches to the clip panel, and NONE clears the check and hides
     * the sub toolbar through OP_NONE.
     */
    void updateModeUI() {
        ImageEditMode mode = mImageEditView.getMode();
        switch (mode) {
            case DOODLE:
                mModeGroup.check(R.id.rb_doodle);
                setOpSubDisplay(OP_SUB_DOODLE);
                break;
            case MOSAIC:
                mModeGroup.check(R.id.rb_mosaic);
                setOpSubDisplay(OP_SUB_MOSAIC);
                break;
            case CLIP:
                setOpDisplay(OP_CLIP);
                break;
            case NONE:
                mModeGroup.clearCheck();
                setOpSubDisplay(OP_NONE);
                break;
            default:
                break;
        }
    }
}
