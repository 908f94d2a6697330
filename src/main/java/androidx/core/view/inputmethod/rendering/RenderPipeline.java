/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package androidx.core.view.inputmethod.rendering;

public abstract class RenderPipeline {
}
