/*
 * Holds mutable layout values as public fields with no logic; ints start at zero, flags at false
 * and offsets at null.
 */
package androidx.core.view.inputmethod.layout;

public class LayoutParams {

    public int width;
    public int height;
    public int weight;
    public int topMargin;
    public int leftMargin;
    public int rightMargin;
    public int bottomMargin;
    public int gravity;
    public boolean fillWidth;
    public boolean fillHeight;
    public int[] offsets;

}
