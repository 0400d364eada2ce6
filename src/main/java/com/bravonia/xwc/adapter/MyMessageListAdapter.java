package com.bravonia.xwc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.ConnectedUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list: the other party, the last message, and a mark while unread
 * (status 1 is read).
 */
public class MyMessageListAdapter extends BaseAdapter {
    private final Context context;
    private final float density;
    private final List<ConnectedUserData> items = new ArrayList<ConnectedUserData>();

    public MyMessageListAdapter(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(List<ConnectedUserData> list) {
        items.clear();
        items.addAll(list);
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
            holder.name = new TextView(context);
            holder.name.setTextSize(16);
            holder.name.setTextColor(Color.BLACK);
            holder.content = new TextView(context);
            holder.content.setSingleLine(true);
            row.addView(holder.name);
            row.addView(holder.content);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ConnectedUserData item = items.get(position);
        String me = XwcApplication.getInstance().getString("key_userid");
        int other = String.valueOf(item.getS_userid()).equals(me) ? item.getR_userid() : item.getS_userid();
        holder.name.setText("ID:" + other + (item.getStatus() == 1 ? "" : "  [未读]"));
        holder.content.setText(item.getLastcontent());
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView content;
    }
}
