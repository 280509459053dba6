/*
 * Shows one locally stored image full screen and lets the user delete it, share it, or copy it to
 * the public album. The file path comes from the static imgPath, which MakeRecordActivity sets
 * before opening this screen, and every action reads that same path. Delete and save do their file
 * work in RxUtil's background step and handle the outcome in accept, with a progress dialog shown
 * in between.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookDetailsBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class LookDetailsActivity extends BaseAc<ActivityLookDetailsBinding> {

    /**
     * Static and never cleared here, so it keeps the last path after this screen closes.
     */
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_look_details;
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
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path nothing is loaded.
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.imageTouch);
    }

    private void deleteImg() {
        showDialog(getString(R.string.delete_ing));
        // accept closes the screen whatever FileUtils.delete returned, so the user goes back to
        // the record list, which reloads its files on resume.
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                dismissDialog();
                finish();
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(FileUtils.delete(imgPath));
            }
        });
    }

    private void shareImg(String path) {
        // The path is turned into a Uri and sent as a stream with an image type, so the receiver
        // gets the file itself rather than its path.
        Uri imageUri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        Intent chooserIntent = Intent.createChooser(intent, "Share");
        startActivity(chooserIntent);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                Boolean success = (Boolean) o;
                dismissDialog();
                // On failure the screen stays open so the user can retry; only a successful copy
                // closes it.
                if (!success) {
                    ToastUtils.showShort(R.string.save_def);
                    return;
                }
                ToastUtils.showShort(R.string.save_to_album);
                finish();
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // A non-null result from the copy counts as success.
                emitter.onNext(FileP2pUtil.copyPrivateImgToPublic(mContext, imgPath) != null);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // An empty path makes every button do nothing.
        if (TextUtils.isEmpty(imgPath)) return;
        switch (view.getId()) {
            case R.id.ivLookDetailsDelete:
                deleteImg();
                break;
            case R.id.ivLookDetailsShare:
                shareImg(imgPath);
                break;
            case R.id.ivLookDetailsSave:
                saveImg();
                break;
        }
    }
}
