/*
 * Plays the video at the static videoPath and lets the user place a text sticker and image
 * stickers over it, then makes a GIF of the result. Saving hides the stickers' helper frames and
 * waits 500 ms. It then captures previewContainer to a PNG in the background and draws that PNG
 * over the whole video with EpEditor. Through EditorCallback and SuccessTask, the edited video
 * goes to videoToGif. videoWidth and videoHeight come from the prepared player and size both the
 * overlay and the GIF. mHandler drives a 500 ms clock that updates the current time while the
 * video plays.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityGifMakeBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import converter.GifConverterHolder;

import converterapi.GifConvertListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class GifMakeActivity extends BaseAc<ActivityGifMakeBinding> {

    /**
     * Static input read by setPlayer for playback and by saveVideo as the source of the edit.
     */
    public static String videoPath = "";
    private Handler mHandler;
    /**
     * Video duration, shown in tvDuration at start and again each time playback completes.
     */
    private long videoLength;

    /**
     * Source video size in pixels, set in onPrepared; saveVideo uses it as the overlay size and
     * videoToGif as the base GIF size. Until the player is prepared both stay 0.
     */
    private int videoWidth;
    private int videoHeight;

    private ColorAdapter fontAdapter;
    private StickerAdapter stickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_gif_make;
    }

    /**
     * Leaving the screen resets the play icon and removes the pending clock update, so the label
     * stops refreshing while the activity is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivGifMakePlay.setImageResource(R.drawable.icon_bf);
        stopTime();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFontRight.setOnClickListener(this);

        mDataBinding.ivGifMakePlay.setOnClickListener(this);

        mDataBinding.llGifMakeFont.setOnClickListener(this);
        mDataBinding.llGifMakeSticker.setOnClickListener(this);
        mDataBinding.ivGifMakeSave.setOnClickListener(this);

        mDataBinding.rvFontList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new ColorAdapter();
        mDataBinding.rvFontList.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(this);

        mDataBinding.rvStickerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // setPlayer creates mHandler, so it has to run before anything calls startTime or
        // stopTime.
        setPlayer();
        setSticker();

        initFont();
        initSticker();
    }

    /**
     * Refreshes the current-time label from the player, then reposts itself every 500 ms until
     * stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFontRight:
                // An empty input only shows a toast; the sticker keeps its current text.
                String fontText = mDataBinding.etFontText.getText().toString();
                if (TextUtils.isEmpty(fontText)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                mDataBinding.textSticker.setText(fontText);
                break;

            case R.id.ivGifMakePlay:
                // Toggles play and pause and keeps the icon and the clock in step: icon_zt with
                // the clock running while playing, icon_bf with it stopped while paused.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivGifMakePlay.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivGifMakePlay.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.llGifMakeFont://字体
                changeFont(true);
                break;

            case R.id.llGifMakeSticker://贴纸
                changeFont(false);
                break;

            case R.id.ivGifMakeSave://保存
                // Hides the edit frames so they are not captured; the capture runs 500 ms later,
                // after the views have had a chance to redraw without them.
                mDataBinding.textSticker.setShowHelpBox(false);
                mDataBinding.imageSticker.setShowHelpToolFlag(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveSticker();
                    }
                }, 500);
                break;
        }
    }

    /**
     * Selected colour row; it starts at 0 to match the first colour, which is built selected.
     */
    private int oldFontPos = 0;

    private void initFont() {
        List<MyColorBean> list = new ArrayList<>();
        // Row 0 (white) starts selected to match oldFontPos = 0. Each entry holds a #RRGGBB string
        // that Color.parseColor reads when it is tapped.
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#000000", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        fontAdapter.setList(list);
    }

    private void initSticker() {
        List<MyStickerBean> list = new ArrayList<>();
        // No sticker starts selected, yet oldStickerPos is 0. The first tap therefore clears row
        // 0, which is already clear, and then selects the tapped row.
        list.add(new MyStickerBean(R.drawable.tz_1, false));
        list.add(new MyStickerBean(R.drawable.tz_2, false));
        list.add(new MyStickerBean(R.drawable.tz_3, false));
        list.add(new MyStickerBean(R.drawable.tz_4, false));
        list.add(new MyStickerBean(R.drawable.tz_5, false));
        list.add(new MyStickerBean(R.drawable.tz_6, false));
        list.add(new MyStickerBean(R.drawable.tz_7, false));
        list.add(new MyStickerBean(R.drawable.tz_8, false));
        list.add(new MyStickerBean(R.drawable.tz_9, false));
        list.add(new MyStickerBean(R.drawable.tz_10, false));
        stickerAdapter.setList(list);
    }

    private int oldStickerPos = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this callback, so the adapter's identity picks the branch. Each branch
        // keeps a single selected row in the same way.
        if (adapter == stickerAdapter) {
            stickerAdapter.getItem(oldStickerPos).selected = false;
            stickerAdapter.notifyItemChanged(oldStickerPos);

            oldStickerPos = position;
            stickerAdapter.getItem(position).selected = true;
            stickerAdapter.notifyItemChanged(position);

            // Each tap decodes the drawable again and passes it to imageSticker.addBitmap.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getSticker());
            mDataBinding.imageSticker.addBitmap(bitmap);
        } else if (adapter == fontAdapter) {
            fontAdapter.getItem(oldFontPos).selected = false;
            fontAdapter.notifyItemChanged(oldFontPos);

            oldFontPos = position;
            fontAdapter.getItem(position).selected = true;
            fontAdapter.notifyItemChanged(position);

            // Applies the chosen colour to the text sticker.
            mDataBinding.textSticker.setTextColor(Color.parseColor(fontAdapter.getItem(position).getColor()));
        }
    }

    private void startTime() {
        // post runs the first update right away; from then on, the task reschedules itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Drops any pending update; if none is posted, nothing changes.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * true shows the font tab and hides the sticker list; false does the reverse. Tab text colours
     * and indicators are switched to match.
     */
    private void changeFont(boolean isFont) {
        if (isFont) {
            mDataBinding.tvFontTab.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvStickerTab.setTextColor(Color.parseColor("#50000000"));
            mDataBinding.fontTabIndicator.setVisibility(View.VISIBLE);
            mDataBinding.stickerTabIndicator.setVisibility(View.INVISIBLE);
            mDataBinding.fontPanel.setVisibility(View.VISIBLE);
            mDataBinding.rvStickerList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvFontTab.setTextColor(Color.parseColor("#50000000"));
            mDataBinding.tvStickerTab.setTextColor(Color.parseColor("#000000"));
            mDataBinding.fontTabIndicator.setVisibility(View.GONE);
            mDataBinding.stickerTabIndicator.setVisibility(View.VISIBLE);
            mDataBinding.fontPanel.setVisibility(View.GONE);
            mDataBinding.rvStickerList.setVisibility(View.VISIBLE);
        }
    }

    private void setPlayer() {
        // The handler binds to the looper of the thread running initData, and every clock update
        // runs there.
        mHandler = new Handler();

        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms, the same position the completion listener rewinds to.
        mDataBinding.videoView.seekTo(1);

        //播放结束监听回调
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion, this resets the labels and icon, rewinds to 1 ms and stops the
                // clock, so the next play starts from the beginning.
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.tvDuration.setText(TimeUtil.getMmss(videoLength));
                mDataBinding.ivGifMakePlay.setImageResource(R.drawable.icon_bf);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });

        // Playback starts automatically, so the icon is set to the playing state and the clock
        // starts with it.
        mDataBinding.ivGifMakePlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // After each layout of the video view, both sticker views are sized to match it,
                // so the captured overlay matches the video area. The same params object is given
                // to both views.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.textSticker.getLayoutParams();
                layoutParams.width = (right - left);
                layoutParams.height = (bottom - top);
                mDataBinding.textSticker.setLayoutParams(layoutParams);
                mDataBinding.imageSticker.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 截取预览区域保存为图片，再合成到视频中
     */
    private void saveSticker() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures previewContainer as a bitmap and writes it to a new PNG under
                // /myTemporary; the path is emitted to accept.
                Bitmap captureBitmap = ImageUtils.view2Bitmap(mDataBinding.previewContainer);
                String saveImgPath = FileUtil.generateFilePath("/myTemporary", ".png");
                ImageUtils.save(captureBitmap, saveImgPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(saveImgPath);
            }

            @Override
            public void accept(String stickerPath) {
                // Only a non-empty path goes on to the video step.
                if (stickerPath != null && !TextUtils.isEmpty(stickerPath)) {
                    saveVideo(stickerPath);
                }
            }
        });
    }

    private void saveVideo(String stickerPath) {
        // Places the captured PNG at 0,0 with the video's pixel size, so the overlay captured at
        // view size is drawn over the full frame. With no rotation.
        EpDraw epDraw = new EpDraw(stickerPath, 0, 0, videoWidth, videoHeight,
                false);
        epDraw.setRotate(0.0);//不旋转
        String outPutPath = FileUtil.generateFilePath("/myTemporary", ".mp4");
        // Runs the edit and reports through EditorCallback. That callback carries outPutPath, so
        // on success the edited file reaches videoToGif.
        EpEditor.exec(new EpVideo(videoPath).addDraw(epDraw), new EpEditor.OutputOption(outPutPath)
                , new EditorCallback(this, outPutPath));
    }

    /**
     * Package-private so SuccessTask can call it. It converts the edited video to a GIF and then
     * copies the GIF under /tempRecord.
     */
    final void videoToGif(String path) {
        //压缩
        int gifWidth = videoWidth;
        int gifHeight = videoHeight;
        // Halves both sides when the frame has more than 518400 pixels. Example: 1280x720 = 921600
        // becomes 640x360. Integer division drops odd remainders, so 1081 becomes 540.
        if (gifWidth * gifHeight > 518400) {
            gifWidth /= 2;
            gifHeight /= 2;
        }
        GifConverterHolder.instance.convertToGif(path, gifWidth, gifHeight, 10, 1.0f, new GifConvertListener() {
            @Override
            public void onProgress(int progress) {
                // Each progress value rewrites the dialog text with the percent appended.
                showDialog(getString(R.string.conv_gif_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outGif) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Copies the GIF to a new path under /tempRecord off the UI thread. accept
                        // then closes the dialog, shows the toast and returns to HomeActivity.
                        String tempPath = FileUtil.generateFilePath("/tempRecord", ".png");
                        FileUtils.copy(outGif, tempPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String imgPath) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_to_my_emoticon);
                        startActivity(HomeActivity.class);
                    }
                });
            }

            @Override
            public void onFail(String error) {
                // On failure the dialog closes and a toast shows, and the user stays on this
                // screen.
                dismissDialog();
                ToastUtils.showShort(R.string.save_def);
            }
        });
    }


}
