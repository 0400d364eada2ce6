package com.bravonia.xwc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.data.AppeallistNewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the appeal list: title, content, the answer when there is one, and the time.
 */
public class AppealListAdapter extends BaseAdapter {
    private final Context context;
    private final float density;
    private final List<AppeallistNewData> items = new ArrayList<AppeallistNewData>();

    public AppealListAdapter(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(List<AppeallistNewData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<AppeallistNewData> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        items.remove(position);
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
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * density + 0.5f);
            row.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.title = new TextView(context);
            holder.title.setTextSize(16);
            holder.title.setTextColor(Color.BLACK);
            holder.content = new TextView(context);
            holder.reply = new TextView(context);
            holder.reply.setTextColor(Color.rgb(255, 152, 0));
            holder.time = new TextView(context);
            holder.time.setTextSize(12);
            row.addView(holder.title);
            row.addView(holder.content);
            row.addView(holder.reply);
            row.addView(holder.time);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppeallistNewData item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.reply.setText("回复: " + item.getReply());
        holder.reply.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
        holder.time.setText(item.getAddtime());
        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        TextView content;
        TextView reply;
        TextView time;
    }
}
