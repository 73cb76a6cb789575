/*
 * Personal-center screen that keeps the user's profile in a PersonConfig, copies it into a
 * PersonPicture model, and routes clicks from its child widgets (tool menu, platform, picture,
 * info, settings icon) to screen launchers. setConfig has to run before the view is created for
 * initView to hand a model to the picture widget; later changes arrive through updateExamCode,
 * updateLevel, updateUserImg and refreshMsgCount, which patch the config, the model or the widgets
 * in place. The VIP card is rebuilt from VipManager's static member list when the view is created
 * and again on every resume. Face recognition first tries to open directly; if that fails it
 * fetches a test config over the network and tries again.
 */
package com.zenreren.homepage.ui.main.personalCenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.memberVip.VipManager;
import com.example.memberVip.bean.MemberInfoBean;
import com.example.memberVip.helper.VipHelper;
import com.example.memberVip.ui.card.VipModuleAdapter;
import com.example.memberVip.ui.card.VipRightsAndInterestsDialog;
import com.example.memberVip.util.TxtTypeFaceUtil;
import com.google.gson.JsonObject;
import com.zenreren.ai.test.OpenAiTest;
import com.zenreren.answer.helper.LoadDialogHelper;
import com.zenreren.cpbase.authentication.base.AddressOperater;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.homepage.R;
import com.zenreren.homepage.api.AILessonApi;
import com.zenreren.homepage.module.PersonConfig;
import com.zenreren.homepage.module.TestConfigBean;
import com.zenreren.homepage.ui.main.personalCenter.sub.aboutUs.AboutUsActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.footTrace.AIFootTraceActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.helpExplain.HelpExplainActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.myClass.MyClassActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.myCollection.MyCollectionActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.note.AINoteManager;
import com.zenreren.homepage.ui.main.personalCenter.sub.notification.MessageNotificationActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.systemSetting.SystemSettingActivity;
import com.zenreren.homepage.ui.widget.PersonInfo;
import com.zenreren.homepage.ui.widget.PersonPicture;
import com.zenreren.homepage.ui.widget.PersonPlatform;
import com.zenreren.homepage.ui.widget.PersonToolMenu;
import com.zenreren.note.entity.create.NoteBuildParamsBean;
import com.zenreren.proengtrain.ProEngTrainModule;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.useraccount.userinfosetting.base.Personalset;
import com.rxjava.rxlife.RxLife;

import java.util.Calendar;
import java.util.List;

import zenreren.com.learningbaselib.base.BaseFragment;
import zenreren.com.learningbaselib.utils.ToolsUtils;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;
import zenreren.com.net.retrofitrxjava.subscriber.NormalSubscriber;

public class PersonFragment extends BaseFragment implements PersonToolMenu.IPersonMenu,
        PersonPlatform.IPersonPlatform, PersonInfo.IPersonInfo,PersonPicture.IPersonPicture{
    /**
     * 工具菜单
     */
    private PersonToolMenu personToolMenu;
    /**
     * 系统平台
     */
    private PersonPlatform personPlatform;
    /**
     * 人物头像
     */
    private PersonPicture personPicture;
    /**
     * 个人信息
     */
    private PersonInfo personInfo;
    /**
     * 设置
     */
    private ImageView iv_setting;
    /**
     * 小人头像的模型
     */
    private PersonPicture.PersonModle personModle;

    /**
     * Profile data supplied by the host; stays null until setConfig. gotoMessageNotifyActivity,
     * gotoQuestionPaperActivity and updateLevel read it without a null check, so they expect a
     * non-null config to have been set.
     */
    private PersonConfig config;
    /**
     * Time in millis of the last accepted VIP click, shared by both VIP buttons, so a tap on
     * either blocks the other for 500 ms.
     */
    private long time;
    /**
     * Membership entry picked by initVip as the one with the latest expiry; its product type
     * decides which VIP page opens. It is not cleared at the start of initVip, so an empty list
     * keeps the previous pick.
     */
    private MemberInfoBean memberInfoBean = null;

    /**
     * Arguments stay empty; the profile is passed separately through setConfig, not through the
     * Bundle.
     */
    public static PersonFragment newInstance() {

        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each non-null config builds a fresh model; a null config leaves the previous personModle in
     * place. The new model reaches the picture widget only when initView runs, so calling this
     * after view creation does not refresh the picture.
     */
    public void setConfig(PersonConfig config) {
        this.config = config;
        if (config != null) {
            personModle = new PersonPicture.PersonModle();
            personModle.setCourseClass(config.getClassName());
            personModle.setUserID(config.getUserID());
            personModle.setUserName(config.getUserName());
            personModle.setLevel(config.getLevel());
            personModle.setUrl(config.getUserImg());
            personModle.setLevelStr(config.getsLevel());
            personModle.setClassIds(config.getClassIds());
            personModle.setClassNames(config.getClassNames());
            personModle.setExamTpyeCode(config.getExamTypeCode());
            personModle.setLevelCount(config.getMaxLevel());
        }
    }

    /**
     * Only changes the model, not the config or the widget; does nothing until a non-null config
     * has been set.
     */
    public void updateExamCode(String examTypeCode) {
        if (personModle == null) {
            return;
        }
        personModle.setExamTpyeCode(examTypeCode);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.ai_fragment_person;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView binds the widget fields, and initListener then dereferences
        // them.
        initData();
        initView(view);
        initListener();
        initVip(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // Re-run on every resume so the card reflects membership bought or expired while away;
            // each run replaces the adapter and click listeners.
            initVip(getView());
        }
    }

    /**
     * 初始化 VIP
     */
    private void initVip(View view) {
        List<MemberInfoBean> memberInfoBeanList = VipManager.memberInfoBeanList;
        // The card is hidden when the VIP feature is off or no list has been loaded; this method
        // never makes it visible again.
        if (!VipManager.isVipOpened || memberInfoBeanList == null) {
            view.findViewById(R.id.rl_vip).setVisibility(View.GONE);
            return;
        }
        long currentMaxDateLongMillis = -1;
        boolean isOpened = false;
        StringBuilder names = new StringBuilder();
        // First pass: join the level names of active memberships with "、" and note whether any is
        // active, e.g. two active entries give "A、B" and isOpened true.
        for (MemberInfoBean infoBean : memberInfoBeanList) {
            if (infoBean.getIsMember()) {
                if (!TextUtils.isEmpty(names)) {
                    names.append("、");
                }
                names.append(VipHelper.getLevelName(infoBean.getProductType()));
                isOpened = true;
            }
        }
        String currentMaxDate = "";
        // Second pass: keep the entry with the greatest expiry millis. If any membership is
        // active, only active entries compete; otherwise all (expired) ones do, so the renew text
        // can show the last expiry. Because the comparison is strict, the earlier of two equal
        // expiries wins; an empty list leaves currentMaxDate as "".
        for (MemberInfoBean infoBean : memberInfoBeanList) {
            if (!isOpened) {
                if (infoBean.getExpirationTimeLongMillis() > currentMaxDateLongMillis) {
                    currentMaxDateLongMillis = infoBean.getExpirationTimeLongMillis();
                    currentMaxDate = infoBean.getExpirationTime();
                    memberInfoBean = infoBean;
                }
            } else {
                if (!infoBean.getIsMember()) {
                    continue;
                }
                if (infoBean.getExpirationTimeLongMillis() > currentMaxDateLongMillis) {
                    currentMaxDateLongMillis = infoBean.getExpirationTimeLongMillis();
                    currentMaxDate = infoBean.getExpirationTime();
                    memberInfoBean = infoBean;
                }
            }
        }
        RecyclerView rvModule = view.findViewById(R.id.recycler_view_module);
        rvModule.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Horizontal strip of VIP modules, styled by the adapter according to whether a membership
        // is active.
        rvModule.setAdapter(new VipModuleAdapter(isOpened));

        view.findViewById(R.id.bt_goto_vip).setOnClickListener(view1 -> {
            // Debounce: a click within 500 ms of the last accepted VIP click is ignored.
            if (System.currentTimeMillis() - time < 500) {
                return;
            }
            time = System.currentTimeMillis();
            // Falls back to product type 1 when no entry has ever been chosen.
            VipManager.gotoVipMemberActivity(getContext(), memberInfoBean == null ? 1 : memberInfoBean.getProductType());
        });
        view.findViewById(R.id.tv_vip_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - time < 500) {
                    return;
                }
                time = System.currentTimeMillis();
                VipRightsAndInterestsDialog.showVipRightsAndInterestsDialog(getChildFragmentManager());
            }
        });

        TextView tv_vip_name = view.findViewById(R.id.tv_vip_name);
        TextView tv_vip_details = view.findViewById(R.id.tv_vip_details);
        ImageView iv_arror = view.findViewById(R.id.iv_arrow);
        TextView tv_vip_date = view.findViewById(R.id.tv_vip_date);
        TextView bt_goto_vip = view.findViewById(R.id.bt_goto_vip);
        TxtTypeFaceUtil.setShuHeiTiBoldTxtStyle(tv_vip_name);
        // Active membership: bright theme, and the date line shows the joined names and the latest
        // expiry string.
        if (isOpened) {
            view.findViewById(R.id.iv_vip_bg).setBackgroundResource(R.drawable.vip_drawable_bright_larger_bg);
            tv_vip_name.setTextColor(0xFF592B08);
            tv_vip_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.vip_icon_hg_black, 0, 0, 0);
            tv_vip_details.setTextColor(0x80592B05);
            iv_arror.setImageResource(R.mipmap.vip_icon_arror_dark);
            tv_vip_date.setVisibility(View.VISIBLE);
            tv_vip_date.setTextColor(0xFFB07000);
            bt_goto_vip.setText("更多会员服务");
            tv_vip_date.setText("已开通: " + names + "  |  " + currentMaxDate + "到期");
            view.findViewById(R.id.view_content_bg).setBackgroundResource(R.drawable.vip_drawable_bright_txt_larger_bg);
            bt_goto_vip.setBackgroundResource(R.drawable.vip_shape_go_to_vip_bg);
        } else {
            view.findViewById(R.id.iv_vip_bg).setBackgroundResource(R.drawable.vip_drawable_dark_bg);
            tv_vip_name.setTextColor(0xFFF0DCB9);
            tv_vip_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.vip_icon_hg_bright, 0, 0, 0);
            tv_vip_details.setTextColor(0x80F0DCB9);
            iv_arror.setImageResource(R.mipmap.vip_icon_arror_bright);
            // An empty currentMaxDate means the list had no entries, so the user is invited to
            // join; otherwise every membership has lapsed and the renew text shows the last expiry
            // date.
            bt_goto_vip.setText(TextUtils.isEmpty(currentMaxDate) ? "立即开通" : "立即续费");
            tv_vip_date.setTextColor(0x80F0DCB9);
            tv_vip_date.setText(TextUtils.isEmpty(currentMaxDate) ? "欢迎您加入我们的会员大家庭，享受更多的权益。" : String.format("您的会员于%s已到期，请及时续费！", currentMaxDate));
            view.findViewById(R.id.view_content_bg).setBackgroundResource(R.drawable.vip_drawable_dark_txt_larger_bg);
            bt_goto_vip.setBackgroundResource(R.mipmap.vip_icon_goto_bg);
        }
        View linearLayout = view.findViewById(R.id.rl_vip);
        // Space available is the screen width minus 60dp. The card is capped at 470dp only when
        // that is narrower than the space; for example, with 470dp at 1410px and 1420px available
        // the width becomes 1410px, while on a narrower screen the layout width stays unchanged.
        int mainWidth = ToolsUtils.getWidthInPx(getContext()) - ToolsUtils.dip2px(getContext(), 60);
        Log.e("333333" , "整屏幕宽度->" + mainWidth);
        Log.e("333333" , "470dp->" + ToolsUtils.dip2px(getContext(), 470));

        int pxInt = ToolsUtils.dip2px(getContext(), 470);
        if (pxInt< mainWidth ){
            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            params.width = pxInt;
            linearLayout.setLayoutParams(params);
        }
    }

    /**
     * 绑定布局
     *
     * @param view
     */
    private void initView(View view) {
        personToolMenu = view.findViewById(R.id.person_tool);
        personPlatform = view.findViewById(R.id.person_plateform);
        personPicture = view.findViewById(R.id.person_pic);
        personInfo = view.findViewById(R.id.person_info);
        iv_setting = view.findViewById(R.id.iv_setting);
        // Receives null unless setConfig was called with a non-null config before the view was
        // created.
        personPicture.setPersonModle(personModle);
        if (config != null) {
            // The message dot is shown only when the config reports at least one message.
            personToolMenu.reFreshMessageState(config.getMsgCount() > 0);
        }
        // On tablets the settings icon is pushed 60dp down; the cast requires its parent to be a
        // RelativeLayout.
        if (ToolsUtils.isPad(getContext())) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_setting.getLayoutParams();
            params.topMargin = ToolsUtils.dip2px(getContext(), 60);
            iv_setting.setLayoutParams(params);
        }
    }

    public void initData() {

    }

    /**
     * 事件监听
     */
    public void initListener() {
        // The fragment is the callback for every widget, so each click below lands in one of its
        // interface methods.
        personInfo.setiPersonInfo(this);
        personPicture.setiPersonPicture(this);
        personPlatform.setiPersonPlatform(this);
        personPlatform.setUserType(2);
        personToolMenu.setiPersonMenu(this);
        // Settings clicks go through onClick, which first lets the base fragment handle the view.
        iv_setting.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the settings icon is handled here; any other view is left to the base class.
        if (view.getId() == R.id.iv_setting) {
            Log.e("aaaa", "点击了设置");
            SystemSettingActivity.launch(getActivity());
        }
    }

    @Override
    public void onMsgClick() {
        gotoMessageNotifyActivity();
    }

    @Override
    public void onMessageInfo() {

    }

    @Override
    public void onCollectClick() {
        Log.e("aaaa", "点击了我的收藏");
        MyCollectionActivity.launch(getContext());
    }

    @Override
    public void onRecommendClick() {
        Log.e("aaaa", "点击了我的推荐");
        AIFootTraceActivity.launcher(getActivity());
    }

    @Override
    public void onNoteClick() {
        Log.e("aaaa", "点击了我的笔记");
        gotoMyNoteActivity();
    }

    @Override
    public void onQuestionAskClick() {
        Log.e("aaaa", "点击了问卷调查");
        gotoQuestionPaperActivity();
    }

    @Override
    public void onAssistanceClick() {
        Log.e("aaaa", "点击了帮助说明");
        gotoKnowPlatFromActivity();
    }

    @Override
    public void onAboutClick() {
        Log.e("aaaa", "点击了关于我们");
        gotoAboutUsActivity();
    }

    @Override
    public void onProductFeedBack() {
        Log.e("aaaa", "点击了产品反馈");
    }


    @Override
    public void onClassClick() {
        Log.e("aaaa", "点击了我的班级");
        // Reads the model without a null check, so setConfig must have run with a non-null config.
        MyClassActivity.launch(getActivity(), personModle.getClassIds(), personModle.getClassNames(),
                personModle.getExamTpyeCode());
    }

    @Override
    public void onFootPrintClick() {
        Log.e("aaaa", "点击了我的足迹");
        AIFootTraceActivity.launcher(getActivity());
    }

    @Override
    public void onFaceRecognitionClick() {
        Log.e("aaaa", "点击了人脸识别");
        // If the face screen cannot be opened directly, the test config is fetched and the open is
        // retried from the response handler.
        if (!OpenAiTest.openFace(requireActivity(), HttpConnectionConstants.aiTestUrl)) {
            getGetTestConfig();
        }
    }

    @Override
    public void onPersonPicture(Object data) {
        Log.e("aaaa", "点击了我的头像");
        AddressOperater addressOperater = new AddressOperater(getContext());
        Personalset set = new Personalset();
        // Opens the profile editor using the base address for this context plus the token and user
        // id held in CurrentUser's static fields.
        set.goToUserInfoActivity(getActivity(), addressOperater.getBaseAddress(), CurrentUser.Token, CurrentUser.UserID);
    }

    /**
     * 人脸配置
     */
    public void getGetTestConfig() {
        // A loading dialog is shown for the length of the request and dismissed on both success
        // and error. RxLife.as(this) ends the subscription with the fragment's lifecycle.
        AlertDialog loadDialog = LoadDialogHelper.showLoadDialog(getContext(), 0, false);
        TestConfigBean testConfigBean = new TestConfigBean();
        testConfigBean.setToken(CurrentUser.Token);
        Network.getJsonData(AILessonApi.class, HttpConnectionConstants.aiTestUrl)
                .getSystemConfigByPhone(testConfigBean)
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribeWith(new NormalSubscriber<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        super.onNext(jsonObject);
                        loadDialog.dismiss();
                        // The raw JSON is passed as a string for OpenAiTest to parse; when it
                        // reports success the face screen is opened again, and otherwise the error
                        // path runs.
                        boolean explainFaceData = OpenAiTest.explainFaceData(jsonObject.toString());
                        if (!explainFaceData) {
                            onTestConfitError();
                        } else {
                            OpenAiTest.openFace(requireActivity(), HttpConnectionConstants.aiTestUrl);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDialog.dismiss();
                        onTestConfitError();
                    }
                });
    }

    private void onTestConfitError() {

    }

    /****************************************  页面跳转  ********************************************/
    public void gotoMyNoteActivity() {
        NoteBuildParamsBean noteBuildParamsBean = new NoteBuildParamsBean();
        // Marked as not a third-party build before the note list opens.
        noteBuildParamsBean.setThirdBuild(false);
        AINoteManager.launcherNoteListActivity(getContext(), noteBuildParamsBean);
    }

    public void gotoMessageNotifyActivity() {
        // Only logs config values before launching; it needs a non-null config.
        Log.e("eee", "消息通知：" + config.getPushUrl());
        Log.e("eee", "待办消息数：" + config.getTodoCount());
        Log.e("eee", "系统消息数：" + config.getMsgCount());
        MessageNotificationActivity.launch(getActivity());
    }

    public void gotoKnowPlatFromActivity() {
        HelpExplainActivity.launch(getContext());
    }

    /**
     * 进入问卷调查界面
     */
    public void gotoQuestionPaperActivity() {
        // TextUtils.isEmpty also covers null, so a missing questionnaire URL makes the tap do
        // nothing.
        if (TextUtils.isEmpty(config.getQuestionAskUrl())) {
            return;
        }
        Log.e("eeee", "进入问卷调查界面：" + config.getQuestionAskUrl());
        ProEngTrainModule.INSTANCE.gotoQuestionnaire(getActivity(), config.getQuestionAskUrl());
    }

    public void gotoAboutUsActivity() {
        AboutUsActivity.launch(getActivity());
    }

    /**
     * 刷新未读消息
     *
     * @param count 未读消息数量
     */
    public void refreshMsgCount(int count) {
        // Does nothing until initView has bound the menu; the dot is shown for any positive count.
        if (personToolMenu != null) {
            personToolMenu.reFreshMessageState(count > 0);
        }
    }

    /**
     * 更新等级
     *
     * @param levelStr  等级的描述
     * @param level     等级
     * @param examCode  考试类型编码
     */
    public void updateLevel(String levelStr, int level, String examCode) {
        // The config is updated before the widget so later reads of config see the new level; both
        // config and the bound picture widget must exist.
        config.setExamTypeCode(examCode);
        config.setsLevel(levelStr);
        config.setLevel(level);
        personPicture.updateLevel(levelStr, level, examCode);
    }

    public void updateUserImg() {
        if (config == null) {
            return;
        }
        // A "?t=" query holding the current millis makes the URL different on every call, so a
        // loader that caches by URL fetches the new photo instead of reusing the old one.
        String imgPath = CurrentUser.PhotoPath + "?t=" + Calendar.getInstance().getTime().getTime();
        config.setUserImg(imgPath);
        personPicture.updatePersonImg(imgPath);
    }

}
