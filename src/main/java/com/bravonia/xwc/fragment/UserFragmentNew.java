/*
 * Shows the signed-in user's account page. It binds a data-binding layout to a fresh
 * AccountViewModel and refreshes the upload token and user profile each time onPageRealResume
 * runs. Taps on the avatar or the rows are routed to other screens or actions. Changing the avatar
 * is a chain of activity results: gallery (request 1) or camera (request 2) feeds a crop (request
 * 3), whose bitmap is saved to a file, uploaded with the token getUptoken stored under
 * "key_uptoken_image", and then reported to the server before getUserInfo reloads the profile. A
 * count-received broadcast toggles the binding badge.
 */
package com.bravonia.xwc.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.BindUserActivity;
import com.bravonia.xwc.activity.ChangeUserNameStep1Activity;
import com.bravonia.xwc.activity.MainActivityNew;
import com.bravonia.xwc.activity.PromoteActivity;
import com.bravonia.xwc.activity.SettingActivity;
import com.bravonia.xwc.activity.VersionInfoActivity;
import com.bravonia.xwc.activity.WebActivity;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.CheckVersionResult;
import com.bravonia.xwc.data.CountResult;
import com.bravonia.xwc.data.LoginResult;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.databinding.FragmentUserNewBinding;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.AccountViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

public class UserFragmentNew extends BaseSupportFragment implements View.OnClickListener {

    /**
     * Created anew in every onCreateView; getUserInfo writes the user into it and
     * goChangeUserNameActivity reads it back through the binding.
     */
    AccountViewModel accountViewModel;

    /**
     * Set in onCreateView; the network callbacks and onReceive touch its views, so they rely on
     * onCreateView having run first.
     */
    FragmentUserNewBinding binding;

    public static UserFragmentNew newInstance() {
        return new UserFragmentNew();
    }

    public UserFragmentNew() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, container, false);
        accountViewModel = new AccountViewModel();
        binding.setViewModel(accountViewModel);
        // Must follow the inflate above, since initButtonListener dereferences views on the
        // binding.
        initButtonListener();
        return binding.getRoot();
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        // Both requests run on every real resume, so the token and the profile are refreshed each
        // time the page comes back.
        getUptoken();
        getUserInfo();
    }

    /**
     * Parses the reply into LoginResult. On success it pushes the user into the view model, stores
     * the level as a string under "key_level" and loads the avatar with round options. On failure
     * it hands the result to the host's onHttpError. The repeated getActivity checks skip all of
     * this when the asynchronous reply arrives after the fragment has detached.
     */
    public void getUserInfo() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {

            @Override
            public void onResponse(String s) {
                if (UserFragmentNew.this.getActivity() != null) {
                    LoginResult result = JSON.parseObject(s, LoginResult.class);
                    if (result.isSuccess()) {
                        UserData user = result.getUser();
                        if (UserFragmentNew.this.getActivity() != null) {
                            UserFragmentNew.this.accountViewModel.setUserData(user);
                            XwcApplication.getInstance()
                                    .setAccountData("key_level", String.valueOf(user.getUlevel()));
                        }
                        // A missing avatar, or one equal to defaultAvatar, falls to the else
                        // branch, which loads defaultAvatarURL instead, so the image view is
                        // always given some picture.
                        if (user.getAvatar() != null && UserFragmentNew.this.getActivity() != null
                                && !user.getAvatar()
                                        .equals(OkHttpNetManager.getInstance().defaultAvatar)) {
                            ImageLoader.getInstance()
                                    .displayImage(user.getAvatar(), binding.ivAvatar,
                                            ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                        } else {
                            ImageLoader.getInstance().displayImage(
                                    OkHttpNetManager.getInstance().defaultAvatarURL,
                                    binding.ivAvatar, ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
                        }
                    } else if (UserFragmentNew.this.getActivity() != null) {
                        ((MainActivityNew) UserFragmentNew.this.getActivity()).onHttpError(result);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Casts the host to MainActivityNew, so this fragment assumes that activity hosts
                // it.
                if (UserFragmentNew.this.getActivity() != null) {
                    ((MainActivityNew) UserFragmentNew.this.getActivity()).onHeepException(e);
                }
            }
        });
    }

    /**
     * This fragment is the single listener for the avatar and every row; onClick tells them apart
     * by view id.
     */
    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        binding.ivAvatar.setOnClickListener(this);
        binding.rlBinding.setOnClickListener(this);
        binding.rlNewteach.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.rlPromote.setOnClickListener(this);

        binding.rlUsername.setOnClickListener(this);
        binding.rlUserlevel.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        binding.rlDonerate.setOnClickListener(this);
    }

    /**
     * Created in setPicToView just before an upload starts, and dismissed in each outcome of the
     * upload callbacks.
     */
    private ProgressDialog progress;


    /**
     * Offers two sources. The negative button opens the gallery picker with request code 1. The
     * positive button starts the camera with request code 2 and tells it to write into a fixed
     * file at the root of external storage. onActivityResult depends on these codes.
     */
    private void showPickDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("设置头像...")
                .setNegativeButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // With EXTRA_OUTPUT the camera writes the photo to this file, which is why
                        // case 2 in onActivityResult reopens the same path instead of reading the
                        // returned intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                                new File(Environment.getExternalStorageDirectory(),
                                        "bravonia_avatar.jpg")));
                        startActivityForResult(intent, 2);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the gallery pick, 2 the camera shot, 3 the cropped image from
        // startPhotoZoom.
        switch (requestCode) {
            case 1:
                // A cancelled pick gives null data, so nothing happens; the result code is not
                // checked here.
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
                break;
            case 2:
                // The picture comes back through the file rather than the intent, so success is
                // judged by the result code alone.
                if (resultCode == Activity.RESULT_OK) {
                    File temp =
                            new File(Environment.getExternalStorageDirectory() + "/bravonia_avatar" +
                                    ".jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                }
                break;
            case 3:
                if (data != null) {
                    setPicToView(data);
                }
                break;
        }
        // Called for every request code, so the base class still sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the crop activity for a square image (aspect 1:1) scaled to 174 by 174 pixels. Because
     * "return-data" is true, the bitmap comes back inside the result intent rather than as a file.
     * It returns under request code 3, which onActivityResult sends to setPicToView.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 174);
        intent.putExtra("outputY", 174);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Takes the cropped bitmap from the "data" extra and writes it to avatar_crop.jpg under the
     * xiaochaishi folder on external storage. Only then does it show the progress dialog and start
     * the upload. Each failure shows a toast and returns before the dialog is created; null extras
     * end the flow silently.
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo == null) {
                Util.toastLongShow(getActivity(), "无法获取图片，请重试");
                return;
            }
            boolean isToFile = Util.bitmapToFile(photo, Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/xiaochaishi/avatar_crop" +
                    ".jpg", 100);
            // The upload reads the file, not the bitmap, so a failed write must stop here.
            if (!isToFile) {
                Util.toastLongShow(getActivity(), "无法保存图片，请重试");
                return;
            }
            progress = new ProgressDialog(getActivity());
            progress.setTitle("上传头像中");
            progress.show();
            // Rebuilt by hand; it must stay identical to the path written by bitmapToFile above.
            String path =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/xiaochaishi" +
                            "/avatar_crop.jpg";
            uploadImg(path);
        }
    }

    /**
     * Fetches an upload token and saves it under "key_uptoken_image", where uploadImg reads it.
     * The avatar is made clickable only after the token is stored, so the photo flow cannot start
     * before a token exists. A reply that fails to parse shows a retry toast and stops.
     */
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result;
                try {
                    result = JSON.parseObject(s, UptokenResult.class);
                } catch (Exception e) {
                    Util.toastShortShow(UserFragmentNew.this.getActivity(), "请重试~");
                    return;
                }
                if (result.isSuccess()) {
                    XwcApplication.getInstance()
                            .setAccountData("key_uptoken_image", result.getUptoken());
                    // isAdded is checked as well because the reply can arrive after the fragment
                    // has left its activity, when its views are no longer in use.
                    if (UserFragmentNew.this.getActivity() != null &&
                            UserFragmentNew.this.isAdded()) {
                        binding.ivAvatar.setClickable(true);
                    }
                } else {
                    // Unlike getUserInfo, failures here go to the fragment's own onHttpError and
                    // onHeepException rather than to the host activity.
                    UserFragmentNew.this.onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                UserFragmentNew.this.onHeepException(e);
            }
        });
    }

    /**
     * Uploads the cropped file under a key built from the stored user id and the current time in
     * milliseconds. On success it saves the file's server URL under "key_avatar" and reports that
     * URL with requestUploadAvatar. When the server accepts, it shows a toast and calls
     * getUserInfo so the new avatar appears.
     */
    public void uploadImg(String path) {
        String xwcId = XwcApplication.getInstance().getAccountData("key_userid");
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // For user id "42" at time 123456 the key is "42-123456.jpg"; the timestamp gives repeated
        // uploads by one user different keys and therefore different URLs.
        String objectKey = String.format("%s-%s", xwcId, timeStamp) + ".jpg";
        // Comes from the value getUptoken saved; if getUptoken never succeeded, no token was
        // stored here.
        final String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");
        UploadManager uploadManager = UploadUtil.newUploadManager();
        File file = new File(path);
        if (file.exists()) {
            uploadManager.put(file, objectKey, uptoken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject result) {
                    // A failed upload skips the server call, closes the dialog and shows the
                    // status code with the response info.
                    if (info.isOK()) {
                        XwcApplication.getInstance()
                                .setAccountData("key_avatar",
                                        AppConstant.SERVER + "files/" + objectKey);
                        OkHttpNetManager.getInstance()
                                .requestUploadAvatar(
                                        AppConstant.SERVER + "files/" + objectKey,
                                        new StringCallback() {

                                            @Override
                                            public void onResponse(String s) {
                                                // Dismissed before parsing, so the dialog closes
                                                // whether the server accepts or rejects the avatar.
                                                progress.dismiss();
                                                BaseResult result = JSON.parseObject(s,
                                                        BaseResult.class);
                                                if (result.isSuccess()) {
                                                    Util.toastShortShow(context
                                                            .getApplicationContext(), "头像设置成功");
                                                    // Reloads the profile so the view model and image
                                                    // view pick up the new avatar URL.
                                                    getUserInfo();
                                                } else {
                                                    onHttpError(result);
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Exception e) {
                                                progress.dismiss();
                                                onHeepException(e);
                                            }
                                        });
                    } else {
                        progress.dismiss();
                        Util.toastShortShow(context.getApplicationContext(),
                                "头像设置失败  statuscode: " + info.statusCode + " " + info);
                    }
                }
            }, null);
        } else {
            Util.toastShortShow(getActivity(), "请检查图片是否存在");
        }
    }

    /**
     * Dispatches by view id. The user rows are the avatar, username, level and binding; the assist
     * rows are tutorial, help, version, promote, setting and rate rules. Ids not listed are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        // User Data Part
        if (v.getId() == R.id.iv_avatar) {
            showPickDialog();
        } else if (v.getId() == R.id.rl_username) {
            goChangeUserNameActivity();
        } else if (v.getId() == R.id.rl_userlevel) {
            goLevelDetailActivity();
        } else if (v.getId() == R.id.rl_binding) {
            Intent intent = new Intent(context, BindUserActivity.class);
            startActivity(intent);
        }
        // Assist Part
        else if (v.getId() == R.id.rl_newteach) {
            goNewTeachActivity();
        } else if (v.getId() == R.id.rl_help) {
            goHelpActivity();
        } else if (v.getId() == R.id.rl_version) {
            checkVersion();
        } else if (v.getId() == R.id.rl_promote) {
            goPromoteActivity();
        }
        else if (v.getId() == R.id.rl_setting) {
            goSettingActivity();
        }
        else if (v.getId() == R.id.rl_donerate) {
            goRateRuleActivity();
        }
    }

    /**
     * Opens WebActivity on the fixed rules page. Every web screen here passes the page through the
     * "url" extra and its heading through the "title" extra.
     */
    private void goRateRuleActivity(){
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", "http://m.xwc-app.example/inspage!ruleandrate.htm");
        intent.putExtra("title", "规则说明");
        startActivity(intent);
    }

    private void goSettingActivity() {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goHelpActivity() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "帮助");
        // Appends the stored user id as a query parameter; for id "42" the URL ends with
        // "?userid=42".
        intent.putExtra("url", String.format("%s?userid=%s",
                "http://m.xwc-app.example/static/help.html",
                XwcApplication.getInstance().getAccountData("key_userid")));
        startActivity(intent);
    }

    /**
     * Reads the installed versionCode from the package manager and compares it with the server's
     * code. Type 2, or a server code not above the installed one, opens the version info screen;
     * otherwise the update dialog appears. If the package lookup fails, versionCode stays 0, so
     * any positive server code counts as newer.
     */
    private void checkVersion() {
        OkHttpNetManager.getInstance().requestVersion(new StringCallback() {
            @Override
            public void onResponse(String s) {
                CheckVersionResult result = JSON.parseObject(s, CheckVersionResult.class);
                if (result.isSuccess()) {
                    int versionCode = 0;
                    try {
                        PackageInfo pinfo =
                                getActivity().getPackageManager().getPackageInfo("com.bravonia" +
                                        ".xwc", PackageManager.GET_CONFIGURATIONS);
                        versionCode = pinfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // With 15 installed, a server code of 15 opens the info screen and 16 opens
                    // the update dialog, unless the type is 2, which always opens the info screen.
                    if (result.getType() == 2 || result.getCode() <= versionCode) {
                        goVersionDetailActivity(result);
                    } else {
                        checkUpdate(context, result);
                    }
                } else {
                    onHttpError(result);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                onHeepException(e);
            }
        });
    }

    /**
     * Passes the server's version name and message on to VersionInfoActivity.
     */
    private void goVersionDetailActivity(CheckVersionResult result) {
        Intent intent = new Intent(getActivity().getApplicationContext(), VersionInfoActivity.class);
        intent.putExtra("name", result.getName());
        intent.putExtra("message", result.getMessage());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goPromoteActivity() {
        Intent intent =
                new Intent(getActivity().getApplicationContext(), PromoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goNewTeachActivity() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "新手教学");
        intent.putExtra("url", "http://m.xwc-app.example/inspage!buyerGuide.htm");
        startActivity(intent);
    }

    private void goLevelDetailActivity() {
        // urlWithParams adds the login parameters to the page address, so the level page opens for
        // the current user.
        String url = OkHttpNetManager.getInstance()
                .urlWithParams("https://m.xwc-app.example/inspage!userLevelDetail.htm",
                        OkHttpNetManager.getInstance().getLoginParams());
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "用户等级");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Does nothing until getUserInfo has filled the view model, so an early tap on the username
     * row is ignored.
     */
    private void goChangeUserNameActivity() {
        UserData userData = binding.getViewModel().getUserData();
        if (userData != null) {
            Intent intent = new Intent(context, ChangeUserNameStep1Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("username", userData.getUsername());
            intent.putExtra("userid", userData.getUserid());
            startActivity(intent);
        }
    }

    /**
     * Shows the version name and the update notes, with literal backslash-n sequences in the
     * message turned into real line breaks. The dialog cannot be cancelled, and its positive
     * button passes the download URL and code to updateApp. Only type 0 adds a dismiss button.
     * Since checkVersion sends type 2 to the info screen, any other type that reaches here leaves
     * updating as the only button.
     */
    private void checkUpdate(final Context context, final CheckVersionResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("有新版本可以更新")
                .setMessage(
                        "版本:" + result.getName() + " \n更新内容:\n" + result.getMessage().replace("\\n",
                                "\n"))
                .setCancelable(false)
                .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        XwcApplication.getInstance().updateApp(result.getUrl(), result.getCode());
                    }
                });
        if (result.getType() == 0) {
            builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                // The listener is empty because an AlertDialog button closes the dialog on its
                // own.
                public void onClick(DialogInterface dialog, int id) {
                }
            });
        }

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * On the count-received action, shows the binding badge when getWaitattachcount is above zero
     * and hides it otherwise.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.bravonia.xwc.count_received")) {
            CountResult count = XwcApplication.getInstance().getCountResult();
            if (count.getWaitattachcount() > 0) {
                binding.ivPointBind.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row
                // does not shift when it appears.
                binding.ivPointBind.setVisibility(View.INVISIBLE);
            }
        }
    }
}
