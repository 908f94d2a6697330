package androidx.core.view.inputmethod.text;

// 空类
public abstract class TextMarkerB {}
