/*
 * Exposes the views of a video-cropping screen as final fields: a scrollable clip track, an event
 * container, a VideoView, back and play images, and four TextViews. A subclass sets them once
 * through the constructor. No binding variables or listener setter are declared, so any playback
 * or track handling must be driven through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityVideoCropBinding extends ViewDataBinding {
    /**
     * ScrollClipVideoTrackView comes from the separate bottomtrackviewlib package. This class only
     * holds a reference to it.
     */
    @NonNull
    public final ScrollClipVideoTrackView trackView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final TextView cropTimeText;
    @NonNull
    public final VideoView videoView;

    /**
     * Four TextViews come one after another here, so only their order decides which view each name
     * refers to.
     */
    protected ActivityVideoCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollClipVideoTrackView trackView
        , StkEvent1Container container
        , ImageView backButton
        , ImageView playButton
        , TextView currentTimeText
        , TextView nextButton
        , TextView totalTimeText
        , TextView cropTimeText
        , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackView = trackView;
        this.container = container;
        this.backButton = backButton;
        this.playButton = playButton;
        this.currentTimeText = currentTimeText;
        this.nextButton = nextButton;
        this.totalTimeText = totalTimeText;
        this.cropTimeText = cropTimeText;
        this.videoView = videoView;
    }
}
