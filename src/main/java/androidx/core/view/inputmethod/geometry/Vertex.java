/*
 * Holds one point's x and y plus a link to the following point in a ring.
 */
package androidx.core.view.inputmethod.geometry;

public class Vertex {
    public Vertex next;
    public float x;
    public float y;

    public Vertex() {
    }

    public Vertex(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
