/*
 * Runs the Me tab. Views are bound with ButterKnife in onCreateView, click handlers and the two
 * lists are set up in onViewCreated, and three ViewModel streams then fill the page. The config
 * list is fetched through lazyLoadData, while the user block is refreshed on every onResume, which
 * also asks the server for the unread count and the two-centre flag when a user is logged in.
 * Clicks open an H5 page through a stored route or a configured link, or send a logged-out user to
 * login first.
 */
package com.quavator.hqnews.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.UnreadMsgUtils;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.base.common.view.MsgView;
import com.google.gson.Gson;
import com.quavator.hqnews.Bean.MineConfigBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.InCommonUseAdapter;
import com.quavator.hqnews.adapter.MoreUseAdapter;
import com.quavator.hqnews.ui.BaseActivity;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.SetActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.viewmodel.ConfigViewModel;
import com.quavator.hqnews.viewmodel.UserViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The "Me" tab: the user's avatar and name (or the login entry when logged out), the unread
 * message badge, settings, the invite banner and the server-configured "common use" grid and
 * "more" list.
 */
public class MineFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are only valid until unbind
     * in onDestroyView.
     */
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.iv_mine_msg)
    ImageView ivMineMsg;
    @BindView(R.id.v_msg_tip)
    MsgView vMsgTip;
    @BindView(R.id.rl_mine_msg)
    RelativeLayout rlMineMsg;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.iv_mine_logo)
    ImageView ivMineLogo;
    @BindView(R.id.tv_mine_name)
    BaseTextView tvMineName;
    @BindView(R.id.tv_mine_focus)
    BaseTextView tvMineFocus;
    @BindView(R.id.rl_mine_info)
    RelativeLayout rlMineInfo;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wb)
    ImageView ivWb;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_mine_logout)
    LinearLayout llMineLogout;
    @BindView(R.id.ll_mine_phone)
    LinearLayout llMinePhone;
    @BindView(R.id.tv_mine_login)
    BaseTextView tvMineLogin;
    @BindView(R.id.ll_mine_logout_btn)
    LinearLayout llMineLogoutBtn;
    @BindView(R.id.iv_mine_gift_logo)
    ImageView ivMineGiftLogo;
    @BindView(R.id.tv_invite_doc)
    BaseTextView tvInviteDoc;
    @BindView(R.id.tv_invite_action)
    BaseTextView tvInviteAction;
    @BindView(R.id.in_common_use_rv)
    RecyclerView inCommonUseRv;
    @BindView(R.id.in_common_use_layout)
    LinearLayout inCommonUseLayout;
    @BindView(R.id.more_rv)
    RecyclerView moreRv;
    @BindView(R.id.more_layout)
    LinearLayout moreLayout;
    @BindView(R.id.ll_mine_content)
    LinearLayout llMineContent;
    @BindView(R.id.iv_mine_v)
    ImageView ivMineV;

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to release the bound views when the view
     * is torn down.
     */
    private Unbinder unbinder;
    private ConfigViewModel configViewModel;
    private UserViewModel userViewModel;
    private InCommonUseAdapter inCommonUseAdapter;
    private MoreUseAdapter moreUseAdapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to happen here, before onViewCreated, because initView uses these fields
        // straight away.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initViewModel so the adapters exist when the first LiveData value
        // reaches its observer.
        initView();
        initViewModel();
    }

    private void initView() {
        ivMineSetting.setOnClickListener(this);
        rlMineMsg.setOnClickListener(this);
        rlMineInfo.setOnClickListener(this);
        tvMineFocus.setOnClickListener(this);
        tvMineLogin.setOnClickListener(this);
        llMineLogoutBtn.setOnClickListener(this);
        llMinePhone.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        ivWb.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        tvInviteAction.setOnClickListener(this);

        // Four columns for the common-use grid. Both adapters start empty until the config
        // arrives.
        inCommonUseRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        inCommonUseAdapter = new InCommonUseAdapter(getContext(), new ArrayList<>());
        // Both lists send a tap through openLink with the item's jump link, so the login check
        // works the same way for both.
        inCommonUseAdapter.setOnClickListener((item, index) -> openLink(item.getJumpUrl()));
        inCommonUseRv.setAdapter(inCommonUseAdapter);

        moreRv.setLayoutManager(new LinearLayoutManager(getContext()));
        moreUseAdapter = new MoreUseAdapter(getContext(), new ArrayList<>());
        moreUseAdapter.setOnItemClickListener((item, index) -> openLink(item.getJumpUrl()));
        moreRv.setAdapter(moreUseAdapter);
    }

    private void initViewModel() {
        configViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        // Observed with the view's lifecycle, so updates stop once this view is destroyed and
        // never reach views from an earlier creation.
        configViewModel.getMineConfigList().observe(getViewLifecycleOwner(), new Observer<Resource<List<MineConfigBean>>>() {
            @Override
            public void onChanged(Resource<List<MineConfigBean>> resource) {
                // Only the first config entry is used; a failed or empty result, or one without a
                // list, leaves both lists as they were.
                if (resource.status == Status.SUCCESS && resource.data != null && !resource.data.isEmpty()
                        && resource.data.get(0).getList() != null) {
                    MineConfigBean.ListBean listBean = resource.data.get(0).getList();
                    // _1 feeds the common-use grid and _2 the more list; a null list counts as
                    // empty.
                    List<MineConfigBean.ListBean._1Bean> commonUse = listBean.get_1();
                    List<MineConfigBean.ListBean._2Bean> more = listBean.get_2();
                    inCommonUseAdapter.setData(commonUse == null ? new ArrayList<>() : commonUse);
                    moreUseAdapter.setData(more == null ? new ArrayList<>() : more);
                    // Each section hides when its list is empty, so a config with only common-use
                    // entries shows no more section.
                    inCommonUseLayout.setVisibility(commonUse == null || commonUse.isEmpty() ? View.GONE : View.VISIBLE);
                    moreLayout.setVisibility(more == null || more.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        });
        configViewModel.getUnreadCountData().observe(getViewLifecycleOwner(), new Observer<Resource<List<Integer>>>() {
            @Override
            public void onChanged(Resource<List<Integer>> resource) {
                // The badge shows the first number of the result; a failure leaves the badge as it
                // was.
                if (resource.status == Status.SUCCESS && resource.data != null && !resource.data.isEmpty()) {
                    UnreadMsgUtils.show(vMsgTip, resource.data.get(0));
                }
            }
        });
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // the task centre opens only for a two-centre user: the server answers "1" for one
        userViewModel.is2centerData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null && !resource.data.isEmpty()) {
                // Stored in MMKV's default store as 1 or 0; any answer other than "1", such as
                // "2", saves 0.
                MMKV.defaultMMKV().encode("is2center", "1".equals(resource.data.get(0)) ? 1 : 0);
            }
        });
    }

    @Override
    void lazyLoadData() {
        // Fetches only the config list here; data that depends on the user is requested from
        // onResume instead.
        configViewModel.requestmineConfigList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a login, logout or profile edit made on another screen
        // shows on return.
        updateUserInfo();
    }

    /**
     * Shows the user's avatar and name when logged in, else the login entry; the unread badge and
     * the two-centre flag are asked for only for a logged-in user.
     */
    private void updateUserInfo() {
        // Logged out: the info block is swapped for the login block and the badge is set to 0
        // without a request.
        if (UserInfoManager.getUser() == null) {
            rlMineInfo.setVisibility(View.GONE);
            llMineLogout.setVisibility(View.VISIBLE);
            UnreadMsgUtils.show(vMsgTip, 0);
            return;
        }
        rlMineInfo.setVisibility(View.VISIBLE);
        llMineLogout.setVisibility(View.GONE);
        tvMineName.setText(UserInfoManager.getUserName());
        // An empty icon leaves whatever image the view already has.
        if (!TextUtils.isEmpty(UserInfoManager.getUserIcon())) {
            ImageLoadHelper.loadImage(getContext(), UserInfoManager.getUserIcon(), ivMineLogo);
        }
        // Both requests answer through the observers set in initViewModel, which update the badge
        // and the stored flag.
        configViewModel.requestUnreadCountData(UserInfoManager.getUserId());
        HashMap<String, Object> params = new HashMap<>();
        // The is2center request takes a map with the user id under "userId".
        params.put("userId", UserInfoManager.getUserId());
        userViewModel.is2center(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Settings opens without a login check; the message, profile, follow and invite entries go
        // through openRoute with login required.
        if (id == R.id.iv_mine_setting) {
            BaseActivity.startActivity(getActivity(), SetActivity.class);
        } else if (id == R.id.rl_mine_msg) {
            openRoute(PageRouteManager.id_page_route_msg, true);
        } else if (id == R.id.rl_mine_info) {
            openRoute(PageRouteManager.id_page_route_edit_user, true);
        } else if (id == R.id.tv_mine_focus) {
            openRoute(PageRouteManager.id_page_route_focus, true);
        } else if (id == R.id.tv_invite_action) {
            openRoute(PageRouteManager.id_page_route_share, true);
        } else {
            // the login entry and the phone / third-party login icons
            LoginActivity.start(getActivity());
        }
    }

    private void openRoute(String routeId, boolean needLogin) {
        // With needLogin set and no user, login opens instead and no route lookup happens.
        if (needLogin && UserInfoManager.getUser() == null) {
            LoginActivity.start(getActivity());
            return;
        }
        // PageRouteManager resolves the route id to a page URL. On success, the H5 page opens with
        // an empty JSON object "{}" as its parameters.
        PageRouteManager.getInstance(getContext()).getPageRouteUrl(routeId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                WgLog.i("MineFragment", "onSuccess:" + data);
                HashMap<String, String> param = new HashMap<>();
                WebViewActivity.start(getActivity(), data, new Gson().toJson(param));
            }

            @Override
            public void onFail(String data) {
            }
        });
    }

    /**
     * Opens a configured entry in the H5 page; a link marked islogin=1 asks for login first.
     */
    private void openLink(String url) {
        // An entry without a jump link does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Utils.isNeedLogin decides from the URL itself; a logged-in user, or a link that needs no
        // login, goes straight to the page.
        if (Utils.isNeedLogin(url) && UserInfoManager.getUser() == null) {
            LoginActivity.start(getActivity());
            return;
        }
        // The page gets the same empty "{}" parameter JSON as routed pages.
        WebViewActivity.start(getActivity(), url, new Gson().toJson(new HashMap<String, String>()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs after super, so ButterKnife drops its view references once the view is gone;
        // the bound fields must not be used after this.
        unbinder.unbind();
    }
}
