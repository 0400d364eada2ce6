/*
 * Shows a portrait, full-screen pager of images from the "urls" extra, with a dot indicator and a
 * title taken from the ImgData of the current page. The start page is found by matching
 * "currentPositionId" against each ImgData's position id or, when that id is -1, read from
 * "currentposition". Page changes keep mCurrentId and mCurrentPosition in step. When
 * "canchangeimg" is set, a button broadcasts both values and closes the screen.
 */
package com.bravonia.xwc.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.R;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.widgets.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.truba.touchgallery.GalleryWidget.BasePagerAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

public class ViewPagerActivity extends Activity implements View.OnClickListener {

	/**
	 * Pager index of the page shown; it is also the key into the imgdatas map.
	 */
	int mCurrentPosition;
	TextView mTitleView;
	/**
	 * Position id of the image shown; -1 in the intent means the start page comes from
	 * "currentposition".
	 */
	int mCurrentId;

	RelativeLayout mLayout;
	Button mButton;

	private CirclePageIndicator indicator;

	GalleryViewPager mGalleryViewPager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_view_pager);
		String[] urls = (String[]) getIntent().getExtras().get("urls");

		@SuppressWarnings("unchecked")
		final HashMap<Integer, ImgData> imgDatas = (HashMap<Integer, ImgData>) getIntent()
				.getSerializableExtra("imgdatas");
		mCurrentId = (int) getIntent().getExtras().get("currentPositionId");
		boolean isCanChangeImg = getIntent().getExtras().getBoolean(
				"canchangeimg", false);

		mGalleryViewPager = (GalleryViewPager) findViewById(R.id.viewer);
		mTitleView = (TextView) findViewById(R.id.tv_title);

		mButton = (Button) findViewById(R.id.btn_changeimg);

		if (isCanChangeImg) {
			mButton.setOnClickListener(this);
			mButton.setVisibility(View.VISIBLE);
		}
		mLayout = (RelativeLayout) findViewById(R.id.rl_title);
		// Drawable alpha runs from 0 to 255, so 120 leaves the title bar about half transparent.
		mLayout.getBackground().setAlpha(120);

		// Linear search over the map; if no entry matches the id, mCurrentPosition keeps its
		// default of 0.
		if (mCurrentId != -1) {
			Iterator<Map.Entry<Integer, ImgData>> iter = imgDatas.entrySet()
					.iterator();
			while (iter.hasNext()) {
				Map.Entry<Integer, ImgData> entry = iter.next();

				ImgData val = entry.getValue();

				if (val.getmPositionId() == mCurrentId) {

					mCurrentPosition = entry.getKey();

					break;
				}

			}
		} else {
			mCurrentPosition = (int) getIntent().getExtras().get(
					"currentposition");
		}
		List<String> items = new ArrayList<String>();
		Collections.addAll(items, urls);
		UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(this, items);

		pagerAdapter
				.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
					@Override
					public void onItemChange(int currentPosition) {
						// The title and both fields change only for pages that have an ImgData
						// under that index; other pages keep the previous values.
						if (imgDatas != null) {
							ImgData imgdata = imgDatas.get(currentPosition);
							if (imgdata != null) {
								mTitleView.setText(imgdata.getmTitle() + ":"
										+ imgdata.getmName());
								mCurrentId = imgdata.getmPositionId();
								mCurrentPosition = currentPosition;

							}
						}

					}

				});

		mGalleryViewPager.setOffscreenPageLimit(0);
		mGalleryViewPager.setAdapter(pagerAdapter);



        indicator = (CirclePageIndicator) findViewById(R.id.circle);
        // Bound after the adapter is set, so the indicator can read the page count.
        indicator.setViewPager(mGalleryViewPager);
        indicator.setSnap(true);
        indicator.setRadius(6.0F);
                 indicator.setStrokeColor(getResources().getColor(R.color.color_transparent));
                indicator.setPageColor(getResources().getColor(R.color.indicator_background_color));
                indicator.setFillColor(getResources().getColor(R.color.fill_color));
		// Jumps to the start page last, after the adapter and indicator are in place.
		mGalleryViewPager.setCurrentItem(mCurrentPosition);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_changeimg) {
			Intent intent = new Intent("event_taskimg_change");
			// Receivers read these values under the keys "viewid" and "currentoosition".
			intent.putExtra("viewid", mCurrentId);
			intent.putExtra("currentoosition", mCurrentPosition);
			sendBroadcast(intent);
			finish();
		}
	}
}
