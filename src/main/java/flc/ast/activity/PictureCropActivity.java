/*
 * Loads the image at the static imgPath into a zoom view that cannot be scaled, lays a crop panel
 * over it, and lets a horizontal list of ratio options reshape that panel. Saving maps the panel's
 * rectangle from view space into the bitmap's pixel space, cuts that region from the full bitmap
 * on a background task and writes it as a PNG. imgPath must be set before the activity starts,
 * because initData returns early when it is empty. The selected list item is tracked both by each
 * bean's selected flag and by oldPosition, and the two must stay in step.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import matrixutil.MatrixHelper;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCropBean;
import flc.ast.databinding.ActivityPictureCropBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PictureCropActivity extends BaseAc<ActivityPictureCropBinding> {

    /**
     * Static, so a caller assigns it before launching this screen, and it keeps its last value
     * across launches.
     */
    public static String imgPath = "";

    /**
     * Full-resolution bitmap decoded from imgPath; the crop is cut from this, not from the scaled
     * image on screen.
     */
    private Bitmap mImgBitmap;

    private CropAdapter cropAdapter;

    /**
     * Index of the selected ratio item; starts at 0 to match the first entry, which initData
     * builds with selected set to true.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_crop;
    }

    @Override
    public void initData() {
        // With no path, nothing is decoded and the ratio list stays empty.
        if (TextUtils.isEmpty(imgPath)) return;

        mImgBitmap = ImageUtils.getBitmap(imgPath);

        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        // Fit-to-screen with scaling turned off keeps the view matrix fixed, so the rect given to
        // the panel and the matrix read at save time describe the same layout.
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // Posted so that it runs after the view is laid out and the bitmap rect reflects the
        // fitted size.
        mDataBinding.imageView.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.imageView.getBitmapRect();
                mDataBinding.cropPanel.setCropRect(bitmapRect);
            }
        });

        List<MyCropBean> cropBeanList = new ArrayList<>();
        // The first two entries pass -1 instead of a ratio; every other entry passes width divided
        // by height, e.g. 3:4 gives 0.75 and 9:16 gives 0.5625.
        cropBeanList.add(new MyCropBean(R.drawable.kp_wu, "\u539f\u59cb", -1, true));
        cropBeanList.add(new MyCropBean(R.drawable.kp_cj1, "\u81ea\u7531", -1, false));
        cropBeanList.add(new MyCropBean(R.drawable.kp_cj2, "1:1", 1f, false));
        cropBeanList.add(new MyCropBean(R.drawable.kp_cj3, "1:3", 1f / 3, false));
        cropBeanList.add(new MyCropBean(R.drawable.kp_cj4, "3:4", 3f / 4, false));
        cropBeanList.add(new MyCropBean(R.drawable.kp_cj5, "4:3", 4f / 3, false));
        cropBeanList.add(new MyCropBean(R.drawable.kp_cj6, "9:16", 9f / 16, false));
        // cropAdapter is created in initView, so it must already exist when this runs.
        cropAdapter.setList(cropBeanList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivPictureCropBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPictureCropSave.setOnClickListener(this);
        mDataBinding.rvCropList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        mDataBinding.rvCropList.setAdapter(cropAdapter);
        cropAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old row and the new row are refreshed; tapping the selected item again clears
        // it and then sets it back.
        cropAdapter.getItem(oldPosition).selected = false;
        cropAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        cropAdapter.getItem(position).selected = true;
        cropAdapter.notifyItemChanged(position);

        // The current bitmap rect is passed with the ratio so the panel can fit the new shape
        // inside the displayed image.
        mDataBinding.cropPanel.setRatio(mDataBinding.imageView.getBitmapRect(), cropAdapter.getItem(position).ratio);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPictureCropSave) {
            saveCrop();
        }
    }

    //保存裁剪图片
    private void saveCrop() {
        showDialog(getString(R.string.save_ing));
        // doBackground builds and writes the file, and the value it emits reaches accept, which
        // closes the dialog, shows the saved message and opens HomeActivity.
        RxUtil.create(new RxUtil.Callback() {
            //仅供RxUtils传递信息
            @Override
            public void accept(Object o) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
            @Override
            public void doBackground(ObservableEmitter emitter) {
                //获取图像的裁剪矩形
                RectF cropRect = mDataBinding.cropPanel.getCropRect();
                //获取图像视图的矩阵
                Matrix viewMatrix = mDataBinding.imageView.getImageViewMatrix();

                // The 3x3 matrix as nine floats, indexed by constants such as Matrix.MSCALE_X and
                // Matrix.MTRANS_X.
                float[] matrixValues = new float[9];
                viewMatrix.getValues(matrixValues);
                //解析矩阵，获取各个参数
                MatrixHelper matrixHelper = new MatrixHelper(matrixValues).invert();
                //重设imgMatrix
                Matrix imgMatrix = new Matrix();
                // mapRect rewrites cropRect in place, converting it from view coordinates into the
                // bitmap's pixel coordinates.
                imgMatrix.setValues(matrixHelper.getValues());
                //获取裁剪区并裁剪
                imgMatrix.mapRect(cropRect);

                // The casts drop fractions, e.g. a left of 10.7 and a width of 200.9 become 10 and
                // 200; createBitmap throws if the region reaches past the bitmap's edges.
                Bitmap clipBitmap = Bitmap.createBitmap(mImgBitmap, (int) cropRect.left, (int) cropRect.top,
                    (int) cropRect.width(), (int) cropRect.height());
                ImageUtils.bitmap2Bytes(clipBitmap, Bitmap.CompressFormat.PNG, 100);
                // Builds a new file path under /makeRecord that ends in .png.
                String outPath = FileUtil.generateFilePath("/makeRecord", ".png");
                ImageUtils.save(clipBitmap, outPath, Bitmap.CompressFormat.PNG);
                // accept receives this path but does not use it.
                emitter.onNext(outPath);
            }
        });
    }
}
