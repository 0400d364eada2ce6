/*
 * Lazily creates one ImageManager; the static bitmap loader exists from class load, independent of
 * getInstance.
 */
package com.bravonia.xwc.image;

public class ImageManager {

	private static ImageManager instance = null;
	
	public static AsyncBitmapLoaderSD asyncBitmapLoader = new AsyncBitmapLoaderSD();
	
	public static ImageManager getInstance(){
		if (instance == null){
			instance = new ImageManager();
			
		}
		return instance;
	}
}
