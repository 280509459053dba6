/*
 * The caller sets the static kind and selTemp before starting this screen. openTool passes the
 * choice on through static fields of the target screen and then finishes this one. initData
 * queries MediaStore in the background via RxUtil for the DATA column, newest first, and fills a
 * three-column grid. For any kind other than KIND_PUZZLE a tap opens the tool at once; for the
 * puzzle, taps toggle paths and the confirm button passes the whole list on.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgPathAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures (videos for KIND_VIDEO) and opens the tool that kind names with the
 * chosen path; the puzzle (kind 5) takes several pictures, confirmed with the confirm button.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    public static final int KIND_PUZZLE = 5;
    public static final int KIND_VIDEO = 7;
    /**
     * This value is read in initView, initData and openTool. Being static, it keeps whatever the
     * last launch set, so it must be set before every start.
     */
    public static int kind;
    /**
     * Handed on only when kind is 6, to TempMakeActivity.selTemp.
     */
    public static int selTemp;

    private ImgPathAdapter pathAdapter;
    /**
     * Holds the puzzle selection in tap order; its first entry is also what openTool reads as
     * path.
     */
    private final List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelPictureBack.setOnClickListener(v -> finish());
        mDataBinding.tvSelPictureConfirm.setOnClickListener(this);
        mDataBinding.tvSelPictureConfirm.setVisibility(kind == KIND_PUZZLE ? View.VISIBLE : View.GONE);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pathAdapter = new ImgPathAdapter();
        mDataBinding.rvSelPictureList.setAdapter(pathAdapter);
        pathAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Uri uri = kind == KIND_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                // try-with-resources skips closing a null resource, and the loop checks for null,
                // so a null cursor yields an empty list instead of an exception.
                try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                        null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        paths.add(cursor.getString(0));
                    }
                }
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                pathAdapter.setList(paths);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // When nothing is selected, a tap on confirm does nothing.
        if (view.getId() == R.id.tvSelPictureConfirm && !listSel.isEmpty()) {
            openTool(listSel);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = pathAdapter.getItem(position);
        if (kind != KIND_PUZZLE) {
            List<String> one = new ArrayList<>();
            one.add(path);
            openTool(one);
            return;
        }
        // remove returns false when the path was not yet chosen, so each tap toggles it. For
        // example, tapping A, then B, then A leaves [B], and the label shows 1.
        if (!listSel.remove(path)) {
            listSel.add(path);
        }
        mDataBinding.tvSelPictureConfirm.setText(getString(R.string.sel_confirm, listSel.size()));
    }

    /**
     * Only the puzzle receives the whole list; every other kind uses the first path, so the list
     * must not be empty. A kind that matches no case starts nothing but still finishes this
     * screen.
     */
    private void openTool(List<String> paths) {
        String path = paths.get(0);
        switch (kind) {
            case 0:
                FilterActivity.imgPath = path;
                startActivity(FilterActivity.class);
                break;
            case 1:
                PictureEffectsActivity.imgPath = path;
                startActivity(PictureEffectsActivity.class);
                break;
            case 2:
                WaterMarkActivity.imgPath = path;
                startActivity(WaterMarkActivity.class);
                break;
            case 3:
                PictureMosaicActivity.imgPath = path;
                startActivity(PictureMosaicActivity.class);
                break;
            case 4:
                PictureCropActivity.imgPath = path;
                startActivity(PictureCropActivity.class);
                break;
            case KIND_PUZZLE:
                PicturePuzzleActivity.listPath = paths;
                startActivity(PicturePuzzleActivity.class);
                break;
            case 6:
                TempMakeActivity.imgPath = path;
                TempMakeActivity.selTemp = selTemp;
                startActivity(TempMakeActivity.class);
                break;
            case KIND_VIDEO:
                VideoCropActivity.videoPath = path;
                startActivity(VideoCropActivity.class);
                break;
        }
        finish();
    }
}
