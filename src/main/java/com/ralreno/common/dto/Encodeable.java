package com.ralreno.common.dto;

import java.util.Map;

public  interface Encodeable  {

	/**
	 * Builds a map of the object's fields keyed by wire field names, the reverse of Decodeable.
	 */
	public Map encode();
}
