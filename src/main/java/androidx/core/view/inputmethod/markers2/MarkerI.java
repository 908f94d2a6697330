package androidx.core.view.inputmethod.markers2;

// 空类
public abstract class MarkerI {}
