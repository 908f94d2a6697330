/*
 * Callback that receives the focused field's whole text after each change.
 */
package android.inputmethodservice.view

/**
 * 编辑框内容变化监听，由 InputMethodEditManager 分发
 */
interface InputMethodEditListener {
    fun editContentChange(text: String)
}
