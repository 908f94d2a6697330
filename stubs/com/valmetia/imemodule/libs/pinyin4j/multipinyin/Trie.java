/*
 * Stand-in for the keyboard module's pinyin trie (outside module, not served): pinyin4j's own
 * Trie does the work.
 */
package com.valmetia.imemodule.libs.pinyin4j.multipinyin;

public class Trie extends net.sourceforge.pinyin4j.multipinyin.Trie {
}
