package com.ralreno.common.dto;

import java.util.Map;

public  interface Decodeable  {

	/**
	 * Fills the object's fields from a map keyed by the upper-case wire field names.
	 */
	public void decode(Map in);
}
