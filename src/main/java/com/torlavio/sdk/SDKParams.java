package com.torlavio.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's key/value config.
 */
public class SDKParams
{
	private final Map<String, String> configs;

	public SDKParams(Map<String, String> configs)
	{
		this.configs = new HashMap<String, String>(configs);
	}

	public boolean contains(String key)
	{
		return configs.containsKey(key);
	}

	public String getString(String key)
	{
		return configs.get(key);
	}

	public boolean getBoolean(String key)
	{
		return Boolean.parseBoolean(configs.get(key));
	}
}
