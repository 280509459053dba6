/*
 * Shows one remote image in a large view with a horizontal strip of related images below it, and
 * lets the user save or share whichever image is current. The starting image comes from the static
 * imgUrl, which HomeMoreActivity sets before opening this screen; initData copies it into selUrl
 * and fetches the strip. selUrl ties the parts together: a strip tap replaces it, and both the
 * save download and the share text read it at click time.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeDetailsAdapter;
import flc.ast.databinding.ActivityHomeDetailsBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeDetailsActivity extends BaseAc<ActivityHomeDetailsBinding> {

    private HomeDetailsAdapter detailsAdapter;
    /**
     * Static so the caller can set it before startActivity; nothing here clears it, so it keeps
     * its value after this screen closes until a caller overwrites it.
     */
    public static String imgUrl = "";
    /**
     * URL of the image in the large view; starts as imgUrl and changes on each strip tap.
     */
    private String selUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_home_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.fvHomeDetails);
        mDataBinding.ivHomeDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHomeDetailsSave.setOnClickListener(this);
        mDataBinding.ivHomeDetailsShare.setOnClickListener(this);
        // Horizontal and not reversed, so the related images scroll sideways in list order.
        mDataBinding.rvHomeDetailsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        detailsAdapter = new HomeDetailsAdapter();
        mDataBinding.rvHomeDetailsList.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(this);
    }

    /**
     * Shares the image address as plain text rather than the image file, so the receiving app gets
     * only the URL.
     */
    private void shareImg(String selectedUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, selectedUrl);
        Intent chooserIntent = Intent.createChooser(shareIntent, "Share");
        startActivity(chooserIntent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item's URL becomes the current one, so a later save or share acts on it.
        selUrl = detailsAdapter.getItem(position).getUrl();
        Glide.with(this).load(selUrl).into(mDataBinding.ivHomeDetailsImg);
    }

    private void downloadImg() {
        // The download starts only inside onGranted; if permission is refused, no dialog opens and
        // nothing is saved.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_download_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.save_ing));
                        // The file goes to public storage, named by the current millisecond time
                        // plus ".png", so repeated saves of the same image get distinct names.
                        Downloader.newTask(mContext)
                                .url(selUrl)
                                .saveToPublic(true)
                                .fileName(System.currentTimeMillis() + ".png")
                                .start(mCallback);
                    }
                })
                .request();
    }

    /**
     * Created when the activity object is built, so it exists before any save click; both the
     * success and failure paths close the progress dialog that downloadImg opened before showing
     * their toast.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int downId) {

        }

        @Override
        public void onProgress(long downId, long current, int progress) {
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            ToastUtils.showShort(R.string.save_suc);
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_def);
        }
    };

    private void getData() {
        // Asks this fixed tag for page 1 with 10 items; a failed, null or empty reply leaves the
        // strip as it was.
        StkResApi.getTagResourceList(null, "http://res.example/api/tag/getTagResourceList/3apg2uWbMf4", StkResApi.createParamMap(1, 10), (success, msg, obj) -> {
            List list = (List) obj;
            if (success && list != null && list.size() != 0) {
                detailsAdapter.setList(list);
            }
        });
    }

    @Override
    public void initData() {
        // With no starting URL, the large view and the strip stay empty.
        if (TextUtils.isEmpty(imgUrl)) return;
        selUrl = imgUrl;
        Glide.with(this).load(selUrl).into(mDataBinding.ivHomeDetailsImg);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeDetailsSave:
                downloadImg();
                break;
            case R.id.ivHomeDetailsShare:
                shareImg(selUrl);
                break;
        }
    }
}
