// Stand-in for the maker's FileP2pUtil: copies a private picture into the public Pictures folder.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, new File(path).getName());
        return FileUtils.copy(path, dest.getPath()) ? Uri.fromFile(dest) : null;
    }
}
