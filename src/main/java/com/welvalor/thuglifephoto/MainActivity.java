package com.welvalor.thuglifephoto;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sole screen: it stores the display density, then shows the grid and both panels.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Both panels turn dp into pixels when they are created, so density comes first.
		Singleton.density = getResources().getDisplayMetrics().density;
		setContentView(R.layout.activity_main);
		
	}
	
}
