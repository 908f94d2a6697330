/*
 * Opens a ZipFile from a path string, decoding entry names and comments with the given charset.
 */
package androidx.core.view.inputmethod.zip;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public abstract class ZipFileOpeners {
    // 以指定字符集打开路径对应的ZIP文件
    public static ZipFile openZipFile(String path, Charset charset) throws IOException {
        return new java.util.zip.ZipFile(path, charset);
    }
}
