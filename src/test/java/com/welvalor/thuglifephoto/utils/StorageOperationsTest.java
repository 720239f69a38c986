/*
 * Saves solid red bitmaps into a named folder through StorageOperations, then checks the
 * availability lookup and sampled loading. saveAndLoad is the shared path: it creates and saves an
 * image, asserts that the image is found, and reads it back with a 50x50 request. Other tests show
 * that a missing folder or file reports unavailable and loads as null, and check the sample-size
 * calculation on its own.
 */
package com.welvalor.thuglifephoto.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageOperationsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Every image is solid red ARGB_8888; the fixed 50x50 request sets the sample size that the
	 * callers expect.
	 */
	private Bitmap saveAndLoad(String fileName, int w, int h){
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		StorageOperations.saveImage(context, "photos", fileName, b);
		assertTrue(StorageOperations.isImageAvailable(context, "photos", fileName));
		return StorageOperations.getBitmap(context, "photos", fileName, 50, 50);
	}

	@Test
	public void savedImageIsFoundAndLoadedBackSampledDown(){
		// 400x300 into 50x50: halves 200x150 stay above 50 at 1 and 2, not at 4, so sample size 4.
		Bitmap big = saveAndLoad("big.jpg", 400, 300);
		assertEquals(100, big.getWidth());
		assertEquals(75, big.getHeight());
		// Checks for near-red instead of exact red, so small colour changes from saving do not
		// fail the test.
		int pixel = big.getPixel(50, 37);
		assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);

		// Halving 40x20 gives 20x10, already below 50, so the sample size stays 1 and the size is
		// unchanged.
		Bitmap small = saveAndLoad("small.jpg", 40, 20);
		assertEquals(40, small.getWidth());
		assertEquals(20, small.getHeight());
	}

	@Test
	public void missingFolderOrFileIsNotAvailable(){
		assertFalse(StorageOperations.isImageAvailable(context, "nofolder", "a.jpg"));
		assertNull(StorageOperations.getBitmap(context, "nofolder", "a.jpg", 50, 50));

		// After a file is saved in photos, this covers a missing file inside an existing folder.
		saveAndLoad("other.jpg", 10, 10);
		assertFalse(StorageOperations.isImageAvailable(context, "photos", "a.jpg"));
		assertNull(StorageOperations.getBitmap(context, "photos", "a.jpg", 50, 50));
	}

	@Test
	public void sampleSizeIsLargestPowerOfTwoKeepingHalvesAboveRequest(){
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 400;
		options.outHeight = 300;
		// Halving 400x300 gives 200x150, already below 500, so the result is 1.
		assertEquals(1, StorageOperations.calculateInSampleSize(options, 500, 500));
		options.outWidth = 4000;
		options.outHeight = 3000;
		// Halving 4000x3000 gives 2000x1500; at 2 this is 1000x750, still above 500, and at 4 it
		// is 500x375, no longer above, so the result is 4.
		assertEquals(4, StorageOperations.calculateInSampleSize(options, 500, 500));
	}
}
