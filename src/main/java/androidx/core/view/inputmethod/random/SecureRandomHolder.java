/*
 * Shares one static SecureRandom; getRandom on any instance returns that same object, created at
 * class initialization.
 */
package androidx.core.view.inputmethod.random;

import java.security.SecureRandom;

public final class SecureRandomHolder {

    public static final SecureRandomHolder instance = new SecureRandomHolder();

    public static final SecureRandom random = new SecureRandom();

    public final SecureRandom getRandom() { return random; }
}
