/*
 * Connects the template-making layout to the ActivityTempMakeBinding fields. The static table
 * assigns 53 view ids to slots 1 to 53, and mapBindings fills a 54-slot array whose slot 0 is the
 * root StkLinearLayout. The private constructor then casts every slot to its concrete type: a
 * drawing view, sticker views, seek bars, lists and several layout and text groups. Construction
 * ends by tagging the root with this binding and calling invalidateAll. That call sets mDirtyFlags
 * and requests the first rebind, and executeBindings later clears the flag without setting any
 * view values, since the layout declares no variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gyjf.difdtzz.aoejfrgpfj.R;

public class ActivityTempMakeBindingImpl extends ActivityTempMakeBinding {

    /**
     * Slot numbers follow the order of the ids listed here, not any grouping by type. Slots 39 to
     * 53 form five groups, each made of a StkLinearLayout and two TextViews, for Adjust, Draw,
     * Font, Sticker and Temp. Adding an id means giving it slot 54 and raising the size passed to
     * mapBindings to 55.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTempMakeBack, 1);
        sViewsWithIds.put(R.id.ivTempMakeSave, 2);
        sViewsWithIds.put(R.id.rlTempMakeSaveView, 3);
        sViewsWithIds.put(R.id.ivTempMakeImg, 4);
        sViewsWithIds.put(R.id.drawView, 5);
        sViewsWithIds.put(R.id.tvStickerView, 6);
        sViewsWithIds.put(R.id.ivStickerView, 7);
        sViewsWithIds.put(R.id.photoView, 8);
        sViewsWithIds.put(R.id.ivTempMakeCancel, 9);
        sViewsWithIds.put(R.id.ivTempMakeRight, 10);
        sViewsWithIds.put(R.id.rlTempMakeView, 11);
        sViewsWithIds.put(R.id.llTempMakeFontView, 12);
        sViewsWithIds.put(R.id.etFont, 13);
        sViewsWithIds.put(R.id.ivFontRight, 14);
        sViewsWithIds.put(R.id.rvFontColorList, 15);
        sViewsWithIds.put(R.id.llTempMakeDrawView, 16);
        sViewsWithIds.put(R.id.ivDrawBrush, 17);
        sViewsWithIds.put(R.id.ivDrawEraser, 18);
        sViewsWithIds.put(R.id.sbBrush, 19);
        sViewsWithIds.put(R.id.rvDrawColorList, 20);
        sViewsWithIds.put(R.id.llTempMakeAdjustView, 21);
        sViewsWithIds.put(R.id.sbSaturation, 22);
        sViewsWithIds.put(R.id.sbBrightness, 23);
        sViewsWithIds.put(R.id.sbContrast, 24);
        sViewsWithIds.put(R.id.tvAdjustValue1, 25);
        sViewsWithIds.put(R.id.tvAdjustValue2, 26);
        sViewsWithIds.put(R.id.tvAdjustValue3, 27);
        sViewsWithIds.put(R.id.llAdjustSaturation, 28);
        sViewsWithIds.put(R.id.ivAdjustSaturation, 29);
        sViewsWithIds.put(R.id.tvAdjustSaturation, 30);
        sViewsWithIds.put(R.id.llAdjustBrightness, 31);
        sViewsWithIds.put(R.id.ivAdjustBrightness, 32);
        sViewsWithIds.put(R.id.tvAdjustBrightness, 33);
        sViewsWithIds.put(R.id.llAdjustContrast, 34);
        sViewsWithIds.put(R.id.ivAdjustContrast, 35);
        sViewsWithIds.put(R.id.tvAdjustContrast, 36);
        sViewsWithIds.put(R.id.rvStickerList, 37);
        sViewsWithIds.put(R.id.rvTempList, 38);
        sViewsWithIds.put(R.id.llTempMakeAdjust, 39);
        sViewsWithIds.put(R.id.tvTempMakeAdjust, 40);
        sViewsWithIds.put(R.id.tvTempMakeAdjustLine, 41);
        sViewsWithIds.put(R.id.llTempMakeDraw, 42);
        sViewsWithIds.put(R.id.tvTempMakeDraw, 43);
        sViewsWithIds.put(R.id.tvTempMakeDrawLine, 44);
        sViewsWithIds.put(R.id.llTempMakeFont, 45);
        sViewsWithIds.put(R.id.tvTempMakeFont, 46);
        sViewsWithIds.put(R.id.tvTempMakeFontLine, 47);
        sViewsWithIds.put(R.id.llTempMakeSticker, 48);
        sViewsWithIds.put(R.id.tvTempMakeSticker, 49);
        sViewsWithIds.put(R.id.tvTempMakeStickerLine, 50);
        sViewsWithIds.put(R.id.llTempMakeTemp, 51);
        sViewsWithIds.put(R.id.tvTempMakeTemp, 52);
        sViewsWithIds.put(R.id.tvTempMakeTempLine, 53);
    }

    /**
     * The third mapBindings argument, 54, must be one more than the highest slot in sViewsWithIds,
     * or the highest view would fall outside the array.
     */
    public ActivityTempMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    /**
     * The cast list follows the base constructor's parameter order, which is unrelated to slot
     * order. The first argument is slot 5 (drawView) and the second is slot 13 (etFont), while the
     * five group layouts appear as slots 39, 42, 45, 48 and 51 among the other StkLinearLayouts.
     * Each cast has to match the view class the layout declares at that id, or construction throws
     * ClassCastException.
     */
    private ActivityTempMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.stark.imgedit.view.StickerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[31]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[34]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[28]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[39]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[21]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[42]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[16]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[45]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[48]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[51]
            , (stark.common.basic.view.PhotoModelView) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[20]
            , (stark.common.basic.view.container.StkRecycleView) bindings[15]
            , (stark.common.basic.view.container.StkRecycleView) bindings[37]
            , (stark.common.basic.view.container.StkRecycleView) bindings[38]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.stark.imgedit.view.TextStickerView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data-binding library can find the binding from
        // the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a pending rebind is seen until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Always returns false because the constructor registered 0 observed fields, so no change ever
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the dirty flag; with no variables or expressions there is nothing to push into
     * the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
