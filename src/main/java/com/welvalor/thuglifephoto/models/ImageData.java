/*
 * Holds a public, mutable alpha value paired with an index.
 */
package com.welvalor.thuglifephoto.models;

public class ImageData {

	public int alpha;
	public int index;
	
	public ImageData(int alpha, int index){
		
		this.alpha = alpha;
		this.index = index;
		
	}
	
	
}
