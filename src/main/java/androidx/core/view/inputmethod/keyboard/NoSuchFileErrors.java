/*
 * Creates, without throwing, a NoSuchFileException holding a file, a second file and a reason
 * message.
 */
package androidx.core.view.inputmethod.keyboard;

import java.nio.file.NoSuchFileException;

public abstract class NoSuchFileErrors {
    public static NoSuchFileException newException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
