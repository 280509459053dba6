/*
 * Builds a collage from the image paths that a caller puts in the static listPath before starting
 * this screen, then saves the result as a PNG. initData starts setPicture, which loads every path
 * into mBmpList and hands the bitmaps to the puzzle view. It also fills a horizontal list with the
 * layouts for that picture count and sets a starting layout. Picking a layout calls
 * updatePuzzleLayout, which rebuilds the layout and re-adds mBmpList. Saving renders the puzzle
 * view to a bitmap and writes it out.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicturePuzzleBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 图片拼图
 */
public class PicturePuzzleActivity extends BaseAc<ActivityPicturePuzzleBinding> {

    /**
     * Filled by the caller before launch; its size is the picture count for every layout lookup,
     * and its order sets the order of the bitmaps in mBmpList.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Bitmaps in listPath order, filled by setPicture and added to the puzzle view again each time
     * the layout changes.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private PuzzleLayout puzzleLayout;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPuzzleBack.setOnClickListener(v -> finish());
        mDataBinding.ivPuzzleSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setPicture();
        mDataBinding.puzzleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        puzzleAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        puzzleAdapter.setListener(this::updatePuzzleLayout);
        mDataBinding.puzzleList.setAdapter(puzzleAdapter);
        // The starting layout uses type 0 for two or three pictures and type 1 otherwise, with
        // theme 0. updatePuzzleLayout derives the same codes: 0 for a NumberSlantLayout and 1 for
        // a NumberStraightLayout. Example: three paths give type 0, count 3, theme 0.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(listPath.size() == 2 || listPath.size() == 3 ? 0 : 1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }

    /**
     * Maps the picked layout back to a type and theme, then asks PuzzleUtils for a fresh layout
     * with the current picture count. A layout of neither class falls back to type 0, theme 0. The
     * pieces must be added again because the layout is replaced.
     */
    private void updatePuzzleLayout(PuzzleLayout puzzleLayout) {
        int type = 0;
        int theme = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPuzzleSave) {
            savePuzzle();
        }
    }

    private void savePuzzle() {
        showDialog(getString(R.string.save_ing));
        // Waits 500 ms after the saving dialog appears, then renders and saves inside
        // doBackground. The empty string that is emitted only signals completion to accept.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                        // The same bitmap is written twice: into the album and to a generated .png
                        // path under /makeRecord.
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        ImageUtils.save(
                                bitmap,
                                FileUtil.generateFilePath("/makeRecord", ".png"),
                                Bitmap.CompressFormat.PNG);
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
        }, 500);
    }

    private void setPicture() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each bitmap is requested at half the screen size; for example, a 1080 by 2340
                // screen gives 540 by 1170.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String path : listPath) {
                    Bitmap bitmap = getScaleBitmap(path, width, height);
                    mBmpList.add(bitmap);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Reached once every listPath entry has been loaded into mBmpList; the pieces are
                // added through the puzzle view's post queue.
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));

            }
        });
    }

    /**
     * Loads through Glide and blocks on get() until the image is sized for the requested bounds.
     * If that fails or is interrupted, the file is decoded directly and stretched to exactly
     * wantedWidth by wantedHeight, so the aspect ratio can change.
     */
    private Bitmap getScaleBitmap(String filePath, int wantedWidth, int wantedHeight) {
        try {
            return Glide.with(this)
                    .asBitmap()
                    .load(filePath)
                    .submit(wantedWidth, wantedHeight)
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(filePath),wantedWidth,wantedHeight,true);
    }
}
