package androidx.core.view.inputmethod.stubs;

// 空类
public abstract class StubBaseD {}
