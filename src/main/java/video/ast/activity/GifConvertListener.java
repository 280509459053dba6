/*
 * Last stage of the sticker-to-GIF chain: it receives the result of the editor job that
 * GifPngCallback started to burn the sticker overlay into the clip, then turns that clip into a
 * GIF. On success it moves to the UI thread, records the new clip in
 * GIFMakeActivity.videoTailorPath and refreshes the total-time label. It then asks
 * GifConverterHolder for the GIF, copies the result to shared storage and into the app's
 * myCreateImage folder off the UI thread, and closes the activity. Each step reaches the same
 * screen through callback.updateTask.listener.callback.activity.
 */
package video.ast.activity;

import VideoHandle.OnEditorListener;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import converter.GifConverterHolder;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class GifConvertListener implements OnEditorListener {

    public final GifPngCallback callback;
    /**
     * Path of the MP4 with the overlay drawn in; it becomes the new videoTailorPath and the source
     * for the GIF.
     */
    public final String outputPath;

    public GifConvertListener(GifPngCallback callback, String outputPath) {
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        callback.updateTask.listener.callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.updateTask.listener.callback.activity.dismissDialog();
                // The stickers are now part of the video file itself, so the sticker layer is
                // emptied.
                callback.updateTask.listener.callback.activity.mDataBinding.stickerView.clear();
                GIFMakeActivity.videoTailorPath = outputPath;
                callback.updateTask.listener.callback.activity.mDataBinding.tvTotalTime.setText(new StringBuilder(" / ").append(TimeUtil.getMmss(MediaUtil.getDuration(outputPath))).toString());
                int videoWidth = callback.updateTask.listener.callback.activity.videoWidth;
                int videoHeight = callback.updateTask.listener.callback.activity.videoHeight;
                // Frames larger than 720×720 in area have each side halved once. For example,
                // 1080×1920 (2,073,600) becomes 540×960, while exactly 720×720 stays as is.
                if (videoWidth * videoHeight > 720 * 720) {
                    videoWidth /= 2;
                    videoHeight /= 2;
                }
                GifConverterHolder.instance.convertToGif(GIFMakeActivity.videoTailorPath, videoWidth, videoHeight, 10, 1f, new converterapi.GifConvertListener() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(String gifPath) {
                        RxUtil.create(new RxUtil.Callback<Uri>() {
                            @Override
                            public void doBackground(ObservableEmitter emitter) {
                                // This runs off the UI thread: the GIF is first published to
                                // shared media, and the returned Uri is then copied into the
                                // private myCreateImage folder under the same file name.
                                Uri uri = FileP2pUtil.copyPrivateImgToPublic(callback.updateTask.listener.callback.activity.mContext, gifPath);
                                FileP2pUtil.copyToPrivate(uri, PathUtils.getInternalAppFilesPath() + "/myCreateImage/" + FileUtils.getFileName(gifPath));
                                emitter.onNext(uri);
                            }

                            @Override
                            public void accept(Uri uri) {
                                ToastUtils.showShort(R.string.save_suc);
                                callback.updateTask.listener.callback.activity.finish();
                                callback.updateTask.listener.callback.activity.dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void onFail(String errMsg) {
                        ToastUtils.showShort(R.string.ve_covert_gif_fail_tip);
                    }
                });
            }
        });
    }

    @Override
    public void onFailure() {
        callback.updateTask.listener.callback.activity.dismissDialog();
        ToastUtils.showShort(R.string.sticker_def);
    }

    @Override
    public void onProgress(float progress) {

    }
}
