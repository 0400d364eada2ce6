/*
 * Hub for account bindings, built on data binding: AccountViewModel holds the user, bank card and
 * buyer list that the layout displays. load runs two independent requests, user info and
 * "account", on every resume and on every pull-to-refresh. Only the first request stops the
 * refresh spinner and reports errors. A tap on a row builds an intent from the view model's
 * current data, and the bank and buyer rows first require an approved ID card.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BankData;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.data.LoginResult;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.databinding.ActivityBindUserBinding;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.AccountViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** The new shell's binding rows: ID card, bank card, QQ and the four buyer platforms. */
public class BindUserActivity extends BaseActivity {

    ActivityBindUserBinding binding;
    AccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_user);
        // A new view model is made on each creation, and only load fills its data.
        viewModel = new AccountViewModel();
        binding.setViewModel(viewModel);
        mBackButton = binding.layoutHeader.btnBack;
        mChatButton = binding.layoutHeader.btnChat;
        mTitleButton = binding.layoutHeader.tvTitle;
        mTitleButton.setText("账号绑定");
        for (View v : new View[]{mBackButton, mChatButton, binding.layoutIdcard, binding.layoutBindBank,
                binding.layoutQq, binding.layoutTb, binding.layoutMls, binding.layoutJd, binding.layoutMgj}) {
            v.setOnClickListener(this);
        }
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the screens opened from here.
        load();
    }

    void load() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onResponse(String s) {
                // The spinner is stopped on both outcomes so that a failed refresh does not leave
                // it spinning.
                binding.swipeContainer.setRefreshing(false);
                LoginResult result = JSON.parseObject(s, LoginResult.class);
                if (result.isSuccess()) {
                    viewModel.setUserData(result.getUser());
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.swipeContainer.setRefreshing(false);
                onHeepException(e);
            }
        });
        // Runs alongside the user-info request. On an error or a status other than "1", the view
        // model keeps the bank and buyer data it already had.
        OkHttpNetManager.getInstance().get("account", null, new StringCallback() {
            @Override
            public void onResponse(String s) {
                JSONObject json = JSON.parseObject(s);
                if ("1".equals(json.getString("status"))) {
                    viewModel.setBankData(json.getObject("bank", BankData.class));
                    JSONArray list = json.getJSONArray("list");
                    // A missing list leaves the current buyer list in place.
                    if (list != null) {
                        viewModel.setBuyerList(list.toJavaList(BuyerData.class));
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        UserData user = viewModel.getUserData();
        // Rows do nothing until user info has loaded at least once, because every target needs the
        // user's data.
        if (user == null) {
            return;
        }
        Intent intent = null;
        if (v == binding.layoutQq) {
            intent = new Intent(getApplicationContext(), BindQQActivity.class);
            // An empty QQ number is not passed on, so the QQ screen starts blank.
            if (user.getQq() != null && user.getQq().length() > 0) {
                intent.putExtra("qq", user.getQq());
            }
        } else if (v == binding.layoutIdcard) {
            intent = new Intent(getApplicationContext(), BindIDCardActivity.class);
            intent.putExtra("idCardStatus", user.getIstatus());
            intent.putExtra("idCardName", user.getCname());
            intent.putExtra("idCardPic", user.getIdcardpic());
        } else if (v == binding.layoutBindBank) {
            intent = needIdCard(user, "银行卡", BindBankDetailActivity.class);
            if (intent != null) {
                // The bank card from the last "account" response is passed on. The detail screen
                // treats a missing card as none on file.
                intent.putExtra("bankdata", viewModel.getBankData());
            }
        } else if (v == binding.layoutTb) {
            intent = buyer(user, 1, "淘宝账号");
        } else if (v == binding.layoutMls) {
            intent = buyer(user, 2, "美丽说账号");
        } else if (v == binding.layoutJd) {
            intent = buyer(user, 3, "京东账号");
        } else if (v == binding.layoutMgj) {
            intent = buyer(user, 4, "蘑菇街账号");
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Builds the intent for a buyer platform and adds plat only when the ID card check passes.
     * Values 1 to 4 match the four buyer rows.
     */
    private Intent buyer(UserData user, int plat, String name) {
        Intent intent = needIdCard(user, name, BindBuyerActivity.class);
        return intent == null ? null : intent.putExtra("plat", plat);
    }

    /**
     * When the ID card is not approved, this shows a toast and returns null, so callers must skip
     * starting anything. Otherwise it returns an intent for target with no extras.
     */
    private Intent needIdCard(UserData user, String name, Class<?> target) {
        if (user.getIstatus() != AccountViewModel.IDCARD_APPROVED) {
            Util.toastShortShow(this, "身份证信息审核通过才能绑定" + name);
            return null;
        }
        return new Intent(getApplicationContext(), target);
    }
}
