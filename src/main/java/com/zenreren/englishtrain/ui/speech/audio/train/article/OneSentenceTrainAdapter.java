/*
 * Binds each training sentence to a list row, colors the current sentence, and shows a bubble on
 * it with a countdown, a recording prompt or a score. The adapter holds the list together with the
 * current position, state and number, and updateTrainState replaces those values and rebinds every
 * row. Each row holder forwards taps on the sentence text to the OnItemClickListener along with
 * its adapter position.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

import java.util.List;

import zenreren.com.learningbaselib.listener.OnItemClickListener;
import zenreren.com.learningbaselib.widget.bubbleView.BubbleTextView;

public class OneSentenceTrainAdapter extends RecyclerView.Adapter<OneSentenceTrainAdapter.VH> {

    /**
     * The caller's list is kept by reference, so changes made to it appear only after a notify
     * call.
     */
    private final List<AudioTrainBean> list;
    private int currentTrainPosition, currentTrainState;
    private int showNumber;
    private final OnItemClickListener onItemClickListener;


    public OneSentenceTrainAdapter(List<AudioTrainBean> list, int currentTrainPosition, int currentTrainState, int showNumber, OnItemClickListener listener) {
        this.list = list;
        this.currentTrainPosition = currentTrainPosition;
        this.currentTrainState = currentTrainState;
        this.showNumber = showNumber;
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.et_list_item_article_sentence, parent, false);
        return new VH(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // isLast turns on the bottom spacer for the final row only.
        holder.initData(list.get(position), currentTrainPosition, currentTrainState, showNumber, position == list.size() - 1);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebinds every row, since the old and new current rows, and the bubble text, can all change
     * with one update.
     */
    public void updateTrainState(int currentTrainPosition, int currentTrainState, int number) {
        this.currentTrainPosition = currentTrainPosition;
        this.currentTrainState = currentTrainState;
        this.showNumber = number;
        notifyDataSetChanged();
    }

    public static class VH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnItemClickListener onItemClickListener;

        public VH(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.findViewById(R.id.tv_content).setOnClickListener(this);
        }

        private void initData(AudioTrainBean info, int currentTrainPosition, int currentTrainState, int showNumber, boolean isLast) {
            // The first-row and current-row checks use the holder's binding position, while isLast
            // comes from onBindViewHolder.
            int position = getBindingAdapterPosition();
            itemView.findViewById(R.id.view_top).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.view_bottom).setVisibility(isLast ? View.VISIBLE : View.GONE);
            TextView tv = itemView.findViewById(R.id.tv_content);
            tv.setText(info.getTrainContent());
            BubbleTextView bubbleTextView = itemView.findViewById(R.id.btv_alert);

            // The current row gets orange text and shows the bubble only when the state is above
            // 0; every other row is dark gray with its bubble hidden.
            if (position == currentTrainPosition) {
                //进度中
                tv.setTextColor(0xffff6600);
                bubbleTextView.setVisibility(currentTrainState > 0 ? View.VISIBLE : View.INVISIBLE);
            } else {
                tv.setTextColor(0xff333333);
                bubbleTextView.setVisibility(View.INVISIBLE);
            }
            // Text is set on every row, though it is visible only on the current one. State 0 or 1
            // gives the prepare prompt with showNumber, state 2 the read-along prompt, and 3 or
            // more the score, so state 3 with showNumber 85 shows a score of 85.
            if (currentTrainState < 2) {
                String s = String.format("请准备录音...%s", showNumber);
                bubbleTextView.setText(s);
            } else if (currentTrainState < 3) {
                String s = String.format("录音中，请跟读...%s", showNumber);
                bubbleTextView.setText(s);
            } else {
                String s = String.format("得分%s分", showNumber);
                bubbleTextView.setText(s);
            }
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current binding position, not the position it had when bound.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getBindingAdapterPosition());
        }
    }
}
