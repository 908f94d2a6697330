/*
 * Describes how to tag, measure, size per element and allocate arrays of one type.
 */
package androidx.core.view.inputmethod.pool2;

public interface ArrayAdapterInterface {

    String getTag();

    int getArrayLength(Object array);

    int getElementSizeInBytes();

    Object newArray(int length);
}
