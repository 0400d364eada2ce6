// Small working replacement of SuperListview: a ListView inside a SwipeRefreshLayout, with load-more and swipe-to-dismiss.
package com.quentindommerc.superlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

public class SuperListview extends FrameLayout implements AbsListView.OnScrollListener {

    private final SwipeRefreshLayout refreshLayout;
    private final ListView list;
    private final ProgressBar moreProgress;
    private OnMoreListener moreListener;
    private int itemsBeforeMore;
    private boolean loadingMore;
    private int scrollState = SCROLL_STATE_IDLE;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshLayout.setRefreshing(false);
            hideMoreProgress();
        }
    };

    /**
     * Reads none of SuperListview's own XML attributes, such as its empty or progress layouts; the
     * list, the refresh layout and the progress bar are built in code.
     */
    public SuperListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        list = new ListView(context);
        list.setOnScrollListener(this);
        refreshLayout.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public ListView getList() {
        return list;
    }

    public ListAdapter getAdapter() {
        return list.getAdapter();
    }

    public void setAdapter(ListAdapter adapter) {
        if (list.getAdapter() != null) {
            list.getAdapter().unregisterDataSetObserver(observer);
        }
        list.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        observer.onChanged();
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setRefreshingColor(int color1, int color2, int color3, int color4) {
        refreshLayout.setColorSchemeResources(color1, color2, color3, color4);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        moreListener = listener;
        itemsBeforeMore = max;
    }

    public void hideMoreProgress() {
        loadingMore = false;
        moreProgress.setVisibility(GONE);
    }

    public void setupSwipeToDismiss(final SwipeDismissListViewTouchListener.DismissCallbacks callbacks,
                                    final boolean autoRemove) {
        list.setOnTouchListener(new SwipeDismissListViewTouchListener(list,
                new SwipeDismissListViewTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismiss(int position) {
                        return callbacks.canDismiss(position);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                        if (autoRemove && list.getAdapter() instanceof ArrayAdapter) {
                            ArrayAdapter<Object> adapter = (ArrayAdapter<Object>) list.getAdapter();
                            for (int position : reverseSortedPositions) {
                                adapter.remove(adapter.getItem(position));
                            }
                        }
                        callbacks.onDismiss(listView, reverseSortedPositions);
                    }
                }));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (scrollState != SCROLL_STATE_IDLE) {
            askMoreNearEnd(view.getFirstVisiblePosition(), view.getChildCount(), view.getCount());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollState != SCROLL_STATE_IDLE) {
            askMoreNearEnd(firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void askMoreNearEnd(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (moreListener != null && !loadingMore && totalItemCount > 0
                && totalItemCount - firstVisibleItem - visibleItemCount < itemsBeforeMore) {
            loadingMore = true;
            moreProgress.setVisibility(VISIBLE);
            moreListener.onMoreAsked(totalItemCount, itemsBeforeMore, firstVisibleItem);
        }
    }
}
