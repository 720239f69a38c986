/*
 * Saves bitmaps as JPEG files and reads them back downscaled, all under a named folder in the
 * app's external files directory. getBitmap finds the file by name and passes its path to
 * decodeSampledBitmapFromResource, which uses calculateInSampleSize to choose a power-of-two
 * reduction. Each method fetches the base directory again into the shared static cacheDir before
 * using it.
 */
package com.welvalor.thuglifephoto.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageOperations {
	

	private static String TAG = "StorageOperations.java";
	private static File cacheDir;
	
	
	
	public static boolean saveImage(Context context, String folderName, String fileName, Bitmap b){
		
		cacheDir = context.getExternalFilesDir(null);
		File f = new File(cacheDir.getAbsolutePath() + "/" + folderName );
		if(!f.isDirectory()){
			// mkdir creates only one path level. If it fails, opening the stream below throws, and
			// the method returns false.
			f.mkdir();
			LogEvent.Log(TAG, "Directory Created");
		}

		 f = new File(f.getAbsolutePath()+"/"+fileName);
		LogEvent.Log(TAG, "saved to " + f.toString());
		try (FileOutputStream out = new FileOutputStream(f)) {
			// Quality 80 of 100. The result reports whether compression succeeded, and
			// try-with-resources closes the stream on every path.
			boolean written = b.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
			LogEvent.Log(TAG, "File Written");
			return written;
		}catch(IOException e){
			e.printStackTrace();
			return false;
		}
		
	}
	
	
	/***
	 * Checks if the Image is already available on phone.
	 * @param fileName
	 * @return
	 */
	public static boolean isImageAvailable(Context context, String folderName, String fileName){
		cacheDir = context.getExternalFilesDir(null);
		
		File adImagesDir = new File(cacheDir.getAbsolutePath() + "/" + folderName );
		
		if(adImagesDir.exists()){
			
			LogEvent.Log(TAG, "reading from " + adImagesDir.toString());
			
			String files[] = adImagesDir.list();
			
			for(int i=0; i < files.length; i++){
				
				// Names must match exactly, including case. The method returns false when the
				// folder is missing or has no such entry.
				if(fileName.equals(files[i])){
					return true;
				}
					
			}
			
			LogEvent.Log(TAG, "files.length: " + files.length);
		}
		
		
		return false;
	}
	
	
	public static Bitmap getBitmap(Context context, String folderName, String fileName, int w, int h){
		
		Bitmap resultBitmap = null;
		
		
		
		cacheDir = context.getExternalFilesDir(null);
		
		File adImagesDir = new File(cacheDir.getAbsolutePath() + "/" + folderName );
		
		if(adImagesDir.exists()){
			
			LogEvent.Log(TAG, "reading from " + adImagesDir.toString());
			
			String files[] = adImagesDir.list();
			
			LogEvent.Log(TAG, "files.length: "+files.length);
			
			File imageFile = null;
			for(int i=0; i < files.length; i++){
				
				if(files[i].equals(fileName)){
					
					imageFile = new File(adImagesDir.getAbsoluteFile()+"/"+files[i]);
					LogEvent.Log(TAG, "reading file "+imageFile.toString() );
					
					// resultBitmap stays null when the folder or file is missing, or when decoding
					// fails.
					resultBitmap = decodeSampledBitmapFromResource(imageFile.toString(), w, h);
					break;
				}
					
			}
			LogEvent.Log(TAG, "Read all files");
		}
		
		
		
		return resultBitmap;
	}
	
	public static Bitmap decodeSampledBitmapFromResource(String imageFile, int reqWidth, int reqHeight) {

		LogEvent.Log(TAG, "Decoding Bitmap to " + reqWidth + " * " + reqHeight);
		BitmapFactory.Options options = new BitmapFactory.Options();
		
		// The first pass reads only the dimensions into outWidth and outHeight, without allocating
		// pixels. The second pass decodes using the computed sample size.
		options.inJustDecodeBounds = true;
 		BitmapFactory.decodeFile(imageFile, options);

		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		
		options.inJustDecodeBounds = false;
		options.inPreferQualityOverSpeed = true;

		LogEvent.Log(TAG, "Decoding Bitmap to smaple size = " + options.inSampleSize);
		return BitmapFactory.decodeFile(imageFile, options);

	}

	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		 final int height = options.outHeight;
	 	 final int width = options.outWidth;
	     int inSampleSize = 1;
	    
	     // Example: a 4000x3000 image requested at 800x600 halves to 2000x1500. The value goes 1,
	     // then 2, then 4, and stops because 375 is not above 600, giving a 1000x750 decode. Both
	     // halved sides must exceed the request, so a 1000x500 image for 800x600 stays at 1.
	     if (height > reqHeight || width > reqWidth) {
	    
	         final int halfHeight = height / 2;
	         final int halfWidth = width / 2;
	    
	         // Calculate the largest inSampleSize value that is a power of 2 and keeps both
	         // height and width larger than the requested height and width.
	         while ((halfHeight / inSampleSize) > reqHeight
	                 && (halfWidth / inSampleSize) > reqWidth) {
	             inSampleSize *= 2;
	         }
	    		
	     }
	    
	     return inSampleSize;
	}
}
