/*
 * Builds, without throwing, a FileSystemException carrying a file, a second file and a reason, for
 * callers to throw.
 */
package androidx.core.view.inputmethod.keyboard;

import java.nio.file.FileSystemException;

public abstract class FileSystemFailures {
    public static FileSystemException newException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
