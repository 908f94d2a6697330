package androidx.core.view.inputmethod.insets;

/** @noinspection EmptyClass */
public abstract class InsetsStub08 {
}
