package com.bravonia.xwc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.ConnectedUserData;

import java.util.List;

/**
 * Rows of the conversation list: the other party, the last message, and a mark while unread
 * (status 1 is read).
 */
public class MyMessageListAdapter extends RowAdapter<ConnectedUserData> {

    public MyMessageListAdapter(Context context) {
        super(context);
    }

    public void setData(List<ConnectedUserData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    protected View newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        row.setPadding(padding, padding, padding, padding);
        ViewHolder holder = new ViewHolder();
        holder.name = new TextView(context);
        holder.name.setTextSize(16);
        holder.name.setTextColor(Color.BLACK);
        holder.content = new TextView(context);
        holder.content.setSingleLine(true);
        row.addView(holder.name);
        row.addView(holder.content);
        row.setTag(holder);
        return row;
    }

    @Override
    protected void bind(View row, int position) {
        ViewHolder holder = (ViewHolder) row.getTag();
        ConnectedUserData item = items.get(position);
        String me = XwcApplication.getInstance().getString("key_userid");
        int other = String.valueOf(item.getS_userid()).equals(me) ? item.getR_userid() : item.getS_userid();
        holder.name.setText("ID:" + other + (item.getStatus() == 1 ? "" : "  [未读]"));
        holder.content.setText(item.getLastcontent());
    }

    private static class ViewHolder {
        TextView name;
        TextView content;
    }
}
