/*
 * Collects image file paths, newest-modified first from the media store, or by walking the public
 * picture folders when the store gives nothing, and shows them as square thumbnails a third of the
 * screen wide. Each tap toggles a path in selected, up to picnum picks. The adapter dims picked
 * cells, and the button shows the pick count against the cap. On confirm, each pick becomes an
 * ImageData dated by its file's modification time before it is saved and broadcast. paths is
 * filled only during onCreate and never changes afterwards, so grid positions always index it
 * directly.
 */
package com.galleno.imagechooser.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bravonia.xwc.R;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.galleno.imagechooser.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the device's images and lets the user pick up to "picnum" of them. The picks are saved
 * with Util.saveSelectedImags and announced by the broadcast com.bravonia.xwc.image_selected,
 * which carries back the "viewid" extra.
 */
public class ImageChooserActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	private final List<String> paths = new ArrayList<String>();
	/**
	 * Picked paths in tap order; this is also the order of the ImageData list that gets saved.
	 */
	private final List<String> selected = new ArrayList<String>();
	private int picnum;
	private int viewid;
	private Button okButton;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_chooser);
		// Without extras, the cap defaults to one picture and the returned view id defaults to 0.
		picnum = getIntent().getIntExtra("picnum", 1);
		viewid = getIntent().getIntExtra("viewid", 0);
		loadImages();
		// Thumbnail side in pixels; for example, a screen 720 px wide gives 240 px squares.
		final int size = getResources().getDisplayMetrics().widthPixels / 3;
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return paths.size();
			}

			@Override
			public Object getItem(int position) {
				return paths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell keeps its size and scale type, which are set only when a new
				// cell is made; only the image and alpha are applied again each time.
				ImageView view = (ImageView) convertView;
				if (view == null) {
					view = new ImageView(ImageChooserActivity.this);
					view.setLayoutParams(new AbsListView.LayoutParams(size, size));
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				String path = paths.get(position);
				// Paths from the media store and from disk are plain file paths, so the file
				// scheme is prefixed for the image loader.
				ImageLoader.getInstance().displayImage("file://" + path, view, ImageLoadOptions.LOADING_OPTIONS);
				// contains searches selected linearly, which stays short because of the picnum
				// cap.
				view.setAlpha(selected.contains(path) ? 0.4f : 1f);
				return view;
			}
		};
		GridView grid = (GridView) findViewById(R.id.gv_image_chooser);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		okButton = (Button) findViewById(R.id.btn_image_chooser_ok);
		okButton.setOnClickListener(this);
		updateButton();
	}

	private void loadImages() {
		// Only the file path column is requested, sorted by modification date descending, so
		// column 0 is always the path.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				paths.add(cursor.getString(0));
			}
			cursor.close();
		}
		// The folder walk runs only when the store returned no cursor or no rows.
		if (paths.isEmpty()) {
			addImageFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
			addImageFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
		}
	}

	private void addImageFiles(File dir) {
		// listFiles returns null for a missing or unreadable folder, which ends that branch of the
		// walk.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// The name is lowercased, so the extension check ignores case; subfolders are walked
			// recursively to any depth.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				addImageFiles(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				paths.add(file.getAbsolutePath());
			}
		}
	}

	private void updateButton() {
		okButton.setText("确定(" + selected.size() + "/" + picnum + ")");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = paths.get(position);
		// Tapping a picked cell always unpicks it, even at the cap. A new pick beyond picnum is
		// refused with a toast that names the limit.
		if (selected.contains(path)) {
			selected.remove(path);
		} else if (selected.size() < picnum) {
			selected.add(path);
		} else {
			Toast.makeText(this, "最多选择" + picnum + "张图片", Toast.LENGTH_SHORT).show();
		}
		// Rebinds the visible cells so their alpha matches the new selection.
		adapter.notifyDataSetChanged();
		updateButton();
	}

	@Override
	public void onClick(View v) {
		// With nothing picked, confirm only shows a toast and the screen stays open.
		if (selected.isEmpty()) {
			Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
			return;
		}
		ArrayList<ImageData> images = new ArrayList<ImageData>();
		for (String path : selected) {
			// File.lastModified returns 0 for a missing file, which becomes the epoch date.
			images.add(new ImageData(path, new Date(new File(path).lastModified())));
		}
		Util.saveSelectedImags(this, images);
		// The picks are saved before the broadcast is sent and the screen finishes; viewid is
		// passed back unchanged from the starting intent.
		Intent intent = new Intent("com.bravonia.xwc.image_selected");
		intent.putExtra("viewid", viewid);
		sendBroadcast(intent);
		finish();
	}
}
