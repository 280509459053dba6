/*
 * Middle stage of the chain: on a background thread it snapshots the sticker view to a temporary
 * PNG, and on the result it has EpEditor draw that PNG over the current clip. The PNG is placed at
 * the origin and sized to the activity's videoWidth×videoHeight, so it covers the whole frame; the
 * new MP4 is handed to GifConvertListener.
 */
package video.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class GifPngCallback implements RxUtil.Callback<Boolean> {

    public final GifUpdateTask updateTask;
    /**
     * Set in doBackground and read in accept, so accept relies on doBackground having run first.
     */
    public String pngPath;

    public GifPngCallback(GifUpdateTask updateTask) {
        this.updateTask = updateTask;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap imgBmp = ImageUtils.view2Bitmap(updateTask.listener.callback.activity.mDataBinding.stickerView);
        pngPath = FileUtil.generateFilePath("/myTemp", ".png");
        // Emits whether ImageUtils.save wrote the file; false sends accept to the
        // dismiss-and-toast branch.
        emitter.onNext(ImageUtils.save(imgBmp, pngPath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean success) {
        if (success) {
            EpDraw draw = new EpDraw(pngPath, 0, 0, updateTask.listener.callback.activity.videoWidth, updateTask.listener.callback.activity.videoHeight, false);
            draw.setRotate(0);
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GIFMakeActivity.videoTailorPath);
            epVideo.addDraw(draw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new GifConvertListener(this, outputPath));
        } else {
            updateTask.listener.callback.activity.dismissDialog();
            ToastUtils.showShort(R.string.sticker_def);
        }
    }
}
