/*
 * Declares reading and writing of string-map configuration by key and Integer type, listing and
 * deleting SDK entries, a key check, and an int-returning save to a path.
 */
package com.ralreno.common.innerservice;

import java.util.List;
import java.util.Map;

public interface IConfigService {
    boolean writeConfig(String key, Map<String, String> info, Integer type);

    Map<String, String> readConfig(String key, Integer type);

    List<Map<String, String>> readAllSDKConfig();

    boolean delSDKConfig(String key, Integer type);

    boolean check(String key);

    int save(String path, String info);
}
