/*
 * Declares cache operations keyed by a name and an Integer type: reload, update, delete, and
 * lookups that return string maps.
 */
package com.ralreno.common.innerservice;

import java.util.Map;

public interface ICacheService {

    boolean reload();

    boolean updateCacheData(String name, Integer type);

    boolean deleteCacheData(String name, Integer type);

    Map<String, String> getCacheData(String name, Integer type);

    Map<String, Map<String, String>> getCacheDataList(Integer type);

}
