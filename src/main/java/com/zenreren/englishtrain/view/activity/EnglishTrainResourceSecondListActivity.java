/*
 * Shows a second-level list of English speech-training resources in a pull-to-refresh RecyclerView
 * and opens the chosen resource in a detail, video preview or audio preview screen.
 * setUpViewAndData builds the presenter from the launch extras, wires the views in initView, then
 * calls autoRefresh, which fires onRefresh and asks the presenter for the first page. Results come
 * back through loadingSuccess or loadingFailure. The activity and adapter share one list, which is
 * changed in place and then announced to the adapter. Sort-header taps, EventBus history messages
 * and a static train state read in onResume all trigger a reload.
 */
package com.zenreren.englishtrain.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ivan.stu.dialoglib.VipPermissionUtils;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.interfaces.IResDigitalizeView;
import com.zenreren.englishtrain.presenter.EnglishTrainResFolderSecondPresenter;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.ui.speech.audio.preiview.SpeechTrainAudioPreviewActivity;
import com.zenreren.englishtrain.ui.speech.audio.train.SpeechTrainArticleDetailsActivity;
import com.zenreren.englishtrain.ui.speech.video.preview.SpeechTrainVideoPreviewActivity;
import com.zenreren.englishtrain.view.activity.base.EnglishTrainBaseHeadActivity;
import com.zenreren.englishtrain.view.adapter.ResSecondAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import zenreren.com.learningbaselib.base.BasePresenter;
import zenreren.com.learningbaselib.data.model.ElectronicResources;
import zenreren.com.learningbaselib.event.MessageEvent;
import zenreren.com.learningbaselib.listener.OnItemClickListener;
import zenreren.com.learningbaselib.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网络电子资源列表
 * 语音英语_二级目录资源列表.
 */
public class EnglishTrainResourceSecondListActivity extends EnglishTrainBaseHeadActivity implements IResDigitalizeView, OnRefreshListener, OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Request code that launch passes to startActivityForResult; onActivityResult receives it back
     * but only logs it.
     */
    public static final int REQUESTCODE = 2030;     //资源列表请求码
    public static final int RESULTCODE = 2031;
    private static final String TAG = "EnglishTrainResourceSec";
    protected SmartRefreshLayout mRefreshLayout;
    protected LoadingLayout mLoadingView;
    protected ResSecondAdapter mAdapter;
    protected EnglishTrainResFolderSecondPresenter mPresenter;
    protected TextView tv_time,tv_grade;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<ElectronicResources>electronicResourcesList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_english_train_resource_second_list;
    }

    @Override
    protected void setUpViewAndData() {
        // Both int extras default to 0 when absent, and resourceName is null unless the activity
        // was started through launch.
        mPresenter = new EnglishTrainResFolderSecondPresenter(EnglishTrainResourceSecondListActivity.this, this, this, getIntent().getIntExtra("trainModel", 0), getIntent().getIntExtra("trainLevel", 0), getIntent().getStringExtra("resourceName"));
        initView();
        // autoRefresh shows the refresh header and triggers onRefresh, which starts the first
        // load.
        mRefreshLayout.autoRefresh();
    }


    private void initView() {
        ViewStub stub = findViewById(R.id.viewstub_main_data);
        // A ViewStub removes itself from the hierarchy once inflated, so findViewById returns null
        // after that and the rest of the setup is skipped.
        if (stub != null) {
            stub.inflate();
        } else {
            return;
        }

        electronicResourcesList = new ArrayList<>();
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first result tells the presenter whether another page
        // exists (see loadingSuccess).
        mRefreshLayout.setEnableLoadMore(false);
        mLoadingView = findViewById(R.id.loading_layout);
        mLoadingView.setEmpty(R.layout.et_empty_layout);
        mRefreshLayout.setBackgroundColor(0xFFF7F7F7);
        RefreshHeader refreshHeader = mRefreshLayout.getRefreshHeader();
        if (refreshHeader instanceof ClassicsHeader) {
            ((ClassicsHeader) refreshHeader).setAccentColor(0xFF666666);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setBackgroundColor(0xFFF7F7F7);
        mAdapter = new ResSecondAdapter(this,electronicResourcesList,2);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        tv_time=findViewById(R.id.tv_time);
        // Both sort headers route clicks to onClick below; time sorting starts highlighted as the
        // default.
        tv_time.setOnClickListener(this);
        tv_grade=findViewById(R.id.tv_grade);
        tv_grade.setOnClickListener(this);
        tv_time.setTextColor(getResources().getColor(R.color.color_app_main_blue));
        tv_grade.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.et_icon_time_default),null);

        // Registered here and unregistered in onPause only when the activity is finishing.
        EventBus.getDefault().register(this);
    }

    /**
     * The extra keys written here must match the keys read in setUpViewAndData, onItemClick and
     * getTitleName.
     */
    public static void launch(Activity context, String resourceName, int trainModel, int trainLevel) {
        Intent intent = new Intent(context, EnglishTrainResourceSecondListActivity.class);
        intent.putExtra("resourceName", resourceName);
        intent.putExtra("trainModel", trainModel);
        intent.putExtra("trainLevel", trainLevel);
        context.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public void loadingSuccess(List<ElectronicResources> electronicResources, BasePresenter.LoadStatus refresh) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        //如果当前是刷新状态，则先清理一遍数据
        if (refresh == BasePresenter.LoadStatus.REFRESH) {
            electronicResourcesList.clear();
            // Each request must be closed with the matching finish call, or the header or footer
            // keeps spinning.
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }

        // Recomputed after every page, so load-more switches off as soon as the presenter reports
        // no further pages.
        mRefreshLayout.setEnableLoadMore(mPresenter.isLoadMore());

        if (electronicResources != null) {
            electronicResourcesList.addAll(electronicResources);
        }
        // The check uses the accumulated list, so a refresh that returns null or an empty list
        // shows the empty layout, while an empty later page keeps the earlier rows visible.
        if (electronicResourcesList.size() > 0) {
            mLoadingView.showContent();
        } else {
            mLoadingView.showEmpty();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadingFailure(int failureType) {
        // Both are finished because the failure callback does not say whether a refresh or a
        // load-more failed.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        showFailureLoad(failureType);
    }

    @Override
    public void showLoadingPg() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Checks the presenter again in case the footer was pulled after the last page had
        // arrived.
        if (mPresenter.isLoadMore()) {
            mPresenter.loadMoreData();
        } else {
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page; loadingSuccess then clears the old rows because the status
        // is REFRESH.
        mPresenter.refreshData();
    }

    //防多次跳转的时间标识
    private long time;

    //点击每个item内容，如果点击的是 教师录入的内容，那么直接跳转到内容详情界面，
    //如果点击的是其他数据，那么跳转到资源预览界面
    @Override
    public void onItemClick(int index) {
        // Debounce: a tap within 500 ms of the last accepted tap is ignored. For example, taps at
        // 1000, 1300 and 1600 ms: 1300 is dropped (300 < 500) and 1600 is accepted (600 ms after
        // 1000), because time is updated only on accepted taps.
        if (System.currentTimeMillis() - time < 500) {
            return;
        }
        time = System.currentTimeMillis();
        ElectronicResources electronicResources = electronicResourcesList.get(index);
        String resCode = electronicResources.getResCode();
        String resName = electronicResources.getResName();
        String resType = electronicResources.getResType();
        // The branch depends on the list name passed at launch, not on the tapped item: every item
        // in the 教师录入 list opens the article detail screen.
        if (TextUtils.equals(getIntent().getStringExtra("resourceName"), "教师录入")) {
            SpeechTrainArticleDetailsActivity.launcher(this, resCode, resName);
        } else {
            int lastProgress = 0;
            if (electronicResources.getLastProgress() != 0) {
                lastProgress = electronicResources.getLastProgress();
            }
            // The VIP check runs only for items with positive saved progress when trainModel is
            // not 3; every other case goes straight to preview.
            if (electronicResources.getLastProgress() > 0 && getIntent().getIntExtra("trainModel", 0) != 3) {
                //当前有进度且受会员限制时，先弹出开通会员提示
                if (VipPermissionUtils.getVipLimitState(this)) {
                    // Here navigation happens only inside cancelPayForVip, so the list opens no
                    // screen unless the user cancels the VIP dialog.
                    VipPermissionUtils.showVipLimitDialog(this, new VipPermissionUtils.VipPerssionCancelCallBack() {
                        @Override
                        public void cancelPayForVip() {
                            Log.e("aaaa", "取消开通，去预览");
                            //未开通会员，只支持资源预览
                            if ("3".equals(electronicResources.getResType())) {
                                SpeechTrainVideoPreviewActivity.launcher(EnglishTrainResourceSecondListActivity.this, resCode, resName, 0);
                            } else {
                                SpeechTrainAudioPreviewActivity.launcher(EnglishTrainResourceSecondListActivity.this, resCode, resName, resType, "", 0, true);
                            }
                        }
                    });
                } else {
                    if ("3".equals(electronicResources.getResType())) {
                        SpeechTrainVideoPreviewActivity.launcher(this, resCode, resName, 0);
                    } else {
                        SpeechTrainAudioPreviewActivity.launcher(this, resCode, resName, resType, "", 0, true);
                    }
                }
            } else {
                //跳转到内容预览界面
                if ("3".equals(electronicResources.getResType())) {
                    SpeechTrainVideoPreviewActivity.launcher(this, resCode, resName, 0);
                } else {
                    SpeechTrainAudioPreviewActivity.launcher(this, resCode, resName, resType, "", 0, true);
                }

            }
        }

    }

    @Override
    protected String getTitleName() {
        // The same extra also decides the teacher-entry branch in onItemClick.
        return getIntent().getStringExtra("resourceName");
    }

    @Override
    protected void reloadRequest() {
        super.reloadRequest();
        // Retry after a failed load restarts from the first page.
        mPresenter.refreshData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Tapping a header flips that sort flag in the presenter, and the selected state mirrors
        // it so the selector drawable shows the direction. The time and source flags are separate,
        // so switching headers flips the tapped one rather than resetting the other. autoRefresh
        // then reloads the list in the new order.
        if (id == R.id.tv_time) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.et_selector_time),null);
            tv_grade.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.et_icon_time_default),null);
            tv_time.setTextColor(getResources().getColor(R.color.color_app_main_blue));
            tv_grade.setTextColor(getResources().getColor(R.color.fsbl_color_sub_main_txt));
            mPresenter.setOrderTime(!mPresenter.isOrderTime());
            view.setSelected(mPresenter.isOrderTime());
            mRefreshLayout.autoRefresh();
        } else if (id == R.id.tv_grade) {
            tv_grade.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.et_selector_time),null);
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.et_icon_time_default),null);
            tv_time.setTextColor(getResources().getColor(R.color.fsbl_color_sub_main_txt));
            tv_grade.setTextColor(getResources().getColor(R.color.color_app_main_blue));
            mPresenter.setOrderSoucre(!mPresenter.isOrderSoucre());
            view.setSelected(mPresenter.isOrderSoucre());
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("aaaa", "requestCode:" + requestCode + ",resultCode:" + resultCode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is finishing, so it keeps receiving history updates
        // while another screen sits on top of it.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
            if (mPresenter != null) {
                mPresenter.removeConnection();
            }
        }
    }

    /**
     * BACKGROUND mode means this handler runs off the main thread when the event is posted from
     * the main thread, despite its name, so refreshData is started from that thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEventMainThread(MessageEvent state) {
        if (state.getMessage().equals("upDateHistoryTrain")) {
            Log.e("aaaa", "EnglishTrainResourceSec,upDateHistoryTrain");
            // A non-null refresh layout shows that initView completed, so the presenter and list
            // exist before the reload.
            if (mRefreshLayout != null) {
                mPresenter.refreshData();
            }
        } else if ("updataMsg".equals(state)) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // trainState is set outside this class; a value of 0 or below means nothing changed, so
        // returning to the screen does not reload.
        if (EnglishTrainManager.trainState <= 0) {
            return;
        }
        EnglishTrainManager.refresh1 = 1;
        EnglishTrainManager.refresh2 = 1;
        // Resetting trainState to 0 makes the reload happen once per change instead of on every
        // resume.
        EnglishTrainManager.trainState = 0;
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }
}
