/*
 * Shows exam word-training items in a RecyclerView. Each row has a doughnut chart of mastered
 * versus unmastered words, a daily word-count picker, and the plan's completion date and daily
 * time. The adapter keeps one selected position in choiceIndex, and each row reads it on every
 * bind to decide how the choice icon and the plan panel look. Row taps and picker changes do not
 * change the selection themselves: they post CreateEventBean or AdjustEventBean on the EventBus,
 * and updateChoiceIndex toggles the selection and rebinds all rows. When VIP checking is on, an
 * exam whose product type the user is not a member of shows a VIP flag and opens a VIP dialog
 * instead of posting.
 */
package com.zenreren.wordtrian.ui.create;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.memberVip.VipManager;
import com.example.memberVip.bean.MemberInfoBean;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.zenreren.wordtrian.R;
import com.zenreren.wordtrian.entity.CreateBean;
import com.zenreren.wordtrian.entity.eventBean.AdjustEventBean;
import com.zenreren.wordtrian.entity.eventBean.CreateEventBean;
import com.zenreren.wordtrian.help.VipDialogHelper;
import com.zenreren.wordtrian.ui.widget.DailyWordNumChoiceView;

import java.util.ArrayList;
import java.util.List;

import zenreren.com.learningbaselib.listener.OnItemClickListener;
import zenreren.com.learningbaselib.utils.ToolsUtils;

import org.greenrobot.eventbus.EventBus;

public class CreateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Backing list, used as passed in; the item count and the last-row check in binding both read
     * its current size.
     */
    private final List<CreateBean> list;
    /**
     * Selected adapter position, or -1 when nothing is selected; rows compare it with their bind
     * position.
     */
    private int choiceIndex = -1;

    public CreateAdapter(List<CreateBean> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches and recycles the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wtc_list_item_create, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Passes whether this is the last row so initData can give it a larger bottom margin.
        viewHolder.initData(list.get(position), position, choiceIndex, position == list.size() - 1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Toggles the selection: choosing the selected position again clears it. Example: with
     * choiceIndex 2, a call with 2 sets -1 and returns false, while a call with 3 sets 3 and
     * returns true. Every row rebinds because both the old and the new selected row change their
     * look.
     */
    public boolean updateChoiceIndex(int choiceIndex) {
        if (this.choiceIndex == choiceIndex) {
            this.choiceIndex = -1;
        } else {
            this.choiceIndex = choiceIndex;
        }
        notifyDataSetChanged();
        return this.choiceIndex != -1;
    }

    public int getChoiceIndex() {
        return choiceIndex;
    }


    /**
     * Binds one exam row and acts as click listener for the row, the chart and the choice icon.
     * targetExam is replaced on each bind, so the listeners always read the exam currently shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnItemClickListener {
        private TextView tv_examName;
        private CreateBean targetExam;
        private RelativeLayout convertView;
        private ImageView img_choiceFlag;


        private PieChart pieChart;
        private RelativeLayout rl_bottom;
        private TextView tv_completeTime, tv_dailyTime;
        private DailyWordNumChoiceView datePickerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);


        }


        /**
         * Membership is checked first: a blocked exam opens the VIP dialog with its product type
         * and name and posts nothing. Otherwise an exam whose isCreate is not 1 posts its current
         * adapter position in a CreateEventBean, and taps on an already created exam do nothing.
         */
        @Override
        public void onClick(View view) {
            if (!enableCreate()) {
                VipDialogHelper.showVipConfirmDialog(itemView.getContext(),
                        getProductType(targetExam.getExamTypeCode()),
                        targetExam.getExamName()
                );
                return;
            }
            if (targetExam != null && targetExam.getIsCreate() != 1) {
                CreateEventBean data = new CreateEventBean();
                data.setChoiceIndex(getBindingAdapterPosition());
                EventBus.getDefault().post(data);
            }
        }

        /**
         * Returns false only when VIP checking is on, the member list is present, and the first
         * entry whose product type equals this exam's type reports no membership. With checking
         * off, a null list or no matching entry, creation is allowed.
         */
        private boolean enableCreate() {
            List<MemberInfoBean> memberInfoBeans = VipManager.memberInfoBeanList;


            if (!VipManager.isVipOpened || memberInfoBeans == null) {
                return true;
            }
            for (MemberInfoBean memberInfoBean : memberInfoBeans) {
                if (getProductType(targetExam.getExamTypeCode()) == memberInfoBean.getProductType()) {
                    return memberInfoBean.getIsMember();
                }
            }
            return true;

        }

        /**
         * Looks up the row's views once per holder; initPiechart sets the chart's fixed appearance
         * here, while the data-dependent parts are set on each bind.
         */
        public void initView(View itemView) {
            tv_examName = itemView.findViewById(R.id.tv_examName);
            convertView = itemView.findViewById(R.id.rl_convertView);
            img_choiceFlag = itemView.findViewById(R.id.img_choice_flag);
            pieChart = itemView.findViewById(R.id.piechart);
            img_choiceFlag.setOnClickListener(this);
            itemView.setOnClickListener(this);
            pieChart.setOnClickListener(this);
            View view_chart = itemView.findViewById(R.id.view_chart);
            view_chart.setOnClickListener(this);
            rl_bottom = itemView.findViewById(R.id.rl_bottom);
            tv_completeTime = itemView.findViewById(R.id.tv_complete_time);
            tv_dailyTime = itemView.findViewById(R.id.tv_daily_time);
            datePickerView = itemView.findViewById(R.id.date_picker_view);
            initPiechart();

            // The selected value is parsed as an int into the bound exam's studyNumOneDay, so a
            // non-numeric string would throw NumberFormatException. The payload notify still runs
            // the two-argument onBindViewHolder, the only bind override, so the row is rebuilt
            // from the updated exam. AdjustEventBean then tells subscribers that the daily amount
            // changed.
            datePickerView.setOnSelectListener(s -> {
                Log.e("ppp", s + "");
                int i = Integer.parseInt(s);
                targetExam.setStudyNumOneDay(i);
                Log.e("ppppp", "onItemClick:" + i + "..." + getBindingAdapterPosition());
                notifyItemChanged(getBindingAdapterPosition(), "111");
                EventBus.getDefault().post(new AdjustEventBean());
            });
        }


        /**
         * Sets every part of the row from the exam, because a recycled holder would otherwise keep
         * the previous exam's state.
         */
        private void initData(CreateBean targetExam, int i, int choiceIndex, boolean isLastItem) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) convertView.getLayoutParams();
            boolean pad = ToolsUtils.isPad(itemView.getContext());
            // Bottom margin is 20dp for the last row, otherwise 10dp on tablets, otherwise 0.
            layoutParams.bottomMargin = ToolsUtils.dip2px(convertView.getContext(), isLastItem ? 20 : pad ? 10 : 0);
            convertView.setLayoutParams(layoutParams);

            this.targetExam = targetExam;
            convertView.setTag(i);
            tv_examName.setText(targetExam.getExamName());
            tv_examName.setCompoundDrawablesRelativeWithIntrinsicBounds(getImgFlag(targetExam.getExamTypeCode()), 0, 0, 0);
            // The choice icon shows only for exams not yet created, and is drawn selected when
            // this row is choiceIndex.
            img_choiceFlag.setVisibility(targetExam.getIsCreate() != 1 ? View.VISIBLE : View.GONE);
            img_choiceFlag.setImageResource(i == choiceIndex ? R.mipmap.wtc_icon_level_choiced : R.mipmap.wr_icon_level_unchoiced);

            View view_training = itemView.findViewById(R.id.img_training);
            view_training.setVisibility(targetExam.getIsCreate() == 1 ? View.VISIBLE : View.GONE);//0 没创建，1表示  已创建


            // The plan panel appears only for the selected row whose isCreate is exactly 0; the
            // middle background needs only the selection.
            rl_bottom.setVisibility(i == choiceIndex && targetExam.getIsCreate() == 0 ? View.VISIBLE : View.GONE);
            View view_bg_middle = itemView.findViewById(R.id.view_bg_middle);
            view_bg_middle.setVisibility(i == choiceIndex ? View.VISIBLE : View.GONE);

            initPieChartData();
            updateTrainTime();
            // Picker values come from the exam's lists. The current daily count is preselected in
            // its string form, the same form the select listener parses back.
            datePickerView.setIsLoop(true);
            datePickerView.setData(
                    targetExam.getDatePickerList(),
                    targetExam.getDateCompleteList(),
                    targetExam.getStudyNumOneDay()
            );
            datePickerView.setSelected(targetExam.getStudyNumOneDay() + "");

            itemView.findViewById(R.id.rl_adjust_alert).setVisibility(targetExam.isAdjust() ? View.VISIBLE : View.GONE);

            Log.e("pmp", targetExam.getMustMaster() + "" + targetExam.getNotMustMaster());
            // Rotates the chart by the mastered share of a half turn. Example: 30 mastered and 90
            // not gives total 120, angle 180*30/120 = 45 and rotation -90. With both counts 0 the
            // divisor becomes 1, giving angle 0 and rotation -45. Integer division truncates the
            // angle.
            int total = targetExam.getMustMaster() + targetExam.getNotMustMaster();
            int angle = 180 * targetExam.getMustMaster() / (total == 0 ? 1 : total);//保证分母始终主不为0


            //vip

            pieChart.setRotationAngle(-45 - angle);


            // With VIP checking off or no member list, the VIP views are not touched and binding
            // ends here.
            List<MemberInfoBean> memberInfoBeans = VipManager.memberInfoBeanList;
            if (!VipManager.isVipOpened || memberInfoBeans == null) {
                return;
            }
            // Resets the VIP state first, because a recycled holder may still show a previous
            // exam's VIP flag.
            img_choiceFlag.setClickable(true);
            itemView.findViewById(R.id.img_vip_flag).setVisibility(View.GONE);
            // The first non-member entry whose product type matches this exam hides the choice
            // icon, shows the VIP flag and disables clicks on the icon; entries for other types
            // are skipped.
            for (MemberInfoBean memberInfoBean : memberInfoBeans) {

                if (!memberInfoBean.getIsMember()
                        && memberInfoBean.getProductType() == getProductType(targetExam.getExamTypeCode())) {
                    //vip和subJect匹配时才做处理
                    img_choiceFlag.setClickable(false);
                    itemView.findViewById(R.id.img_vip_flag).setVisibility(View.VISIBLE);
                    img_choiceFlag.setVisibility(View.GONE);
                    return;
                }
            }
        }

        /**
         * Maps an exam type code to its icon; unknown codes return 0, which leaves the exam name
         * without a start drawable. "S" has an icon here but no product type below.
         */
        private int getImgFlag(String examTypeCode) {
            switch (examTypeCode) {
                case "S":
                    return R.mipmap.wt_icon_tab_zsb;
                case "E":
                    return R.mipmap.wtc_icon_gaozhi_a;
                case "D":
                    return R.mipmap.wtc_icon_gaozhi_b;
                case "F":
                    return R.mipmap.wtc_icon_cet_4;
                case "G":
                    return R.mipmap.wtc_icon_cet_6;
                case "H":
                    return R.mipmap.wtc_icon_tem_4;
                case "I":
                    return R.mipmap.wtc_icon_tem_8;
                case "J":
                    return R.mipmap.wt_icon_tab_kaoyan_1;
                case "M":
                    return R.mipmap.wt_icon_tab_kaoyan_2;
                case "K":
                    return R.mipmap.wtc_icon_ielts;
            }
            return 0;
        }

        /**
         * Reads the daily arrangement at choiceTrainIndex, which must be a valid index into
         * getExamTrainDailyArrangeList. Its completion date is written after the label in orange,
         * its daily minutes go into the second text, and the date is repeated in the plain
         * description text.
         */
        private void updateTrainTime() {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();


            spannableString.append("完成时间：");
            SpannableString spannableString2 = new SpannableString(targetExam.getExamTrainDailyArrangeList().get(targetExam.getChoiceTrainIndex()).getCompleteDate());
            spannableString2.setSpan(new ForegroundColorSpan(0xFFFF6600), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.append(spannableString2);

            tv_completeTime.setText(spannableString);


            tv_dailyTime.setText(String.format("预计每天%s分钟",
                    targetExam.getExamTrainDailyArrangeList().get(targetExam.getChoiceTrainIndex()).getDayTrainTimeLength()));


            TextView tv_complete_des = itemView.findViewById(R.id.tv_complete_des);
            tv_complete_des.setText(String.format("完成时间：%s",
                    targetExam.getExamTrainDailyArrangeList().get(targetExam.getChoiceTrainIndex()).getCompleteDate()));

        }

        /**
         * Sets only fixed appearance: no touch rotation, no tap highlight, a white hole of radius
         * 55 inside a translucent ring of 61, and red centre text. The legend is disabled, so the
         * legend settings below are not drawn while it stays off.
         */
        private void initPiechart() {


            pieChart.setRotationAngle(45);
            pieChart.setRotationEnabled(false);//不可转动
            pieChart.setUsePercentValues(false);// 不使用百分比显示
            pieChart.setHighlightPerTapEnabled(false);

            pieChart.setEnabled(true);
            pieChart.setMinimumHeight(ToolsUtils.dip2px(pieChart.getContext(), 150));
            pieChart.setDrawEntryLabels(true);//是否绘制条目的标签
            pieChart.setEntryLabelColor(0xff888888);//设置绘制的颜色
            pieChart.setEntryLabelTextSize(10f);//设置显示字体大小
            pieChart.setDragDecelerationEnabled(false);

            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleRadius(55f); //饼状图上空心圆拆线粗大小
            pieChart.setHoleColor(0xffffffff);//空心圆中心园的颜色
            pieChart.setDrawCenterText(true);
            pieChart.setCenterTextSize(18);//动态修改
            pieChart.setCenterTextColor(0xFFFF0000);//显示在中间的颜色

            pieChart.setTransparentCircleRadius(61f); //透明图拆线粗大小
            pieChart.setTransparentCircleColor(Color.WHITE);//半透明圆圈的颜色，相当于线的颜色
            pieChart.setTransparentCircleAlpha(110);//透明圆圈的透明度

            {
                Legend legend = pieChart.getLegend();//设置比例图

                legend.setEnabled(false);
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//对齐方式
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

                legend.setForm(Legend.LegendForm.DEFAULT);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                legend.setFormSize(6f);
                legend.setTextSize(8f);
                legend.setFormToTextSpace(4f);
                legend.setDrawInside(true);//是否绘制在图标里面 false 在外面
                legend.setWordWrapEnabled(false);//延长到新的一行
                legend.setTextColor(0xFF000000);//字的颜色
            }
        }

        /**
         * Builds the centre text as the word count in dark grey at 20dp, a line break, one space
         * sized 13dp, and the grey total-words label at 10dp. The false flag makes each
         * AbsoluteSizeSpan use pixels, so every size is converted from dp first.
         */
        private void initPieChartData() {

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            SpannableString spannableString1 = new SpannableString("" + targetExam.getWordCount());
            spannableString1.setSpan(new ForegroundColorSpan(0xFF282828), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new AbsoluteSizeSpan(ToolsUtils.dip2px(itemView.getContext(), 20), false), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(spannableString1);

            spannableString.append("\n");


            SpannableString spannableString2 = new SpannableString("生词总数");
            SpannableString spannableString11 = new SpannableString(" ");

            spannableString11.setSpan(new AbsoluteSizeSpan(ToolsUtils.dip2px(itemView.getContext(), (float) 13), false), 0, spannableString11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(0xFF989898), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new AbsoluteSizeSpan(ToolsUtils.dip2px(itemView.getContext(), 10), false), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.append(spannableString11);

            spannableString.append(spannableString2);
            pieChart.setCenterTextSizePixels(ToolsUtils.dip2px(itemView.getContext(), 18));
            pieChart.setCenterText(spannableString);


            try {
                // Loads the font from assets on every bind; if loading throws, the error is
                // printed and the chart keeps its current typeface.
                Typeface tf = Typeface.createFromAsset(itemView.getContext().getAssets(), "wr_font3.ttf");

                pieChart.setCenterTextTypeface(tf);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The description is disabled, so its text is set but never drawn.
            Description description = pieChart.getDescription();
            description.setEnabled(false);//关闭
            description.setText(String.format(itemView.getContext().getString(R.string.wtc_total_words_count), targetExam.getWordCount()));
            description.setTextSize(13);
            description.setTextColor(0xFF989898);

            List<PieEntry> pieEntries = new ArrayList<>();

            // Adds two entries in fixed order, mastered first and unmastered second; the slice
            // colors and the value text colors below match entries by this order.
            pieEntries.add(new PieEntry(targetExam.getMustMaster(), ""));
            pieEntries.add(new PieEntry(targetExam.getNotMustMaster(), ""));
            PieDataSet pieDataSet = new PieDataSet(pieEntries, null);
            pieDataSet.setColors(new int[]{Color.parseColor("#FF20D5B9"), Color.parseColor("#FF738CF7")});
            pieDataSet.setSliceSpace(3f);//间距
            pieDataSet.setSelectionShift(10f);//点击后某部分突出的距离
            pieDataSet.setDrawIcons(false);
            pieDataSet.setIconsOffset(new MPPointF(0, 40));
            pieDataSet.setSelectionShift(5f);
            pieDataSet.setValueLinePart1OffsetPercentage(80.f);//连线位置,离圆的距离比例
            pieDataSet.setValueLinePart1Length(0.3f);
            pieDataSet.setValueLinePart2Length(0.3f);
            pieDataSet.setValueLineVariableLength(false);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setValueLineColor(0xFF282828);

            PieData pieData = new PieData(pieDataSet);
            // Labels each slice by comparing its truncated value with the mastered count: a match
            // gets the mastered label with that count, anything else gets the unmastered label
            // with its count.
            pieData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    Log.e("ppp", "getFormattedValue:" + value);
                    String label = "";
                    if ((int) value == targetExam.getMustMaster()) {
                        label = "■ 已掌握" + targetExam.getMustMaster() + "个";
                    } else {
                        label = "■ 未掌握" + targetExam.getNotMustMaster() + "个";
                    }

                    return label;
                }
            });
            pieData.setDrawValues(true);
            pieData.setValueTextSize(12f);


            List<Integer> integers = new ArrayList<>();

            integers.add(0xFF22D7BB);
            integers.add(0xFF6F6FF4);

            pieData.setValueTextColors(integers);
            pieChart.setData(pieData);

            // Redraws the chart with the new data and centre text.
            pieChart.invalidate();
        }


        public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        }

        //选中时会回调此方法
        @Override
        public void onItemClick(int position) {
            // Rebinds this row through the same payload notify the picker listener uses, without
            // changing the exam.
            Log.e("ppppp", "onItemClick:" + position + "..." + getBindingAdapterPosition());
            notifyItemChanged(getBindingAdapterPosition(), "111");
        }


        /**
         * Maps exam type codes to the product types compared with MemberInfoBean.getProductType;
         * "S" and unknown codes give 0. Example: "F" gives 3 and "H" gives 4, while their order
         * differs from the icon switch above.
         */
        private int getProductType(String examTypeCode) {
            switch (examTypeCode) {


                case "E":
                    return 1;
                case "D":
                    return 2;
                case "F":
                    return 3;
                case "H":
                    return 4;
                case "G":
                    return 5;
                case "I":
                    return 6;
                case "J":
                    return 7;
                case "M":
                    return 8;
                case "K":
                    return 9;
            }
            return 0;
        }
    }
}
