/*
 * Builds and returns, without throwing, a FileSystemException naming the given file.
 */
package androidx.core.view.inputmethod.keyboard;

import java.nio.file.FileSystemException;

public abstract class FileSystemErrors {
    public static FileSystemException newException(String file) {
        return new FileSystemException(file);
    }
}
