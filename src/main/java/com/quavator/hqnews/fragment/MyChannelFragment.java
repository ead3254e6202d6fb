/*
 * Shows a bottom-anchored dialog that cannot be cancelled, for arranging news channels. It has a
 * drag-sortable grid of the user's channels (mylist) and a three-column grid of removed channels
 * (morelist). Both lists are read from MMKV as Gson JSON when the view is created, with a fallback
 * key for the user's list. In edit mode, tapping a removed channel moves it into the user's list,
 * and the user adapter's remove callback moves a channel the other way; both adapters are re-fed
 * after each move. Leaving edit mode writes both lists back under the keys they were read from and
 * posts RefreshNavTitleEvent.
 */
package com.quavator.hqnews.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.common.WgLog;
import com.base.common.util.Utils;
import com.base.common.view.dragItem.DragSortGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.SaveTypeListParameter;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.MyAdapter;
import com.quavator.hqnews.adapter.MyChannelAdapter;
import com.quavator.hqnews.event.RefreshNavTitleEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyChannelFragment extends DialogFragment {
    private static final String ARG_MSG = "arg_msg";
    private MyAdapter dragAdapter;
    /**
     * Channels shown in recy1. loadmy replaces this list with a new instance, so the adapters must
     * be handed the new list through setData.
     */
    List<NewsColumnBean> mylist;
    /**
     * Channels the user removed, shown in recy3. loadSubTypeList replaces this list when stored
     * JSON exists; otherwise it starts empty.
     */
    List<NewsColumnBean> morelist = new ArrayList<>();

    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.recy1)
    DragSortGridView recy1;
    @BindView(R.id.recy2)
    DragSortGridView recy2;
    @BindView(R.id.recy3)
    RecyclerView recy3;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.ll_channel_edit)
    LinearLayout llChannelEdit;
    @BindView(R.id.to_close)
    LinearLayout toClose;
    @BindView(R.id.backBar)
    LinearLayout backBar;
    /**
     * Toggled by the edit button; true while both adapters are in edit mode.
     */
    private boolean isEdit = false;
    private MyChannelAdapter moreAdapter;

    private boolean hasRecomm = false;

    private boolean canClick = true;
    /**
     * Rebuilt on each drag drop from the current order of mylist.
     */
    private SaveTypeListParameter saveTypeListParameter;

    private List<NewsColumnBean> beanall;
    private boolean hasSubject = false;


    public MyChannelFragment() {
    }

    /**
     * The two flags travel in the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static MyChannelFragment newInstance(boolean hasRecomm, boolean hasSubject) {
        Bundle args = new Bundle();
        args.putBoolean("hasRecomm", hasRecomm);
        args.putBoolean("hasSubject", hasSubject);
        MyChannelFragment fragment = new MyChannelFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was built through newInstance.
        hasRecomm = getArguments().getBoolean("hasRecomm");
        hasSubject = getArguments().getBoolean("hasSubject");
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.my_fm, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The dialog is not cancelable, so the back key and outside touches leave it open; the
        // back view is the way to close it.
        getDialog().setCancelable(false);
        //底部
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity, full width, wrapped height and zero decor padding make the window sit
        // flush along the bottom edge.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // The stored string must be a form Color.parseColor accepts, such as #RRGGBB, or
        // parseColor throws.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_color"))) {
            edit.setTextColor(Color.parseColor(MMKV.defaultMMKV().decodeString("config_data_color")));
        }
        //设置内容布局的宽高为屏幕的宽高
        ViewGroup.LayoutParams params = llChannelEdit.getLayoutParams();
        // The content root is sized to the full screen so the bottom-anchored window covers the
        // whole display.
        params.width = Utils.getScreenWidth();
        params.height = Utils.getScreenHeight();
        llChannelEdit.setLayoutParams(params);
        recy1.setDragModel(DragSortGridView.DRAG_BY_LONG_CLICK);

        if (mylist == null) {
            mylist = new ArrayList<>();
        }
        // The adapter has to exist before loadmy runs, because loadmy calls setData and
        // setOnClickListener on it.
        dragAdapter = new MyAdapter(getActivity(), mylist);
        recy1.setAdapter(dragAdapter);
        moreAdapter = new MyChannelAdapter(getContext(), new ArrayList<>());
        recy3.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recy3.setAdapter(moreAdapter);
        recy1.setOnDragSelectListener(new DragSortGridView.OnDragSelectListener() {
            @Override
            public void onDragSelect(View v) {
            }

            @Override
            public void onPutDown(View v) {
                // Joins the classifyIds in list order with commas; for example, ids 3, 7 and 9
                // give "3,7,9". The empty-string check keeps a comma off the front.
                String classifyIds = "";
                for (int i = 0; i < mylist.size(); i++) {
                    if ("".equals(classifyIds)) {
                        classifyIds += mylist.get(i).getClassifyId();
                    } else {
                        classifyIds += ("," + mylist.get(i).getClassifyId());
                    }
                }
                saveTypeListParameter = new SaveTypeListParameter();
                saveTypeListParameter.setClassifyParentIds(classifyIds);
                saveTypeListParameter.setInfo_type(1 + "");
            }
        });
        // A press of 200 ms starts a drag.
        recy1.setDragLongPressTime(200);
        recy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        recy1.setAdapter(dragAdapter);
        // Loads the user's channels first and then the removed ones, into the adapters created
        // above.
        loadmy();
        loadSubTypeList();
        moreAdapter.setOnClickListener(new MyChannelAdapter.AddClickLinstener() {
            @Override
            public void add(NewsColumnBean newsColumnBean) {
                // Taps are ignored outside edit mode.
                if (!moreAdapter.isEdit()) return;
                if (morelist.size() > 0) {
                    // Moves the tapped channel from the removed grid to the end of the user's
                    // grid, then refreshes both adapters.
                    mylist.add(newsColumnBean);
                    dragAdapter.setData(mylist);
                    dragAdapter.notifyDataSetChanged();
                    //删除更多分类中的数据
                    morelist.remove(newsColumnBean);
                    moreAdapter.setData(morelist);
                    moreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(NewsColumnBean newsColumnBean, int position) {
            }
        });
    }

    @OnClick({R.id.back, R.id.backBar, R.id.edit})
    public void onClick(View v) {
        // Only edit and back act here; a backBar click reaches the default branch and does
        // nothing.
        switch (v.getId()) {

            case R.id.edit:
                // Finishing an edit takes both adapters out of edit mode, saves the current lists
                // and tells listeners to refresh.
                if (isEdit) {
                    edit.setText("编辑");

                    dragAdapter.setEdit(false);
                    moreAdapter.setEdit(false);
                    moreAdapter.notifyDataSetChanged();
                    dragAdapter.notifyDataSetChanged();
                    //重新存储栏目排序
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    // These are the same keys that loadmy and loadSubTypeList read, so the saved
                    // order is what the next open shows.
                    defaultMMKV.encode("config_data_column_index", new Gson().toJson(mylist));
                    defaultMMKV.encode("config_data_column_remove", new Gson().toJson(morelist));
                    EventBus.getDefault().post(new RefreshNavTitleEvent());
                } else {
                    // Entering edit mode switches the button label and redraws both grids in their
                    // editable state.
                    edit.setText("完成");
                    dragAdapter.setEdit(true);
                    moreAdapter.setEdit(true);
                    moreAdapter.notifyDataSetChanged();
                    dragAdapter.notifyDataSetChanged();
                }
                isEdit = !isEdit;

                break;
            case R.id.back:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    private void loadSubTypeList() {
        // Without stored JSON, morelist keeps the list it already holds and moreAdapter keeps its
        // empty list.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column_remove"))) {
            String data = MMKV.defaultMMKV().decodeString("config_data_column_remove");
            morelist = new Gson().fromJson(data, new TypeToken<List<NewsColumnBean>>() {
            }.getType());
            WgLog.i("MyChannelFragment", "loadSubTypeList:loadSubTypeList" + morelist.size());
            moreAdapter.setData(morelist);
        }

        WgLog.i("MyChannelFragment", "loadSubTypeList:=============");
    }

    private void loadmy() {

        // Prefers the order saved by an earlier edit; otherwise reads config_data_column.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column_index"))) {
            String data = MMKV.defaultMMKV().decodeString("config_data_column_index");
            mylist = new Gson().fromJson(data, new TypeToken<List<NewsColumnBean>>() {
            }.getType());
        } else {
            String data = MMKV.defaultMMKV().decodeString("config_data_column");
            mylist = new Gson().fromJson(data, new TypeToken<List<NewsColumnBean>>() {
            }.getType());
        }

        // An empty or absent list leaves the adapter with the list it was constructed with.
        if (mylist != null && mylist.size() > 0) {
            dragAdapter.setData(mylist);
        }
        dragAdapter.setOnClickListener(new MyAdapter.RemoveClickLinstener() {
            @Override
            public void remove(NewsColumnBean newsColumnBean) {

                // Reverse of the add path: the channel goes from the user's grid to the end of the
                // removed grid.
                mylist.remove(newsColumnBean);
                morelist.add(newsColumnBean);
                dragAdapter.setData(mylist);
                dragAdapter.notifyDataSetChanged();
                moreAdapter.setData(morelist);
                moreAdapter.notifyDataSetChanged();
            }

            @Override
            public void click(NewsColumnBean newsColumnBean, int position) {
                Log.i("gdl", "click==" + newsColumnBean.getName());
            }
        });
    }

    /**
     * 接收缺损列表
     *
     * @param list          全部列表
     * @param defectionList 不完整列表
     * @return 缺损列表
     */
    public static List<NewsColumnBean> receiveDefectList(List<NewsColumnBean> list, List<NewsColumnBean> defectionList) {

        // Removes, in place, the entries of list whose classifyId compares equal with == to that
        // of an entry in defectionList, and returns list itself, so the caller's list is changed.
        List<NewsColumnBean> lack_list = new ArrayList<>();

        for (int i = 0; i < defectionList.size(); i++) {

            for (int j = 0; j < list.size(); j++) {

                if (list.get(j).getClassifyId() == (defectionList.get(i).getClassifyId())) {
                    list.remove(list.get(j));
                }
            }
        }
        return list;
    }

}
