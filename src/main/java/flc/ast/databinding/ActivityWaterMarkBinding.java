/*
 * Holds final references to a watermark-editing screen's views: an event container, an EditText,
 * three image views, a relative-layout content area, a color list, two seek bars and four texts. A
 * subclass passes them once through the constructor. No layout variables or listener setter are
 * declared, so text entry, seek bar changes and the three angle-named texts must be wired through
 * these fields by other code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWaterMarkBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container eventContainer;
    /**
     * Two views share the WaterMarkText stem: this EditText and the TextView tvWaterMarkText. This
     * binding does not link their contents in any way.
     */
    @NonNull
    public final EditText etWaterMarkText;
    @NonNull
    public final ImageView ivWaterMarkBack;
    @NonNull
    public final ImageView ivWaterMarkImg;
    @NonNull
    public final ImageView ivWaterMarkSave;
    @NonNull
    public final StkRelativeLayout waterMarkContent;
    @NonNull
    public final StkRecycleView rvWaterMarkColor;
    /**
     * Declared before sbWaterMarkAlpha. Both are framework SeekBars, and this class sets no range,
     * progress or listener on either one.
     */
    @NonNull
    public final SeekBar sbWaterMarkSize;
    @NonNull
    public final SeekBar sbWaterMarkAlpha;
    /**
     * The three angle texts are numbered 1 to 3 in both field and constructor order.
     */
    @NonNull
    public final TextView tvWaterMarkAngle1;
    @NonNull
    public final TextView tvWaterMarkAngle2;
    @NonNull
    public final TextView tvWaterMarkAngle3;
    @NonNull
    public final TextView tvWaterMarkText;

    /**
     * Four TextViews and three ImageViews each come in sequence, so a swap within either group
     * compiles but binds the wrong view. The EditText parameter only accepts an EditText.
     */
    protected ActivityWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container eventContainer
        , EditText etWaterMarkText
        , ImageView ivWaterMarkBack
        , ImageView ivWaterMarkImg
        , ImageView ivWaterMarkSave
        , StkRelativeLayout waterMarkContent
        , StkRecycleView rvWaterMarkColor
        , SeekBar sbWaterMarkSize
        , SeekBar sbWaterMarkAlpha
        , TextView tvWaterMarkAngle1
        , TextView tvWaterMarkAngle2
        , TextView tvWaterMarkAngle3
        , TextView tvWaterMarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.etWaterMarkText = etWaterMarkText;
        this.ivWaterMarkBack = ivWaterMarkBack;
        this.ivWaterMarkImg = ivWaterMarkImg;
        this.ivWaterMarkSave = ivWaterMarkSave;
        this.waterMarkContent = waterMarkContent;
        this.rvWaterMarkColor = rvWaterMarkColor;
        this.sbWaterMarkSize = sbWaterMarkSize;
        this.sbWaterMarkAlpha = sbWaterMarkAlpha;
        this.tvWaterMarkAngle1 = tvWaterMarkAngle1;
        this.tvWaterMarkAngle2 = tvWaterMarkAngle2;
        this.tvWaterMarkAngle3 = tvWaterMarkAngle3;
        this.tvWaterMarkText = tvWaterMarkText;
    }
}
