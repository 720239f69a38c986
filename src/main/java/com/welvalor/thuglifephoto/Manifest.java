package com.welvalor.thuglifephoto;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest { 
	public static final class permission {
		/**
		 * Permission name is built from the package name, so it must change if the package is
		 * renamed.
		 */
		public static final String C2D_MESSAGE="com.welvalor.thuglifephoto.permission.C2D_MESSAGE";
	}
}
