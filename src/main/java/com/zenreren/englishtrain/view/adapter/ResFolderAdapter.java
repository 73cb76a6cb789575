/*
 * Lists ResourceFolder rows, each showing the folder name, a last-training time and its counts of
 * standard, studied and total items, both as text and as a two-layer progress bar. A tap on the
 * row's centre area is gated by membership: isVip reads static state in VipManager, and when
 * gating applies and no membership entry is active, a confirm dialog offers the member page
 * instead of calling the item listener. The same check decides at bind time whether each row shows
 * its VIP badge.
 */
package com.zenreren.englishtrain.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.memberVip.VipManager;
import com.example.memberVip.bean.MemberInfoBean;
import com.zenreren.answer.helper.ConfirmDialogHelper;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.model.ResourceFolder;

import java.util.List;

import zenreren.com.learningbaselib.listener.OnItemClickListener;

public class ResFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and never replaced, so callers change the rows by mutating this list and
     * notifying the adapter.
     */
    private final List<ResourceFolder> resourceFolderList;
    private OnItemClickListener onItemClickListener;

    public ResFolderAdapter(List<ResourceFolder> resourceFolderList) {
        this.resourceFolderList = resourceFolderList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.et_list_item_resource_folder, parent, false);
        return new FolderVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FolderVh) holder).initData(resourceFolderList.get(position));
    }

    @Override
    public int getItemCount() {
        return resourceFolderList != null ? resourceFolderList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private class FolderVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView tv_resName, tv_trainTimeLast, tv_progress, tv_studyProgress;
        protected ProgressBar progress;

        public FolderVh(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tv_resName = itemView.findViewById(R.id.tv_res_name);
            tv_trainTimeLast = itemView.findViewById(R.id.tv_train_time_last);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            tv_studyProgress = itemView.findViewById(R.id.tv_study_progress);
            progress = itemView.findViewById(R.id.progress);
            itemView.findViewById(R.id.rl_center).setOnClickListener(this);
        }

        public void initData(ResourceFolder resourceFolder) {
            tv_resName.setText(resourceFolder.getFolderName());
            tv_trainTimeLast.setText(resourceFolder.getTimeNoSecond());
            // Counts read standard/studied/total, e.g. 3 standard, 5 studied and 10 total show
            // "3/5/10"; the bar uses total as max, standard as primary progress and studied as
            // secondary progress.
            tv_progress.setText(String.format("%s/%s/%s", resourceFolder.getStandardNum(), resourceFolder.getStudyNum(), resourceFolder.getAllNum()));
            progress.setMax(resourceFolder.getAllNum());
            progress.setProgress(resourceFolder.getStandardNum());
            progress.setSecondaryProgress(resourceFolder.getStudyNum());
            // Neither branch makes the count text or bar visible: with no last study time they are
            // INVISIBLE, keeping their space, and otherwise they are GONE while the summary line
            // appears.
            tv_progress.setVisibility(!TextUtils.isEmpty(resourceFolder.getLastStudyTime()) ? View.GONE : View.INVISIBLE);
            progress.setVisibility(!TextUtils.isEmpty(resourceFolder.getLastStudyTime()) ? View.GONE : View.INVISIBLE);
            tv_studyProgress.setVisibility(!TextUtils.isEmpty(resourceFolder.getLastStudyTime()) ? View.VISIBLE : View.INVISIBLE);
            // Summary line built from two string resources, e.g. 3 standard, 5 studied and 10
            // total give the quality label + "3/10 | " + the study label + "5/10".
            String sb = itemView.getResources().getString(R.string.et_quality_progress) + resourceFolder.getStandardNum() + "/" + resourceFolder.getAllNum() +
                    " | " + itemView.getResources().getString(R.string.et_study_progress) + resourceFolder.getStudyNum() + "/" + resourceFolder.getAllNum();
            tv_studyProgress.setText(sb);
            // The VIP badge is hidden whenever isVip reports true, which includes every case where
            // gating does not apply.
            if (isVip()) {
                itemView.findViewById(R.id.tv_vip_flag).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.tv_vip_flag).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_center) {
                // Bails out before isVip, which indexes the list with this same position and
                // cannot take NO_POSITION.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Users who fail the check get a confirm dialog whose positive button opens the
                // member page through VipManager, and the item listener is skipped whichever
                // button they press.
                if (!isVip()) {
                    ConfirmDialogHelper.showConfirmDialog(itemView.getContext(), "提示", "请先开通\"小鸽AI助学会员\"，即可解锁口语训练。", "开通", "取消", new ConfirmDialogHelper.ConfirCallBack() {
                        @Override
                        public void onSure() {
                            super.onSure();
                            VipManager.gotoVipMemberActivity(v.getContext(), -1);
                        }
                    });
                    return;
                }
                if (onItemClickListener != null) {
                    // RecyclerView.NO_POSITION (-1) was already turned away above, so this is a
                    // bound row.
                    onItemClickListener.onItemClick(getBindingAdapterPosition());
                }
            }
        }

        private boolean isVip() {
            ResourceFolder resourceFolder = resourceFolderList.get(getBindingAdapterPosition());
            List<MemberInfoBean> memberInfoBeanList = VipManager.memberInfoBeanList;
            // Gating applies only when the folder name differs from this literal, the VIP feature
            // flag is on and the member list has been loaded; if any of these fails, the method
            // reports true without looking at memberships.
            boolean isOpen = !TextUtils.equals("教师录入", resourceFolder.getFolderName()) &&
                    VipManager.isVipOpened && null != memberInfoBeanList;
            if (!isOpen) {
                return true;
            } else {
                boolean hasVipLevel = false;
                // One entry with getIsMember true is enough; the loop does not stop early, but the
                // result is the same.
                for (MemberInfoBean memberInfoBean : memberInfoBeanList) {
                    if (memberInfoBean.getIsMember()) {
                        hasVipLevel = true;
                    }
                }
                return hasVipLevel;
            }
        }
    }

}
