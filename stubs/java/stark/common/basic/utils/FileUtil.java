// Stand-in for the maker's FileUtil: every generated path lies under the app's files folder
// (utilcodex PathUtils.getInternalAppFilesPath()), in the given sub-folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    private static long sLast;

    public static String generateFilePath(String dir, String suffix) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + uniqueTime() + suffix;
    }

    private static synchronized long uniqueTime() {
        sLast = Math.max(sLast + 1, System.currentTimeMillis());
        return sLast;
    }
}
