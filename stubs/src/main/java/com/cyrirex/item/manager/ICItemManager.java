package com.cyrirex.item.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.cyrirex.item.domain.Item;

/**
 * Stand-in for the maker's item service: keeps in memory the items it is given and finds them by
 * id. Both look-ups, from the cache or not, read the same map.
 */
public class ICItemManager {

    private final Map<Long, Item> items = new ConcurrentHashMap<Long, Item>();

    public void addItem(Item item) {
        items.put(item.getId(), item);
    }

    public Item queryItemByIdFromCache(Long id, boolean fromCache) {
        return items.get(id);
    }
}
