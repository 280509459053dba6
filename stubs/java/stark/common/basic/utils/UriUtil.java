// Stand-in for the maker's UriUtil: a file Uri for a path (a picture's path too).
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {
    public static Uri path2Uri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    public static Uri getImageUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
