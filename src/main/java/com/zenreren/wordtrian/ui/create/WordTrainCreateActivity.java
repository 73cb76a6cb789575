/*
 * Lets the user pick an exam, adjust its daily word count, and create a plan. onCreate builds the
 * views over an empty list, registers for EventBus, makes the presenter and calls getSysConfigUrl.
 * The presenter answers through loadingSuccess, loadingFailure and createPlanCallBack. The adapter
 * reports a picked exam or an adjusted count as EventBus events, and both refresh the create
 * button through showPlanInfo. onDestroy unregisters and then has the presenter log out.
 */
package com.zenreren.wordtrian.ui.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.wordtrian.R;
import com.zenreren.wordtrian.entity.CreateBean;
import com.zenreren.wordtrian.entity.eventBean.AdjustEventBean;
import com.zenreren.wordtrian.entity.eventBean.CreateEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import zenreren.com.learningbaselib.base.BasePresenter;

/** 创建单词计划：选考试、调每日单词数后创建 */
public class WordTrainCreateActivity extends AppCompatActivity implements IWordTrainCreateView, View.OnClickListener {
    /**
     * This is the same list object the adapter holds. Its contents are replaced in place, and the
     * adapter's choice index points into it.
     */
    private final List<CreateBean> examList = new ArrayList<>();
    private WordTrainCreatePresenter mPresenter;
    private CreateAdapter mAdapter;
    private RecyclerView recyclerView;
    private View pbLoading;
    private TextView tvFailure, tvCreate;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, WordTrainCreateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtc_activity_create);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter must exist before showPlanInfo and the event handlers read its choice.
        mAdapter = new CreateAdapter(examList);
        recyclerView.setAdapter(mAdapter);
        pbLoading = findViewById(R.id.pb_loading);
        tvFailure = findViewById(R.id.tv_failure);
        tvCreate = findViewById(R.id.tv_create);
        findViewById(R.id.tv_back).setOnClickListener(this);
        tvFailure.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        showPlanInfo();
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new WordTrainCreatePresenter(this, this, this);
        showLoadingPg();
        mPresenter.getSysConfigUrl();
    }

    @Override
    public void showLoadingPg() {
        pbLoading.setVisibility(View.VISIBLE);
        tvFailure.setVisibility(View.GONE);
    }

    @Override
    public void loadingSuccess(List<CreateBean> data, BasePresenter.LoadStatus status) {
        pbLoading.setVisibility(View.GONE);
        examList.clear();
        examList.addAll(data);
        // A fresh adapter replaces the old one, so any choice held by the old adapter is dropped
        // with it.
        mAdapter = new CreateAdapter(examList);
        recyclerView.setAdapter(mAdapter);
        showPlanInfo();
    }

    @Override
    public void loadingFailure(int failureType) {
        pbLoading.setVisibility(View.GONE);
        tvFailure.setVisibility(View.VISIBLE);
        // The presenter passes 0 when the reply lacks status 1 or data, and 1 when the request
        // errors. Any other code from onErrorLoad gets the network text.
        tvFailure.setText(failureType == 0 ? "进入单词训练失败，点击重试" : "网络异常，点击重试");
    }

    @Override
    public void createPlanCallBack(boolean successParam) {
        Toast.makeText(this, successParam ? "计划创建成功" : "计划创建失败", Toast.LENGTH_SHORT).show();
        // On success the list is fetched again directly, skipping getSysConfigUrl, with the
        // loading bar shown. On failure the current list and choice stay.
        if (successParam) {
            showLoadingPg();
            mPresenter.getExamList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEvent(CreateEventBean event) {
        mAdapter.updateChoiceIndex(event.getChoiceIndex());
        showPlanInfo();
    }

    /**
     * Re-reads the chosen exam's StudyNumOneDay, so the button text follows an adjusted count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustEvent(AdjustEventBean event) {
        showPlanInfo();
    }

    /**
     * Example: if the choice is 2 and that exam's StudyNumOneDay is 30, the button reads
     * "创建计划(每天30个单词)". A choice of -1 disables the button and shows the plain text.
     */
    private void showPlanInfo() {
        int choice = mAdapter.getChoiceIndex();
        tvCreate.setEnabled(choice != -1);
        tvCreate.setText(choice == -1 ? "创建计划" : String.format("创建计划(每天%d个单词)", examList.get(choice).getStudyNumOneDay()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_failure) {
            showLoadingPg();
            mPresenter.getSysConfigUrl();
        } else if (id == R.id.tv_create && mAdapter.getChoiceIndex() != -1) {
            mPresenter.createPlan(examList.get(mAdapter.getChoiceIndex()));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPresenter.logoutSystem();
        super.onDestroy();
    }
}
