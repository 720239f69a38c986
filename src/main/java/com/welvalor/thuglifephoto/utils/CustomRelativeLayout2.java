/*
 * Custom RelativeLayout whose width or height can be set in pixels. It places itself above the
 * sibling with id gridview_tattoo, with fixed left and bottom margins and uniform padding, and
 * reads its size back from its layout params.
 */
package com.welvalor.thuglifephoto.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welvalor.thuglifephoto.R;
import com.welvalor.thuglifephoto.Singleton;

public class CustomRelativeLayout2 extends RelativeLayout{


	/**
	 * Converts density units to pixels, rounding by adding 0.5 before truncating; 22 units at
	 * density 2 gives 44 pixels.
	 */
	private int MARGIN_LEFT = (int) (22*Singleton.density+0.5f);
	private int MARGIN_BOTTOM = (int) (12*Singleton.density+0.5f);
	
	private int PADDING = (int) (5*Singleton.density+0.5f);
	
	public CustomRelativeLayout2(Context p_Context, AttributeSet p_AttributeSet) {
		super(p_Context, p_AttributeSet);
		
	}
	
	/***
	 * set view width in pixels
	 * @param widthInPixel
	 */
	public void setViewWidth(int widthInPixel){
		
		// Keeps the current height, so layout params must already exist, as they do after
		// inflation.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthInPixel, this.getLayoutParams().height);
		// New params carry no rules, so the ABOVE rule is applied again here. It takes effect only
		// when gridview_tattoo is a sibling in the same RelativeLayout.
		layoutParams.addRule(ABOVE,R.id.gridview_tattoo);
		layoutParams.setMargins(MARGIN_LEFT, 0, 0, MARGIN_BOTTOM);
		this.setPadding(PADDING, PADDING, PADDING, PADDING);
		
		this.setLayoutParams(layoutParams);
		
	}
	/***
	 * set view height in pixels
	 * @param heightInPixel
	 */
	public void setViewHeight(int heightInPixel){
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.getLayoutParams().width, heightInPixel);
		layoutParams.addRule(ABOVE,R.id.gridview_tattoo);
		layoutParams.setMargins(MARGIN_LEFT, 0, 0, MARGIN_BOTTOM);
		this.setPadding(PADDING, PADDING, PADDING, PADDING);
		
		this.setLayoutParams(layoutParams);
		
	}
	
	public int getViewHeight(){
	
		return this.getLayoutParams().height;
		
	}
	
	public int getViewWidth(){
		LogEvent.Log("CustomRelativeLayout", "getLayoutParams().width: "+ getLayoutParams().width);
		// Returns the layout-params width, which can be a MATCH_PARENT or WRAP_CONTENT constant
		// rather than pixels.
		return this.getLayoutParams().width;
	}
	
}
