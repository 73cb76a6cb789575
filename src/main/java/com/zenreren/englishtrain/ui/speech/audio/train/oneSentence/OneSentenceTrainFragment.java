/*
 * Hosts the one-sentence training screen: a ViewPager2 with one OnSentenceTrainChildFragment per
 * AudioTrainBean from SpeechTrainAudioDetailsActivity. The activity pushes recording, volume and
 * playback updates through this fragment, which finds the child on the current page and forwards
 * them. Page changes go back to the activity, which updates its index and resets training. The
 * submit, next-sentence and play/pause buttons also call the activity. Nothing is set up when the
 * activity supplies no sentences.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.ui.speech.audio.train.SpeechTrainAudioDetailsActivity;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

import java.util.List;

import zenreren.com.learningbaselib.base.BaseFragment;

public class OneSentenceTrainFragment extends BaseFragment {
    private List<AudioTrainBean> trainDataList;
    /**
     * Starts at -1, which is not a valid position, so the first onPageSelected always passes the
     * repeat check.
     */
    private int currentIndex = -1;
    private ViewPager2 viewPager;

    @Override
    protected int getContentViewId() {
        return R.layout.et_fragment_audio_train_one_by_one;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
            trainDataList = ((SpeechTrainAudioDetailsActivity) getActivity()).getAudioTrainListData();
        }

        // With a null or empty list, the pager gets no adapter and no click listeners, and
        // viewPager stays null.
        if (trainDataList == null || trainDataList.size() == 0) return;
        initViewPager();
    }

    private void initViewPager() {
        View view = getView();
        if (view == null) return;
        viewPager = view.findViewById(R.id.viewpager);

        // Children receive only their position and fetch their bean back through
        // getAudioTrainBean.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return OnSentenceTrainChildFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                // Reads the list size each time, so the page count follows the shared list.
                return trainDataList.size();
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("qwq", "1onPageSelected+" + position);
                // Repeated reports of the same position are ignored, so the activity is not reset
                // twice for one page.
                if (currentIndex == position) return;
                currentIndex = position;
                Log.e("qwq", "2onPageSelected+" + position);

                if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                    ((SpeechTrainAudioDetailsActivity) getActivity()).updateOrderIndex(position);
                    Log.e("qwq", "onPageSelected 回调触发了");
                    ((SpeechTrainAudioDetailsActivity) getActivity()).resetTrain();
                }
            }
        });

        // These listeners route to onClick below; they are set only when the list is not empty.
        convertView.findViewById(R.id.img_train_play_or_pause).setOnClickListener(this);
        convertView.findViewById(R.id.tv_submit).setOnClickListener(this);
        convertView.findViewById(R.id.tv_next_sentence).setOnClickListener(this);

        if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
            int currentTrainSentencePosition = ((SpeechTrainAudioDetailsActivity) getActivity()).getCurrentTrainSentencePosition();
            Log.e("qwq", "默认加载下标：" + currentTrainSentencePosition);
            // Jumps without animation to the sentence position the activity holds.
            viewPager.setCurrentItem(currentTrainSentencePosition, false);

        }


    }

    /**
     * Indexes the list directly, so index must be within 0 to size-1.
     */
    public AudioTrainBean getAudioTrainBean(int index) {
        return trainDataList.get(index);
    }

    /**
     * This and the next three methods reach only the child on the current page; the child then
     * checks that its state page is the right type.
     */
    public void updateRecodingStyle(int totalScore, int integrity, int fluency) {
        if (getCurrentFragment() != null) {
            getCurrentFragment().updateRecodingStyle(totalScore, integrity, fluency);
        }
    }

    public void updateVolumeAnima(int volume) {
        if (getCurrentFragment() != null) {
            getCurrentFragment().updateVolumeAnima(volume);
        }
    }

    public void updateReadingProgress(int playTime, int totalTime) {
        if (getCurrentFragment() != null) {
            getCurrentFragment().updateReadingProgress(playTime, totalTime);
        }
    }

    public void updateRecordPlayProgress(int playTime, int totalTime) {
        if (getCurrentFragment() != null) {
            getCurrentFragment().updateRecordPlayProgress(playTime, totalTime);
        }
    }

    public void changeFragmentState() {
        if (getCurrentFragment() != null) {
            getCurrentFragment().changeFragmentState();
        }
    }

    /**
     * Each of these page-change methods returns quietly if the pager was never set up.
     */
    public void changeAimPage(int index) {
        if (viewPager == null) return;
        viewPager.setCurrentItem(index, false);
    }

    public void changeNextPage() {
        if (viewPager == null) return;
        // Moves by one page with animation from the current item, e.g. from 3 to 4.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    public void changeLastPage() {
        if (viewPager == null) return;
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    /**
     * Jumps without animation, then reloads the state page of every child currently held by the
     * child fragment manager, not just the visible one, so kept off-screen pages also reflect
     * their beans' current states.
     */
    public void changePage(int currentTrainSentencePosition) {
        Log.e("OneSentenceTrainFragment", "重置 changePage" + currentTrainSentencePosition);
        viewPager.setCurrentItem(currentTrainSentencePosition, false);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof OnSentenceTrainChildFragment) {
                ((OnSentenceTrainChildFragment) fragment).changeFragmentState();
            }
        }

    }

    // FragmentStateAdapter tags its fragments as "f" + itemId
    private OnSentenceTrainChildFragment getCurrentFragment() {
        if (viewPager == null || viewPager.getAdapter() == null)
            return null;
        // FragmentStateAdapter's default item ID is the position, so current item 2 looks up tag
        // "f2".
        long itemId = viewPager.getAdapter().getItemId(viewPager.getCurrentItem());
        Fragment f = getChildFragmentManager().findFragmentByTag("f" + itemId);
        if (f instanceof OnSentenceTrainChildFragment) {
            return ((OnSentenceTrainChildFragment) f);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A click within 500 ms of the last accepted click is ignored; clickSubTime is updated
        // only when a click is accepted.
        if (System.currentTimeMillis() - clickSubTime < 500) return;
        clickSubTime = System.currentTimeMillis();
        int id = v.getId();

        if (id == R.id.tv_submit) {
            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).showSubmitDialog();
            }
        } else if (id == R.id.tv_next_sentence) {
            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).startNextSentenceTrain();
            }
        } else if (id == R.id.img_train_play_or_pause) {
            // The icon switches to its play image before the pause dialog is shown.
            showPlayState(true);
            if (getActivity() instanceof SpeechTrainAudioDetailsActivity) {
                ((SpeechTrainAudioDetailsActivity) getActivity()).showPauseDialog();
            }
        }
    }

    /**
     * true shows et_icon_listen_train_play and false shows et_listen_train_pause; it does nothing
     * if there is no root view.
     */
    public void showPlayState(boolean isPlay) {
        if (convertView == null) return;
        ImageView imageView = convertView.findViewById(R.id.img_train_play_or_pause);
        int resId;
        if (isPlay) {
            resId = R.mipmap.et_icon_listen_train_play;
        } else {
            resId = R.mipmap.et_listen_train_pause;
        }
        imageView.setImageResource(resId);
    }
}
