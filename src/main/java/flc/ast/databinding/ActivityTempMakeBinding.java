/*
 * Exposes every id-tagged view of a template-editing screen as final public fields set once by a
 * subclass constructor. They include a drawing surface, a sticker view, a text sticker view, a
 * template photo view, an edit text, image buttons, many linear-layout panels, four recycler
 * lists, four seek bars and their labels. The class declares no layout variables and no listener
 * setter, so any click handling or value wiring must go through these fields directly. To add a
 * view, add the field, a constructor parameter in the matching position and the assignment, and
 * keep the subclass's argument order in step.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTempMakeBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    /**
     * The only EditText here. The binding holds no text variable, so its text is read and written
     * through this field alone.
     */
    @NonNull
    public final EditText etFontText;
    @NonNull
    public final ImageView ivAdjustBrightness;
    @NonNull
    public final ImageView ivAdjustContrast;
    @NonNull
    public final ImageView ivAdjustSaturation;
    @NonNull
    public final ImageView ivDrawBrush;
    @NonNull
    public final ImageView ivDrawEraser;
    @NonNull
    public final ImageView ivFontRight;
    /**
     * Typed StickerView even though it sits among the ImageView fields. The parameter position,
     * not the name prefix, decides which view lands here.
     */
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final ImageView ivTempMakeBack;
    @NonNull
    public final ImageView ivTempMakeCancel;
    @NonNull
    public final ImageView ivTempMakeImg;
    @NonNull
    public final ImageView ivTempMakeRight;
    @NonNull
    public final ImageView ivTempMakeSave;
    /**
     * Every ll field on this screen is a StkLinearLayout, not the framework LinearLayout, so a
     * plain LinearLayout argument would not compile.
     */
    @NonNull
    public final StkLinearLayout llAdjustBrightness;
    @NonNull
    public final StkLinearLayout llAdjustContrast;
    @NonNull
    public final StkLinearLayout llAdjustSaturation;
    @NonNull
    public final StkLinearLayout llTempMakeAdjust;
    @NonNull
    public final StkLinearLayout llAdjustPanel;
    @NonNull
    public final StkLinearLayout llTempMakeDraw;
    @NonNull
    public final StkLinearLayout llDrawPanel;
    @NonNull
    public final StkLinearLayout llTempMakeFont;
    @NonNull
    public final StkLinearLayout llFontPanel;
    @NonNull
    public final StkLinearLayout llTempMakeSticker;
    @NonNull
    public final StkLinearLayout llTempMakeTemp;
    /**
     * A PhotoModelView from the stark common view package, declared between the ll panels and the
     * two relative layouts.
     */
    @NonNull
    public final PhotoModelView templateView;
    /**
     * editContainer and editBar are both StkRelativeLayout and sit next to each other, so swapping
     * their arguments compiles silently.
     */
    @NonNull
    public final StkRelativeLayout editContainer;
    @NonNull
    public final StkRelativeLayout editBar;
    /**
     * This class gives none of the four StkRecycleView lists an adapter or a layout manager.
     */
    @NonNull
    public final StkRecycleView rvDrawColor;
    @NonNull
    public final StkRecycleView rvFontColor;
    @NonNull
    public final StkRecycleView rvSticker;
    @NonNull
    public final StkRecycleView rvTemp;
    /**
     * This class sets no range, progress or change listener on any of the four SeekBars.
     */
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final SeekBar sbPaintWidth;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvAdjustBrightness;
    @NonNull
    public final TextView tvAdjustContrast;
    @NonNull
    public final TextView tvAdjustSaturation;
    /**
     * The three value labels are declared in saturation, brightness, contrast order. The seek bars
     * and the adjust labels use a brightness-first order. The constructor follows each group's own
     * order.
     */
    @NonNull
    public final TextView tvSaturationValue;
    @NonNull
    public final TextView tvBrightnessValue;
    @NonNull
    public final TextView tvContrastValue;
    /**
     * Despite the tv prefix, this is a TextStickerView, not a plain TextView.
     */
    @NonNull
    public final TextStickerView tvTextSticker;
    @NonNull
    public final TextView tvTempMakeAdjust;
    /**
     * Typed TextView like its tv-named neighbour. Each of the five stems (Adjust, Draw, Font,
     * Sticker, Temp) has such a tv/v pair.
     */
    @NonNull
    public final TextView vTempMakeAdjust;
    @NonNull
    public final TextView tvTempMakeDraw;
    @NonNull
    public final TextView vTempMakeDraw;
    @NonNull
    public final TextView tvTempMakeFont;
    @NonNull
    public final TextView vTempMakeFont;
    @NonNull
    public final TextView tvTempMakeSticker;
    @NonNull
    public final TextView vTempMakeSticker;
    @NonNull
    public final TextView tvTempMakeTemp;
    @NonNull
    public final TextView vTempMakeTemp;

    /**
     * Receives 53 views in field order. They include eleven ImageViews, eleven StkLinearLayouts
     * and sixteen TextViews, so a swapped pair within one type compiles but binds the wrong view.
     */
    protected ActivityTempMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawingView drawingView
        , EditText etFontText
        , ImageView ivAdjustBrightness
        , ImageView ivAdjustContrast
        , ImageView ivAdjustSaturation
        , ImageView ivDrawBrush
        , ImageView ivDrawEraser
        , ImageView ivFontRight
        , StickerView stickerView
        , ImageView ivTempMakeBack
        , ImageView ivTempMakeCancel
        , ImageView ivTempMakeImg
        , ImageView ivTempMakeRight
        , ImageView ivTempMakeSave
        , StkLinearLayout llAdjustBrightness
        , StkLinearLayout llAdjustContrast
        , StkLinearLayout llAdjustSaturation
        , StkLinearLayout llTempMakeAdjust
        , StkLinearLayout llAdjustPanel
        , StkLinearLayout llTempMakeDraw
        , StkLinearLayout llDrawPanel
        , StkLinearLayout llTempMakeFont
        , StkLinearLayout llFontPanel
        , StkLinearLayout llTempMakeSticker
        , StkLinearLayout llTempMakeTemp
        , PhotoModelView templateView
        , StkRelativeLayout editContainer
        , StkRelativeLayout editBar
        , StkRecycleView rvDrawColor
        , StkRecycleView rvFontColor
        , StkRecycleView rvSticker
        , StkRecycleView rvTemp
        , SeekBar sbBrightness
        , SeekBar sbPaintWidth
        , SeekBar sbContrast
        , SeekBar sbSaturation
        , TextView tvAdjustBrightness
        , TextView tvAdjustContrast
        , TextView tvAdjustSaturation
        , TextView tvSaturationValue
        , TextView tvBrightnessValue
        , TextView tvContrastValue
        , TextStickerView tvTextSticker
        , TextView tvTempMakeAdjust
        , TextView vTempMakeAdjust
        , TextView tvTempMakeDraw
        , TextView vTempMakeDraw
        , TextView tvTempMakeFont
        , TextView vTempMakeFont
        , TextView tvTempMakeSticker
        , TextView vTempMakeSticker
        , TextView tvTempMakeTemp
        , TextView vTempMakeTemp) {
        // _localFieldCount is forwarded unchanged. It tells the base class how many observable
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.etFontText = etFontText;
        this.ivAdjustBrightness = ivAdjustBrightness;
        this.ivAdjustContrast = ivAdjustContrast;
        this.ivAdjustSaturation = ivAdjustSaturation;
        this.ivDrawBrush = ivDrawBrush;
        this.ivDrawEraser = ivDrawEraser;
        this.ivFontRight = ivFontRight;
        this.stickerView = stickerView;
        this.ivTempMakeBack = ivTempMakeBack;
        this.ivTempMakeCancel = ivTempMakeCancel;
        this.ivTempMakeImg = ivTempMakeImg;
        this.ivTempMakeRight = ivTempMakeRight;
        this.ivTempMakeSave = ivTempMakeSave;
        this.llAdjustBrightness = llAdjustBrightness;
        this.llAdjustContrast = llAdjustContrast;
        this.llAdjustSaturation = llAdjustSaturation;
        this.llTempMakeAdjust = llTempMakeAdjust;
        this.llAdjustPanel = llAdjustPanel;
        this.llTempMakeDraw = llTempMakeDraw;
        this.llDrawPanel = llDrawPanel;
        this.llTempMakeFont = llTempMakeFont;
        this.llFontPanel = llFontPanel;
        this.llTempMakeSticker = llTempMakeSticker;
        this.llTempMakeTemp = llTempMakeTemp;
        this.templateView = templateView;
        this.editContainer = editContainer;
        this.editBar = editBar;
        this.rvDrawColor = rvDrawColor;
        this.rvFontColor = rvFontColor;
        this.rvSticker = rvSticker;
        this.rvTemp = rvTemp;
        this.sbBrightness = sbBrightness;
        this.sbPaintWidth = sbPaintWidth;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvAdjustBrightness = tvAdjustBrightness;
        this.tvAdjustContrast = tvAdjustContrast;
        this.tvAdjustSaturation = tvAdjustSaturation;
        this.tvSaturationValue = tvSaturationValue;
        this.tvBrightnessValue = tvBrightnessValue;
        this.tvContrastValue = tvContrastValue;
        this.tvTextSticker = tvTextSticker;
        this.tvTempMakeAdjust = tvTempMakeAdjust;
        this.vTempMakeAdjust = vTempMakeAdjust;
        this.tvTempMakeDraw = tvTempMakeDraw;
        this.vTempMakeDraw = vTempMakeDraw;
        this.tvTempMakeFont = tvTempMakeFont;
        this.vTempMakeFont = vTempMakeFont;
        this.tvTempMakeSticker = tvTempMakeSticker;
        this.vTempMakeSticker = vTempMakeSticker;
        this.tvTempMakeTemp = tvTempMakeTemp;
        this.vTempMakeTemp = vTempMakeTemp;
    }
}
