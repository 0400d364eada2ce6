package com.bravonia.xwc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.R;
import com.bravonia.xwc.data.UpLoadImgData;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Screenshot slots: each shows its title and, by status, the add picture (0), the uploading
 * picture (1), the uploaded image (2) or the failure picture (3).
 */
public class UpLoadImgListAdapter extends BaseAdapter {
    private final Context context;
    private final float density;
    private ArrayList<UpLoadImgData> items = new ArrayList<UpLoadImgData>();

    public UpLoadImgListAdapter(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(ArrayList<UpLoadImgData> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int size = (int) (100 * density + 0.5f);
            holder = new ViewHolder();
            holder.image = new ImageView(context);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(holder.image, new LinearLayout.LayoutParams(size, size));
            holder.title = new TextView(context);
            holder.title.setGravity(Gravity.CENTER);
            cell.addView(holder.title);
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UpLoadImgData item = items.get(position);
        holder.title.setText(item.getTitle());
        switch (item.getStatus()) {
            case 1:
                holder.image.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                break;
            case 2:
                ImageLoader.getInstance().displayImage(item.getUrl(), holder.image,
                        ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                break;
            case 3:
                holder.image.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
                break;
            default:
                holder.image.setImageResource(R.drawable.fqss_tianjiatupian);
                break;
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
