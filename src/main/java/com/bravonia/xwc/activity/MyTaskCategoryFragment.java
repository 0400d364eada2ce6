/*
 * Shows the entry screen for the user's accepted tasks, split into paid and flow tasks, each with
 * unfinished, done and cancelled sections. Tapping a section starts the activity for it. Done and
 * cancelled share one activity each, told apart by the "isflow" extra (0 for paid, 1 for flow).
 * Each resume asks the application to refresh its counts, and the two badges change only when a
 * count_received broadcast reaches handleBroadcast.
 */
package com.bravonia.xwc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CountResult;

public class MyTaskCategoryFragment extends BaseFragment implements  View.OnClickListener {
    /**
     * Six tappable sections, two task types by three states, each routed through onClick.
     */
    private LinearLayout payUnfinishedLayout;
    private LinearLayout payDoneLayout;
    private LinearLayout payCancelLayout;
    private LinearLayout flowUnfinishedLayout;
    private LinearLayout flowDoneLayout;
    private LinearLayout flowCancelLayout;
    /**
     * A badge for each task type, shown only while that type has pending work.
     */
    private ImageView payBadge;
    private ImageView flowBadge;

    public MyTaskCategoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mytask_category, container, false);

        menuButton = (ImageButton) view.findViewById(R.id.ib_menu);
        menuButton.setOnClickListener(this);
        helpButton = (ImageButton) view.findViewById(R.id.ib_help);
        helpButton.setOnClickListener(this);
        rightIcon = (ImageView) view.findViewById(R.id.iv_right);
        // The right-hand top-bar icon is hidden on this screen.
        rightIcon.setVisibility(View.INVISIBLE);

        payUnfinishedLayout = (LinearLayout) view.findViewById(R.id.ll_paytasks_unfinished);
        payUnfinishedLayout.setOnClickListener(this);
        payDoneLayout = (LinearLayout) view.findViewById(R.id.ll_paytasks_done);
        payDoneLayout.setOnClickListener(this);
        payCancelLayout = (LinearLayout) view.findViewById(R.id.ll_paytasks_cancel);
        payCancelLayout.setOnClickListener(this);

        flowUnfinishedLayout = (LinearLayout) view.findViewById(R.id.ll_flowtasks_unfinished);
        flowUnfinishedLayout.setOnClickListener(this);
        flowDoneLayout = (LinearLayout) view.findViewById(R.id.ll_flowtasks_done);
        flowDoneLayout.setOnClickListener(this);
        flowCancelLayout = (LinearLayout) view.findViewById(R.id.ll_flowtasks_cancel);
        flowCancelLayout.setOnClickListener(this);

        payBadge = (ImageView) view.findViewById(R.id.iv_paytasks_badge);
        // Both badges start hidden and stay that way until a count broadcast arrives.
        payBadge.setVisibility(View.INVISIBLE);

        flowBadge = (ImageView) view.findViewById(R.id.iv_flowtasks_badge);
        flowBadge.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so the badges can catch up with changes made on the task screens
        // just left.
        XwcApplication.getInstance().refreshCounts();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_menu) {
            ((MainActivity) getActivity()).showMenu();
        } else if (view.getId() == R.id.ib_help) {
            Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
            intent.putExtra("goHelpFrg", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_paytasks_unfinished) {
            openUnfinishedPayTasks();
        } else if (view.getId() == R.id.ll_paytasks_done) {
            // Passing 0 marks paid tasks and 1 marks flow tasks, the same value carried in the
            // "isflow" extra.
            openDoneTasks(0);
        } else if (view.getId() == R.id.ll_paytasks_cancel) {
            openCancelledTasks(0);
        } else if (view.getId() == R.id.ll_flowtasks_unfinished) {
            openUnfinishedFlowTasks();
        } else if (view.getId() == R.id.ll_flowtasks_done) {
            openDoneTasks(1);
        } else if (view.getId() == R.id.ll_flowtasks_cancel) {
            openCancelledTasks(1);
        }
    }

    public void openUnfinishedPayTasks() {
        Intent intent = new Intent(getActivity(), MyUnfinishedPayTaskActivity.class);
        startActivity(intent);
    }

    public void openUnfinishedFlowTasks() {
        Intent intent = new Intent(getActivity(), MyUnfinishedFlowTaskActivity.class);
        startActivity(intent);
    }

    public void openCancelledTasks(int type) {
        Intent intent = new Intent(getActivity(), MyCancelTaskActivity.class);
        // The same cancelled-task activity serves both task types; only this extra tells it which
        // list to load.
        intent.putExtra("isflow", type);
        startActivity(intent);
    }

    public void openDoneTasks(int type) {
        Intent intent = new Intent(getActivity(), MyDoneTaskActivity.class);
        intent.putExtra("isflow", type);
        startActivity(intent);
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
        // The base class gets the broadcast first, then the badges are updated.
        super.handleBroadcast(context, intent);

        if (intent.getAction().equals("com.bravonia.xwc.count_received")) {
            CountResult cr = XwcApplication.getInstance().getCountResult();
            // Two counts are combined here, so 0 and 2 pending show the badge. The flow badge
            // below depends only on the flow count, whereas the menu's tasks entry sums all three.
            if (cr.getWaittaskcount() + cr.getMsgetaskcount() > 0) {
                payBadge.setVisibility(View.VISIBLE);
            } else {
                payBadge.setVisibility(View.INVISIBLE);
            }
            if(cr.getWaitflowtaskcount() > 0){
                flowBadge.setVisibility(View.VISIBLE);

            }
            else{
                flowBadge.setVisibility(View.INVISIBLE);
            }
        }
    }
}
