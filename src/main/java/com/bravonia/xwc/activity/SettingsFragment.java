/*
 * Shows the settings screen with rows for version check, cache clearing, about and logout, plus a
 * version label and a cache size label filled in when the view is built. The version label
 * compares a stored latest version code with the installed package's versionCode. The cache row
 * opens a confirm dialog whose ConfirmClearListener gets both this fragment and the dialog, and
 * clearCache deletes the image cache directory and refreshes the size label. The update row sends
 * a request whose CheckVersionCallback can lead to showUpdateDialog, and the UpdateClickListener
 * and LaterClickListener it creates point back at this fragment.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CheckVersionResult;
import com.bravonia.xwc.image.ImageConfig;
import com.bravonia.xwc.net.RequestManager;
import com.bravonia.xwc.util.CommonUtils;

import java.io.File;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstArgument;
    private String secondArgument;

    /**
     * Bound to the shared ib_menu id, so a tap opens the side menu through onClick.
     */
    private ImageButton backButton;
    private Button logoutButton;

    private RelativeLayout updateLayout;
    private RelativeLayout clearCacheLayout;
    private RelativeLayout aboutLayout;
    private TextView cacheSizeView;
    private TextView versionView;

    public SettingsFragment() {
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
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        backButton = (ImageButton) view.findViewById(R.id.ib_menu);
        helpButton = (ImageButton) view.findViewById(R.id.ib_help);
        helpButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        logoutButton = (Button)view.findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(this);
        updateLayout = (RelativeLayout) view.findViewById(R.id.ll_update);
        updateLayout.setOnClickListener(this);
        aboutLayout = (RelativeLayout) view.findViewById(R.id.ll_about);
        aboutLayout.setOnClickListener(this);
        rightIcon = (ImageView) view.findViewById(R.id.iv_right);
        rightIcon.setVisibility(View.INVISIBLE);
        
        versionView = (TextView) view.findViewById(R.id.tv_version);
        try {
            PackageInfo pi = getActivity().getPackageManager().getPackageInfo("com.bravonia.xwc", PackageManager.GET_CONFIGURATIONS);
            // If the stored latest code is 12 and the installed versionCode is 10, the label reads
            // as a new-version notice. Otherwise it shows the stored latest version name.
            int code = Integer.parseInt(XwcApplication.getInstance().getValue("lastest_codeversion"));
            if(code > pi.versionCode){
                versionView.setText("有新版本");
            }
            else {
                versionView.setText(XwcApplication.getInstance().getValue("lastest_version"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        clearCacheLayout = (RelativeLayout) view.findViewById(R.id.ll_cache);
        clearCacheLayout.setOnClickListener(this);

        cacheSizeView = (TextView) view.findViewById(R.id.tv_cache_size);
        // Any error while sizing the cache is logged and the label keeps its layout text.
        try {
            cacheSizeView.setText(getCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XwcApplication.getInstance().refreshCounts();

        return view;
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
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if(view.getId() == R.id.btn_logout) {
            // The application's session is cleared and the push service stopped before the
            // pre-login screen opens, and the "fromsetting" extra tells that screen it was reached
            // from here.
            XwcApplication.getInstance().logout();
            PushManager.getInstance().stopService(getActivity());
            Intent intent = new Intent(getActivity().getApplicationContext(),PreloginActivity.class);
            intent.putExtra("fromsetting", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else if(view.getId() == R.id.ll_update) {
            Context context = view.getContext();
            // requestCacheClear asks the server for the current version (the version check) and
            // hands CheckVersionCallback both this fragment and the clicked view's context.
            RequestManager.getInstance().requestCacheClear(new CheckVersionCallback(this, context));
        }
        else if(view.getId() == R.id.ll_about) {
            Intent intent = new Intent(getActivity().getApplicationContext(),AboutActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else if(view.getId() == R.id.ll_cache) {
            // The dialog is built from the activity's inflater and the activity itself, so nothing
            // is shown once the fragment is detached.
            if(getActivity() == null) return;
            View contentView = getActivity()
                    .getLayoutInflater().inflate(R.layout.fragment_alert_dialog, null);
            ((TextView)contentView.findViewById(R.id.dialog_title)).setText("确认清除?");
            ((TextView)contentView.findViewById(R.id.dialog_content)).setVisibility(View.GONE);

            // The dialog is created before the listener so the listener can be given it, and both
            // buttons share that one listener.
            final AlertDialog dialog=new AlertDialog.Builder(getActivity()).create();

            ConfirmClearListener listener = new ConfirmClearListener(this, dialog);
            Button positiveButton = (Button)contentView.findViewById(R.id.btn_1);
            positiveButton.setText("确定");
            positiveButton.setOnClickListener(listener);
            Button negativeButton = (Button)contentView.findViewById(R.id.btn_2);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText("取消");
            negativeButton.setOnClickListener(listener);

            // Zero spacing on all four sides lets the custom layout fill the dialog.
            dialog.setView(contentView, 0,0,0,0);
            dialog.show();
        }
    }

    @SuppressLint("NewApi")
    protected String getCacheSize() {
        File _cachePath = new File(ImageConfig.cachePath);

        String _size = "(0M)";
        if (_cachePath.exists()) {
            long caches = CommonUtils.getFolderSize(_cachePath);
            double cacheSize = caches / 1024.0 / 1024.0;

            _size = "(" + CommonUtils.formatSize(cacheSize) + "M)";
        }
        return _size;
    }

    /**
     * Deletes the image cache through CommonUtils.deleteFile and then recomputes the label; when
     * the directory is already missing, nothing runs and the label is left as it is.
     */
    protected void clearCache() {
        File _cachePath = new File(ImageConfig.cachePath);
        if (_cachePath.exists()) {
            CommonUtils.deleteFile(_cachePath, false);
            try {
                cacheSizeView.setText(getCacheSize());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog cannot be dismissed with back, and literal backslash-n sequences in the server
     * message become real line breaks.
     */
    private void showUpdateDialog(Context context, CheckVersionResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("有新版本可以更新").setMessage("版本:" + result.getName() + " \n更新内容:\n" + result.getMessage().replace("\\n", "\n")).setCancelable(false)
                .setPositiveButton("马上更新",new UpdateClickListener(this, result));
        // The "later" button is added only for type 0, so any other type leaves the update button
        // as the only way out of the dialog.
        if (result.getType() == 0) {
            builder.setNegativeButton("下次再说", new LaterClickListener(this));
        }

        builder.create().show();
    }
}
