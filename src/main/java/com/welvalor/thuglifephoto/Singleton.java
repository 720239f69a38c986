package com.welvalor.thuglifephoto;

/**
 * Zero until MainActivity starts; the tests reset it before each start.
 */
public class Singleton {

	/** The screen's density, set by MainActivity before its layout is inflated. */
	public static float density;
	
}
