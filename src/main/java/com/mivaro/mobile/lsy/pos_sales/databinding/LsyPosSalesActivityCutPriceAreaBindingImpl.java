/*
 * Implements the cut-price area binding. It turns the radius variable into text for areaRadius and
 * routes clicks on confirm and the root into the bound click listener. Setters record which
 * variables changed as bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of the bits, clears them and then applies only the parts whose bits are set. The two click
 * listener objects are created once in the constructor, each with its own source id. Both then
 * call back into _internalCallbackOnClick, which forwards to whatever mClick holds at that moment.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceAreaActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;

public class LsyPosSalesActivityCutPriceAreaBindingImpl extends LsyPosSalesActivityCutPriceAreaBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The root (slot 0), areaRadius (slot 1) and confirm (slot 2) are absent here because
     * mapBindings finds them through their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 marks click, bit 4 marks radius, and bit 8 is the full invalidation. Bits 16 and 32
     * record which branch of the empty-radius test was taken.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener vParentClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.v_card, 4);
        sViewsWithIds.put(R.id.v_group, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layer, 7);
        sViewsWithIds.put(R.id.area_radius_unit, 8);
        sViewsWithIds.put(R.id.area_tips, 9);
        sViewsWithIds.put(R.id.area_map, 10);
    }

    public LsyPosSalesActivityCutPriceAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots, for the root and the ten other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String radiusGetValue = null;
        // Takes the bits and clears them under the lock, so a setter that runs during the pass
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String javaLangStringRadius = this.mRadius;
        boolean radiusGetValueJavaLangStringRadiuse = false;
        // Mask 12 is 4 or 8, so the text is recomputed when the radius changed or after
        // invalidateAll. For example, setRadius("5") gives bit 4, and 4 & 12 is not 0. isEmpty is
        // then false, so the text is "5". setRadius(null) leads to "".
        if ((dirtyFlags & 12L) != 0L) {
            radiusGetValueJavaLangStringRadiuse = TextUtils.isEmpty(javaLangStringRadius);
            if ((dirtyFlags & 12L) != 0L) {
                if (radiusGetValueJavaLangStringRadiuse) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }

            radiusGetValue = radiusGetValueJavaLangStringRadiuse ? "" : javaLangStringRadius;
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.areaRadius, radiusGetValue);
        }

        // Only bit 8 attaches the listeners. setClick sets bit 2, which is in neither mask.
        // Swapping the click listener still takes effect because the callback reads mClick when a
        // click happens.
        if ((dirtyFlags & 8L) != 0L) {
            this.confirm.setOnClickListener(this.confirmClickListener);
            this.vParent.setOnClickListener(this.vParentClickListener);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting 8 covers both the text mask 12 and the listener mask 8, so the next pass
            // redoes everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Returns false only for an id that is not env, click or radius. A value of the wrong type
     * fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.env == variableId) {
            this.setEnv((CutPriceAreaActivity)variable);
        } else if (BR.click == variableId) {
            this.setClick((View.OnClickListener)variable);
        } else {
            if (BR.radius != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setRadius((String)variable);
        }

        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this one sets no dirty bit and requests no rebind, so it never
     * causes a pass.
     */
    public void setEnv(@Nullable CutPriceAreaActivity Env) {
        this.mEnv = Env;
    }

    public void setRadius(@Nullable String Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LsyPosSalesActivityCutPriceAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes vParent, slot 1 is areaRadius and slot 2 is
        // confirm, matching the views left out of the id table.
        super(bindingComponent, root, 0, (ImageFilterView)bindings[10], (WatcherEditText)bindings[1], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[2], (Layer)bindings[7], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[6], (CardView)bindings[4], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        this.areaRadius.setTag(null);
        this.confirm.setTag(null);
        this.vParent.setTag(null);
        this.setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick whether the root or the confirm view
        // was clicked.
        this.vParentClickListener = new OnClickListener(this, 1);
        this.confirmClickListener = new OnClickListener(this, 2);
        // Runs after the listeners exist, so the first pass, which has bit 8 set, attaches
        // non-null listener objects.
        this.invalidateAll();
    }

    /**
     * Both ids forward the clicked view to the same mClick. Clicks are ignored while mClick is
     * null, and any other source id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickVParentAndroidViewViewOnClickListenerNull;
        switch(sourceId) {
            case 1:
                clickVParentAndroidViewViewOnClickListenerNull = this.mClick != null;
                if (clickVParentAndroidViewViewOnClickListenerNull) {
                    this.mClick.onClick(callbackArg_0);
                }

                return;
            case 2:
                clickVParentAndroidViewViewOnClickListenerNull = this.mClick != null;
                if (clickVParentAndroidViewViewOnClickListenerNull) {
                    this.mClick.onClick(callbackArg_0);
                }

                return;
            default:
        }
    }
}
