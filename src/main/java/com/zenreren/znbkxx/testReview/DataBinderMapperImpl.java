/*
 * Maps this module's layout resources to their data-binding classes and back. A layout resource id
 * is first turned into a small local code from 1 to 37 through a sparse table. That code selects a
 * switch branch, which checks the root view's tag string against the one expected for that layout
 * before building the matching binding class. A second table, held in a nested class, maps the
 * same tag strings back to resource ids, and a third turns binding-variable ids into names. The
 * mapper also returns seven other mappers as its dependencies, and the tables and the switch share
 * one set of 37 layouts that must stay in step.
 */
package com.zenreren.znbkxx.testReview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.databinding.ActivityCheckScoreBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ActivityCommentStartBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ActivityStuHomeworkReviewBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ActivityTeaHomeworkReviewBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AdapterItemCheckTeacherBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AdapterItemStuClassicCaseBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AdapterItemTeaClassicCaseBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AdapterItemWeakZsdBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkActivityNewSameBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkActivityQuestionFavouriteBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkActivitySameAnalysisBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkActivityWrongQuesBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkDialogKAnswerPauseBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkDialogKSubmitWaitBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkDialogKSubmitWaitSureBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.AibkFragmentNewWrongBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvActivityExamsHomeworkListBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvActivityExamsHomeworkSearchBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvAdapterHistoryKeywordItemBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvAdapterObjectKeywordItemBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvAdapterPaperItemBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvAdapterSifiItemBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvFragmentExamsHomeworkListBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.EvViewDialogCustomBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.FmtCollectBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.FmtStuProgressBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.FragmentCognitiveDiagnosisViewBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.FragmentStuHomeworkReviewBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.FragmentTeaHomeworkReviewBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ItemAnalysisBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ItemCognitionBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ItemCommentSubjectBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ItemSubjectBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.OsFragmentPaperCompleteBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.PersonalActivityPaperAnswerBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.PersonalPaperCompleteBindingImpl;
import com.zenreren.znbkxx.testReview.databinding.ViewDialogRemindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout bound here appears in four places: as a LAYOUT_ constant, as a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, as a case in the single-view getDataBinder, and as a key in
 * InnerLayoutIdLookup. Adding or removing a layout means touching all four. Otherwise a lookup in
 * one direction succeeds while the other fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 37 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not this module's layout", so a constant set to 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHECKSCORE = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTSTART = 2;

  private static final int LAYOUT_ACTIVITYSTUHOMEWORKREVIEW = 3;

  private static final int LAYOUT_ACTIVITYTEAHOMEWORKREVIEW = 4;

  private static final int LAYOUT_ADAPTERITEMCHECKTEACHER = 5;

  private static final int LAYOUT_ADAPTERITEMSTUCLASSICCASE = 6;

  private static final int LAYOUT_ADAPTERITEMTEACLASSICCASE = 7;

  private static final int LAYOUT_ADAPTERITEMWEAKZSD = 8;

  private static final int LAYOUT_AIBKACTIVITYNEWSAME = 9;

  private static final int LAYOUT_AIBKACTIVITYQUESTIONFAVOURITE = 10;

  private static final int LAYOUT_AIBKACTIVITYSAMEANALYSIS = 11;

  private static final int LAYOUT_AIBKACTIVITYWRONGQUES = 12;

  private static final int LAYOUT_AIBKDIALOGKANSWERPAUSE = 13;

  private static final int LAYOUT_AIBKDIALOGKSUBMITWAIT = 14;

  private static final int LAYOUT_AIBKDIALOGKSUBMITWAITSURE = 15;

  private static final int LAYOUT_AIBKFRAGMENTNEWWRONG = 16;

  private static final int LAYOUT_EVACTIVITYEXAMSHOMEWORKLIST = 17;

  private static final int LAYOUT_EVACTIVITYEXAMSHOMEWORKSEARCH = 18;

  private static final int LAYOUT_EVADAPTERHISTORYKEYWORDITEM = 19;

  private static final int LAYOUT_EVADAPTEROBJECTKEYWORDITEM = 20;

  private static final int LAYOUT_EVADAPTERPAPERITEM = 21;

  private static final int LAYOUT_EVADAPTERSIFIITEM = 22;

  private static final int LAYOUT_EVFRAGMENTEXAMSHOMEWORKLIST = 23;

  private static final int LAYOUT_EVVIEWDIALOGCUSTOM = 24;

  private static final int LAYOUT_FMTCOLLECT = 25;

  private static final int LAYOUT_FMTSTUPROGRESS = 26;

  private static final int LAYOUT_FRAGMENTCOGNITIVEDIAGNOSISVIEW = 27;

  private static final int LAYOUT_FRAGMENTSTUHOMEWORKREVIEW = 28;

  private static final int LAYOUT_FRAGMENTTEAHOMEWORKREVIEW = 29;

  private static final int LAYOUT_ITEMANALYSIS = 30;

  private static final int LAYOUT_ITEMCOGNITION = 31;

  private static final int LAYOUT_ITEMCOMMENTSUBJECT = 32;

  private static final int LAYOUT_ITEMSUBJECT = 33;

  private static final int LAYOUT_OSFRAGMENTPAPERCOMPLETE = 34;

  private static final int LAYOUT_PERSONALACTIVITYPAPERANSWER = 35;

  private static final int LAYOUT_PERSONALPAPERCOMPLETE = 36;

  private static final int LAYOUT_VIEWDIALOGREMIND = 37;

  /**
   * Keyed by the R.layout resource id and valued by the local code above. It is sized for the 37
   * entries put in the static block below and still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it. Each put uses a different layout resource; if two puts ever shared the same id,
    // the later code would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_score, LAYOUT_ACTIVITYCHECKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_start, LAYOUT_ACTIVITYCOMMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stu_homework_review, LAYOUT_ACTIVITYSTUHOMEWORKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tea_homework_review, LAYOUT_ACTIVITYTEAHOMEWORKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_check_teacher, LAYOUT_ADAPTERITEMCHECKTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_stu_classic_case, LAYOUT_ADAPTERITEMSTUCLASSICCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_tea_classic_case, LAYOUT_ADAPTERITEMTEACLASSICCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_weak_zsd, LAYOUT_ADAPTERITEMWEAKZSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_activity_new_same, LAYOUT_AIBKACTIVITYNEWSAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_activity_question_favourite, LAYOUT_AIBKACTIVITYQUESTIONFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_activity_same_analysis, LAYOUT_AIBKACTIVITYSAMEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_activity_wrong_ques, LAYOUT_AIBKACTIVITYWRONGQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_dialog_k_answer_pause, LAYOUT_AIBKDIALOGKANSWERPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_dialog_k_submit_wait, LAYOUT_AIBKDIALOGKSUBMITWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_dialog_k_submit_wait_sure, LAYOUT_AIBKDIALOGKSUBMITWAITSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aibk_fragment_new_wrong, LAYOUT_AIBKFRAGMENTNEWWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_activity_exams_homework_list, LAYOUT_EVACTIVITYEXAMSHOMEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_activity_exams_homework_search, LAYOUT_EVACTIVITYEXAMSHOMEWORKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_adapter_history_keyword_item, LAYOUT_EVADAPTERHISTORYKEYWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_adapter_object_keyword_item, LAYOUT_EVADAPTEROBJECTKEYWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_adapter_paper_item, LAYOUT_EVADAPTERPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_adapter_sifi_item, LAYOUT_EVADAPTERSIFIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_fragment_exams_homework_list, LAYOUT_EVFRAGMENTEXAMSHOMEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ev_view_dialog_custom, LAYOUT_EVVIEWDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_collect, LAYOUT_FMTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_stu_progress, LAYOUT_FMTSTUPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cognitive_diagnosis_view, LAYOUT_FRAGMENTCOGNITIVEDIAGNOSISVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_homework_review, LAYOUT_FRAGMENTSTUHOMEWORKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_homework_review, LAYOUT_FRAGMENTTEAHOMEWORKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis, LAYOUT_ITEMANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cognition, LAYOUT_ITEMCOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_subject, LAYOUT_ITEMCOMMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_paper_complete, LAYOUT_OSFRAGMENTPAPERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_paper_answer, LAYOUT_PERSONALACTIVITYPAPERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_paper_complete, LAYOUT_PERSONALPAPERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_remind, LAYOUT_VIEWDIALOGREMIND);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: for
   * R.layout.item_subject the table yields 33, the tag must then be exactly
   * "layout/item_subject_0", and an ItemSubjectBindingImpl over the view is returned. A resource
   * id not in the table returns null without reading the tag. A known id with a missing or
   * mismatched tag throws instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into its local code so the switch can branch on the small
    // constants; an id this module does not list comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the SparseIntArray default for an absent key, so this test is what separates this
    // module's layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // passed to this mapper are never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout a null tag is a hard error rather than a null return, because the tag
      // comparison is how this method confirms that the view matches the layout id it was given.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 37 has a case, and each case either returns or throws. Control leaves
      // the switch without doing either only for a code that has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKSCORE: {
          // The literal sits on the left of equals, so any tag object can be passed as the
          // argument. A tag that is not exactly this String, including a non-String object, fails
          // the test and reaches the throw below.
          if("layout/activity_check_score_0".equals(tag)) {
            // The binding wraps the view passed in, together with the caller's component; this
            // method inflates nothing itself.
            return new ActivityCheckScoreBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between the view and the
          // requested layout can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_check_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSTART: {
          if("layout/activity_comment_start_0".equals(tag)) {
            return new ActivityCommentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUHOMEWORKREVIEW: {
          if("layout/activity_stu_homework_review_0".equals(tag)) {
            return new ActivityStuHomeworkReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stu_homework_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAHOMEWORKREVIEW: {
          if("layout/activity_tea_homework_review_0".equals(tag)) {
            return new ActivityTeaHomeworkReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tea_homework_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCHECKTEACHER: {
          if("layout/adapter_item_check_teacher_0".equals(tag)) {
            return new AdapterItemCheckTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_check_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSTUCLASSICCASE: {
          if("layout/adapter_item_stu_classic_case_0".equals(tag)) {
            return new AdapterItemStuClassicCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_stu_classic_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMTEACLASSICCASE: {
          if("layout/adapter_item_tea_classic_case_0".equals(tag)) {
            return new AdapterItemTeaClassicCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tea_classic_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWEAKZSD: {
          if("layout/adapter_item_weak_zsd_0".equals(tag)) {
            return new AdapterItemWeakZsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_weak_zsd is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKACTIVITYNEWSAME: {
          if("layout/aibk_activity_new_same_0".equals(tag)) {
            return new AibkActivityNewSameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_activity_new_same is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKACTIVITYQUESTIONFAVOURITE: {
          if("layout/aibk_activity_question_favourite_0".equals(tag)) {
            return new AibkActivityQuestionFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_activity_question_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKACTIVITYSAMEANALYSIS: {
          if("layout/aibk_activity_same_analysis_0".equals(tag)) {
            return new AibkActivitySameAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_activity_same_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKACTIVITYWRONGQUES: {
          if("layout/aibk_activity_wrong_ques_0".equals(tag)) {
            return new AibkActivityWrongQuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_activity_wrong_ques is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKDIALOGKANSWERPAUSE: {
          if("layout/aibk_dialog_k_answer_pause_0".equals(tag)) {
            return new AibkDialogKAnswerPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_dialog_k_answer_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKDIALOGKSUBMITWAIT: {
          if("layout/aibk_dialog_k_submit_wait_0".equals(tag)) {
            return new AibkDialogKSubmitWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_dialog_k_submit_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKDIALOGKSUBMITWAITSURE: {
          if("layout/aibk_dialog_k_submit_wait_sure_0".equals(tag)) {
            return new AibkDialogKSubmitWaitSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_dialog_k_submit_wait_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBKFRAGMENTNEWWRONG: {
          if("layout/aibk_fragment_new_wrong_0".equals(tag)) {
            return new AibkFragmentNewWrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aibk_fragment_new_wrong is invalid. Received: " + tag);
        }
        case  LAYOUT_EVACTIVITYEXAMSHOMEWORKLIST: {
          if("layout/ev_activity_exams_homework_list_0".equals(tag)) {
            return new EvActivityExamsHomeworkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_activity_exams_homework_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVACTIVITYEXAMSHOMEWORKSEARCH: {
          if("layout/ev_activity_exams_homework_search_0".equals(tag)) {
            return new EvActivityExamsHomeworkSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_activity_exams_homework_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EVADAPTERHISTORYKEYWORDITEM: {
          if("layout/ev_adapter_history_keyword_item_0".equals(tag)) {
            return new EvAdapterHistoryKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_adapter_history_keyword_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVADAPTEROBJECTKEYWORDITEM: {
          if("layout/ev_adapter_object_keyword_item_0".equals(tag)) {
            return new EvAdapterObjectKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_adapter_object_keyword_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVADAPTERPAPERITEM: {
          if("layout/ev_adapter_paper_item_0".equals(tag)) {
            return new EvAdapterPaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_adapter_paper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVADAPTERSIFIITEM: {
          if("layout/ev_adapter_sifi_item_0".equals(tag)) {
            return new EvAdapterSifiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_adapter_sifi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVFRAGMENTEXAMSHOMEWORKLIST: {
          if("layout/ev_fragment_exams_homework_list_0".equals(tag)) {
            return new EvFragmentExamsHomeworkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_fragment_exams_homework_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVVIEWDIALOGCUSTOM: {
          if("layout/ev_view_dialog_custom_0".equals(tag)) {
            return new EvViewDialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ev_view_dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTCOLLECT: {
          if("layout/fmt_collect_0".equals(tag)) {
            return new FmtCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTSTUPROGRESS: {
          if("layout/fmt_stu_progress_0".equals(tag)) {
            return new FmtStuProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_stu_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOGNITIVEDIAGNOSISVIEW: {
          if("layout/fragment_cognitive_diagnosis_view_0".equals(tag)) {
            return new FragmentCognitiveDiagnosisViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cognitive_diagnosis_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUHOMEWORKREVIEW: {
          if("layout/fragment_stu_homework_review_0".equals(tag)) {
            return new FragmentStuHomeworkReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stu_homework_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAHOMEWORKREVIEW: {
          if("layout/fragment_tea_homework_review_0".equals(tag)) {
            return new FragmentTeaHomeworkReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tea_homework_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANALYSIS: {
          if("layout/item_analysis_0".equals(tag)) {
            return new ItemAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOGNITION: {
          if("layout/item_cognition_0".equals(tag)) {
            return new ItemCognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSUBJECT: {
          if("layout/item_comment_subject_0".equals(tag)) {
            return new ItemCommentSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT: {
          if("layout/item_subject_0".equals(tag)) {
            return new ItemSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTPAPERCOMPLETE: {
          if("layout/os_fragment_paper_complete_0".equals(tag)) {
            return new OsFragmentPaperCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_paper_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYPAPERANSWER: {
          if("layout/personal_activity_paper_answer_0".equals(tag)) {
            return new PersonalActivityPaperAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_paper_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALPAPERCOMPLETE: {
          if("layout/personal_paper_complete_0".equals(tag)) {
            return new PersonalPaperCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_paper_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGREMIND: {
          // Like every case above, this literal must match its key in InnerLayoutIdLookup
          // character for character. Otherwise getLayoutId would report a layout whose binding
          // this method then rejects.
          if("layout/view_dialog_remind_0".equals(tag)) {
            return new ViewDialogRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_remind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null before
   * any lookup. For a known layout the first view must still carry a tag, or a RuntimeException is
   * thrown. The switch below has no cases, however, so a tagged first view of any of the 37
   * layouts also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: a result of 0 means the resource id is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is handled here, so every path through this method that does not
      // throw returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The inverse of the tag checks in getDataBinder: it turns a tag such as "layout/item_subject_0"
   * into R.layout.item_subject.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, and a string outside the 37 keys also yields
    // 0, so 0 is the single "unknown" answer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initialiser, so the map is
    // built only when a tag lookup is first needed. The null check comes before the return because
    // unboxing a null Integer would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 2 gives "presenter". Any id outside 0
   * to 3 is absent from the SparseArray and yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the seven mappers this one depends on: one from the androidx base adapters package and
   * six from other packages. A fresh instance of each is created on every call, and the list
   * capacity of 7 matches the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Every one of these classes has the same simple name as this class, DataBinderMapperImpl, so
    // each is written fully qualified to avoid a name clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.example.memberVip.DataBinderMapperImpl());
    result.add(new com.zenreren.answer.DataBinderMapperImpl());
    result.add(new com.zenreren.znbkk.base.DataBinderMapperImpl());
    result.add(new com.zenreren.znbkxx.stuanalysis.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names indexed by their numeric ids. Because it is a nested class, the
   * table is built on first use by convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", which data binding uses to mean every variable at once; ids 1 to 3 name
      // item, presenter and vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, giving getLayoutId the reverse direction of
   * the tag checks. Its 37 keys are exactly the 37 literals tested in the single-view
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String.equals, so lookups are case-sensitive and need the full prefix
     * and suffix. "item_subject" alone, for instance, is not a key and makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key follows the pattern layout/<resource name>_0, and each value is the resource
      // whose local code leads to the case testing that same string.
      sKeys.put("layout/activity_check_score_0", R.layout.activity_check_score);
      sKeys.put("layout/activity_comment_start_0", R.layout.activity_comment_start);
      sKeys.put("layout/activity_stu_homework_review_0", R.layout.activity_stu_homework_review);
      sKeys.put("layout/activity_tea_homework_review_0", R.layout.activity_tea_homework_review);
      sKeys.put("layout/adapter_item_check_teacher_0", R.layout.adapter_item_check_teacher);
      sKeys.put("layout/adapter_item_stu_classic_case_0", R.layout.adapter_item_stu_classic_case);
      sKeys.put("layout/adapter_item_tea_classic_case_0", R.layout.adapter_item_tea_classic_case);
      sKeys.put("layout/adapter_item_weak_zsd_0", R.layout.adapter_item_weak_zsd);
      sKeys.put("layout/aibk_activity_new_same_0", R.layout.aibk_activity_new_same);
      sKeys.put("layout/aibk_activity_question_favourite_0", R.layout.aibk_activity_question_favourite);
      sKeys.put("layout/aibk_activity_same_analysis_0", R.layout.aibk_activity_same_analysis);
      sKeys.put("layout/aibk_activity_wrong_ques_0", R.layout.aibk_activity_wrong_ques);
      sKeys.put("layout/aibk_dialog_k_answer_pause_0", R.layout.aibk_dialog_k_answer_pause);
      sKeys.put("layout/aibk_dialog_k_submit_wait_0", R.layout.aibk_dialog_k_submit_wait);
      sKeys.put("layout/aibk_dialog_k_submit_wait_sure_0", R.layout.aibk_dialog_k_submit_wait_sure);
      sKeys.put("layout/aibk_fragment_new_wrong_0", R.layout.aibk_fragment_new_wrong);
      sKeys.put("layout/ev_activity_exams_homework_list_0", R.layout.ev_activity_exams_homework_list);
      sKeys.put("layout/ev_activity_exams_homework_search_0", R.layout.ev_activity_exams_homework_search);
      sKeys.put("layout/ev_adapter_history_keyword_item_0", R.layout.ev_adapter_history_keyword_item);
      sKeys.put("layout/ev_adapter_object_keyword_item_0", R.layout.ev_adapter_object_keyword_item);
      sKeys.put("layout/ev_adapter_paper_item_0", R.layout.ev_adapter_paper_item);
      sKeys.put("layout/ev_adapter_sifi_item_0", R.layout.ev_adapter_sifi_item);
      sKeys.put("layout/ev_fragment_exams_homework_list_0", R.layout.ev_fragment_exams_homework_list);
      sKeys.put("layout/ev_view_dialog_custom_0", R.layout.ev_view_dialog_custom);
      sKeys.put("layout/fmt_collect_0", R.layout.fmt_collect);
      sKeys.put("layout/fmt_stu_progress_0", R.layout.fmt_stu_progress);
      sKeys.put("layout/fragment_cognitive_diagnosis_view_0", R.layout.fragment_cognitive_diagnosis_view);
      sKeys.put("layout/fragment_stu_homework_review_0", R.layout.fragment_stu_homework_review);
      sKeys.put("layout/fragment_tea_homework_review_0", R.layout.fragment_tea_homework_review);
      sKeys.put("layout/item_analysis_0", R.layout.item_analysis);
      sKeys.put("layout/item_cognition_0", R.layout.item_cognition);
      sKeys.put("layout/item_comment_subject_0", R.layout.item_comment_subject);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/os_fragment_paper_complete_0", R.layout.os_fragment_paper_complete);
      sKeys.put("layout/personal_activity_paper_answer_0", R.layout.personal_activity_paper_answer);
      sKeys.put("layout/personal_paper_complete_0", R.layout.personal_paper_complete);
      // Last of the 37 entries. A new layout needs its tag here as well as a LAYOUT_ constant, a
      // put into INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
      sKeys.put("layout/view_dialog_remind_0", R.layout.view_dialog_remind);
    }
  }
}
