/*
 * Shows an animated GIF from a URL and caches it on disk under the cache directory, with the
 * URL-encoded address as the file name. A cached file is used only when it exists and the
 * "path_main_gif" account key is present. Otherwise any existing file is deleted, and the GIF is
 * downloaded, recorded under that key and displayed.
 */
package com.bravonia.xwc.image;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.Call;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GIFHelper {

	public static void showGIF(GifImageView gifView,String url){
		File filedir = new File(AppConstant.IMAGECACHE_PATH);
		if (!filedir.exists()){
			filedir.mkdirs();
		}
		String path= AppConstant.IMAGECACHE_PATH + URLEncoder.encode(url);
		File file = new File(path);
		// The key is set only after a download completes. Until the first completed download, any
		// file found here is deleted and fetched again.
		if (file.exists() && XwcApplication.getInstance().hasAccountData("path_main_gif")){
			showGIFByPath(gifView,path);
		}else{
			if (file.exists()){
				file.delete();
			}
			downloadFromUrl(gifView,url);
		}
	}
	
	public static void downloadFromUrl( final GifImageView gifView,final String url){
		OkHttpNetManager.getInstance().download(url, new FileCallBack(AppConstant.IMAGECACHE_PATH,URLEncoder.encode(url)) {
			
			@Override
			public void onResponse(File response) {
				XwcApplication.getInstance().setAccountData("path_main_gif",AppConstant.IMAGECACHE_PATH + URLEncoder.encode(url));
				showGIFByPath(gifView,XwcApplication.getInstance().getAccountData("path_main_gif"));
			}
			
			@Override
			public void onError(Call call, Exception e) {
				
			}

			@Override
			public void inProgress(float progress, long total) {

			}
		});
	}
	
	public static void showGIFByPath(GifImageView gifView,String path){
		File file = new File(path);
		if (file.exists()){
			try {
				GifDrawable gifFromFile = new GifDrawable(path);
				gifView.setImageDrawable(gifFromFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
