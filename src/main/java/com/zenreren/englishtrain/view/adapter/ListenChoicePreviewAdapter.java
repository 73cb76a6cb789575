/*
 * Renders a read-only preview of listen-and-choose questions as one flat RecyclerView list. Each
 * ListenChoiceReformBen row declares through getShowType whether it is a question head (0), an
 * option block (1) or a result block (2). That value also serves as the view type, so
 * onCreateViewHolder picks the layout and onBindViewHolder casts to the matching holder and fills
 * it. Each option row hosts its own nested SelectOptionAdapter, built with the shared selectOption
 * and the click listener held at creation time, and refilled with options, correct answer and
 * student answer on every bind.
 */
package com.zenreren.englishtrain.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.listener.OnListenChoiceClickListener;
import com.zenreren.englishtrain.model.bean.ListenChoiceReformBen;

import java.util.ArrayList;
import java.util.List;

public class ListenChoicePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int selectContentIndex = -1;
    /**
     * Handed unchanged to every nested SelectOptionAdapter that a ContentVH creates.
     */
    private SelectOptionAdapter.SelectOption selectOption;
    private Context mContext;
    private List<ListenChoiceReformBen> dataList;
    /**
     * Read only when a ContentVH is constructed, so it must be set before the list first creates
     * option rows if their nested adapters are to receive it.
     */
    private OnListenChoiceClickListener onListenChoiceClickListener;

    public ListenChoicePreviewAdapter(Context context, List<ListenChoiceReformBen> dataList, SelectOptionAdapter.SelectOption selectOption) {
        this.mContext = context;
        this.dataList = dataList;
        this.selectOption = selectOption;
    }

    /**
     * Row kinds come straight from the data, so heads, options and results are recycled in
     * separate view-type pools.
     */
    @Override
    public int getItemViewType(int position) {
        //返回该位置数据的展示类型
        return dataList.get(position).getShowType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only show types 0, 1 and 2 are given a layout and holder here.
        switch (viewType) {
            case 0:  //题干
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.et_list_item_listen_choice_head, parent, false);
                return new HeadVH(view, true);
            case 1:  //选项
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.et_list_item_preview_listen_choice, parent, false);
                return new ContentVH(view, true);
            case 2:    //正确答案
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.et_list_item_listen_choice_result,
                        parent, false);
                return new ResultVh(view, true);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the same showType used as the view type, so each cast matches the holder
        // created for it; any value other than 1 or 2 falls to the head branch.
        switch (dataList.get(position).getShowType()) {
            case 1:
                ((ContentVH) holder).initData(position, dataList.get(position));
                break;

            case 2:
                ((ResultVh) holder).initData(dataList.get(position));
                break;
            case 0:
            default:
                ((HeadVH) holder).initData(dataList.get(position).getQuestionBody(), position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Stores the listener for later ContentVH construction; option holders that already exist were
     * given whatever value was held when they were built.
     */
    public void setOnListenChoiceClickListener(OnListenChoiceClickListener onListenChoiceClickListener) {
        this.onListenChoiceClickListener = onListenChoiceClickListener;
    }

    private class BaseListChoiceVH extends RecyclerView.ViewHolder {
        public BaseListChoiceVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class ResultVh extends BaseListChoiceVH {
        protected TextView tv_answerAnalysic, tv_answerStandard;
        private TextView mTvAnalyHead;

        public ResultVh(View itemView, boolean initViews) {
            super(itemView);
            if (initViews) {
                initView(itemView);
            }
        }

        private void initView(View itemView) {
            tv_answerStandard = itemView.findViewById(R.id.tv_stand_answer);
            tv_answerAnalysic = itemView.findViewById(R.id.tv_answer_analysic);
            mTvAnalyHead = itemView.findViewById(R.id.tv_answer_analysic_head);
        }

        public void initData(ListenChoiceReformBen listenChoiceBean) {
            // The answer line is the et_correct_answer string followed by getQuestionAsk, and the
            // analysis text is taken from getQuestionBody.
            String answer = mContext.getString(R.string.et_correct_answer) + listenChoiceBean.getQuestionAsk();
            tv_answerStandard.setText(answer);
            // A null or empty body hides both the analysis heading and the text; a whitespace-only
            // body still shows them, with empty text after trim.
            if (TextUtils.isEmpty(listenChoiceBean.getQuestionBody())) {
                mTvAnalyHead.setVisibility(View.GONE);
                tv_answerAnalysic.setVisibility(View.GONE);
            } else {
                String analysis = listenChoiceBean.getQuestionBody().trim();
                mTvAnalyHead.setVisibility(View.VISIBLE);
                tv_answerAnalysic.setVisibility(View.VISIBLE);
                tv_answerAnalysic.setText(analysis);
            }
        }
    }

    private class HeadVH extends BaseListChoiceVH {
        protected TextView tv_body;
        private View view_head;

        public HeadVH(View itemView, boolean initViews) {
            super(itemView);

            if (initViews) {
                initView(itemView);
            }
        }

        private void initView(View itemView) {
            tv_body = itemView.findViewById(R.id.tv_body);
            view_head = itemView.findViewById(R.id.view_head);
        }

        public void initData(String body, int position) {
            // Body text is trimmed first and the visibility test reads the trimmed text, so "  "
            // becomes "" and the TextView is hidden.
            tv_body.setText(TextUtils.isEmpty(body) ? "" : body.trim());
            tv_body.setVisibility(TextUtils.isEmpty(tv_body.getText()) ? View.GONE : View.VISIBLE);
            // The top decoration view appears only on the very first row of the list.
            view_head.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private class ContentVH extends BaseListChoiceVH {
        protected TextView tv_content, tv_body;
        protected RecyclerView recyclerView;
        protected SelectOptionAdapter mAdapter;
        private List<String> options;
        protected View dividerTop;

        public ContentVH(View itemView, boolean initViews) {
            super(itemView);
            if (initViews) {
                initView(itemView);
            }
        }

        private void initView(View itemView) {
            tv_content = itemView.findViewById(R.id.tv_item_content);
            tv_body = itemView.findViewById(R.id.tv_item_body);
            dividerTop = itemView.findViewById(R.id.divider_top);

            // This one list instance lives as long as the holder and is cleared and refilled on
            // each bind instead of being replaced.
            options = new ArrayList<>();

            // Each option row gets its own nested adapter, passed selectOption and whatever
            // onListenChoiceClickListener holds at this moment.
            mAdapter = new SelectOptionAdapter(mContext, options, selectOption);
            mAdapter.setOnListenChoiceClickListener(onListenChoiceClickListener);

            recyclerView = itemView.findViewById(R.id.recycler_view);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(mAdapter);
        }

        public void initData(int position, ListenChoiceReformBen listenChoiceBean) {
            // Raw "\r\n" breaks are swapped for <br/> before Html.fromHtml because HTML rendering
            // would otherwise collapse them into spaces; trim runs after the swap, so a trailing
            // "\r\n" survives as a <br/>.
            tv_content.setText(TextUtils.isEmpty(listenChoiceBean.gettContent().getQuesOptionAsk()) ? "" :
                    Html.fromHtml(listenChoiceBean.gettContent().getQuesOptionAsk().replace("\r\n", "<br/>").trim()));
            tv_body.setText(!TextUtils.isEmpty(listenChoiceBean.getQuestionBody())
                    ? Html.fromHtml(listenChoiceBean.getQuestionBody().replace("\r\n", "<br/>").trim()) : "");
            // Visibility is judged on the rendered text, so markup that renders to nothing also
            // hides the view.
            tv_content.setVisibility(TextUtils.isEmpty(tv_content.getText()) ? View.GONE : View.VISIBLE);
            tv_body.setVisibility(!TextUtils.isEmpty(tv_body.getText()) ? View.VISIBLE : View.GONE);
            Log.e("aaaaaa", "tv_content:" + tv_content.getText());
            Log.e("aaaaaa", "tv_body:" + tv_body.getText());

            options.clear();
            options.addAll(listenChoiceBean.gettContent().getQuesOption());
            // The nested adapter is told this row's position in the outer list, the correct answer
            // and the student's answer, then redrawn in full.
            mAdapter.setSentenceIndex(position);
            mAdapter.setCorrectIndex(listenChoiceBean.gettContent().getQuesAnswer());
            mAdapter.setSelectIndex(listenChoiceBean.gettContent().getStuAnswer());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Swaps in the new list reference and redraws every row, which rebinds option rows with their
     * new options.
     */
    public void setData(List<ListenChoiceReformBen> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

}
