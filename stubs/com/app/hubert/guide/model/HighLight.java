// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.model;

/**
 * Only the Shape enum here. The library's HighLight also declares a highlight's rect, shape,
 * radius, round and options.
 */
public interface HighLight {
    enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}
