/* Stand-in for com.hunter.network's cache modes (not served); the stand-in client keeps no cache. */
package com.hunter.network.cache.model

enum class CacheMode { NO_CACHE }
