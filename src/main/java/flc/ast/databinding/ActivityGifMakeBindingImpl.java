/*
 * Concrete binding for a layout with a video view, an image sticker view, a text sticker view, a
 * font text field, colour and sticker lists and several labels. A static id-to-slot map lets
 * mapBindings fill a 22-slot array in one pass over the root, and the private constructor casts 21
 * of those slots and passes them to ActivityGifMakeBinding. No variables or observed fields exist,
 * so a single dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGifMakeBindingImpl extends ActivityGifMakeBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 21 are assigned in this block and slot 0 is the root, giving the 22 passed
        // below. Adding a view id needs a new slot number and a matching increase of that count.
        idIndexMap.put(R.id.ivGifMakeBack, 1);
        idIndexMap.put(R.id.ivGifMakeSave, 2);
        idIndexMap.put(stark.common.api.R.id.container, 3);
        idIndexMap.put(R.id.rlGifMakeSaveView, 4);
        idIndexMap.put(R.id.videoView, 5);
        idIndexMap.put(R.id.ivStickerView, 6);
        idIndexMap.put(R.id.tvStickerView, 7);
        idIndexMap.put(R.id.tvGifMakeTimeLeft, 8);
        idIndexMap.put(R.id.ivGifMakePlay, 9);
        idIndexMap.put(R.id.tvGifMakeTimeRight, 10);
        idIndexMap.put(R.id.llGifMakeFontView, 11);
        idIndexMap.put(R.id.etFont, 12);
        idIndexMap.put(R.id.ivFontRight, 13);
        idIndexMap.put(R.id.rvFontColorList, 14);
        idIndexMap.put(R.id.rvStickerList, 15);
        idIndexMap.put(R.id.llGifMakeFont, 16);
        idIndexMap.put(R.id.tvGifMakeFont, 17);
        idIndexMap.put(R.id.tvGifMakeFontLine, 18);
        idIndexMap.put(R.id.llGifMakeSticker, 19);
        idIndexMap.put(R.id.tvGifMakeSticker, 20);
        idIndexMap.put(R.id.tvGifMakeStickerLine, 21);
    }

    public ActivityGifMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array indexed by the slots above, and the private constructor
        // unpacks it before the super call completes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, idIndexMap));
    }

    private ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's parameter order, not slot order: slot 12 (etFont) goes
        // second, and slot 5 (videoView) goes last. A type that disagrees with the layout fails
        // here with ClassCastException.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (StickerView) bindings[6]
            , (StkLinearLayout) bindings[16]
            , (StkLinearLayout) bindings[11]
            , (StkLinearLayout) bindings[19]
            , (StkRelativeLayout) bindings[4]
            , (StkRecycleView) bindings[14]
            , (StkRecycleView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextStickerView) bindings[7]
            , (VideoView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the root's own tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this does; the video and sticker views are driven directly
            // by activity code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
