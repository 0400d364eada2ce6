package com.bravonia.xwc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the adapters whose rows are built in code: a new row keeps its views in its tag, and a
 * reused row is filled again by bind.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final float density;
    protected List<T> items = new ArrayList<T>();

    protected RowAdapter(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    protected abstract View newRow();

    protected abstract void bind(View row, int position);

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
        if (convertView == null) {
            convertView = newRow();
        }
        bind(convertView, position);
        return convertView;
    }

    protected int dp(int value) {
        return (int) (value * density + 0.5f);
    }
}
