package com.cyrirex.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Stand-in for the maker's shared cache library: a named in-memory cache whose entries expire
 * after the minutes the caller gives; a missing or expired entry is loaded by the initializer.
 */
public class LocalCacheContainer<T> {

    public interface InternalCacheInitializer<T> {
        T getInternalCacheValue();
    }

    private final String name;

    private final ConcurrentMap<String, Object[]> entries;

    public LocalCacheContainer(String name, int initialCapacity, int concurrencyLevel) {
        this.name = name;
        this.entries = new ConcurrentHashMap<String, Object[]>(initialCapacity, 0.75f, concurrencyLevel);
    }

    @SuppressWarnings("unchecked")
    public T getFromCache(String key, int minutes, InternalCacheInitializer<T> initializer) {
        long now = System.currentTimeMillis();
        Object[] entry = entries.get(key);
        if (entry != null && (Long) entry[0] > now) {
            return (T) entry[1];
        }
        T value = initializer.getInternalCacheValue();
        entries.put(key, new Object[] { now + minutes * 60000L, value });
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
