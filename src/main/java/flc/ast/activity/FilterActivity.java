/*
 * Shows the image at imgPath with a horizontal row of filters and saves the result as a PNG.
 * initData decodes the bitmap and fills the list. Tapping a row moves the single selection, then
 * either restores the original (row 0) or filters a background copy of the original, keeping the
 * result in mFilterBitmap. Saving writes the current bitmap off the UI thread after a 500 ms
 * delay, then opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityFilterBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {

    /**
     * Static input set before the activity starts; being static, it keeps its value after the
     * activity finishes until a caller overwrites it.
     */
    public static String imgPath = "";
    /**
     * Result of the last non-zero filter; null until one finishes and again after row 0, so saving
     * falls back to the original.
     */
    private Bitmap mFilterBitmap;
    /**
     * Decoded original. Every filter starts from a copy of it, so filters never stack: picking row
     * 5 after row 3 filters the original, not row 3's result.
     */
    private Bitmap mImgBitmap;
    private FilterAdapter filterAdapter;
    /**
     * Index of the selected row; it starts at 0 because row 0 is built selected in initData.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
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
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path nothing loads, mImgBitmap stays null and the list stays empty, so no row
        // can be tapped and no filter can run on a null bitmap.
        if (TextUtils.isEmpty(imgPath)){
            return;
        }
        // The decoded bitmap feeds filtering and saving, while Glide only fills the preview from
        // the file.
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.ivImg);

        //初始 颜色
        String[] stringArray = getResources().getStringArray(R.array.filters);
        List<MyFilterBean> list = new ArrayList<>();
        // Row 0 is the unfiltered entry and starts selected to match oldPosition = 0;
        // onItemClickCallback treats index 0 specially.
        list.add(new MyFilterBean(stringArray[0], "#00000000", true));
        list.add(new MyFilterBean(stringArray[1], "#50323333", false));
        list.add(new MyFilterBean(stringArray[2], "#50C376F3", false));
        list.add(new MyFilterBean(stringArray[3], "#506F7171", false));
        list.add(new MyFilterBean(stringArray[4], "#50505151", false));
        list.add(new MyFilterBean(stringArray[5], "#50999999", false));
        list.add(new MyFilterBean(stringArray[6], "#50513232", false));
        list.add(new MyFilterBean(stringArray[7], "#50787A7A", false));
        list.add(new MyFilterBean(stringArray[8], "#2000FF00", false));
        list.add(new MyFilterBean(stringArray[9], "#20FF00FF", false));
        list.add(new MyFilterBean(stringArray[10], "#20FFFF00", false));
        list.add(new MyFilterBean(stringArray[11], "#200000FF", false));
        // setList replaces any earlier list, so calling initData again leaves twelve rows rather
        // than duplicates.
        filterAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared before the new one is marked, so at most one row is selected.
        // Example: with row 0 selected, tapping row 3 clears 0 and sets 3. Tapping the selected
        // row clears it and sets it again, so it stays selected.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);

        // Row 0 shows the original directly, with no background job and no dialog.
        if (position == 0) {
            mFilterBitmap = null;
            mDataBinding.ivImg.setImageBitmap(mImgBitmap);
        } else {
            setFilter(position);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // With no image loaded, save clicks return before reaching the switch.
        if (TextUtils.isEmpty(imgPath)){
            return;
        }
        switch (view.getId()) {
            case R.id.ivFilterSave://保存
                // Saves the filtered bitmap if a filter has finished, otherwise the original.
                saveImg(mFilterBitmap == null ? mImgBitmap : mFilterBitmap);
                break;
        }
    }

    private void saveImg(final Bitmap bitmap) {
        // The dialog appears at once. The work starts 500 ms later through a Handler, and the
        // dialog closes only in accept.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // doBackground writes the file off the UI thread. accept then receives the emitted
                // value and runs the dialog, toast and navigation steps.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                        // Each save gets a new .png path under /makeRecord, so earlier saves are
                        // not overwritten; the emitted empty string only signals completion.
                        String saveImgPath = FileUtil.generateFilePath("/makeRecord", ".png");
                        ImageUtils.save(bitmap, saveImgPath, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String imgPath) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 500);
    }

    private void setFilter(final int type) {
        // The dialog stays up until accept runs for this filter job.
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Works on a mutable ARGB_8888 copy, and the result is read back from bp, so
                // mImgBitmap stays unchanged for later filters and for row 0.
                Bitmap bp = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                // The row position is passed as the filter type, so row order must match what
                // PhotoProcessing.filterPhoto expects.
                PhotoProcessing.filterPhoto(bp, type);
                emitter.onNext(bp);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result leaves both the preview and mFilterBitmap as they were.
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.ivImg.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }
}
