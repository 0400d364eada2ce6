/*
 * Account tab that shows the user's profile, account summary and message count. It also opens the
 * screens for password change, QQ, shopping-account and bank binding, ID card, user level and
 * avatar change. A UserModel is bound to the data-binding layout. onResume and pull-to-refresh
 * request data through ApiClient with callback objects built with this fragment. Shopping-account
 * and bank binding are refused until the ID card status is IDCARD_APPROVED. Changing the avatar is
 * a chain of activity results: album pick or camera shot, then a 174x174 crop, a save to external
 * storage and an upload.
 */
package com.bravonia.xwc.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.api.ApiClient;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.databinding.FragmentAccountBinding;
import com.bravonia.xwc.image.AvatarLoader;
import com.bravonia.xwc.model.UserModel;
import com.bravonia.xwc.viewmodel.AccountViewModel;
import com.bravonia.xwc.util.CommonUtils;
import com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.bravonia.xwc.widgets.myswiperefreshlayout.OnRefreshListener;

import java.io.File;

public class AccountFragment extends BaseFragment
        implements View.OnClickListener, OnRefreshListener {

    /**
     * binding.getUserModel() returns the same object as userModel once it is set in onCreateView,
     * so reads through either see the same data.
     */
    private FragmentAccountBinding binding;
    UserModel userModel;
    /**
     * Stays null until a fetch supplies it; showUserInfo and the QQ click both check for null
     * before using it.
     */
    UserData userData;
    ImageView avatarView;
    MySwipeRefreshLayout refreshLayout;
    private String param1;
    private String param2;

    public AccountFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new model is created for every new view and bound below, so each inflated layout
        // starts from an empty model.
        userModel = new UserModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        // Injects the @OnClick handlers below against this root; without this call none of the
        // navigation methods is reached.
        ViewUtils.inject(this, binding.getRoot());
        binding.setUserModel(userModel);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        headerBackButton = (ImageButton) binding.getRoot().findViewById(R.id.backButton);
        headerBackButton.setOnClickListener(this);
        titleImage = (ImageView) binding.getRoot().findViewById(R.id.titleImage);
        titleImage.setVisibility(View.INVISIBLE);

        avatarView = binding.avatarImage;
        titleImage = binding.canChangeAvatarView;
        titleImage.setVisibility(View.INVISIBLE);

        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Profile rows start unclickable. showUserInfo re-enables only levelLayout, and only once
        // both userData and the activity are present.
        setButtonsClickable(false);
    }

    private void setButtonsClickable(boolean clickable) {
        binding.infoLayout.setClickable(clickable);
        binding.headLayout.setClickable(clickable);
        binding.avatarImage.setClickable(clickable);
        binding.levelLayout.setClickable(clickable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen loads four things. onRefresh repeats three of them but never
        // reloads the auth info.
        loadAuthInfo();
        loadAccountSummary();
        loadMessageCount();
        loadUserInfo();
    }

    final void loadUserInfo() {
        XwcApplication.getInstance().refreshUserCache();
        // The application-level user cache is refreshed before the server request. The reply goes
        // to a callback built with this fragment.
        ApiClient.getInstance().fetchUserInfo(new UserInfoCallback(this));
    }

    final void showUserInfo() {
        // Does nothing until user data exists. The getActivity() checks cover a callback arriving
        // after the fragment has detached, when getActivity() returns null.
        if (userData != null) {
            if (getActivity() != null) {
                userModel.setUserData(userData);
                binding.levelLayout.setClickable(true);
                //保存用户等级
                XwcApplication.getInstance().putString("key_level", String.valueOf(userData.getUlevel()));
            }
            if (userData.getAvatar() != null && getActivity() != null) {
                // 58 dp is converted to pixels for the screen density. For example, a density of
                // 2.0 gives 116 px, which becomes the size passed to the avatar loader.
                int size = CommonUtils.dpToPx(getActivity().getApplicationContext(), 58.0F);
                AvatarLoader.INSTANCE.display(avatarView, userData.getAvatar(), size);
            }
        }
    }

    public void loadAccountSummary() {
        ApiClient.getInstance().fetchAccount(new AccountSummaryCallback(this));
    }

    public void loadMessageCount() {
        ApiClient.getInstance().fetchMessages(-1, 0, new MessageCountCallback(this));
    }

    @OnClick(R.id.goChangePwdActivity)
    public void goChangePwdActivityClick(View view) {
        Intent changePwdIntent = new Intent(getActivity().getApplicationContext(), ResetLoginpwdActivity.class);
        changePwdIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(changePwdIntent);
    }

    @OnClick(R.id.qqNumButton)
    public void goQQActivityClick(View view) {
        Intent bindQQIntent = new Intent(getActivity().getApplicationContext(), BindQQActivity.class);
        bindQQIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The qq extra is added only for a non-empty number, so BindQQActivity gets no extra when
        // no QQ is bound.
        if (userData != null && userData.getQq() != null && userData.getQq().length() > 0) {
            bindQQIntent.putExtra("qq", userData.getQq());
        }
        startActivity(bindQQIntent);
    }

    @OnClick(R.id.goBindTbActivity)
    public void goTbBuyerActivityClick(View view) {
        // Binding is allowed only once the ID card is approved. Any other status shows a toast and
        // stays on this screen. The same check guards the three handlers below and the bank card
        // click.
        if (userModel.getUserData().getIstatus() != AccountViewModel.IDCARD_APPROVED) {
            CommonUtils.showToast(getActivity(), "身份证信息审核通过才能绑定淘宝账号");
        } else {
            Intent bindIntent = new Intent(getActivity().getApplicationContext(), BindBuyerActivity.class);
            bindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // BindBuyerActivity receives plat values 1 to 4, one per handler, in the order of
            // these four methods.
            bindIntent.putExtra("plat", 1);
            startActivity(bindIntent);
        }
    }

    @OnClick(R.id.goBindMlsActivity)
    public void goMlsBuyerActivityClick(View view) {
        if (userModel.getUserData().getIstatus() != AccountViewModel.IDCARD_APPROVED) {
            CommonUtils.showToast(getActivity(), "身份证信息审核通过才能绑定美丽说账号");
        } else {
            Intent bindIntent = new Intent(getActivity().getApplicationContext(), BindBuyerActivity.class);
            bindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bindIntent.putExtra("plat", 2);
            startActivity(bindIntent);
        }
    }

    @OnClick(R.id.goBindJdActivity)
    public void goJDBuyerActivityClick(View view) {
        if (userModel.getUserData().getIstatus() != AccountViewModel.IDCARD_APPROVED) {
            CommonUtils.showToast(getActivity(), "身份证信息审核通过才能绑定京东账号");
        } else {
            Intent bindIntent = new Intent(getActivity().getApplicationContext(), BindBuyerActivity.class);
            bindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bindIntent.putExtra("plat", 3);
            startActivity(bindIntent);
        }
    }

    @OnClick(R.id.goBindMGJActivity)
    public void goMGJBuyerActivityClick(View view) {
        if (userModel.getUserData().getIstatus() != AccountViewModel.IDCARD_APPROVED) {
            CommonUtils.showToast(getActivity(), "身份证信息审核通过才能绑定蘑菇街账号");
        } else {
            Intent bindIntent = new Intent(getActivity().getApplicationContext(), BindBuyerActivity.class);
            bindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bindIntent.putExtra("plat", 4);
            startActivity(bindIntent);
        }
    }

    @OnClick(R.id.goIdCardActivity)
    public void goIdCardActivityClick(View view) {
        Intent idCardIntent = new Intent(getActivity().getApplicationContext(), BindIDCardActivity.class);
        idCardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // All three extras are read through the binding's model, which is the same object as
        // userModel.
        idCardIntent.putExtra("idCardStatus", binding.getUserModel().getUserData().getIstatus());
        idCardIntent.putExtra("idCardName", binding.getUserModel().getUserData().getCname());
        idCardIntent.putExtra("idCardPic", binding.getUserModel().getUserData().getIdcardpic());
        startActivity(idCardIntent);
    }

    @OnClick(R.id.goBindCardActivity)
    public void goBankActivityClick(View view) {
        if (userModel.getUserData().getIstatus() != AccountViewModel.IDCARD_APPROVED) {
            CommonUtils.showToast(getActivity(), "身份证信息审核通过才能绑定银行卡");
        } else {
            Intent detailIntent = new Intent(getActivity().getApplicationContext(), BindBankDetailActivity.class);
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.putExtra("bankdata", binding.getUserModel().getBankData());
            startActivity(detailIntent);
        }
    }

    @OnClick(R.id.goUserLevelActivity)
    public void goUserLevelActivityClick(View view) {

        // The current API token is passed to buildUrl with the level page address; WebActivity
        // loads the resulting URL.
        String rankUrl = ApiClient.getInstance()
                .buildUrl("https://m.shop.example/inspage!userLevelDetail.htm",
                        ApiClient.getInstance().getToken());
        Intent rankIntent = new Intent(getActivity().getApplicationContext(), WebActivity.class);
        rankIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        rankIntent.putExtra("title", "用户等级");
        rankIntent.putExtra("url", rankUrl);
        startActivity(rankIntent);
    }

    @OnClick(R.id.changeHeadImg)
    public void changeHeadImgClick(View view) {
        showAvatarPicker();
    }

    private void showAvatarPicker() {
        // The album and camera choices each go to a listener built with this fragment. Their
        // results come back through onActivityResult.
        new AlertDialog.Builder(getActivity())
                .setTitle("设置头像...")
                .setNegativeButton("相册", new PickAlbumListener(this))
                .setPositiveButton("拍照", new TakePhotoListener(this))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes drive the avatar chain. 1 returns a picked image's URI in the intent, 2 is
        // a camera shot, and 3 is the crop result. Codes 1 and 2 both feed cropAvatar, which
        // starts request 3.
        switch (requestCode) {
            case 1:
                // For an album pick, null data is reported with an error toast. For the camera
                // case, a non-OK result is just ignored.
                if (data != null) {
                    cropAvatar(data.getData());
                } else {
                    CommonUtils.showErrorToast(getActivity(), "无法获取图片");
                }
                break;
            case 2:
                // The camera result is read from this fixed external-storage file, not from the
                // intent, so the camera request must write to this same path. A cancelled camera
                // wrote no photo, so nothing is cropped.
                if (resultCode == Activity.RESULT_OK) {
                    cropAvatar(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/bravonia_avatar.jpg")));
                }
                break;
            case 3:
                //获得图片
                if (data != null) {
                    saveCroppedAvatar(data);
                }
                break;
            default:
                break;
        }
        // The base handler still runs for every request code, including the three handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * 剪切图片
     */
    public void cropAvatar(Uri uri) {
        //调用Android系统自带的一个图片剪裁页面,
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //进行修剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 174);
        intent.putExtra("outputY", 174);
        // Because return-data is true, the crop result under request 3 carries the bitmap in the
        // extras under the key data, which is what saveCroppedAvatar reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    private void saveCroppedAvatar(Intent data) {
        Bundle extras = data.getExtras();
        Bitmap photo;
        // A result without extras is dropped with no message. A missing bitmap or a failed save
        // shows a toast and returns before any upload starts.
        if (extras != null) {
            //获得图片
            photo = extras.getParcelable("data");
            if (photo == null) {
                CommonUtils.showErrorToast(getActivity(), "无法获取图片，请重试");
                return;
            }
            // Saved at quality 100 to a fixed path under external storage. The uploadAvatar call
            // below receives the same path string, so the two must stay identical.
            boolean saveResult = CommonUtils.saveBitmap(photo,
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/bravonia/avatar_crop.jpg", 100);
            if (!saveResult) {
                CommonUtils.showErrorToast(getActivity(), "无法保存图片，请重试");
                return;
            }
            // The dialog is stored in the field, not a local, so it stays reachable after this
            // method returns.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle("上传头像中");
            progressDialog.show();
            uploadAvatar(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/bravonia/avatar_crop.jpg");
        }
    }

    ProgressDialog progressDialog;

    private void loadAuthInfo() {
        ApiClient.getInstance().fetchAuthInfo(new AuthInfoCallback(this));
    }

    public void uploadAvatar(String path) {
        // The upload key is the user id and the current milliseconds joined by a dash, plus .jpg.
        // For example, user 42 at 123456 ms gives 42-123456.jpg, so each upload gets a new key.
        String key = String.format("%s-%s",
                XwcApplication.getInstance().getString("key_userid"),
                String.valueOf(System.currentTimeMillis()))
                + ".jpg";
        // The image upload token comes from the application store under key_uptoken_image. The
        // callback is built with the same key used for the upload.
        String token = XwcApplication.getInstance().getString("key_uptoken_image");
        UploadManager uploadManager = com.bravonia.xwc.utils.UploadUtil.newUploadManager();
        File file = new File(path);
        // If the saved file is not on disk, only a toast is shown and no upload request is made.
        if (file.exists()) {
            uploadManager.put(file, key, token, new AvatarUploadCallback(this, key), null);
        } else {
            CommonUtils.showToast(getActivity(), "请检查图片是否存在");
        }
    }

    @Override
    public void onRefresh() {
        loadAccountSummary();
        loadMessageCount();
        loadUserInfo();
    }

    boolean hasLoaded = false;
    boolean isDataReady = false;
    boolean isUploading = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            // The cast assumes MainActivity hosts this fragment. The null check covers a detached
            // fragment. Back opens the menu instead of leaving the screen.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.showMenu();
            }
        }
    }
}
