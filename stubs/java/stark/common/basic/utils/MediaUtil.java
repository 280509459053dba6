// Stand-in for the maker's MediaUtil: reads a media file's duration with the served FFmpeg package.
package stark.common.basic.utils;

import VideoHandle.FFmpegProcess;

public class MediaUtil {
    /** The duration in ms, or 0 when the file can't be read. */
    public static long getDuration(String path) {
        return FFmpegProcess.durationMs(path);
    }
}
