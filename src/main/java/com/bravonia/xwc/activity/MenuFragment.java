/*
 * Builds the slide-out navigation menu: a header showing the stored user name, ID and avatar, and
 * a single-choice list of eight entries whose highlighted row follows MainActivity's current
 * screen. Clicks on a new row update the adapter's selectedPosition and ask MainActivity to switch
 * to that position, while broadcasts received through handleBroadcast set the unread badges,
 * reload the header, or move the highlight. The order of entries built in buildMenuItems is shared
 * state: handleBroadcast reads rows 1 to 4 by index and onItemClick treats row 5 as the teaching
 * entry.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.adapter.MenuListAdapter;
import com.bravonia.xwc.common.FragmentInteractionListener;
import com.bravonia.xwc.data.CountResult;
import com.bravonia.xwc.data.MenuData;
import com.bravonia.xwc.image.ImageLoader;
import com.bravonia.xwc.net.RequestManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class MenuFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private TextView usernameView;
    /**
     * Public so code outside this class can change selectedPosition, as setSelectedPosition and
     * handleBroadcast do here; a new selection only shows after notifyDataSetChanged.
     */
    public MenuListAdapter adapter;
    private ListView listView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstArgument;
    private String secondArgument;

    /**
     * Assigned in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to an activity.
     */
    private FragmentInteractionListener interactionListener;
    private TextView userIdView;
    ImageView avatarView;

    public MenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArgument = getArguments().getString(ARG_PARAM1);
            secondArgument = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Built with the application context, so the adapter holds no reference to the hosting
        // activity.
        adapter = new MenuListAdapter(getActivity().getApplicationContext());
        // Row 0 starts highlighted, matching the first screen MainActivity is expected to show.
        adapter.selectedPosition = 0;
        // The index of each item is fixed here and relied on elsewhere; inserting or reordering
        // entries shifts the rows that the badge and teaching-entry logic touch.
        adapter.setItems(buildMenuItems());

        listView = (ListView) view.findViewById(R.id.menu_list);
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        usernameView = (TextView) view.findViewById(R.id.tv_username);
        avatarView = (ImageView) view.findViewById(R.id.iv_head_icon);
        userIdView = (TextView) view.findViewById(R.id.tv_userid);
        // Must run after the three header views are looked up, since refreshUserInfo writes into
        // them directly.
        refreshUserInfo();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs again on every resume so a name or avatar changed on another screen is shown when
        // the menu comes back.
        refreshUserInfo();
    }

    /**
     * Reads the user name, ID and avatar from the application's key-value store and writes them
     * into the header; the image loader runs only when the stored avatar differs from
     * RequestManager's avatarUrl.
     */
    private void refreshUserInfo() {
        String username = XwcApplication.getInstance().getValue("key_username");
        String userid = XwcApplication.getInstance().getValue("key_userid");
        String avatar = XwcApplication.getInstance().getValue("key_avatar");
        userIdView.setText("ID:" + userid);
        usernameView.setText(username);
        if (!RequestManager.getInstance().avatarUrl.equals(avatar)) {
            ImageLoader.instance.loadAvatar(avatarView, avatar, new AvatarLoadCallback(this));
        }
    }

    /**
     * Each entry takes two drawables and a label; the list order gives the menu row indices 0 to
     * 7.
     */
    private List<MenuData> buildMenuItems() {
        List<MenuData> data = new ArrayList<MenuData>();
        MenuData home = new MenuData(
                R.drawable.menu_home_n,
                R.drawable.menu_home_s,
                "首页");
        data.add(home);

        MenuData tasks = new MenuData(
                R.drawable.menu_task_n,
                R.drawable.menu_task_s,
                "已接任务");
        data.add(tasks);

        MenuData accounts = new MenuData(
                R.drawable.menu_account_n,
                R.drawable.menu_account_s,
                "账号信息");
        data.add(accounts);

        MenuData complains = new MenuData(
                R.drawable.menu_appeal_n,
                R.drawable.menu_appeal_s,
                "申诉中心");
        data.add(complains);

        MenuData messages = new MenuData(
                R.drawable.menu_message_n,
                R.drawable.menu_message_s,
                "我的消息");
        data.add(messages);

        MenuData teach = new MenuData(
                R.drawable.menu_teach_n,
                R.drawable.menu_teach_s,
                "新手教学");
        data.add(teach);

        MenuData help = new MenuData(
                R.drawable.menu_help_n,
                R.drawable.menu_help_s,
                "帮助");
        data.add(help);

        MenuData settings = new MenuData(
                R.drawable.menu_setting_n,
                R.drawable.menu_setting_s,
                "设置");
        data.add(settings);
        return data;
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
        // Index 1 is the tasks row, which sums three counts; with 2, 1 and 3 pending its badge
        // shows 6. Rows 2, 3 and 4 each take a single count.
        if (intent.getAction().equals("com.bravonia.xwc.count_received")) {
            CountResult cr = XwcApplication.getInstance().getCountResult();
            MenuData tasks = (MenuData) adapter.getItem(1);
            tasks.setUnreadCount(cr.getWaittaskcount() + cr.getMsgetaskcount() + cr.getWaitflowtaskcount());
            MenuData accounts = (MenuData) adapter.getItem(2);
            accounts.setUnreadCount(cr.getWaitattachcount());
            MenuData complains = (MenuData) adapter.getItem(3);
            complains.setUnreadCount(cr.getAppealcount());
            MenuData messages = (MenuData) adapter.getItem(4);
            messages.setUnreadCount(cr.getUnreadnum());

            // The setters only change the MenuData objects, so the list is told to redraw them
            // here.
            adapter.notifyDataSetChanged();

        } else if (intent.getAction().equals("com.bravonia.xwc.avatar_changed")) {
            refreshUserInfo();
        } else if (intent.getAction().equals("menu_position_changed")) {
            // A broadcast without the extra falls back to 0 and highlights the first row. This
            // path only moves the highlight and does not ask MainActivity to switch screens.
            int position = intent.getIntExtra("position", 0);
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time if the host activity lacks the interface, and the
            // rethrown exception names that activity.
            interactionListener = (FragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 5 is the new-hand teaching entry; remember its first click
        if (position == 5) {
            // The key's presence is the marker, so an empty string is enough as the stored value.
            boolean clicked = XwcApplication.getInstance().containsKey("newhandteach_first_click");
            if (!clicked) {
                XwcApplication.getInstance().putValue("newhandteach_first_click", "");
            }
        }
        // A click on the row that is already selected changes nothing apart from the teaching flag
        // above.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).switchToPosition(position);
            }
        }
    }

    /**
     * Unlike onItemClick, this always redraws and switches, even when selectedPos equals the
     * current selection.
     */
    public void setSelectedPosition(int selectedPos) {
        adapter.selectedPosition = selectedPos;
        adapter.notifyDataSetChanged();

        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).switchToPosition(selectedPos);

        }
    }
}
