// Stand-in for EpMedia's EpEditor (not served): burns the picture of each EpDraw onto the video at
// its place and size through the served FFmpeg program.
package VideoHandle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Runs on the calling thread and reports to the listener there. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        args.add("-i");
        args.add(epVideo.videoPath);
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < epVideo.draws.size(); i++) {
            EpDraw draw = epVideo.draws.get(i);
            if (draw.isAnimation) {
                args.add("-ignore_loop");
                args.add("0");
            }
            args.add("-i");
            args.add(draw.picPath);
            filter.append('[').append(i + 1).append(":v]scale=").append(Math.round(draw.picWidth)).append(':')
                    .append(Math.round(draw.picHeight));
            if (draw.rotate != 0) {
                filter.append(",rotate=").append(draw.rotate).append("*PI/180:c=none:ow=rotw(a):oh=roth(a)");
            }
            filter.append("[p").append(i).append("];[").append(last).append("][p").append(i).append("]overlay=")
                    .append(draw.picX).append(':').append(draw.picY).append(draw.isAnimation ? ":shortest=1" : "")
                    .append("[v").append(i).append("];");
            last = "v" + i;
        }
        if (filter.length() > 0) {
            args.add("-filter_complex");
            args.add(filter.substring(0, filter.length() - 1));
            args.add("-map");
            args.add("[" + last + "]");
            args.add("-map");
            args.add("0:a?");
        }
        args.add("-c:v");
        args.add("mpeg4");
        args.add("-q:v");
        args.add("2");
        args.add("-c:a");
        args.add("aac");
        args.add(outputOption.outPath);
        try {
            FFmpegProcess.run(args, FFmpegProcess.durationMs(epVideo.videoPath), listener::onProgress);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onSuccess();
    }
}
