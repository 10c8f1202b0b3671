/*
 * Reads message-queue settings from classpath message.properties, loaded on the first call and
 * cached after that.
 */
package com.ralreno.common.inform;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 消息队列配置，读取classpath下的message.properties
 */
public class SPSConfig {

	private static Properties props;

	/**
	 * 取配置项，无此配置时返回null
	 */
	public static synchronized String getPropByMap(String key) {
		// The method is synchronized, so concurrent first calls load the file only once.
		if (props == null) {
			Properties loaded = new Properties();
			InputStream in = SPSConfig.class.getClassLoader().getResourceAsStream("message.properties");
			// A missing file caches an empty Properties, so every key then returns null and the
			// file is never read again.
			if (in != null) {
				try {
					loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
					in.close();
				} catch (IOException e) {
					throw new IllegalStateException("message.properties could not be read", e);
				}
			}
			props = loaded;
		}
		return props.getProperty(key);
	}
}
