// Stand-in for the track view library's slider listener (bottomtrackviewlib.interfaces.a is this
// one): the clip track reports its chosen range through clipLeft/clipRightSliderChange; the split
// and crop sliders belong to modes the stand-in track doesn't have.
package trackview;

public interface ClipSliderListener {
    void cropFirstLeftSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime);

    void cropFirstRightSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime);

    void cropSecondLeftSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime);

    void cropSecondRightSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime);

    void splitFirstSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime);

    void splitSecondSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime);

    /** videoTotalTime, the range's start and end in ms, and the left and right sliders' x in px */
    void clipLeftSliderChange(long videoTotalTime, long startTime, long endTime, long leftX, long rightX);

    void clipRightSliderChange(long videoTotalTime, long startTime, long endTime, long leftX, long rightX);
}
