/*
 * Shows the electronic resources of one level, one row per ElectronicResources, with name, a
 * review marker, score details and a type icon. Rows without a last study time show only a
 * training-state message, while trained rows show highest and recent scores, the last training
 * time and a grade stamp. The icon set depends on the trainModel fixed at construction, paired
 * with the resource's type string. Taps on a row's convert area are reported to the
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.zenreren.englishtrain.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.englishtrain.R;

import java.util.List;

import zenreren.com.learningbaselib.data.model.ElectronicResources;
import zenreren.com.learningbaselib.listener.OnItemClickListener;

public class ResSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ElectronicResources> electronicResourcesList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed for the adapter's life; only values 1, 2 and 3 select an icon in setImageType.
     */
    private int trainModel;

    public ResSecondAdapter(Context mContext, List<ElectronicResources> electronicResourcesList, int trainModel) {
        this.mContext = mContext;
        this.electronicResourcesList = electronicResourcesList;
        this.trainModel = trainModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.et_list_item_resource_second, parent, false);
        return new ResourceVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ResourceVh) holder).initData(electronicResourcesList.get(position));
    }

    @Override
    public int getItemCount() {
        return electronicResourcesList == null ? 0 : electronicResourcesList.size();
    }

    private class ResourceVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected ImageView img_typeLogo, img_qualityLevel;
        protected TextView tv_resName, tv_scoreHigher, tv_scoreRecently, tv_trainRecentTime;
        protected View view_shadow;

        public ResourceVh(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            img_typeLogo = view.findViewById(R.id.img_type_logo);
            img_qualityLevel = view.findViewById(R.id.img_quality_level);
            tv_resName = view.findViewById(R.id.tv_res_name);
            tv_scoreHigher = view.findViewById(R.id.tv_score_higher);
            tv_scoreRecently = view.findViewById(R.id.tv_score_recently);
            tv_trainRecentTime = view.findViewById(R.id.tv_train_recent_time);
            view_shadow = view.findViewById(R.id.view_shadow);

            view.findViewById(R.id.rl_convert).setOnClickListener(this);
        }

        public void initData(ElectronicResources resources) {
            tv_resName.setText(resources.getResName());
            // The sign background shows only when getReviewStatus equals 1.
            itemView.findViewById(R.id.img_sign_bg).setVisibility(resources.getReviewStatus()==1?View.VISIBLE:View.GONE);
            // An empty or null last study time counts as never trained: the recent score, time and
            // grade stamp are hidden.
            if (TextUtils.isEmpty(resources.getLastStudytime())) {
                tv_scoreRecently.setVisibility(View.INVISIBLE);
                tv_trainRecentTime.setVisibility(View.INVISIBLE);
                img_qualityLevel.setVisibility(View.GONE);
                // Any last progress above 0 means training was started but not finished and picks
                // et_no_complete_train, while 0 picks et_no_train.
                tv_scoreHigher.setText(resources.getLastProgress() > 0 ? R.string.et_no_complete_train : R.string.et_no_train);
                tv_scoreHigher.setTextColor(Color.parseColor(resources.getLastProgress() > 0 ? "#0099ff" : "#989898"));
            } else {
                tv_scoreRecently.setVisibility(View.VISIBLE);
                tv_trainRecentTime.setVisibility(View.VISIBLE);
                img_qualityLevel.setVisibility(View.VISIBLE);

                // The highest score is cast to int before formatting, so 89.7 is shown as 89,
                // while the colour test below uses the unrounded float.
                String hightScore = String.format(mContext.getString(R.string.et_highest_score), (int)resources.getHightScore());
                SpannableString scoreSpan = new SpannableString(hightScore);
                // Colour applies from character 4 to the end of the formatted text, red below 60
                // and green otherwise; the earlier characters take the grey set on the view
                // further down.
                scoreSpan.setSpan(new ForegroundColorSpan(Color.parseColor((resources.getHightScore() < 60) ? "#ff0000" : "#009900")),
                        4, hightScore.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv_scoreHigher.setText(scoreSpan);

                String recently = String.format(mContext.getString(R.string.et_recent_score), (int)resources.getLastStudyScore());
                tv_scoreRecently.setText(recently);

                // The last three characters of the stored time are dropped, e.g. a value ending in
                // "12:30:45" ends in "12:30" on screen.
                String trainTime = String.format(mContext.getString(R.string.et_recent_trian_time), resources.getLastStudytime().substring(0, (resources.getLastStudytime().length()) - 3));
                tv_trainRecentTime.setText(trainTime);
                // Sets only the base colour; the span applied above still governs its range.
                tv_scoreHigher.setTextColor(Color.parseColor("#989898"));
            }
            // Icon and grade stamp are set in both branches; in the untrained branch the stamp is
            // set but stays hidden.
            setImageType(resources.getResType());
            setTrainGrade(resources.getLastStudyScore());
        }

        //按训练模式和资源类型设置图标
        private void setImageType(String resType) {
            // Model 1 picks write or listen-choice icons with matching shadows; model 2 picks
            // video for type "3" and audio otherwise, without touching the shadow; model 3 always
            // uses the speech icon and shadow. Any other model leaves both views as they were.
            switch (trainModel) {
                case 1:
                    switch (resType) {
                        case "1":
                        case "2":
                            img_typeLogo.setImageResource(R.mipmap.et_icon_type_write);
                            view_shadow.setBackgroundResource(R.mipmap.et_icon_type_write_shadow);
                            break;
                        case "3":
                            img_typeLogo.setImageResource(R.mipmap.et_icon_type_listen_choice);
                            view_shadow.setBackgroundResource(R.mipmap.et_icon_type_listen_choice_shadow);
                            break;
                        default:
                            img_typeLogo.setImageResource(R.mipmap.et_icon_type_write);
                            view_shadow.setBackgroundResource(R.mipmap.et_icon_type_write_shadow);
                            break;
                    }
                    break;
                case 2:
                    switch (resType) {
                        case "3":
                            img_typeLogo.setImageResource(R.mipmap.et_cion_type_speech_video);
                            break;
                        default:
                            img_typeLogo.setImageResource(R.mipmap.et_cion_type_speech_audio);
                            break;
                    }
                    break;
                case 3:
                    img_typeLogo.setImageResource(R.mipmap.et_icon_type_speech);
                    view_shadow.setBackgroundResource(R.mipmap.et_icon_type_speech_shadow);
                    break;
            }
        }

        /**
         * Stamp thresholds are inclusive at 90, 80 and 60, e.g. 79.5 gets the middle stamp; the
         * grade uses the last study score, not the highest.
         */
        private void setTrainGrade(float score) {
            if (score >= 90) {
                img_qualityLevel.setImageResource(R.mipmap.et_icon_stamper_perfect);
            } else if (score >= 80) {
                img_qualityLevel.setImageResource(R.mipmap.et_icon_stamper_good);
            } else if (score >= 60) {
                img_qualityLevel.setImageResource(R.mipmap.et_icon_stamper_middle);
            } else {
                img_qualityLevel.setImageResource(R.mipmap.et_icon_stamper_bad);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_convert) {
                // Only taps on the convert area reach the listener, and nothing happens until one
                // has been set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getPosition());
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
