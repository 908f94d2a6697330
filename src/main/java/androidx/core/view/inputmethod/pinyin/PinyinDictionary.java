/*
 * Builds a pinyin trie from two asset files and splits bracketed multi-pinyin strings; getInstance
 * returns the instance that Holder creates on first use, so the loading happens then.
 */
package androidx.core.view.inputmethod.pinyin;

import com.valmetia.imemodule.libs.pinyin4j.multipinyin.Trie;

import java.io.IOException;

public class PinyinDictionary {

  public Trie trie = null;

  public PinyinDictionary() {
    loadDictionaries();
  }

  public static PinyinDictionary getInstance() {
    return Holder.INSTANCE;
  } // getInstance

  public abstract static class Holder {

    public static final PinyinDictionary INSTANCE = new PinyinDictionary();
  }

  public String[] parseMultiPinyin(String multiPinyinList) {
    String tmp = null;
    if (multiPinyinList != null) {
      // For "[a,b]" the text between the first '[' and the last ']' is "a,b", which splits into
      // {"a","b"}.
      tmp = multiPinyinList.substring(multiPinyinList.indexOf("[") + 1, multiPinyinList.lastIndexOf("]"));
      return tmp.split(",");
    } // if
    return null;
  } // parseMultiPinyin

  public Trie getTrie() {
    return trie;
  }

  public final void loadDictionaries() {
    try {
      setTrie(new Trie());
      // The single-pinyin table is loaded first, then the multi-pinyin table, both into the trie
      // just set.
      getTrie().load(AssetStreams.openAsset("pinyindb/unicode_to_hanyu_pinyin.txt"));
      getTrie().loadMultiPinyin(AssetStreams.openAsset("pinyindb/multi_pinyin.txt"));
    } catch (IOException e) {
    } // try
  } // loadDictionaries

  public final void setTrie(Trie trie) {
    this.trie = trie;
  } // setTrie
} // PinyinDictionary
