/*
 * Shows the image at the static imgPath and offers three style options. The second and third
 * options send the image's Uri to the vision AI style-conversion call and show the returned
 * bitmap. The first option reloads the original. myBitmap is the only state shared between those
 * callbacks and saving, so a save writes whichever image was last applied. The screen shows the
 * image with Glide straight from the path, while the bitmap used for saving is decoded separately.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.EffectsAdapter;
import flc.ast.bean.MyEffectsBean;
import flc.ast.databinding.ActivityPictureEffectsBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import apicallback.VisionResultCallback;

public class PictureEffectsActivity extends BaseAc<ActivityPictureEffectsBinding> {

    /**
     * Static, so a caller assigns it before launching, and it keeps its last value across
     * launches.
     */
    public static String imgPath = "";

    /**
     * The bitmap written on save: first the decoded original, then replaced by each successful
     * conversion or by a reset to the original.
     */
    private Bitmap myBitmap;

    private EffectsAdapter effectsAdapter;

    /**
     * Built once from imgPath and never changed, so every conversion starts from the original file
     * rather than from the previous effect.
     */
    private Uri mSelPicUri;

    /**
     * Index of the selected effect; starts at 0 to match the entry built with selected set to
     * true.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_effects;
    }

    @Override
    public void initData() {
        // With no path, nothing loads and the effect list stays empty.
        if (TextUtils.isEmpty(imgPath)) return;

        myBitmap = ImageUtils.getBitmap(imgPath);

        mSelPicUri = UriUtil.getImageUri(mContext, imgPath);

        Glide.with(this).load(imgPath).into(mDataBinding.ivImg);

        // onItemClickCallback maps positions 0, 1 and 2 to the original, jzcartoon and
        // watercolor_cartoon, so reordering these entries means changing that switch as well.
        List<MyEffectsBean> effectsBeanList = new ArrayList<>();
        effectsBeanList.add(new MyEffectsBean(R.drawable.tx_rm, getString(R.string.effects_name1), true));
        effectsBeanList.add(new MyEffectsBean(R.drawable.tx_jz, getString(R.string.effects_name2), false));
        effectsBeanList.add(new MyEffectsBean(R.drawable.tx_sc, getString(R.string.effects_name3), false));
        effectsAdapter.setList(effectsBeanList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        effectsAdapter = new EffectsAdapter();
        mDataBinding.rvList.setAdapter(effectsAdapter);
        effectsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared before the new one is set; only those two rows are redrawn.
        effectsAdapter.getItem(oldPosition).selected = false;
        effectsAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        effectsAdapter.getItem(position).selected = true;
        effectsAdapter.notifyItemChanged(position);

        // Any position other than 0, 1 or 2 only changes the selection.
        switch (position) {
            case 0:
                // Decodes the file again so that a later save writes the original instead of the
                // last effect.
                myBitmap = ImageUtils.getBitmap(imgPath);
                Glide.with(this).load(imgPath).into(mDataBinding.ivImg);
                break;
            case 1:
                getData(ImgStyleType.jzcartoon);
                break;
            case 2:
                getData(ImgStyleType.watercolor_cartoon);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivEffectsSave) {
            saveEffects();
        }
    }

    private void getData(ImgStyleType styleType) {
        // The dialog stays up until the conversion callback runs, and it is closed whether the
        // call succeeds or fails.
        showDialog(getString(R.string.update_effects_ing));
        ApiManager.visionAiApi().imgStyleConversion(PictureEffectsActivity.this, mSelPicUri, styleType, new VisionResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                Bitmap bt = (Bitmap) extra;
                dismissDialog();
                // On failure or a null result, the previous image and myBitmap stay as they were,
                // so saving writes whatever was last shown, and the failure is told.
                if (success && bt != null) {
                    myBitmap = bt;
                    mDataBinding.ivImg.setImageBitmap(bt);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    //保存效果图片
    private void saveEffects() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {

            @Override
            public void accept(Object o) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The output path is not passed on, and accept ignores the empty string it
                // receives.
                ImageUtils.bitmap2Bytes(myBitmap, Bitmap.CompressFormat.PNG, 100);
                String outPath = FileUtil.generateFilePath("/makeRecord", ".png");
                ImageUtils.save(myBitmap, outPath, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }
        });

    }
}
