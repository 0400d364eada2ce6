package com.bravonia.xwc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.data.AppeallistNewData;

import java.util.List;

/**
 * Rows of the appeal list: title, content, the answer when there is one, and the time.
 */
public class AppealListAdapter extends RowAdapter<AppeallistNewData> {

    public AppealListAdapter(Context context) {
        super(context);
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
        return row;
    }

    @Override
    protected void bind(View row, int position) {
        ViewHolder holder = (ViewHolder) row.getTag();
        AppeallistNewData item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.reply.setText("回复: " + item.getReply());
        holder.reply.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
        holder.time.setText(item.getAddtime());
    }

    private static class ViewHolder {
        TextView title;
        TextView content;
        TextView reply;
        TextView time;
    }
}
