package androidx.core.view.inputmethod.placeholder2;

// 空类
public abstract class PlaceholderA {}
