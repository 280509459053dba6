/*
 * Lets the user paint a mosaic pattern over the image at the static imgPath. The image sits in a
 * fixed, fit-to-screen zoom view, and a mosaic view on top records strokes. The strokes use a
 * pattern bitmap chosen from a list, a seek bar sets the stroke width and a toggle switches to the
 * eraser. Saving copies the original bitmap and maps the recorded paint layer into its coordinates
 * with the transform built through MatrixHelper. It then draws that layer onto the copy and writes
 * a PNG on a background task. imgPath must be set before launch, since initData returns early when
 * it is empty.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import matrixutil.MatrixHelper;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.ActivityPictureMosaicBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PictureMosaicActivity extends BaseAc<ActivityPictureMosaicBinding> {

    /**
     * Static, so a caller assigns it before launching, and it keeps its last value across
     * launches.
     */
    public static String imgPath = "";

    /**
     * The original bitmap; saving draws onto a copy of it, never onto this object.
     */
    private Bitmap myBitmap;

    private MosaicAdapter mosaicAdapter;
    //设置画笔宽度,最小为5
    private int paintWidth = 15;
    //上次选中条目位置
    private int oldPosition = 0;
    //是否使用橡皮擦
    private boolean isEraser = false;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_mosaic;
    }

    @Override
    public void initData() {
        // An early return also skips initPen, so the seek bar gets no listener and the mosaic view
        // keeps its defaults.
        if (TextUtils.isEmpty(imgPath)) return;

        myBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.ivPictureMosaicImg.setImageBitmap(myBitmap);
        // Fit-to-screen with scaling off keeps the view matrix fixed between painting and saving,
        // so strokes map back to the same pixels.
        mDataBinding.ivPictureMosaicImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPictureMosaicImg.setScaleEnabled(false);

        initPen();

        List<MyMosaicBean> mosaicBeanList = new ArrayList<>();
        // kp_dm2 is also the pattern initPen installs, so at the start the preselected item
        // matches the active pattern.
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm2, true));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm3, false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm4, false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm5, false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm6, false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm7, false));
        mosaicAdapter.setList(mosaicBeanList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivPictureMosaicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPictureMosaicSave.setOnClickListener(this);
        mDataBinding.ivPictureMosaicClear.setOnClickListener(this);
        mDataBinding.rvMosaicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvMosaicList.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared and the new row is set, refreshing only those two rows.
        mosaicAdapter.getItem(oldPosition).selected = false;
        mosaicAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        mosaicAdapter.getItem(position).selected = true;
        mosaicAdapter.notifyItemChanged(position);

        // Decodes the chosen item's drawable resource into a new pattern bitmap on every click.
        Bitmap bitmap = ImageUtils.getBitmap(mosaicAdapter.getItem(position).getImg());
        mDataBinding.mosaicView.setMosaicBitmap(bitmap);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPictureMosaicSave:
                saveImg();
                break;
            case R.id.ivPictureMosaicClear:
                // Each tap flips the mode, and the icon changes so the user can see whether the
                // eraser is on.
                isEraser = !isEraser;
                mDataBinding.ivPictureMosaicClear.setImageResource(isEraser ? R.drawable.icon_xp1 : R.drawable.icon_xp);
                mDataBinding.mosaicView.setEraser(isEraser);
                break;
        }
    }

    private void initPen() {
        // Applies the starting width of 15 before the seek bar listener exists, so the later
        // setProgress(5) does not reach the listener.
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.kp_dm2));
        // Progress 0 to 50 maps to widths 5 to 105; the starting progress of 5 gives 5 + 5 * 2 =
        // 15, matching the width already set.
        mDataBinding.sbMosaicSize.setMax(50);
        mDataBinding.sbMosaicSize.setProgress(5);
        mDataBinding.sbMosaicSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 20 gives a width of 5 + 40 = 45.
                paintWidth = 5 + progress * 2;
                mDataBinding.mosaicView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //保存涂抹图片
    private void saveImg() {
        // The dialog stays up until accept closes it after the file has been written.
        showDialog(getResources().getString(R.string.save_ing));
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
                //获取图像视图的矩阵
                Matrix imgViewMatrix = mDataBinding.ivPictureMosaicImg.getImageViewMatrix();

                //创建原图的可修改副本并创建画布。
                Bitmap overlay = Bitmap.createBitmap(myBitmap)
                    .copy(Bitmap.Config.ARGB_8888, true);
                // The canvas draws onto the mutable ARGB_8888 copy, so myBitmap is left unchanged
                // and each save starts from the original.
                Canvas canvas = new Canvas(overlay);

                // The nine values of the view's 3x3 matrix, read through the Matrix index
                // constants.
                float[] matrixValues = new float[9];
                imgViewMatrix.getValues(matrixValues);

                //解析矩阵，获取各个参数
                MatrixHelper matrixHelper = new MatrixHelper(matrixValues).invert();

                //重设imgMatrix
                Matrix imgMatrix = new Matrix();
                imgMatrix.setValues(matrixHelper.getValues());

                float[] imgMatrixValues = new float[9];
                imgMatrix.getValues(imgMatrixValues);

                // The casts drop the fractions of the translation, e.g. 12.8 becomes 12, while the
                // scale factors keep theirs.
                int bitmapX = (int) imgMatrixValues[Matrix.MTRANS_X];//x轴位移
                int bitmapY = (int) imgMatrixValues[Matrix.MTRANS_Y];//y轴位移
                float bitmapRatioW = imgMatrixValues[Matrix.MSCALE_X];//x轴缩放
                float bitmapRatioH = imgMatrixValues[Matrix.MSCALE_Y];//y轴缩放

                // Painting strokes are recorded in view coordinates; translate and scale from the
                // inverted image matrix line them up with the overlay before drawing.
                canvas.save();
                // Translating and then scaling places a paint-layer point x at bitmapX + x *
                // bitmapRatioW; e.g. with bitmapX -40 and a scale of 2, x = 100 lands at 160.
                canvas.translate(bitmapX, bitmapY);
                canvas.scale(bitmapRatioW, bitmapRatioH);
                // When getPaintBit returns null, the copy is saved without strokes.
                if (mDataBinding.mosaicView.getPaintBit() != null) {
                    //在画布上绘制PaintView的涂抹部分
                    canvas.drawBitmap(mDataBinding.mosaicView.getPaintBit(), 0f, 0f, null);
                }
                // Restores the canvas so the translate and scale affect only the paint layer.
                canvas.restore();

                ImageUtils.bitmap2Bytes(overlay, Bitmap.CompressFormat.PNG, 100);
                String outPath = FileUtil.generateFilePath("/makeRecord", ".png");
                ImageUtils.save(overlay, outPath, Bitmap.CompressFormat.PNG);
                // accept ignores this value; the saved path is not passed on.
                emitter.onNext(true);
            }
        });

    }
}
