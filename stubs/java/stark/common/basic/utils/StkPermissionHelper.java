// Stand-in for the maker's permission helper: asks the platform (through utilcodex PermissionUtils)
// for write access to shared storage, explaining why first, and calls onGranted once it is granted.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions)
                .explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                        .setMessage(desc)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                        .show())
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
