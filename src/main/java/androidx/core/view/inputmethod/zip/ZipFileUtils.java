/*
 * Opens a ZipFile from a File, using the given charset to decode entry names and comments.
 */
package androidx.core.view.inputmethod.zip;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public abstract class ZipFileUtils {
    // 以指定字符集打开ZIP文件
    public static ZipFile openZipFile(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }
}
