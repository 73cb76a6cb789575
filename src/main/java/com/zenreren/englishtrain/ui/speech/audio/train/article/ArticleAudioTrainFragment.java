/*
 * Shows an article's sentences in a list that highlights the sentence being trained and keeps it
 * scrolled into view, and forwards taps to the hosting SpeechTrainAudioDetailsActivity. The
 * training data, position, state and number are read from that activity when the view is created.
 * The activity pushes later changes through updateTrainState, updateReadingProgress and
 * showPlayState. Taps on sentences and on the control buttons share one 500 ms debounce before
 * calling back into the activity.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.article;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.ui.speech.audio.train.SpeechTrainAudioDetailsActivity;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

import java.util.List;

import zenreren.com.learningbaselib.base.BaseFragment;
import zenreren.com.learningbaselib.listener.OnItemClickListener;

public class ArticleAudioTrainFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Copies of the activity's training state, passed to the adapter. updateTrainState keeps them
     * current even when the adapter was never created.
     */
    private int currentTrainPosition, currentTrainState;
    private int showNumber;
    private List<AudioTrainBean> trainDataList;

    private OneSentenceTrainAdapter mAdapter;

    private SeekBar seekBar;

    @Override
    protected int getContentViewId() {
        return R.layout.et_fragment_audio_train_article;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
    }

    private void initData() {

        // Each value is read only when the host is the details activity; otherwise the fields stay
        // at their defaults and the empty-list check below stops setup.
        if (getActivity() instanceof SpeechTrainAudioDetailsActivity)
            trainDataList = ((SpeechTrainAudioDetailsActivity) getActivity()).getAudioTrainListData();

        if (getActivity() instanceof SpeechTrainAudioDetailsActivity)
            currentTrainPosition = ((SpeechTrainAudioDetailsActivity) getActivity()).getCurrentTrainSentencePosition();

        if (getActivity() instanceof SpeechTrainAudioDetailsActivity)
            currentTrainState = ((SpeechTrainAudioDetailsActivity) getActivity()).getCurrentTrainState();

        if (getActivity() instanceof SpeechTrainAudioDetailsActivity)
            showNumber = ((SpeechTrainAudioDetailsActivity) getActivity()).getShowNumber();


        // With no data, the list, seek bar and click listeners are never set up, so later update
        // calls only store values or return early.
        if (trainDataList == null || trainDataList.size() == 0) return;
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = convertView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(-15));
        mAdapter = new OneSentenceTrainAdapter(trainDataList, currentTrainPosition, currentTrainState, showNumber, this);
        recyclerView.setAdapter(mAdapter);

        // Scrolling needs laid-out children, so it waits for the first pre-draw. The listener
        // removes itself so it runs once, and returning false cancels only that one draw pass.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                autoScroll();
                return false;
            }
        });

        seekBar = convertView.findViewById(R.id.seekBar);
        // Disabled so the user cannot drag it; the progress changes only through
        // updateReadingProgress.
        seekBar.setEnabled(false);
        convertView.findViewById(R.id.img_souncd_state).setOnClickListener(this);
        convertView.findViewById(R.id.img_last).setOnClickListener(this);
        convertView.findViewById(R.id.img_next).setOnClickListener(this);
        convertView.findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /**
     * Called by the activity as training moves on; the adapter then rebinds every row with the new
     * values.
     */
    public void updateTrainState(int currentTrainPositionState, int currentTrainContentState, int number) {
        this.currentTrainPosition = currentTrainPositionState;
        this.currentTrainState = currentTrainContentState;
        this.showNumber = number;
        if (mAdapter == null) return;
        mAdapter.updateTrainState(currentTrainPositionState, currentTrainContentState, number);
    }

    @Override
    public void onItemClick(int position) {

        // This check uses the same clickSubTime as onClick, so a sentence tap within 500 ms of any
        // handled tap is dropped.
        if ((System.currentTimeMillis() - clickSubTime) < 500) return;
        clickSubTime = System.currentTimeMillis();
        if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
            Log.e("qwq", "onItemClick:" + position);
            ((SpeechTrainAudioDetailsActivity) getActivity()).jumpAimSentenceTrain(position);
        }

    }

    /**
     * Brings the current sentence into view according to where it sits relative to the visible
     * rows. For example, with rows 4 to 10 visible, maxSize is 6 and centerOffset is 3.
     */
    public void autoScroll() {
        if (convertView == null || getContext() == null) return;
        RecyclerView recyclerView = convertView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int scrollTarget = this.currentTrainPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            int maxSize = lastVisibleItemPosition - firstVisibleItemPosition;
            int centerOffset = maxSize / 2;
            if (scrollTarget < firstVisibleItemPosition) {

                // Target 2 with rows 4 to 10 visible scrolls to max(2 - 3, 0) = 0, so the target
                // lands near the middle when there is room.
                int i = Math.max(scrollTarget - centerOffset, 0);
                recyclerView.smoothScrollToPosition(i);
            } else if (scrollTarget < lastVisibleItemPosition) {
                // Target 7 with rows 4 to 10 visible is child index 3, and the list scrolls by
                // that child's top minus a third of the list height, placing it about a third of
                // the way down. A target equal to the last visible row goes to the else branch
                // instead.
                int i = scrollTarget - firstVisibleItemPosition;
                int top = recyclerView.getChildAt(i).getTop();
                int scrollY = top - recyclerView.getHeight() / 3;
                recyclerView.smoothScrollBy(0, scrollY);
            } else {
                int i = scrollTarget + centerOffset;
                // Target 10 plus offset 3 gives 13, which is clamped to the last index when the
                // list is shorter.
                i = i >= trainDataList.size() ? trainDataList.size() - 1 : i;
                recyclerView.smoothScrollToPosition(i);
            }
        }

    }

    public void updateReadingProgress(int progress, int max) {
        if (seekBar == null) return;
        // The progress is set before the max, and the bar only displays values pushed by the
        // activity.
        seekBar.setProgress(progress);
        seekBar.setMax(max);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the debounce check, so it sees every tap, including ones that
        // are dropped here.
        super.onClick(v);
        int id = v.getId();
        if ((System.currentTimeMillis() - clickSubTime) < 500) return;
        clickSubTime = System.currentTimeMillis();
        if (id == R.id.img_souncd_state) {
            // Switches the button to its playing-state icon before asking the activity to show the
            // pause dialog.
            showPlayState(true);
            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).showPauseDialog();
            }
        } else if (id == R.id.img_last) {

            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).startLastSentenceTrain();
            }
        } else if (id == R.id.img_next) {

            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).startNextSentenceTrain();
            }
        } else if (id == R.id.tv_submit) {
            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).showSubmitDialog();
            }
        }

    }

    /**
     * true shows the bottom start icon and false the pause icon; this does nothing before the view
     * exists.
     */
    public void showPlayState(boolean isPlaying) {
        if (convertView == null) return;
        ImageView imageView = convertView.findViewById(R.id.img_souncd_state);
        imageView.setImageResource(isPlaying ? R.mipmap.fsbl_icon_bottom_start : R.mipmap.fsbl_icon_bottom_pause);
    }
}
