/*
 * Custom RelativeLayout whose width or height can be set in pixels. It pins itself to the parent's
 * right edge with fixed top and right margins and uniform padding, and its getters read the size
 * back from its layout params.
 */
package com.welvalor.thuglifephoto.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welvalor.thuglifephoto.Singleton;

public class CustomRelativeLayout extends RelativeLayout{


	/**
	 * Converts 25 density units to pixels, adding 0.5 before truncating so the value rounds; a
	 * density of 1.5 gives 38. Field initializers run at construction, so Singleton.density must
	 * already be set.
	 */
	private int MARGIN_RIGHT = (int) (25*Singleton.density+0.5f);
	private int MARGIN_TOP = (int) (25*Singleton.density+0.5f);
	
	private int PADDING = (int) (5*Singleton.density+0.5f);
	
	public CustomRelativeLayout(Context p_Context, AttributeSet p_AttributeSet) {
		super(p_Context, p_AttributeSet);
		
	}
	
	/***
	 * set view width in pixels
	 * @param widthInPixel
	 */
	public void setViewWidth(int widthInPixel){
		
		// Keeps the current height, so the view must already have layout params, as it does when
		// inflated into a parent.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthInPixel, this.getLayoutParams().height);
		// A fresh params object has no rules or margins, so the right alignment and margins are
		// applied again on every call.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.setMargins(0, MARGIN_TOP, MARGIN_RIGHT, 0);
		this.setPadding(PADDING, PADDING, PADDING, PADDING);
		
		this.setLayoutParams(layoutParams);
		
	}
	/***
	 * set view height in pixels
	 * @param heightInPixel
	 */
	public void setViewHeight(int heightInPixel){
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.getLayoutParams().width, heightInPixel);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.setMargins(0, MARGIN_TOP, MARGIN_RIGHT, 0);
		this.setPadding(PADDING, PADDING, PADDING, PADDING);
		
		this.setLayoutParams(layoutParams);
		
	}
	
	public int getViewHeight(){
	
		return this.getLayoutParams().height;
		
	}
	
	public int getViewWidth(){
		LogEvent.Log("CustomRelativeLayout", "getLayoutParams().width: "+ getLayoutParams().width);
		// This is the layout-params width, which may be MATCH_PARENT or WRAP_CONTENT rather than a
		// measured pixel size.
		return this.getLayoutParams().width;
	}
	
}
