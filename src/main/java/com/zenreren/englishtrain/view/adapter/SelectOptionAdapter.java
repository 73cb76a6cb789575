/*
 * Shows a question's options as rows labelled A, B, C by position, and colours each row by
 * comparing its letter with the correct and the selected answer. The index setters only store
 * values, so the caller must refresh the adapter before new colours show. A tap reports the stored
 * sentence index and the row position to the listener.
 */
package com.zenreren.englishtrain.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.listener.OnListenChoiceClickListener;

import java.util.List;

/**
 * 一道选择题的选项：正确答案绿色，选错的红色
 */
public class SelectOptionAdapter extends RecyclerView.Adapter<SelectOptionAdapter.OptionVH> {
    private final List<String> options;
    private final SelectOption selectOption;
    private OnListenChoiceClickListener onListenChoiceClickListener;
    /**
     * Read when a row is tapped, not when it is bound, so setting it again changes what rows that
     * are already bound report.
     */
    private int sentenceIndex;
    /**
     * Both are compared with the row letter, so a null value matches no row.
     */
    private String correctIndex, selectIndex;

    public SelectOptionAdapter(Context context, List<String> options, SelectOption selectOption) {
        this.options = options;
        this.selectOption = selectOption;
    }

    public void setOnListenChoiceClickListener(OnListenChoiceClickListener listener) {
        onListenChoiceClickListener = listener;
    }

    public void setSentenceIndex(int sentenceIndex) {
        this.sentenceIndex = sentenceIndex;
    }

    /** 答案为选项字母，如"A" */
    public void setCorrectIndex(String correctIndex) {
        this.correctIndex = correctIndex;
    }

    public void setSelectIndex(String selectIndex) {
        this.selectIndex = selectIndex;
    }

    @NonNull
    @Override
    public OptionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.et_list_item_select_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionVH holder, int position) {
        // Position 0 gives "A" and position 2 gives "C".
        String letter = String.valueOf((char) ('A' + position));
        holder.tv_option.setText(letter + ". " + options.get(position));
        // The correct check comes first, so a right answer that was also selected shows as correct
        // and never as a wrong pick.
        if (letter.equals(correctIndex)) {
            holder.tv_option.setTextColor(0xff15bc83);
        } else if (letter.equals(selectIndex)) {
            holder.tv_option.setTextColor(0xffff6666);
        } else {
            // Every branch sets a colour, so a recycled row never keeps the colour of the row it
            // showed before.
            holder.tv_option.setTextColor(0xff333333);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    class OptionVH extends RecyclerView.ViewHolder {
        final TextView tv_option;

        OptionVH(View itemView) {
            super(itemView);
            tv_option = itemView.findViewById(R.id.tv_option);
            // Listener and sentence index are read at click time, so setting them after binding
            // still takes effect.
            itemView.setOnClickListener(v -> {
                // getBindingAdapterPosition can return NO_POSITION (-1) while an update is
                // pending, and that value is passed on unchanged.
                if (onListenChoiceClickListener != null) onListenChoiceClickListener.onListenChoiceClick(sentenceIndex, getBindingAdapterPosition());
            });
        }
    }

    public interface SelectOption {
    }
}
