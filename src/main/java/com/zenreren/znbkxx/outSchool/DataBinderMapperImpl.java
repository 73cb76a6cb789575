/*
 * Resolves inflated root views to their binding classes for 28 layouts, and answers the reverse
 * and auxiliary lookups a DataBinderMapper must provide. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 28, which selects a switch case. That case
 * checks the root view's tag String and constructs the matching binding class. getLayoutId runs
 * the other way, from tag String to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable field number into its name through InnerBrLookup. All three
 * tables are filled once in static initializers and only read afterwards, while
 * collectDependencies returns seven further mappers from other packages.
 */
package com.zenreren.znbkxx.outSchool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.databinding.AiFragmentPersonalTrainBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsActivityHistoryReviewListBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsActivityKnowledgeListBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsActivityPaperAnswerBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsActivityPaperBriefBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsAdapterItemEmptyViewBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsAdapterItemHistoryReviewBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsAdapterItemKnowledgePointBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsDialogCognitiveBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentAiofflineUnlockBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentAionlieBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentAionlieNewBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentOfflineBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentOne2oneBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentOne2oneContentBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentOnlineUnlockBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentOutSchoolTutorBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentTopDesBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsHeaderOne2oneTopBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsItemAnswerSkillsBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsItemOneFunBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsItemPaperTabBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsItemSpecialGrammarBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsItemTempletBriefBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsLayoutDialogFirstUseFreeVipBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsOfflineItemRecomBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.OsOfflineItemTraitBindingImpl;
import com.zenreren.znbkxx.outSchool.databinding.PersonalItemTypeChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a local constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout it does not handle; each constant must be unique and match
   * exactly one case below.
   */
  private static final int LAYOUT_AIFRAGMENTPERSONALTRAIN = 1;

  private static final int LAYOUT_OSACTIVITYHISTORYREVIEWLIST = 2;

  private static final int LAYOUT_OSACTIVITYKNOWLEDGELIST = 3;

  private static final int LAYOUT_OSACTIVITYPAPERANSWER = 4;

  private static final int LAYOUT_OSACTIVITYPAPERBRIEF = 5;

  private static final int LAYOUT_OSADAPTERITEMEMPTYVIEW = 6;

  private static final int LAYOUT_OSADAPTERITEMHISTORYREVIEW = 7;

  private static final int LAYOUT_OSADAPTERITEMKNOWLEDGEPOINT = 8;

  private static final int LAYOUT_OSDIALOGCOGNITIVE = 9;

  private static final int LAYOUT_OSFRAGMENTAIOFFLINEUNLOCK = 10;

  private static final int LAYOUT_OSFRAGMENTAIONLIE = 11;

  private static final int LAYOUT_OSFRAGMENTAIONLIENEW = 12;

  private static final int LAYOUT_OSFRAGMENTOFFLINE = 13;

  private static final int LAYOUT_OSFRAGMENTONE2ONE = 14;

  private static final int LAYOUT_OSFRAGMENTONE2ONECONTENT = 15;

  private static final int LAYOUT_OSFRAGMENTONLINEUNLOCK = 16;

  private static final int LAYOUT_OSFRAGMENTOUTSCHOOLTUTOR = 17;

  private static final int LAYOUT_OSFRAGMENTTOPDES = 18;

  private static final int LAYOUT_OSHEADERONE2ONETOP = 19;

  private static final int LAYOUT_OSITEMANSWERSKILLS = 20;

  private static final int LAYOUT_OSITEMONEFUN = 21;

  private static final int LAYOUT_OSITEMPAPERTAB = 22;

  private static final int LAYOUT_OSITEMSPECIALGRAMMAR = 23;

  private static final int LAYOUT_OSITEMTEMPLETBRIEF = 24;

  private static final int LAYOUT_OSLAYOUTDIALOGFIRSTUSEFREEVIP = 25;

  private static final int LAYOUT_OSOFFLINEITEMRECOM = 26;

  private static final int LAYOUT_OSOFFLINEITEMTRAIT = 27;

  /**
   * 28 is both the highest local number and the count of layouts, which is why both layout tables
   * are created with a capacity of 28.
   */
  private static final int LAYOUT_PERSONALITEMTYPECHOOSE = 28;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; filled only in the
   * static block below and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Every put here needs a matching case in getDataBinder: a layout put here without a case
    // falls through the switch and yields null, and a case with no put here is never reached
    // because the lookup gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_fragment_personal_train, LAYOUT_AIFRAGMENTPERSONALTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_activity_history_review_list, LAYOUT_OSACTIVITYHISTORYREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_activity_knowledge_list, LAYOUT_OSACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_activity_paper_answer, LAYOUT_OSACTIVITYPAPERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_activity_paper_brief, LAYOUT_OSACTIVITYPAPERBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_adapter_item_empty_view, LAYOUT_OSADAPTERITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_adapter_item_history_review, LAYOUT_OSADAPTERITEMHISTORYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_adapter_item_knowledge_point, LAYOUT_OSADAPTERITEMKNOWLEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_dialog_cognitive, LAYOUT_OSDIALOGCOGNITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_aioffline_unlock, LAYOUT_OSFRAGMENTAIOFFLINEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_aionlie, LAYOUT_OSFRAGMENTAIONLIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_aionlie_new, LAYOUT_OSFRAGMENTAIONLIENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_offline, LAYOUT_OSFRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_one2one, LAYOUT_OSFRAGMENTONE2ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_one2one_content, LAYOUT_OSFRAGMENTONE2ONECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_online_unlock, LAYOUT_OSFRAGMENTONLINEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_out_school_tutor, LAYOUT_OSFRAGMENTOUTSCHOOLTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_fragment_top_des, LAYOUT_OSFRAGMENTTOPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_header_one2one_top, LAYOUT_OSHEADERONE2ONETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_item_answer_skills, LAYOUT_OSITEMANSWERSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_item_one_fun, LAYOUT_OSITEMONEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_item_paper_tab, LAYOUT_OSITEMPAPERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_item_special_grammar, LAYOUT_OSITEMSPECIALGRAMMAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_item_templet_brief, LAYOUT_OSITEMTEMPLETBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_layout_dialog_first_use_free_vip, LAYOUT_OSLAYOUTDIALOGFIRSTUSEFREEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_offline_item_recom, LAYOUT_OSOFFLINEITEMRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_offline_item_trait, LAYOUT_OSOFFLINEITEMTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_type_choose, LAYOUT_PERSONALITEMTYPECHOOSE);
  }

  /**
   * Builds the binding for a single-root layout: the resource id picks a case, and the root's tag
   * must equal "layout/<layout name>_0" for that case. Example: a root inflated from
   * R.layout.os_dialog_cognitive with tag "layout/os_dialog_cognitive_0" maps to local number 9,
   * enters case LAYOUT_OSDIALOGCOGNITIVE and returns a new OsDialogCognitiveBindingImpl built from
   * the same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put into the table gives 0 here, which skips every check and returns null,
    // so no tag is read for layouts this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here; a null tag for such a
      // layout is an error rather than a miss, so the caller gets an exception instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so the tag must be exactly the listed String; a tag of
      // another type or with another suffix, say "layout/os_item_paper_tab_1", reaches the
      // IllegalArgumentException, whose message names the layout and echoes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_AIFRAGMENTPERSONALTRAIN: {
          if ("layout/ai_fragment_personal_train_0".equals(tag)) {
            return new AiFragmentPersonalTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_personal_train is invalid. Received: " + tag);
        }
        case  LAYOUT_OSACTIVITYHISTORYREVIEWLIST: {
          if ("layout/os_activity_history_review_list_0".equals(tag)) {
            return new OsActivityHistoryReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_activity_history_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OSACTIVITYKNOWLEDGELIST: {
          if ("layout/os_activity_knowledge_list_0".equals(tag)) {
            return new OsActivityKnowledgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_activity_knowledge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OSACTIVITYPAPERANSWER: {
          if ("layout/os_activity_paper_answer_0".equals(tag)) {
            return new OsActivityPaperAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_activity_paper_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_OSACTIVITYPAPERBRIEF: {
          if ("layout/os_activity_paper_brief_0".equals(tag)) {
            return new OsActivityPaperBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_activity_paper_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_OSADAPTERITEMEMPTYVIEW: {
          if ("layout/os_adapter_item_empty_view_0".equals(tag)) {
            return new OsAdapterItemEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_adapter_item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OSADAPTERITEMHISTORYREVIEW: {
          if ("layout/os_adapter_item_history_review_0".equals(tag)) {
            return new OsAdapterItemHistoryReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_adapter_item_history_review is invalid. Received: " + tag);
        }
        case  LAYOUT_OSADAPTERITEMKNOWLEDGEPOINT: {
          if ("layout/os_adapter_item_knowledge_point_0".equals(tag)) {
            return new OsAdapterItemKnowledgePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_adapter_item_knowledge_point is invalid. Received: " + tag);
        }
        case  LAYOUT_OSDIALOGCOGNITIVE: {
          if ("layout/os_dialog_cognitive_0".equals(tag)) {
            return new OsDialogCognitiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_dialog_cognitive is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTAIOFFLINEUNLOCK: {
          if ("layout/os_fragment_aioffline_unlock_0".equals(tag)) {
            return new OsFragmentAiofflineUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_aioffline_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTAIONLIE: {
          if ("layout/os_fragment_aionlie_0".equals(tag)) {
            return new OsFragmentAionlieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_aionlie is invalid. Received: " + tag);
        }
        // The case is chosen by resource id before the tag is compared, so a root from
        // os_fragment_aionlie_new that carries the shorter tag "layout/os_fragment_aionlie_0"
        // throws here rather than getting the binding of case 11.
        case  LAYOUT_OSFRAGMENTAIONLIENEW: {
          if ("layout/os_fragment_aionlie_new_0".equals(tag)) {
            return new OsFragmentAionlieNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_aionlie_new is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTOFFLINE: {
          if ("layout/os_fragment_offline_0".equals(tag)) {
            return new OsFragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTONE2ONE: {
          if ("layout/os_fragment_one2one_0".equals(tag)) {
            return new OsFragmentOne2oneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_one2one is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTONE2ONECONTENT: {
          if ("layout/os_fragment_one2one_content_0".equals(tag)) {
            return new OsFragmentOne2oneContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_one2one_content is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTONLINEUNLOCK: {
          if ("layout/os_fragment_online_unlock_0".equals(tag)) {
            return new OsFragmentOnlineUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_online_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTOUTSCHOOLTUTOR: {
          if ("layout/os_fragment_out_school_tutor_0".equals(tag)) {
            return new OsFragmentOutSchoolTutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_out_school_tutor is invalid. Received: " + tag);
        }
        case  LAYOUT_OSFRAGMENTTOPDES: {
          if ("layout/os_fragment_top_des_0".equals(tag)) {
            return new OsFragmentTopDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_fragment_top_des is invalid. Received: " + tag);
        }
        case  LAYOUT_OSHEADERONE2ONETOP: {
          if ("layout/os_header_one2one_top_0".equals(tag)) {
            return new OsHeaderOne2oneTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_header_one2one_top is invalid. Received: " + tag);
        }
        case  LAYOUT_OSITEMANSWERSKILLS: {
          if ("layout/os_item_answer_skills_0".equals(tag)) {
            return new OsItemAnswerSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_item_answer_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_OSITEMONEFUN: {
          if ("layout/os_item_one_fun_0".equals(tag)) {
            return new OsItemOneFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_item_one_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_OSITEMPAPERTAB: {
          if ("layout/os_item_paper_tab_0".equals(tag)) {
            return new OsItemPaperTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_item_paper_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_OSITEMSPECIALGRAMMAR: {
          if ("layout/os_item_special_grammar_0".equals(tag)) {
            return new OsItemSpecialGrammarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_item_special_grammar is invalid. Received: " + tag);
        }
        case  LAYOUT_OSITEMTEMPLETBRIEF: {
          if ("layout/os_item_templet_brief_0".equals(tag)) {
            return new OsItemTempletBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_item_templet_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_OSLAYOUTDIALOGFIRSTUSEFREEVIP: {
          if ("layout/os_layout_dialog_first_use_free_vip_0".equals(tag)) {
            return new OsLayoutDialogFirstUseFreeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_layout_dialog_first_use_free_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_OSOFFLINEITEMRECOM: {
          if ("layout/os_offline_item_recom_0".equals(tag)) {
            return new OsOfflineItemRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_offline_item_recom is invalid. Received: " + tag);
        }
        case  LAYOUT_OSOFFLINEITEMTRAIT: {
          if ("layout/os_offline_item_trait_0".equals(tag)) {
            return new OsOfflineItemTraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for os_offline_item_trait is invalid. Received: " + tag);
        }
        // A new layout follows this same pattern: its own constant, table entry, case with an
        // exact tag check, and a key in InnerLayoutIdLookup.
        case  LAYOUT_PERSONALITEMTYPECHOOSE: {
          if ("layout/personal_item_type_choose_0".equals(tag)) {
            return new PersonalItemTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_type_choose is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP or has no matching
    // case; null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. Every path that does not throw
   * returns null: null or empty input returns at once, and for a layout in the table only the
   * first root's tag is checked for null, with no binding built for any of the 28 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; a null tag there throws even though the method
      // would otherwise return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, using 0 for unknown in line with the SparseIntArray
   * convention above. Example: "layout/os_item_paper_tab_0" yields R.layout.os_item_paper_tab,
   * while "layout/os_item_paper_tab_1" or null yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the ternary turns that into 0 before unboxing,
    // which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable field number into its name via InnerBrLookup: 0 gives "_all", 4 gives "vm",
   * and any number outside 0 to 4 gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with a new instance of each of the seven mappers on every call, so a caller
   * may keep or change the returned list without affecting later calls; the capacity of 7 matches
   * the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.example.memberVip.DataBinderMapperImpl());
    result.add(new com.zenreren.answer.DataBinderMapperImpl());
    result.add(new com.zenreren.znbkk.base.DataBinderMapperImpl());
    result.add(new com.zenreren.znbkxx.testReview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable fields indexed by their numbers; as a nested class it is
   * initialized by Java only on first use, so the table is built when convertBrIdToString first
   * runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The numbers 0 to 4 are contiguous and follow the alphabetical order of the names; a lookup
      // of any other number returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "presenter");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps each tag String accepted in getDataBinder to its R.layout id; like InnerBrLookup it is
   * loaded only on first use, which happens on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key must equal the String tested in the matching switch case; a mismatch makes
      // getLayoutId return 0 for a tag getDataBinder accepts, or return an id for a tag
      // getDataBinder rejects.
      sKeys.put("layout/ai_fragment_personal_train_0", R.layout.ai_fragment_personal_train);
      sKeys.put("layout/os_activity_history_review_list_0", R.layout.os_activity_history_review_list);
      sKeys.put("layout/os_activity_knowledge_list_0", R.layout.os_activity_knowledge_list);
      sKeys.put("layout/os_activity_paper_answer_0", R.layout.os_activity_paper_answer);
      sKeys.put("layout/os_activity_paper_brief_0", R.layout.os_activity_paper_brief);
      sKeys.put("layout/os_adapter_item_empty_view_0", R.layout.os_adapter_item_empty_view);
      sKeys.put("layout/os_adapter_item_history_review_0", R.layout.os_adapter_item_history_review);
      sKeys.put("layout/os_adapter_item_knowledge_point_0", R.layout.os_adapter_item_knowledge_point);
      sKeys.put("layout/os_dialog_cognitive_0", R.layout.os_dialog_cognitive);
      sKeys.put("layout/os_fragment_aioffline_unlock_0", R.layout.os_fragment_aioffline_unlock);
      sKeys.put("layout/os_fragment_aionlie_0", R.layout.os_fragment_aionlie);
      sKeys.put("layout/os_fragment_aionlie_new_0", R.layout.os_fragment_aionlie_new);
      sKeys.put("layout/os_fragment_offline_0", R.layout.os_fragment_offline);
      sKeys.put("layout/os_fragment_one2one_0", R.layout.os_fragment_one2one);
      sKeys.put("layout/os_fragment_one2one_content_0", R.layout.os_fragment_one2one_content);
      sKeys.put("layout/os_fragment_online_unlock_0", R.layout.os_fragment_online_unlock);
      sKeys.put("layout/os_fragment_out_school_tutor_0", R.layout.os_fragment_out_school_tutor);
      sKeys.put("layout/os_fragment_top_des_0", R.layout.os_fragment_top_des);
      sKeys.put("layout/os_header_one2one_top_0", R.layout.os_header_one2one_top);
      sKeys.put("layout/os_item_answer_skills_0", R.layout.os_item_answer_skills);
      sKeys.put("layout/os_item_one_fun_0", R.layout.os_item_one_fun);
      sKeys.put("layout/os_item_paper_tab_0", R.layout.os_item_paper_tab);
      sKeys.put("layout/os_item_special_grammar_0", R.layout.os_item_special_grammar);
      sKeys.put("layout/os_item_templet_brief_0", R.layout.os_item_templet_brief);
      sKeys.put("layout/os_layout_dialog_first_use_free_vip_0", R.layout.os_layout_dialog_first_use_free_vip);
      sKeys.put("layout/os_offline_item_recom_0", R.layout.os_offline_item_recom);
      sKeys.put("layout/os_offline_item_trait_0", R.layout.os_offline_item_trait);
      sKeys.put("layout/personal_item_type_choose_0", R.layout.personal_item_type_choose);
    }
  }
}
