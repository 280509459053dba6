/*
 * Declares typed fields for a video-editing screen: a clip track, a StkEvent5Container, a
 * VideoView, three iv-named texts, four image buttons and three further texts. It also declares
 * one click-listener variable. The subclass keeps that listener in mOnClickListener and attaches
 * it during its binding pass, so one listener serves all of the clickable views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    @NonNull
    public final ScrollClipVideoTrackView clipTrackView;
    /**
     * Typed StkEvent5Container, unlike the StkEvent1Container held by the picture, shooting,
     * record, crop, watermark and home bindings.
     */
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * Typed TextView even though the name starts with iv. iv3s and iv5s are the same.
     */
    @NonNull
    public final TextView iv10s;
    @NonNull
    public final TextView iv3s;
    @NonNull
    public final TextView iv5s;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivConfirmCropping;
    @NonNull
    public final ImageView ivFh;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Null until setOnClickListener runs. A null value passed later clears the listeners at the
     * next binding pass.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * Takes thirteen views in field order. The three iv-named texts and the three tv-named texts
     * are all TextViews, so swapping arguments among those six still compiles.
     */
    protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollClipVideoTrackView clipTrackView
        , StkEvent5Container event5Container
        , TextView iv10s
        , TextView iv3s
        , TextView iv5s
        , ImageView ivConfirm
        , ImageView ivConfirmCropping
        , ImageView ivFh
        , ImageView ivPlay
        , TextView tvCurrentTime
        , TextView tvTitle
        , TextView tvTotalTime
        , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipTrackView = clipTrackView;
        this.event5Container = event5Container;
        this.iv10s = iv10s;
        this.iv3s = iv3s;
        this.iv5s = iv5s;
        this.ivConfirm = ivConfirm;
        this.ivConfirmCropping = ivConfirmCropping;
        this.ivFh = ivFh;
        this.ivPlay = ivPlay;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

    /** Sets the listener of the screen's clickable views. */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
