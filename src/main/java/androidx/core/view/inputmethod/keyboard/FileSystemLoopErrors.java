/*
 * Creates, but does not throw, a FileSystemLoopException for the given file path.
 */
package androidx.core.view.inputmethod.keyboard;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopErrors {
    public static FileSystemLoopException newLoopException(String file) {
        return new FileSystemLoopException(file);
    }
}
