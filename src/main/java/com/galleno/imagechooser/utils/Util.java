/*
 * Stores a list of chosen images as one comma-separated config string of path:millis pairs and
 * rebuilds the list from it. The save and read methods share ConfigUtil's C_SELECTED_IMAGES entry.
 */
package com.galleno.imagechooser.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bravonia.xwc.data.ImageData;

import java.util.ArrayList;
import java.util.Date;

/**
 * 工具类
 * 
 * 
 */
public class Util {

	/**
	 * 从配置中读取上次选择的图片
	 */
	public static ArrayList<ImageData> getSeletedImages(Context context) {
		ArrayList<ImageData> seletedList = new ArrayList<ImageData>();
		final String images = ConfigUtil.getInstance(context).get(ConfigUtil.C_SELECTED_IMAGES);
		if (!TextUtils.isEmpty(images)) {
			final String[] imgArr = images.split(",");
			for (String item : imgArr) {
				if (!TextUtils.isEmpty(item)) {
					final String[] imgData = item.split(":");
					// Entries that don't split into exactly two parts, such as a path with a
					// colon, are skipped. A non-numeric time makes Long.valueOf throw.
					if (imgData.length == 2) {
						ImageData image = new ImageData(imgData[0],
								new Date(Long.valueOf(imgData[1])));
						seletedList.add(image);
					}
				}
			}
		}
		return seletedList;
	}

	/**
	 * 将已经选择的图片存储到配置中，以逗号区分，格式为path:time
	 */
	public static void saveSelectedImags(final Context context,
			final ArrayList<ImageData> imgList) {
		if (imgList != null) {
			// Two items give "/a.jpg:1000,/b.jpg:2000,". On read, split drops the trailing empty
			// piece.
			final StringBuffer result = new StringBuffer("");
			for (ImageData item : imgList) {
				result.append(item.getPath()).append(":")
						.append(item.getTime().getTime()).append(",");
			}
			ConfigUtil.getInstance(context).save(ConfigUtil.C_SELECTED_IMAGES,
					result.toString());
		}
	}
}
