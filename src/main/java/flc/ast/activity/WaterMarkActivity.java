/*
 * Lets the user lay a text watermark over the image at imgPath, choose its colour, opacity, size
 * and angle, and save the composed view as a PNG. initView wires the back, save and angle buttons
 * and the colour list. initData loads the image and wires the text and seek-bar controls. Colour
 * and opacity both pass through setTextColor, which combines selColor with the opacity progress.
 * Saving renders the whole waterMarkContent view, so the saved file shows what the preview shows.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityWaterMarkBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class WaterMarkActivity extends BaseAc<ActivityWaterMarkBinding> {

    /**
     * Read once in initData. A caller must set it before this screen starts, because an empty
     * value makes initData return before any control is wired or any colour is listed.
     */
    public static String imgPath = "";

    /**
     * Index of the colour row now marked selected. It starts at 1 to match the "#000000" entry
     * that initData adds already selected.
     */
    private int oldPosition = 1;
    /**
     * Holds a "#RRGGBB" string. It stays empty until initData sets "#000000", and setTextColor
     * needs the leading '#' because it drops the first character.
     */
    private String selColor = "";

    private ColorAdapter colorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_water_mark;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivWaterMarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.ivWaterMarkSave.setOnClickListener(this);
        mDataBinding.tvWaterMarkAngle1.setOnClickListener(this);
        mDataBinding.tvWaterMarkAngle2.setOnClickListener(this);
        mDataBinding.tvWaterMarkAngle3.setOnClickListener(this);

        mDataBinding.rvWaterMarkColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvWaterMarkColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Each angle case calls clearView first, so only the tapped button keeps the "on" style.
        switch (view.getId()) {
            case R.id.ivWaterMarkSave:
                saveMark();
                break;
            case R.id.tvWaterMarkAngle1:
                clearView();
                mDataBinding.tvWaterMarkAngle1.setBackgroundResource(R.drawable.shape_water_mark_on);
                mDataBinding.tvWaterMarkAngle1.setTextColor(Color.parseColor("#FFFFFF"));
                // setAngle resets rotation to 0, so the -30 degree tilt must come after it or the
                // tilt would be lost.
                setAngle(false);
                mDataBinding.tvWaterMarkText.setRotation(-30);
                break;
            case R.id.tvWaterMarkAngle2:
                clearView();
                mDataBinding.tvWaterMarkAngle2.setBackgroundResource(R.drawable.shape_water_mark_on);
                mDataBinding.tvWaterMarkAngle2.setTextColor(Color.parseColor("#FFFFFF"));

                // Horizontal with no tilt: setAngle(false) rejoins the characters unchanged and
                // sets rotation 0.
                setAngle(false);
                break;
            case R.id.tvWaterMarkAngle3:
                clearView();
                mDataBinding.tvWaterMarkAngle3.setBackgroundResource(R.drawable.shape_water_mark_on);
                mDataBinding.tvWaterMarkAngle3.setTextColor(Color.parseColor("#FFFFFF"));

                setAngle(true);
                break;
        }
    }

    /**
     * Returns all three angle buttons to the "off" background and "#222222" text, so the caller
     * can then highlight just one.
     */
    private void clearView() {
        mDataBinding.tvWaterMarkAngle1.setBackgroundResource(R.drawable.shape_water_mark_off);
        mDataBinding.tvWaterMarkAngle2.setBackgroundResource(R.drawable.shape_water_mark_off);
        mDataBinding.tvWaterMarkAngle3.setBackgroundResource(R.drawable.shape_water_mark_off);

        mDataBinding.tvWaterMarkAngle1.setTextColor(Color.parseColor("#222222"));
        mDataBinding.tvWaterMarkAngle2.setTextColor(Color.parseColor("#222222"));
        mDataBinding.tvWaterMarkAngle3.setTextColor(Color.parseColor("#222222"));
    }

    /**
     * Clears the old row, marks the tapped one and refreshes only those two rows. Tapping the
     * already selected row clears and re-marks it, so it stays selected. The colour is then
     * applied with the current opacity progress, so the chosen transparency is kept.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);

        selColor = colorAdapter.getItem(position).getColor();
        setTextColor(mDataBinding.sbWaterMarkAlpha.getProgress());
    }

    /**
     * doBackground draws waterMarkContent into a bitmap and writes it as a PNG at a path generated
     * under "/makeRecord". The emitted empty string only signals that the write is done. accept
     * then closes the dialog, shows the saved message and opens HomeActivity.
     */
    private void saveMark() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.waterMarkContent);
                String path = FileUtil.generateFilePath("/makeRecord", ".png");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Works from the edit text's raw input, not from the preview's current text, and returns early
     * on empty input, leaving text and rotation unchanged. split("") gives one string per
     * character, so "ab" gives ["a","b"]. With isStand false this rejoins to "ab". With isStand
     * true a newline goes before each character, giving "\na\nb".
     */
    private void setAngle(boolean isStand) {
        String s = mDataBinding.etWaterMarkText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        mDataBinding.tvWaterMarkText.setRotation(0);
        String str = "";
        String[] arr = s.split("");
        for (String temp : arr) {
            StringBuilder sb = new StringBuilder();
            if (isStand) {
                sb.append(str).append("\n").append(temp);
            } else {
                sb.append(str).append(temp);
            }
            str = sb.toString();
        }
        mDataBinding.tvWaterMarkText.setText(str);
    }

    /**
     * Builds "#AARRGGBB" for Color.parseColor. For example, "#E12D2D" with opacity 50 becomes
     * "#50E12D2D", alpha 0x50 (80 of 255), while opacity 100 yields "#E12D2D", fully opaque.
     */
    private void setTextColor(int opacity) {
        // Puts the alpha digits in front of the selected colour's digits
        String color = selColor.substring(1, selColor.length());
        color = "#" + alphaDigits(opacity) + color;
        mDataBinding.tvWaterMarkText.setTextColor(Color.parseColor(color));
    }

    // Alpha part of the text colour: below 10 a fixed "10" is used, 100 means no alpha part
    private String alphaDigits(int opacity) {
        String opacityStr = "";
        if (opacity < 10) {
            opacityStr = "10";
        } else if (opacity != 100) {
            // For 10 through 99 the decimal digits are used as they are and read as hex, so 75
            // gives alpha 0x75 (117 of 255).
            opacityStr = "" + opacity;
        }
        return opacityStr;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivWaterMarkImg);

        // Every edit copies the raw input into the preview. This replaces any vertical layout
        // built by setAngle but leaves the current rotation.
        mDataBinding.etWaterMarkText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDataBinding.tvWaterMarkText.setText(mDataBinding.etWaterMarkText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mDataBinding.sbWaterMarkAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setTextColor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbWaterMarkSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize(float) works in sp, so progress 0 gives 5sp and 20 gives 25sp, and
                // the text never reaches size zero.
                mDataBinding.tvWaterMarkText.setTextSize(progress + 5);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Only the second entry starts selected, which matches oldPosition 1 and the selColor set
        // below.
        List<MyColorBean> src = new ArrayList<>();
        src.add(new MyColorBean("#FFFFFF", false));
        src.add(new MyColorBean("#000000", true));
        src.add(new MyColorBean("#E12D2D", false));
        src.add(new MyColorBean("#FFA8A8", false));
        src.add(new MyColorBean("#FFB652", false));
        src.add(new MyColorBean("#FFF62C", false));
        src.add(new MyColorBean("#79BA56", false));
        src.add(new MyColorBean("#35B9B0", false));
        src.add(new MyColorBean("#3F68BC", false));
        src.add(new MyColorBean("#9F45F1", false));
        src.add(new MyColorBean("#E85C90", false));
        src.add(new MyColorBean("#C0C0C0", false));
        src.add(new MyColorBean("#CA58C9", false));
        src.add(new MyColorBean("#8A72E1", false));
        src.add(new MyColorBean("#46D5AF", false));
        src.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(src);
        selColor = "#000000";
    }
}
