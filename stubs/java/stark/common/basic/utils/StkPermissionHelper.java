// Stand-in for the maker's permission helper: asks for the permissions through the served utilcodex
// PermissionUtils, showing the description first, and tells the callback the outcome.
package stark.common.basic.utils;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean deniedForever) {
        }
    }

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                .explain((activity, denied, shouldRequest) -> {
                    if (desc != null) {
                        ToastUtils.showLong(desc);
                    }
                    shouldRequest.start(true);
                })
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (callback == null) {
                        return;
                    }
                    if (isAllGranted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(!deniedForever.isEmpty());
                    }
                })
                .request();
    }
}
