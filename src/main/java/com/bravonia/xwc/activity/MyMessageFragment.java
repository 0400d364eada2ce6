/*
 * Shows the user's message conversations in a pull-to-refresh list and opens a conversation's
 * detail screen when a row is tapped. Each onResume goes through loadMessages, which first asks
 * the application to refresh the unread counts and then requests the message list, passing this
 * fragment to MessageListCallback. The top bar's menu button opens MainActivity's side menu, and
 * its help button relaunches MainActivity with the help flag.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quentindommerc.superlistview.SuperListview;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.adapter.MyMessageListAdapter;
import com.bravonia.xwc.data.ConnectedUserData;
import com.bravonia.xwc.net.RequestManager;
import com.bravonia.xwc.widgets.myswiperefreshlayout.OnRefreshListener;

@SuppressLint("ResourceAsColor")
public class MyMessageFragment extends BaseFragment implements View.OnClickListener
        , AdapterView.OnItemClickListener, OnRefreshListener {
    SuperListview listView;
    MyMessageListAdapter adapter;

    /**
     * menuButton, helpButton and rightIcon are not declared in this class, so these assignments
     * set inherited fields.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mymessage, container, false);
        menuButton = (ImageButton) view.findViewById(R.id.ib_menu);
        menuButton.setOnClickListener(this);
        helpButton = (ImageButton) view.findViewById(R.id.ib_help);
        helpButton.setOnClickListener(this);

        rightIcon = (ImageView) view.findViewById(R.id.iv_right);
        rightIcon.setVisibility(View.INVISIBLE);
        listView = (SuperListview) view.findViewById(R.id.list);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.setRefreshingColor(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The adapter is given the hosting activity as its context.
        adapter = new MyMessageListAdapter(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so returning from a conversation fetches the list again.
        loadMessages();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_menu) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.showMenu();
            }
        } else if (view.getId() == R.id.ib_help) {
            Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
            intent.putExtra("goHelpFrg", true);
            // CLEAR_TOP brings back an existing MainActivity in the task and closes the activities
            // above it, and the goHelpFrg extra tells it which screen to show.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void loadMessages() {
        // Refreshes the counts before the list request, so the menu badges can update together
        // with the list.
        XwcApplication.getInstance().refreshCounts();
        RequestManager.getInstance().requestMessages(new MessageListCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is looked up through the adapter by position, and its four ids are passed on as
        // extras for MessageDetailActivity to read.
        ConnectedUserData connectedUserData = (ConnectedUserData) adapter.getItem(position);
        Intent intent = new Intent(getActivity().getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("talkid", connectedUserData.getId());
        intent.putExtra("bid", connectedUserData.getBid());
        intent.putExtra("s_userid", connectedUserData.getS_userid());
        intent.putExtra("r_userid", connectedUserData.getR_userid());
        startActivity(intent);
    }
}
