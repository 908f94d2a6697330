/*
 * Builds a star outline as a ring of ten Vertex objects, with outer points at even indices and
 * inner points at odd ones, and keeps its bounding box in bounds. reset lays out the unit points
 * and reads the box. It then pulls the inner points in by the clamped ratio, flips y to point
 * down, and moves the top-left corner to the origin, which leaves a width equal to scale. resize
 * and setScale scale every vertex around the origin and then translate to a target corner. The box
 * is read only from vertices 0, 2, 4 and 8, so updateBounds has to run after each move.
 */
package androidx.core.view.inputmethod.geometry;

import android.graphics.RectF;

/**
 * A five-pointed star made of ten linked vertices: even indices are the outer points, odd
 * indices the inner points.
 */
public class Polygon {

    /**
     * Five outer points with y pointing up, listed clockwise from the top left and stored as x,y
     * pairs, so even array indices hold x.
     */
    public static final float[] UNIT_VERTICES = {
            -0.9511f, 0.3090f,   // top left
            0.0000f, 1.0000f,   // top apex
            0.9511f, 0.3090f,   // top right
            0.5878f, -0.8090f,   // bottom right
            -0.5878f, -0.8090f     // bottom left
    };

    /**
     * Height over width of the unit outline: (1.0 + 0.809) / (0.9511 + 0.9511) = 1.809 / 1.9022,
     * about 0.951.
     */
    public static final float SCALE_RATIO = (UNIT_VERTICES[3] - UNIT_VERTICES[7]) / (UNIT_VERTICES[4] - UNIT_VERTICES[0]);

    public static float getScale() {
        return SCALE_RATIO;
    }

    /**
     * Turns a height into the width that keeps the star's proportions; for example, 95 gives about
     * 99.9.
     */
    public static float divideByScale(float dimension) {

        return dimension / getScale();
    }

    /**
     * Same object as vertices[0]; the walks in initVertices start here.
     */
    public Vertex firstVertex;

    /**
     * Ten vertices linked through next, with vertices[9] linking back to vertices[0] to close the
     * ring.
     */
    public Vertex[] vertices;

    /**
     * Current outline width: 0.9511 right after reset, afterwards whatever scaleVertices last set.
     */
    public float scale;

    public RectF bounds;

    /**
     * Inner-point factor, kept between 0.3 and 0.9 once setRatio has run.
     */
    public float ratio;

    public Polygon(float ratio) {
        scale = 0.9511f;
        bounds = new RectF();
        // This default is replaced as soon as reset applies the clamped argument.
        this.ratio = 0.5f;
        reset(ratio);
    }

    /**
     * The order matters: the box must be read from the unit outer points before centering uses it,
     * and inner points must be scaled while the star is still centred on the origin.
     */
    public final void reset(float ratio) {
        scale = 0.9511f;
        initVertices();
        updateBounds();
        setRatio(ratio);
        centerVertices();
    }

    /**
     * Inner points never feed the box, so setRatio leaves it unchanged; in unit coordinates top is
     * the largest y, after centering the smallest.
     */
    public final void updateBounds() {
        bounds.top = vertices[2].y;
        bounds.right = vertices[4].x;
        bounds.bottom = vertices[8].y;
        bounds.left = vertices[0].x;
    }

    public final void initVertices() {
        // On later resets the existing objects are reused, so the ring is allocated only once.
        if (firstVertex == null) {
            firstVertex = new Vertex(UNIT_VERTICES[0], UNIT_VERTICES[1]);
        } else {
            firstVertex.x = UNIT_VERTICES[0];
            firstVertex.y = UNIT_VERTICES[1];
        }
        if (vertices == null) {
            vertices = new Vertex[10];
            vertices[0] = firstVertex;
            for (int i = 1; i < 10; i++) {
                vertices[i] = new Vertex();
                vertices[i-1].next = vertices[i];
            }
            vertices[9].next = vertices[0];
        }
        // Outer points from the unit coordinates
        Vertex vertex = firstVertex;
        for (int i = 0; i < 5; i++) {
            vertex.x = UNIT_VERTICES[i * 2];
            vertex.y = UNIT_VERTICES[i * 2 + 1];
            // Two steps along the ring skip the inner point between outer points.
            vertex = vertex.next.next;
        }
        // Inner points start halfway between their neighbouring outer points
        vertex = firstVertex;
        for (int i = 0; i < 5; i++) {
            Vertex next = vertex.next;
            // Example: top left and apex give (-0.4756, 0.6545) for vertices[1]; the last pass
            // pairs vertices[8] with vertices[0] across the wrap.
            next.x = (vertex.x + next.next.x) / 2;
            next.y = (vertex.y + next.next.y) / 2;
            vertex = next.next;
        }
    }

    public final void centerVertices() {
        // Flip vertically, move to the origin and halve
        float translateX = -bounds.left;
        // Negating y and adding the apex y puts the apex at 0 with y growing downward; the bottom
        // y of -0.809 becomes 0.9045 after halving, and the width 1.9022 becomes 0.9511.
        float translateY = bounds.top;
        for (int i = 0; i < vertices.length; i++) {
            vertices[i].x = (vertices[i].x + translateX) / 2;
            vertices[i].y = (-vertices[i].y + translateY) / 2;
        }
        updateBounds();
    }

    public void moveTo(float topLeftX, float topLeftY) {
        // Shifts every vertex by the gap between the current and requested top-left corner.
        translateVertices(topLeftX - bounds.left, topLeftY - bounds.top);
        updateBounds();
    }

    public final void translateVertices(float translateX, float translateY) {
        for (int i = 0; i < vertices.length; i++) {
            vertices[i].x += translateX;
            vertices[i].y += translateY;
        }
    }

    public void setScale(float scale) {
        // The argument is used as the inner-point ratio handed to reset, so an equal stored ratio
        // returns early.
        if (ratio == scale) return;
        float lastScale = this.scale;
        float left = bounds.left;
        float top = bounds.top;
        // reset puts the width back to 0.9511 with the corner at (0,0), and scaling around the
        // origin keeps that corner, so the bounds not yet refreshed still give moveTo the right
        // offset.
        reset(scale);
        scaleVertices(lastScale);
        moveTo(left, top);
    }

    /** Clamps the ratio to [0.3f, 0.9f] and scales the inner points by it. */
    public final void setRatio(float ratio) {
        // For example, 0.1 becomes 0.3 and 1.2 becomes 0.9.
        if (ratio < 0.3f) ratio = 0.3f;
        else if (ratio > 0.9f) ratio = 0.9f;
        // Scaling about the origin pulls inner points toward the centre only while the star is
        // centred there, as reset arranges.
        for (int i = 1; i < vertices.length; i += 2) {
            vertices[i].x *= ratio;
            vertices[i].y *= ratio;
        }
        this.ratio = ratio;
    }

    public final void scaleVertices(float resizeRatio) {
        // Example: scale 0.9511 and resizeRatio 1.9022 give a factor of 2 around the origin;
        // bounds are not refreshed here.
        float scaleRatio = resizeRatio / this.scale;
        if (scaleRatio != 1f) {
            for (int i = 0; i < vertices.length; i++) {
                vertices[i].x *= scaleRatio;
                vertices[i].y *= scaleRatio;
            }
            this.scale = resizeRatio;
        }
    }

    public Vertex getVertex(int index) {
        // Valid indices run from 0 to 9; even ones are outer points.
        return vertices[index];
    }

    public RectF getBounds() {
        // Returns a copy, so callers cannot change the stored box.
        return new RectF(bounds);
    }

    /**
     * @param x       left
     * @param y       top
     * @param content target size
     */
    public void resize(int x, int y, int content) {
        // The target size becomes the height: content 95 gives a width of about 99.9.
        float scale = content / SCALE_RATIO;
        // Translate to (0, 0)
        translateVertices(-bounds.left, -bounds.top);
        // Scale around (0, 0)
        scaleVertices(scale);
        // Translate to (x, y)
        translateVertices(x, y);
        updateBounds();
    }
}
