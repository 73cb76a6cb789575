/*
 * Shows the rights list in a centred dialog. The static helper creates the fragment with an empty
 * argument bundle and shows it under a fixed tag. onCreate sets the style, and onCreateView
 * inflates the layout, wires up the list, the close button and the title, and makes the dialog
 * cancelable. onStart then sizes the window once the dialog exists. The welcome line naming the
 * user's member levels is built from the static member state in VipManager; when no level is
 * found, it keeps whatever the layout defines.
 */
package com.example.memberVip.ui.card;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.memberVip.R;
import com.example.memberVip.VipManager;
import com.example.memberVip.bean.MemberInfoBean;
import com.example.memberVip.helper.VipHelper;
import com.example.memberVip.util.TxtTypeFaceUtil;

import java.util.List;

import zenreren.com.learningbaselib.utils.ToolsUtils;

public class VipRightsAndInterestsDialog extends DialogFragment {

    public static void showVipRightsAndInterestsDialog(FragmentManager fragmentManager) {
     VipRightsAndInterestsDialog   dlg = new VipRightsAndInterestsDialog();
        Bundle bundle = new Bundle();
        dlg.setArguments(bundle);
        dlg.show(fragmentManager, "VipRightsAndInterestsDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoBgColorStyle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // When any of these is missing, sizing is skipped and the window keeps the size from its
        // style.
        if (dialog != null && getActivity() != null&&getContext()!=null&&dialog.getWindow()!=null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
             boolean isPad= ToolsUtils.isPad(getContext());
             // The design size is 300 by 580, and both sides are scaled by 1.2 on a tablet, giving
             // 360 by 696.
             float buiMultiWidth=isPad?1.2f:1.0f;
             float buiMultiHeight=!isPad?1.0f:1.2f;

            int width =(int)( 300f*buiMultiWidth);
            int height = (int)(580f*buiMultiHeight);

            // Scale the 375-wide design size to the screen, capped at the design size in dp
            int dialognewwidth= width*ToolsUtils.getWidthInPx(getContext())/375;
            // Height follows width in the design ratio. On a phone 1080 px wide: width
            // 300*1080/375 = 864, height 864*580/300 = 1670. Multiplying before dividing keeps the
            // integer math from losing precision.
            int dialogneWheight=dialognewwidth*height/width;
            int ndesignwidth=ToolsUtils.dip2px(getContext(),(float)(width));
            int ndesignheight=ToolsUtils.dip2px(getContext(),(float)(height));


             // Each side takes the smaller of its screen-scaled size and its design size; the two
             // sides are capped separately.
             dialog.getWindow().setLayout(Math.min(dialognewwidth,ndesignwidth), Math.min(dialogneWheight,ndesignheight));


            dialog.getWindow().setGravity(Gravity.CENTER);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.vip_fragment_dialog_vip_rights_and_interests, container, false);
        initView(layout);

        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }

        return layout;
    }
    /**
     * Time of the last accepted close click in milliseconds; it starts at 0, so the first click
     * always passes.
     */
    private long time;
    private void initView(View view) {
        // 获取 RecyclerView 实例
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_module);

        // 设置 LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 创建适配器
        VipRightAndInterestsAdapter adapter = new VipRightAndInterestsAdapter();

        // 设置适配器
        recyclerView.setAdapter(adapter);

        View tv_i_know = view.findViewById(R.id.tv_i_know);
        tv_i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click within 500 ms of the last accepted one is ignored, so a quick double tap
                // calls dismiss only once.
                if (System.currentTimeMillis() - (time) < 500) {
                    return;
                }

                time = System.currentTimeMillis();

                dismiss();
            }
        });

        TextView tv_title = view.findViewById(R.id.tv_title);
        TxtTypeFaceUtil.setShuHeiTiBoldTxtStyle(tv_title);

        TextView tv_level = view.findViewById(R.id.tv_level);
        List<MemberInfoBean> memberInfoBeanList = VipManager.memberInfoBeanList;
        // When VIP is off or the list is null, no member text is set and tv_level keeps the
        // visibility it has in the layout.
        if(VipManager.isVipOpened && memberInfoBeanList!=null){

            StringBuilder levelStr = new StringBuilder();
            for (MemberInfoBean item : memberInfoBeanList) {
                if(item.getIsMember()){
                    // The separator goes before every level name except the first, so two member
                    // items give the two names joined by 、.
                    if(!TextUtils.isEmpty(levelStr)){
                        levelStr.append("、");
                    }
                    levelStr.append(VipHelper.getLevelName(item.getProductType()));
                }
            }
            // If no item is a member, the builder stays empty and the line is left unchanged.
            if(!TextUtils.isEmpty(levelStr)){
                tv_level.setText(String.format("欢迎加入小鸽大家庭，您可享受%s的以下会员权益哦。",levelStr));
                tv_level.setVisibility(View.VISIBLE);
            }
        }
    }

}
