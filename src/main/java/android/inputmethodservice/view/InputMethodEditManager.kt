/*
 * Process-wide registry that passes each edit-content string to every registered
 * InputMethodEditListener in registration order; register and remove change the list, and nothing
 * is sent when it is empty.
 */
package android.inputmethodservice.view

object InputMethodEditManager {
    private val listeners: MutableList<InputMethodEditListener> = mutableListOf()

    /**
     * 编辑数据改变
     */
    fun editContentChange(text: String) {
        if (listeners.isEmpty()) {
            return
        }
        for (item in listeners) {
            item.editContentChange(text)
        }
    }

    fun register(listener: InputMethodEditListener) {
        listeners.add(listener)
    }

    fun remove(listener: InputMethodEditListener) {
        listeners.remove(listener)
    }
}
