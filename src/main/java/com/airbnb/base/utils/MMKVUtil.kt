/*
 * Each getInformation and setInformation overload is picked by the type of its default or value. A
 * String value picks the String overload over the Serializable one, so it is stored as text and
 * must be read back with the String getter.
 */
package com.airbnb.base.utils

import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's key-value storage, in MMKV's default store. Objects are kept Java-serialised, and
 * read back through the ByteArray? form of getInformation.
 */
object MMKVUtil {
    /**
     * Looked up on every use, so MMKV.initialize must have run first.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun getInformation(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    fun getInformation(key: String, default: String): String = mmkv.decodeString(key, default) ?: default

    fun getInformation(key: String, default: Long): Long = mmkv.decodeLong(key, default)

    /** The object stored under key, or default when there is none or it no longer reads. */
    fun getInformation(key: String, default: ByteArray?): Any? {
        val bytes = mmkv.decodeBytes(key) ?: return default
        return try {
            ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
        } catch (e: Exception) {
            logE("MMKVUtil: $key unreadable: $e")
            default
        }
    }

    fun setInformation(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun setInformation(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun setInformation(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun setInformation(key: String, value: Serializable?) {
        // Storing null removes the key, so a later read gives its default.
        if (value == null) {
            remove(key)
            return
        }
        val out = ByteArrayOutputStream()
        // The stream is closed before toByteArray, so its buffered bytes are flushed into out.
        ObjectOutputStream(out).use { it.writeObject(value) }
        mmkv.encode(key, out.toByteArray())
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }
}
