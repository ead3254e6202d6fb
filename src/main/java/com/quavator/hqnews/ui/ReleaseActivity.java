/*
 * Final submission screen for an article that was written before this activity opened. initData
 * reads the article and the mode from the launching Intent and shows one of two forms: the plain
 * submission fields when editType is 0, or the contest fields when editType is 1. onViewClicked
 * handles taps. In plain mode, saveManuscript asks UserViewModel to create or update the article,
 * and the two observers set up in initModel switch to the success layout or show the error. In
 * contest mode, addCompositionCollection posts JSON through NetworkUtil and handles the reply in
 * its own callback.
 */
package com.quavator.hqnews.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.common.UserInfoManager;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.ToastUtil;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.NetworkUtil;
import com.quavator.hqnews.view.SelectDialog;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.linearLayout)
    RelativeLayout linearLayout;
    @BindView(R.id.name_tips)
    TextView nameTips;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.mobile_tips)
    TextView mobileTips;
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.address_tips)
    TextView addressTips;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.again_tv)
    TextView againTv;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.release_success_layout)
    LinearLayout releaseSuccessLayout;
    @BindView(R.id.release_layout)
    LinearLayout releaseLayout;
    @BindView(R.id.teacher_et)
    EditText teacherEt;
    @BindView(R.id.school_et)
    EditText schoolEt;
    @BindView(R.id.grade_et)
    EditText gradeEt;
    @BindView(R.id.classes_et)
    EditText classesEt;
    @BindView(R.id.solicitation_layout)
    LinearLayout solicitationLayout;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.creater_et)
    EditText createrEt;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.category_layout)
    RelativeLayout categoryLayout;
    @BindView(R.id.contestant_et)
    EditText contestantEt;
    @BindView(R.id.cp_name_et)
    EditText cpNameEt;
    @BindView(R.id.cp_mobile_et)
    EditText cpMobileEt;
    @BindView(R.id.name_layout)
    RelativeLayout nameLayout;
    @BindView(R.id.mobile_layout)
    RelativeLayout mobileLayout;
    private String articleId;//参赛投稿提交参数articleId
    private String pagePath;//投稿/参赛字段
    /**
     * Built in initData with the three category labels and dismissed in onDestroy, so it must
     * exist before onDestroy runs.
     */
    private SelectDialog selectDialog;
    /**
     * Article content read from the Intent and forwarded unchanged in both submission payloads.
     */
    private String title, htmlContent;
    private String content;
    private String reference;
    /**
     * Read from the Intent, sent with each submission and handed on to EditActivity by the again
     * button.
     */
    private String userId;
    /**
     * Defaults to 0 when the Intent has no value; saveManuscript sends it only when it is
     * positive.
     */
    private int activityId;
    private int editType = 0;//0:默认投稿   1:参赛
    /**
     * Obtained in initModel; saveManuscript depends on it, so initModel has to run before any
     * plain submission.
     */
    private UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_release;
    }

    @Override
    public void initView() {
        // The stored user's name and phone are filled in before the watchers are attached, so
        // these setText calls do not trigger them.
        nameEt.setText(UserInfoManager.getUser().getNickName());
        mobileEt.setText(UserInfoManager.getPhone());
        mobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only plain mode ties the button to the fields; contest mode keeps it enabled and
                // checks the fields on click instead.
                if (editType == 0) {
                    // For example, with the name "Li" in place and the phone cleared to "", the
                    // button is disabled until a digit is typed.
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(nameEt.getText())) {
                        releaseTv.setEnabled(true);
                    } else {
                        releaseTv.setEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editType == 0) {
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mobileEt.getText())) {
                        releaseTv.setEnabled(true);
                    } else {
                        releaseTv.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the starting button state because the prefill above ran before any watcher existed.
        if (!TextUtils.isEmpty(UserInfoManager.getUser().getNickName()) && !TextUtils.isEmpty(UserInfoManager.getPhone())) {
            releaseTv.setEnabled(true);
        } else {
            releaseTv.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        articleId = intent.getStringExtra("articleId");
        title = intent.getStringExtra("title");
        htmlContent = intent.getStringExtra("htmlContent");
        reference = intent.getStringExtra("reference");
        userId = intent.getStringExtra("userId");
        pagePath = intent.getStringExtra("pagePath");
        activityId = intent.getIntExtra("activityId", 0);
        content = intent.getStringExtra("content");
        // A missing extra falls back to plain mode.
        editType = intent.getIntExtra("editType", 0);
        // Contest mode hides the name, phone and address rows and enables the button at once,
        // which overrides the state set from the prefilled values.
        if (editType == 1) {
            solicitationLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.GONE);
            releaseTv.setEnabled(true);
        } else {
            solicitationLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            mobileLayout.setVisibility(View.VISIBLE);
        }
        // The list order must match the dialog rows, because the tapped position i indexes
        // straight into it.
        final List<String> categoryData = new ArrayList<>();
        categoryData.add("视频类");
        categoryData.add("书法、绘画、手工类");
        categoryData.add("图片、文字类");
        selectDialog = new SelectDialog(ReleaseActivity.this, R.style.ActionSheetDialogStyle, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                categoryTv.setText(categoryData.get(i));
                selectDialog.dismiss();
            }
        }, categoryData);
        // Runs after the Intent is read, so the observers are in place before the user can submit.
        initModel();
    }

    private void initModel() {
        // The ViewModel is scoped to this activity, so the same instance comes back after a
        // configuration change.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // A create result counts as success only with non-null data; an error shows its message,
        // and any other status leaves the screen unchanged with the loading indicator still up.
        userViewModel.createContributionData().observe(this, new Observer<Resource<List<Object>>>() {
            @Override
            public void onChanged(Resource<List<Object>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    releaseLayout.setVisibility(View.GONE);
                    releaseSuccessLayout.setVisibility(View.VISIBLE);
                    referenceWeb();
                    closeLoading();
                } else if (listResource.status == Status.ERROR) {
                    toast(listResource.msg);
                    closeLoading();
                }
            }
        });

        // An update result is handled exactly like a create result, so both paths end on the same
        // success layout.
        userViewModel.updateContributionData().observe(this, new Observer<Resource<List<Object>>>() {
            @Override
            public void onChanged(Resource<List<Object>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    releaseLayout.setVisibility(View.GONE);
                    releaseSuccessLayout.setVisibility(View.VISIBLE);
                    referenceWeb();
                    closeLoading();
                } else if (listResource.status == Status.ERROR) {
                    toast(listResource.msg);
                    closeLoading();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.category_layout, R.id.release_tv, R.id.home, R.id.again_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Backing out after a successful submission reports RESULT_OK to the caller;
                // backing out before success only finishes.
                if (releaseLayout.getVisibility() == View.GONE && releaseSuccessLayout.getVisibility() == View.VISIBLE) {
                    referenceWeb();
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.release_tv:
                // The fields are checked in screen order, and the first empty one stops the
                // submission with its own toast; trim makes a field of only spaces count as empty.
                if (editType == 1) {
                    //参赛
                    if (TextUtils.isEmpty(contestantEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入参赛者");
                        return;
                    }
                    if (TextUtils.isEmpty(cpNameEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入联系人");
                        return;
                    }
                    if (TextUtils.isEmpty(cpMobileEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入联系电话");
                        return;
                    }
                    if (TextUtils.isEmpty(schoolEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入学校");
                        return;
                    }
                    if (TextUtils.isEmpty(gradeEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入年级");
                        return;
                    }
                    if (TextUtils.isEmpty(classesEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入班级");
                        return;
                    }
                    if (TextUtils.isEmpty(teacherEt.getText().toString().trim())) {
                        ToastUtil.showToast("请输入指导老师");
                        return;
                    }
                    addCompositionCollection();
                } else {
                    //投稿
                    saveManuscript();
                }
                break;
            case R.id.again_tv:
                //再投一篇
                Intent intent = new Intent(this, EditActivity.class);
                // An empty articleId makes the next submission a create rather than an update of
                // the article just sent.
                JSONObject object = new JSONObject();
                try {
                    object.put("articleId", "");
                    object.put("userId", userId);
                    object.put("pagePath", pagePath);
                    object.put("editType", editType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // EditActivity receives the JSON as a single string extra named "data".
                intent.putExtra("data", object.toString());
                startActivity(intent);
                // RESULT_OK is set before finish so the screen that opened this one learns that a
                // submission happened.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.category_layout:
                selectDialog.show();
                break;
            case R.id.home:
                referenceWeb();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    public void referenceWeb() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still showing when the activity goes away.
        selectDialog.dismiss();
    }

    private void saveManuscript() {
        // Unlike the contest checks, these do not trim, so a name of only spaces passes.
        if (TextUtils.isEmpty(nameEt.getText())) {
            toast("请输入名字");
            return;
        }
        if (TextUtils.isEmpty(mobileEt.getText())) {
            toast("请输入手机号码");
            return;
        }
        // The loading indicator is closed by the observers in initModel on success or error.
        loading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("htmlContent", htmlContent);
        map.put("reference", reference);
        map.put("coverType", "0");
        map.put("status", "0");
        map.put("commitStatus", "1");
        // An activityId of 0, the default, leaves callPapersId out of the request.
        if (activityId > 0) {
            map.put("callPapersId", activityId);
        }
        map.put("appInfoId", "600");
        map.put("contactPerson", nameEt.getText().toString());
        map.put("contactMobile", mobileEt.getText().toString());
        map.put("contactAddress", addressEt.getText().toString());
        map.put("userId", userId);
        // The presence of articleId picks the call: an empty or null articleId creates a new
        // contribution, while a value such as "42" adds id=42 and updates that contribution.
        if (TextUtils.isEmpty(articleId)){
            userViewModel.createContribution(map);
        }else {
            map.put("id", articleId);
            userViewModel.updateContribution(map);
        }
    }

    private void addCompositionCollection() {
        // Both the success and error callbacks below close this loading indicator.
        loading();
        JSONObject object = new JSONObject();
        try {
            object.put("title", title);
            object.put("htmlContent", htmlContent);
            object.put("reference", reference);
            object.put("content", content);
            object.put("appInfoId", "600");
            object.put("mainPerson", contestantEt.getText().toString());
            object.put("contacts", cpNameEt.getText().toString());
            object.put("contactNumber", cpMobileEt.getText().toString());
            object.put("supervisor", teacherEt.getText().toString());
            object.put("school", schoolEt.getText().toString());
            object.put("grade", gradeEt.getText().toString());
            object.put("classes", classesEt.getText().toString());
            object.put("userId", userId);
            object.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkUtil.getInstance().postJson("https://api.news.example/activities/composition/addCompositionCollection", object, new NetworkUtil.RequestResponse() {
            @Override
            public void success(String data) {
                closeLoading();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // errorCode is compared as text; a reply without that key throws JSONException
                    // and ends in the same failure toast as a non-"0" code.
                    if (jsonObject.getString("errorCode").equals("0")) {
                        releaseLayout.setVisibility(View.GONE);
                        releaseSuccessLayout.setVisibility(View.VISIBLE);
                        referenceWeb();
                    } else {
                        Toast.makeText(ReleaseActivity.this, "保存稿件失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ReleaseActivity.this, "保存稿件失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void error(String error) {
                // A transport failure shows the same message as a rejected submission, so the user
                // cannot tell the two apart.
                closeLoading();
                Toast.makeText(ReleaseActivity.this, "保存稿件失败", Toast.LENGTH_LONG).show();
            }
        });
    }


}
