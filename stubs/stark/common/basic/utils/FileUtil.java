// Stand-in for the maker's FileUtil (not served): a new, time-named file path in an app folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    private static long lastTime;

    /**
     * PathUtils.getFilesPathExternalFirst() + dir + "/" + a name from the current time + ext, e.g.
     * generateFilePath("/MyRecord", ".jpg"); the folder is created. Two calls never give one name.
     */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        folder.mkdirs();
        long time = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = time;
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(time));
        return folder.getPath() + "/" + name + ext;
    }
}
