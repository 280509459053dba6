/*
 * Declares the typed view references for a layout built around a VideoView preview. It has play
 * and save buttons, current-time and duration labels, an image StickerView and a TextStickerView,
 * and two tabbed panels: one with a font text field and list, one with a sticker list. The
 * abstract class only holds the views. A subclass resolves them from the inflated layout and
 * passes them to the protected constructor, which first hands the binding component, root and
 * local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGifMakeBinding extends ViewDataBinding {
    /**
     * StkEvent1Container is the same container type that SelPictureActivity passes to
     * EventStatProxy.statEvent1.
     */
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final EditText etFontText;
    @NonNull
    public final ImageView ivFontRight;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGifMakePlay;
    @NonNull
    public final ImageView ivGifMakeSave;
    @NonNull
    public final StickerView imageSticker;
    @NonNull
    public final StkLinearLayout llGifMakeFont;
    @NonNull
    public final StkLinearLayout fontPanel;
    @NonNull
    public final StkLinearLayout llGifMakeSticker;
    @NonNull
    public final StkRelativeLayout previewContainer;
    @NonNull
    public final StkRecycleView rvFontList;
    @NonNull
    public final StkRecycleView rvStickerList;
    /**
     * Each tab TextView is followed by its own indicator TextView, both for the font tab and for
     * the sticker tab.
     */
    @NonNull
    public final TextView tvFontTab;
    @NonNull
    public final TextView fontTabIndicator;
    @NonNull
    public final TextView tvStickerTab;
    @NonNull
    public final TextView stickerTabIndicator;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextStickerView textSticker;
    @NonNull
    public final VideoView videoView;

    /**
     * The subclass must keep this exact order. Same-typed parameters sit next to each other (four
     * ImageViews, three StkLinearLayouts, two StkRecycleViews, six TextViews), so a swap would
     * still compile but bind the wrong view.
     */
    protected ActivityGifMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , EditText etFontText
        , ImageView ivFontRight
        , ImageView ivBack
        , ImageView ivGifMakePlay
        , ImageView ivGifMakeSave
        , StickerView imageSticker
        , StkLinearLayout llGifMakeFont
        , StkLinearLayout fontPanel
        , StkLinearLayout llGifMakeSticker
        , StkRelativeLayout previewContainer
        , StkRecycleView rvFontList
        , StkRecycleView rvStickerList
        , TextView tvFontTab
        , TextView fontTabIndicator
        , TextView tvStickerTab
        , TextView stickerTabIndicator
        , TextView tvCurrentTime
        , TextView tvDuration
        , TextStickerView textSticker
        , VideoView videoView) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ActivityHomeBindingImpl, for example, passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etFontText = etFontText;
        this.ivFontRight = ivFontRight;
        this.ivBack = ivBack;
        this.ivGifMakePlay = ivGifMakePlay;
        this.ivGifMakeSave = ivGifMakeSave;
        this.imageSticker = imageSticker;
        this.llGifMakeFont = llGifMakeFont;
        this.fontPanel = fontPanel;
        this.llGifMakeSticker = llGifMakeSticker;
        this.previewContainer = previewContainer;
        this.rvFontList = rvFontList;
        this.rvStickerList = rvStickerList;
        this.tvFontTab = tvFontTab;
        this.fontTabIndicator = fontTabIndicator;
        this.tvStickerTab = tvStickerTab;
        this.stickerTabIndicator = stickerTabIndicator;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.textSticker = textSticker;
        this.videoView = videoView;
    }
}
