/*
 * Runs a single-image editor with five modes (template framing, colour adjustment, freehand
 * drawing, text and stickers) over a working image whose file path is held in the static imgPath.
 * initData reads imgPath and selTemp, decodes the image and fills the pickers that initView
 * created. A click on a mode tab opens that mode's panel through clearView, and the integer kind
 * keeps only one mode open until the confirm button saves its result or cancel drops it. Each
 * confirm writes the result through RxUtil to a new PNG under /myTemporary, makes that file the
 * new working image and sets kind back to 0. The save button snapshots the edit area to
 * /tempRecord and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.ColorTuneRange;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import coloradjust.ColorAdjustUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.adapter.TempMakeAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityTempMakeBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class TempMakeActivity extends BaseAc<ActivityTempMakeBinding> {

    private TempMakeAdapter tempAdapter;
    /**
     * Index of the template now marked selected in tempAdapter, kept so the next pick can unmark
     * it.
     */
    private int oldTempPos = 0;
    /**
     * Template index to preselect, set before this screen opens. initTemp indexes the 12-item list
     * with it, so it must stay within 0 to 11. Being static, it keeps its value across instances.
     */
    public static int selTemp = 0;

    // Current edit mode: 0 none, 1 adjust, 2 draw, 3 text, 4 sticker, 5 template
    private int kind = 5;

    /**
     * Both palettes show the same 16 colours with the first one, white, preselected. oldDrawPos
     * and oldFontPos start at 0 to match.
     */
    private ColorAdapter drawAdapter, fontAdapter;
    private StickerAdapter stickerAdapter;

    /**
     * Values passed to ColorAdjustUtil.adjust. initSb resets them to these neutral defaults each
     * time adjust mode opens.
     */
    private float myBrightness = 1.0f;
    private float myContrast = 0.0f;
    private float mySaturation = 1.0f;
    /**
     * Path of the working image. initData does nothing while it is empty, and every confirmed edit
     * replaces it with the path of the newly written PNG.
     */
    public static String imgPath = "";
    /**
     * Decoded working image. It is the input of every adjustment and what cancel puts back into
     * ivTempMakeImg.
     */
    private Bitmap myBitmap;
    /**
     * Latest adjustment preview, or null before the first slider move in the current adjust
     * session.
     */
    private Bitmap mAdjustBitmap;

    private int oldDrawPos = 0;
    private PenBrush penBrush;
    /**
     * Last value from the width slider. The initial 12 is only the slider's start position, while
     * the brush itself starts at size 20.
     */
    private int paintWidth = 12;
    private int oldFontPos = 0;
    private int oldStickerPos = 0;

    /**
     * Builds the 12 template frames, marks selTemp as chosen and shows it in templateView's model
     * layer, with the working image loaded into its other image view. This matches the initial
     * kind of 5.
     */
    private void initTemp() {
        List<MyTempBean> tempBeans = new ArrayList<>();
        tempBeans.add(new MyTempBean(R.drawable.mb_1, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_2, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_3, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_4, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_5, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_6, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_7, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_8, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_9, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_10, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_11, false));
        tempBeans.add(new MyTempBean(R.drawable.mb_12, false));
        // Throws IndexOutOfBoundsException if selTemp is outside 0 to 11.
        tempBeans.get(selTemp).selected = true;
        tempAdapter.setList(tempBeans);
        oldTempPos = selTemp;
        mDataBinding.templateView.getModelImgView().setImageResource(tempBeans.get(selTemp).getImg());
        Glide.with(this).load(imgPath).into(mDataBinding.templateView.getTfImgView());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == tempAdapter) {
            tempAdapter.getItem(oldTempPos).selected = false;
            tempAdapter.notifyItemChanged(oldTempPos);
            oldTempPos = position;
            tempAdapter.getItem(position).selected = true;
            tempAdapter.notifyItemChanged(position);
            mDataBinding.templateView.getModelImgView().setImageResource(tempAdapter.getItem(position).getImg());
        } else if (adapter == drawAdapter) {
            drawAdapter.getItem(oldDrawPos).selected = false;
            drawAdapter.notifyItemChanged(oldDrawPos);
            oldDrawPos = position;
            drawAdapter.getItem(position).selected = true;
            drawAdapter.notifyItemChanged(position);
            // Colour entries are #RRGGBB hex strings, which Color.parseColor accepts.
            penBrush.setColor(Color.parseColor(drawAdapter.getItem(position).getColor()));
        } else if (adapter == stickerAdapter) {
            stickerAdapter.getItem(oldStickerPos).selected = false;
            stickerAdapter.notifyItemChanged(oldStickerPos);
            oldStickerPos = position;
            stickerAdapter.getItem(position).selected = true;
            stickerAdapter.notifyItemChanged(position);
            // Every tap adds another sticker, even a tap on the item already selected, and each
            // tap decodes a fresh bitmap from the drawable.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getSticker());
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter == fontAdapter) {
            fontAdapter.getItem(oldFontPos).selected = false;
            fontAdapter.notifyItemChanged(oldFontPos);
            oldFontPos = position;
            fontAdapter.getItem(position).selected = true;
            fontAdapter.notifyItemChanged(position);
            mDataBinding.tvTextSticker.setTextColor(Color.parseColor(fontAdapter.getItem(position).getColor()));
        }
    }

    /**
     * Installs the three slider listeners. Each maps progress to a real value in its
     * ColorTuneRange, stores it, shows it as a percentage and re-renders the preview from myBitmap
     * with all three current values, so moving one slider keeps the effect of the others.
     */
    private void adjustImg() {
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                myBrightness = value;
                // Brightness and saturation show the value times 100, so 1.0 shows as "100.0%".
                float percent = value * 100.0f;
                mDataBinding.tvBrightnessValue.setText(String.format("%.1f", percent) + "%");
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                mySaturation = value;
                float percent = value * 100.0f;
                mDataBinding.tvSaturationValue.setText(String.format("%.1f", percent) + "%");
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                myContrast = value;
                // Contrast uses a different scale, value times 10 over 36. A value of 36 shows
                // "10.0%" and the default 0 shows "0.0%".
                float percent = value * 10.0f / 36;
                mDataBinding.tvContrastValue.setText(String.format("%.1f", percent) + "%");
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Inverse of calSeekBarRealValue: it places the value on the bar by its fraction of the range.
     * With min 0, range 2 and max 100, the value 1.0 gives offset 1, ratio 0.5 and progress 50.
     * The int cast truncates, so a round trip can lose part of a step.
     */
    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange colorTuneRange) {
        float offset = value - colorTuneRange.getMin();
        float ratio = offset / colorTuneRange.getRange();
        return (int) (seekBar.getMax() * ratio);
    }

    /**
     * Maps progress linearly onto min to min + range, so progress 0 gives min and progress max
     * gives min + range. With min 0, range 2 and max 100, progress 25 gives ratio 0.25, offset 0.5
     * and value 0.5.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        // Converted to float so the division below is not integer division.
        float progressValue = progress * 1.0f;
        float ratio = progressValue / seekBar.getMax();
        float offset = ratio * colorTuneRange.getRange();
        return colorTuneRange.getMin() + offset;
    }

    /**
     * Returns the screen to idle. Every tab is greyed and unmarked, kind becomes 0, and the
     * confirm and cancel buttons, the image, the edit bar and every mode panel are hidden. Callers
     * show ivTempMakeImg and the save button again afterwards when they need them.
     */
    private void clearView() {
        mDataBinding.tvTempMakeAdjust.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvTempMakeDraw.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvTempMakeFont.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvTempMakeSticker.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvTempMakeTemp.setTextColor(Color.parseColor("#50000000"));

        mDataBinding.vTempMakeAdjust.setVisibility(View.INVISIBLE);
        mDataBinding.vTempMakeDraw.setVisibility(View.INVISIBLE);
        mDataBinding.vTempMakeFont.setVisibility(View.INVISIBLE);
        mDataBinding.vTempMakeSticker.setVisibility(View.INVISIBLE);
        mDataBinding.vTempMakeTemp.setVisibility(View.INVISIBLE);

        // kind 0 is the only state from which another mode tab can open.
        kind = 0;
        mDataBinding.ivTempMakeCancel.setVisibility(View.GONE);
        mDataBinding.ivTempMakeRight.setVisibility(View.GONE);
        mDataBinding.ivTempMakeImg.setVisibility(View.GONE);
        mDataBinding.editBar.setVisibility(View.INVISIBLE);

        mDataBinding.templateView.setVisibility(View.GONE);
        mDataBinding.rvTemp.setVisibility(View.GONE);
        mDataBinding.llAdjustPanel.setVisibility(View.GONE);
        mDataBinding.drawingView.setVisibility(View.GONE);
        mDataBinding.llDrawPanel.setVisibility(View.GONE);
        mDataBinding.tvTextSticker.setVisibility(View.GONE);
        mDataBinding.llFontPanel.setVisibility(View.GONE);
        mDataBinding.stickerView.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        // The layers start empty in each mode: what a save took is in the working image now.
        mDataBinding.drawingView.clear();
        mDataBinding.tvTextSticker.setText("");
        mDataBinding.stickerView.clear();
    }

    /**
     * Resets the three adjust sub-tabs to unselected icons and black labels and hides all sliders
     * and value texts, so the caller can show exactly one.
     */
    private void clearViewAdjust() {
        mDataBinding.ivAdjustSaturation.setImageResource(R.drawable.tj_bhd);
        mDataBinding.ivAdjustBrightness.setImageResource(R.drawable.tj_ld);
        mDataBinding.ivAdjustContrast.setImageResource(R.drawable.tj_dbd);

        mDataBinding.tvAdjustSaturation.setTextColor(Color.BLACK);
        mDataBinding.tvAdjustBrightness.setTextColor(Color.BLACK);
        mDataBinding.tvAdjustContrast.setTextColor(Color.BLACK);

        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);

        mDataBinding.tvSaturationValue.setVisibility(View.GONE);
        mDataBinding.tvBrightnessValue.setVisibility(View.GONE);
        mDataBinding.tvContrastValue.setVisibility(View.GONE);
    }

    /**
     * Picking a colour from this palette sets the text colour of tvTextSticker.
     */
    private void initFont() {
        List<MyColorBean> colorBeans = new ArrayList<>();
        colorBeans.add(new MyColorBean("#FFFFFF", true));
        colorBeans.add(new MyColorBean("#000000", false));
        colorBeans.add(new MyColorBean("#E12D2D", false));
        colorBeans.add(new MyColorBean("#FFA8A8", false));
        colorBeans.add(new MyColorBean("#FFB652", false));
        colorBeans.add(new MyColorBean("#FFF62C", false));
        colorBeans.add(new MyColorBean("#79BA56", false));
        colorBeans.add(new MyColorBean("#35B9B0", false));
        colorBeans.add(new MyColorBean("#3F68BC", false));
        colorBeans.add(new MyColorBean("#9F45F1", false));
        colorBeans.add(new MyColorBean("#E85C90", false));
        colorBeans.add(new MyColorBean("#C0C0C0", false));
        colorBeans.add(new MyColorBean("#CA58C9", false));
        colorBeans.add(new MyColorBean("#8A72E1", false));
        colorBeans.add(new MyColorBean("#46D5AF", false));
        colorBeans.add(new MyColorBean("#5E8C4F", false));
        fontAdapter.setList(colorBeans);
    }

    /**
     * Creates the brush, attaches it to drawingView and fills the pen palette. Size 20 and white
     * match the preselected first colour, and the width slider changes the size only once it is
     * moved.
     */
    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(penBrush);
        penBrush.setSize(20f);
        penBrush.setColor(Color.parseColor("#FFFFFF"));
        List<MyColorBean> colorBeans = new ArrayList<>();
        colorBeans.add(new MyColorBean("#FFFFFF", true));
        colorBeans.add(new MyColorBean("#000000", false));
        colorBeans.add(new MyColorBean("#E12D2D", false));
        colorBeans.add(new MyColorBean("#FFA8A8", false));
        colorBeans.add(new MyColorBean("#FFB652", false));
        colorBeans.add(new MyColorBean("#FFF62C", false));
        colorBeans.add(new MyColorBean("#79BA56", false));
        colorBeans.add(new MyColorBean("#35B9B0", false));
        colorBeans.add(new MyColorBean("#3F68BC", false));
        colorBeans.add(new MyColorBean("#9F45F1", false));
        colorBeans.add(new MyColorBean("#E85C90", false));
        colorBeans.add(new MyColorBean("#C0C0C0", false));
        colorBeans.add(new MyColorBean("#CA58C9", false));
        colorBeans.add(new MyColorBean("#8A72E1", false));
        colorBeans.add(new MyColorBean("#46D5AF", false));
        colorBeans.add(new MyColorBean("#5E8C4F", false));
        drawAdapter.setList(colorBeans);
        // setProgress runs before the listener is set, so it fires no callback and the brush keeps
        // size 20.
        mDataBinding.sbPaintWidth.setMax(50);
        mDataBinding.sbPaintWidth.setProgress(paintWidth);
        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0 to 50 onto sizes 5 to 105. Progress 12, for example, gives 12 *
                // 2 + 5 = 29.
                paintWidth = (progress * 2) + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Resets the adjust state to neutral, puts the three sliders on those values and installs
     * their listeners again. It runs once in initData and again each time adjust mode opens.
     */
    private void initSb() {
        // With the preview dropped, a confirm without any slider move saves myBitmap itself.
        mAdjustBitmap = null;
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0.0f;
        // On the first call no listener is set yet, so these setProgress calls only move the bars.
        // On later calls a changed progress fires the listener, which stores the truncated slider
        // value and re-renders the preview.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
        // Set directly because the listeners may not fire. These texts have no decimal, unlike the
        // one-decimal text the listeners write.
        mDataBinding.tvSaturationValue.setText("100%");
        mDataBinding.tvBrightnessValue.setText("100%");
        mDataBinding.tvContrastValue.setText("0%");
        adjustImg();
    }

    /**
     * Ten sticker drawables with none preselected. oldStickerPos still starts at 0, so the first
     * pick unmarks item 0.
     */
    private void initSticker() {
        List<MyStickerBean> stickerBeans = new ArrayList<>();
        stickerBeans.add(new MyStickerBean(R.drawable.tz_1, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_2, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_3, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_4, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_5, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_6, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_7, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_8, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_9, false));
        stickerBeans.add(new MyStickerBean(R.drawable.tz_10, false));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * doBackground writes the given bitmap to a new PNG under /myTemporary and emits its path.
     * accept then makes that file the working image: it replaces imgPath and myBitmap, reloads the
     * image view and returns the screen to idle.
     */
    private void saveAdjust(Bitmap bitmap) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                dismissDialog();
                imgPath = s;
                // Decoded again from disk so that myBitmap matches the file now at imgPath.
                myBitmap = ImageUtils.getBitmap(s);
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivTempMakeImg);
                // clearView hides the image and the save button, so both are shown again right
                // after it.
                clearView();
                mDataBinding.ivTempMakeSave.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String s = FileUtil.generateFilePath("/myTemporary", ".png");
                ImageUtils.save(bitmap, s, Bitmap.CompressFormat.PNG);
                emitter.onNext(s);
            }
        });
    }

    /**
     * Shared by the draw, text and sticker modes. It renders editContainer to a bitmap, so the
     * saved PNG is what that container shows, and then adopts the file as the working image the
     * same way saveAdjust does.
     */
    private void saveDraw() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                dismissDialog();
                imgPath = s;
                myBitmap = ImageUtils.getBitmap(s);
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivTempMakeImg);
                clearView();
                mDataBinding.ivTempMakeSave.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.editContainer);
                String s = FileUtil.generateFilePath("/myTemporary", ".png");
                ImageUtils.save(bitmap, s, Bitmap.CompressFormat.PNG);
                emitter.onNext(s);
            }
        });
    }

    /**
     * Final export: renders editContainer to a new PNG under /tempRecord, then shows a toast and
     * opens HomeActivity.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_emoticon);
                startActivity(HomeActivity.class);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.editContainer);
                String s = FileUtil.generateFilePath("/tempRecord", ".png");
                ImageUtils.save(bitmap, s, Bitmap.CompressFormat.PNG);
                // Emits an empty string only to reach accept, which ignores it. The file path
                // stays local to this method.
                emitter.onNext("");
            }
        });
    }

    /**
     * Confirm step of template mode. templateView.getRetBitmap() supplies the composed image,
     * which is saved and adopted as the working image like the other modes.
     */
    private void saveTemp() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                dismissDialog();
                imgPath = s;
                myBitmap = ImageUtils.getBitmap(s);
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivTempMakeImg);
                clearView();
                mDataBinding.ivTempMakeSave.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String s = FileUtil.generateFilePath("/myTemporary", ".png");
                ImageUtils.save(mDataBinding.templateView.getRetBitmap(), s, Bitmap.CompressFormat.PNG);
                emitter.onNext(s);
            }
        });
    }

    /**
     * Recomputes the preview from the unmodified myBitmap each time, so adjustments never
     * compound. The previous preview is recycled only after the new one is shown, and never when
     * it is myBitmap itself or already recycled. If adjust returns null, the old preview stays on
     * screen and is not recycled.
     */
    private void updateImageViewBitmap() {
        Bitmap tmp = mAdjustBitmap;
        mAdjustBitmap = ColorAdjustUtil.adjust(myBitmap, myBrightness, mySaturation, myContrast);
        if (mAdjustBitmap != null) {
            mDataBinding.ivTempMakeImg.setImageBitmap(mAdjustBitmap);
            if (tmp != null) {
                if (!tmp.isRecycled() && tmp != myBitmap) {
                    tmp.recycle();
                }
            }
        }
    }

    /**
     * Loads the working image and fills every picker. With an empty imgPath it does nothing and
     * all pickers stay empty. It uses the adapters built in initView, so initView must run first.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(imgPath)) {
            // myBitmap is decoded here for adjustment, while Glide loads the same path for
            // display.
            myBitmap = ImageUtils.getBitmap(imgPath);
            Glide.with(this).load(imgPath).into(mDataBinding.ivTempMakeImg);
            initSb();
            initPen();
            initFont();
            initSticker();
            initTemp();
        }
    }

    /**
     * Wires the header buttons, mode tabs and sub-controls to this activity and creates the four
     * pickers as horizontal lists whose item taps go to onItemClickCallback. Back closes the
     * screen without saving.
     */
    @Override
    public void initView() {
        mDataBinding.ivTempMakeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivTempMakeSave.setOnClickListener(this);
        mDataBinding.ivTempMakeCancel.setOnClickListener(this);
        mDataBinding.ivTempMakeRight.setOnClickListener(this);

        mDataBinding.llTempMakeAdjust.setOnClickListener(this);
        mDataBinding.llTempMakeDraw.setOnClickListener(this);
        mDataBinding.llTempMakeFont.setOnClickListener(this);
        mDataBinding.llTempMakeSticker.setOnClickListener(this);
        mDataBinding.llTempMakeTemp.setOnClickListener(this);

        mDataBinding.llAdjustSaturation.setOnClickListener(this);
        mDataBinding.llAdjustBrightness.setOnClickListener(this);
        mDataBinding.llAdjustContrast.setOnClickListener(this);

        mDataBinding.ivDrawBrush.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.rvDrawColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        drawAdapter = new ColorAdapter();
        mDataBinding.rvDrawColor.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener(this);

        mDataBinding.ivFontRight.setOnClickListener(this);
        mDataBinding.rvFontColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new ColorAdapter();
        mDataBinding.rvFontColor.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(this);

        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        mDataBinding.rvTemp.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tempAdapter = new TempMakeAdapter();
        mDataBinding.rvTemp.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llTempMakeTemp:
                // kind starts at 5, so template mode must be confirmed or cancelled before any
                // other tab opens.
                if (kind == 5) return;
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_save_state);
                    return;
                }
                clearView();
                kind = 5;
                mDataBinding.tvTempMakeTemp.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTempMakeTemp.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeRight.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                mDataBinding.templateView.setVisibility(View.VISIBLE);
                mDataBinding.rvTemp.setVisibility(View.VISIBLE);
                // Reloads the current imgPath so the template frames the latest saved edit.
                Glide.with(this).load(imgPath).into(mDataBinding.templateView.getTfImgView());
                break;
            case R.id.llTempMakeFont:
                if (kind == 3) return;
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_save_state);
                    return;
                }
                clearView();
                kind = 3;
                mDataBinding.tvTempMakeFont.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTempMakeFont.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeRight.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                mDataBinding.tvTextSticker.setVisibility(View.VISIBLE);
                mDataBinding.llFontPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.llTempMakeSticker:
                if (kind == 4) return;
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_save_state);
                    return;
                }
                clearView();
                kind = 4;
                mDataBinding.tvTempMakeSticker.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTempMakeSticker.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeRight.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.llTempMakeDraw:
                if (kind == 2) return;
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_save_state);
                    return;
                }
                clearView();
                kind = 2;
                mDataBinding.tvTempMakeDraw.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTempMakeDraw.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeRight.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                mDataBinding.llDrawPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.llTempMakeAdjust:
                if (kind == 1) return;
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_save_state);
                    return;
                }
                clearView();
                kind = 1;
                mDataBinding.tvTempMakeAdjust.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTempMakeAdjust.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeRight.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                mDataBinding.llAdjustPanel.setVisibility(View.VISIBLE);
                // Each entry into adjust mode starts from neutral values on the current myBitmap.
                initSb();
                break;
            case R.id.llAdjustSaturation:
                // The sub-tabs only switch which slider is visible, and all three values keep
                // applying to the preview.
                clearViewAdjust();
                mDataBinding.ivAdjustSaturation.setImageResource(R.drawable.tj_bhd2);
                mDataBinding.tvAdjustSaturation.setTextColor(Color.parseColor("#0C8BFF"));
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                mDataBinding.tvSaturationValue.setVisibility(View.VISIBLE);
                break;
            case R.id.llAdjustContrast:
                clearViewAdjust();
                mDataBinding.ivAdjustContrast.setImageResource(R.drawable.tj_dbd2);
                mDataBinding.tvAdjustContrast.setTextColor(Color.parseColor("#0C8BFF"));
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.tvContrastValue.setVisibility(View.VISIBLE);
                break;
            case R.id.llAdjustBrightness:
                clearViewAdjust();
                mDataBinding.ivAdjustBrightness.setImageResource(R.drawable.tj_ld2);
                mDataBinding.tvAdjustBrightness.setTextColor(Color.parseColor("#0C8BFF"));
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.tvBrightnessValue.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFontRight:
                String fontText = mDataBinding.etFontText.getText().toString();
                if (TextUtils.isEmpty(fontText)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // The text is applied only here, so the sticker shows whatever was last applied.
                mDataBinding.tvTextSticker.setText(fontText);
                break;
            case R.id.ivDrawEraser:
                mDataBinding.ivDrawBrush.setImageResource(R.drawable.icon_hb);
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.icon_xp1);
                // Switches the same brush between erasing and drawing, and the icons show which
                // one is active.
                penBrush.setIsEraser(true);
                break;
            case R.id.ivDrawBrush:
                mDataBinding.ivDrawBrush.setImageResource(R.drawable.icon_hb1);
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.icon_xp);
                penBrush.setIsEraser(false);
                break;
            case R.id.ivTempMakeCancel:
                // Discards the open mode. clearView empties the layers and sets kind to 0, and the
                // image view is reset to myBitmap, which takes any adjust preview off the screen.
                clearView();
                mDataBinding.ivTempMakeImg.setImageBitmap(myBitmap);
                mDataBinding.ivTempMakeSave.setVisibility(View.VISIBLE);
                mDataBinding.ivTempMakeImg.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTempMakeRight:
                switch (kind) {
                    case 1:
                        // If no slider was moved, mAdjustBitmap is null and the unchanged myBitmap
                        // is saved.
                        saveAdjust(mAdjustBitmap == null ? myBitmap : mAdjustBitmap);
                        break;
                    case 2:
                        saveDraw();
                        break;
                    case 3:
                        // This checks the edit field, not the text already applied to the sticker.
                        if (TextUtils.isEmpty(mDataBinding.etFontText.getText().toString())) {
                            ToastUtils.showShort(R.string.please_input_text);
                            return;
                        }
                        // Hides the help box, then waits 500 ms before the snapshot so the view
                        // can redraw without it.
                        mDataBinding.tvTextSticker.setShowHelpBox(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveDraw();
                            }
                        }, 500);
                        break;
                    case 4:
                        // Same pattern as text mode: hide the sticker tools, wait 500 ms, then
                        // snapshot.
                        mDataBinding.stickerView.setShowHelpToolFlag(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveDraw();
                            }
                        }, 500);
                        break;
                    case 5:
                        saveTemp();
                        break;
                }
                break;
            case R.id.ivTempMakeSave:
                // Exports what editContainer currently shows, whichever mode is open.
                saveImg();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_temp_make;
    }
}
