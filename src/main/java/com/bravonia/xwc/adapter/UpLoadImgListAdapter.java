package com.bravonia.xwc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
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
public class UpLoadImgListAdapter extends RowAdapter<UpLoadImgData> {

    public UpLoadImgListAdapter(Context context) {
        super(context);
    }

    public void setData(ArrayList<UpLoadImgData> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    protected View newRow() {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = dp(100);
        ViewHolder holder = new ViewHolder();
        holder.image = new ImageView(context);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(holder.image, new LinearLayout.LayoutParams(size, size));
        holder.title = new TextView(context);
        holder.title.setGravity(Gravity.CENTER);
        cell.addView(holder.title);
        cell.setTag(holder);
        return cell;
    }

    @Override
    protected void bind(View cell, int position) {
        ViewHolder holder = (ViewHolder) cell.getTag();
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
    }

    private static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
