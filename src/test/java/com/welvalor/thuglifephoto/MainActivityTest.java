/*
 * Starts MainActivity under Robolectric at xhdpi and checks that the start stores the screen
 * density in Singleton and inflates the grid and both custom panels. Two tests then give each
 * panel a size and read back that size along with the panel's layout rules, margins and padding.
 */
package com.welvalor.thuglifephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;
import android.widget.RelativeLayout;

import com.welvalor.thuglifephoto.utils.CustomRelativeLayout;
import com.welvalor.thuglifephoto.utils.CustomRelativeLayout2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// xhdpi: density 2, so each dp is two pixels.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MainActivityTest {

	// Unset before each start, so the panels see only the density that the start sets.
	{ Singleton.density = 0; }

	/**
	 * setup() takes the activity through create, start and resume, so the layout is inflated
	 * before any test looks up a view; JUnit makes a new instance for each test, so each test gets
	 * its own activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startSetsDensityAndShowsGridAndPanels(){
		// Confirms the xhdpi qualifier took effect, so the next check shows the value came from
		// the activity's own metrics.
		assertEquals(2f, activity.getResources().getDisplayMetrics().density, 0f);
		assertEquals(2f, Singleton.density, 0f);
		// Each cast throws ClassCastException if its id resolves to a view of another type.
		assertNotNull((GridView) activity.findViewById(R.id.gridview_tattoo));
		assertNotNull((CustomRelativeLayout) activity.findViewById(R.id.custom_relative_layout));
		assertNotNull((CustomRelativeLayout2) activity.findViewById(R.id.custom_relative_layout2));
	}

	@Test
	public void topRightPanelSizesItselfAlignedRight(){
		CustomRelativeLayout panel = activity.findViewById(R.id.custom_relative_layout);
		// The getters must return exactly the pixel values passed in, with no scaling.
		panel.setViewWidth(300);
		panel.setViewHeight(200);
		assertEquals(300, panel.getViewWidth());
		assertEquals(200, panel.getViewHeight());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panel.getLayoutParams();
		// RelativeLayout.TRUE in the ALIGN_PARENT_RIGHT slot means the rule is set; at density 2,
		// margins of 50 pixels are 25 dp and padding of 10 pixels is 5 dp.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(50, params.topMargin);
		assertEquals(50, params.rightMargin);
		assertEquals(10, panel.getPaddingTop());
	}

	@Test
	public void panelAboveGridSizesItselfAboveTheGrid(){
		CustomRelativeLayout2 panel = activity.findViewById(R.id.custom_relative_layout2);
		panel.setViewWidth(300);
		panel.setViewHeight(200);
		assertEquals(300, panel.getViewWidth());
		assertEquals(200, panel.getViewHeight());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panel.getLayoutParams();
		// The ABOVE slot holds the anchor view's id, so it must equal the grid's id.
		assertEquals(R.id.gridview_tattoo, params.getRules()[RelativeLayout.ABOVE]);
		// At density 2, 44 pixels is 22 dp and 24 pixels is 12 dp.
		assertEquals(44, params.leftMargin);
		assertEquals(24, params.bottomMargin);
		assertEquals(10, panel.getPaddingLeft());
	}
}
