// Stand-in for the track view library's clip track container (not served): holds the clip track
// (ClipVideoTrackView) with its two sliders over the video's length.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import trackview.ClipSliderListener;

public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView clipVideoTrackView;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipVideoTrackView = new ClipVideoTrackView(context);
        addView(clipVideoTrackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    /** The stand-in has only the operation mode. */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    /** The stand-in has only the clip mode. */
    public void setMode(TrackModel.ClipMode mode) {
    }

    /**
     * Loads the track of the video at path, duration ms long, with the sliders at start and end.
     * The stand-in draws no frames, so path, the flag and speed are not used.
     */
    public void loadVideo(String path, long duration, boolean flag, long start, long end, float speed) {
        clipVideoTrackView.load(duration, start, end);
    }

    public void setClipVideoListener(ClipSliderListener listener) {
        clipVideoTrackView.setListener(listener);
    }
}
