/*
 * Appeal list with two tabs, pending and processed, that share one SuperListview and one adapter.
 * onRefresh resets paging and requests page 1 of the current tab. onMoreAsked requests the next
 * page. Each request carries a callback built with this fragment. Switching tabs restyles the
 * headers and refreshes. App broadcasts either update the red dot or reload the list. Tapping a
 * row opens the detail screen with the appeal serialized as JSON.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quentindommerc.superlistview.OnMoreListener;
import com.quentindommerc.superlistview.SuperListview;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.adapter.AppealListAdapter;
import com.bravonia.xwc.api.ApiClient;
import com.bravonia.xwc.data.AppeallistNewData;
import com.bravonia.xwc.widgets.myswiperefreshlayout.OnRefreshListener;

@SuppressLint({"InlinedApi", "ResourceAsColor"})
public class AppealFragment extends BaseFragment
        implements View.OnClickListener,
        android.widget.AdapterView.OnItemClickListener,
        OnMoreListener,
        OnRefreshListener {

    private TextView pendingTabText;
    private TextView processedTabText;
    private TextView pendingIndicator;
    private TextView processedIndicator;
    private RelativeLayout pendingTab;
    private RelativeLayout processedTab;

    private ImageButton backButton;
    private ImageView redDot;
    SuperListview listView;
    AppealListAdapter adapter;
    private String param1;
    private String param2;

    public AppealFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    // Selects the list: 1 is pending and 2 is processed. It is sent as the first argument of
    // fetchAppeals and passed to the detail screen as sort.
    private int listType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_appeal, container, false);

        pendingTabText = (TextView) v.findViewById(R.id.pendingTabText);
        pendingTabText.setSelected(true);
        // The pending tab starts selected in the app orange, while later tab switches color the
        // selected tab with common_base_tab_selected.
        pendingTabText.setTextColor(getResources().getColor(R.color.common_base_app_orange));
        pendingTab = (RelativeLayout) v.findViewById(R.id.pendingTab);
        pendingTab.setOnClickListener(this);
        pendingIndicator = (TextView) v.findViewById(R.id.pendingIndicator);
        listType = 1;
        pendingIndicator.setVisibility(View.VISIBLE);

        processedTabText = (TextView) v.findViewById(R.id.processedTabText);
        processedIndicator = (TextView) v.findViewById(R.id.processedIndicator);

        redDot = (ImageView) v.findViewById(R.id.redDot);

        processedTab = (RelativeLayout) v.findViewById(R.id.processedTab);
        processedTab.setOnClickListener(this);
        listView = (SuperListview) v.findViewById(R.id.superListview);
        adapter = new AppealListAdapter(v.getContext());
        listView.setAdapter(adapter);
        listView.setRefreshingColor(
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(this);
        // Registers this fragment's onMoreAsked as the paging hook of the list.
        listView.setupMoreListener(this, 2);

        // Swipe-to-dismiss on rows is handled by a SwipeCallback built with this fragment.
        listView.setupSwipeToDismiss(new SwipeCallback(this), true);

        // Starts loading the first page while the view is being created, so the list fills without
        // a pull.
        onRefresh();

        backButton = (ImageButton) v.findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        helpButton = (ImageButton) v.findViewById(R.id.chatButton);
        helpButton.setOnClickListener(this);
        titleImage = (ImageView) v.findViewById(R.id.titleImage);
        titleImage.setVisibility(View.INVISIBLE);

        return v;
    }

    private void updateRedDot() {
        // The dot shows when the cached user info reports an appeal count above zero; zero or less
        // hides it.
        if (XwcApplication.getInstance().getUserInfo().getAppealcount() > 0) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A count broadcast only redraws the red dot. Either appeal-change broadcast reloads the
        // current tab from page 1.
        if (intent.getAction().equals("com.bravonia.xwc.count_received")){
            updateRedDot();
        } else if (intent.getAction().equals("com.bravonia.xwc.appeal_changed")
                || intent.getAction().equals("com.bravonia.xwc.appeal_list_changed")) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        XwcApplication.getInstance().refreshUserCache();
        // Paging is reset before the request, so a refresh always starts at page 1 with no offset.
        // page and pageSize are shared with onMoreAsked.
        page = 1;
        offset = 0;
        if (listType == 1) {
            ApiClient.getInstance()
                    .fetchAppeals(1, page, pageSize, new PendingAppealCallback(this, this));
        } else {
            ApiClient.getInstance()
                    .fetchAppeals(2, page, pageSize, new ProcessedAppealCallback(this, this));
        }
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // page is read but not changed here. With page at 1 after a refresh, this request asks for
        // page 2 of the current tab.
        if (listType == 1) {
            ApiClient.getInstance().fetchAppeals(1, page + 1, pageSize
                    , new PendingMoreCallback(this, this));
        } else {
            ApiClient.getInstance().fetchAppeals(2, page + 1, pageSize
                    , new ProcessedMoreCallback(this, this));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.showMenu();
            }
        }
        if (v.getId() == R.id.chatButton) {
            // Help is shown by restarting MainActivity with goHelpFrg set. CLEAR_TOP clears any
            // activities above MainActivity in its task.
            Intent topicIntent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
            topicIntent.putExtra("goHelpFrg", true);
            topicIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(topicIntent);
        } else if (v.getId() == R.id.pendingTab) {
            // Tapping the tab that is already selected does nothing. A real switch updates
            // selection, indicators and colors, then reloads page 1 of the new list.
            if (listType != 1) {
                listType = 1;
                pendingTabText.setSelected(true);
                pendingIndicator.setVisibility(View.VISIBLE);

                processedTabText.setSelected(false);
                processedIndicator.setVisibility(View.GONE);

                pendingTabText.setTextColor(getResources().getColor(R.color.common_base_tab_selected));
                processedTabText.setTextColor(getResources().getColor(R.color.common_base_topic_text));

                onRefresh();
            }
        } else if (v.getId() == R.id.processedTab) {
            if (listType != 2) {
                listType = 2;
                pendingTabText.setSelected(false);
                pendingTabText.setTextColor(getResources().getColor(R.color.common_base_topic_text));
                processedTabText.setTextColor(getResources().getColor(R.color.common_base_tab_selected));

                processedTabText.setSelected(true);
                pendingIndicator.setVisibility(View.GONE);
                processedIndicator.setVisibility(View.VISIBLE);

                onRefresh();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the adapter directly. The appeal is sent as a JSON string, and listType
        // is sent as sort, so the detail screen receives the tab the row came from.
        AppeallistNewData appeal = (AppeallistNewData) adapter.getItem(position);
        Intent appealIntent = new Intent(getActivity().getApplicationContext(), AppealDetailActivity.class);
        appealIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appealIntent.putExtra("appeal", JSON.toJSONString(appeal));
        appealIntent.putExtra("sort", listType);
        startActivity(appealIntent);
    }
}
