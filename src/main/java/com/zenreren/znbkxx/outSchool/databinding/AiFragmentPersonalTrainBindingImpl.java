/*
 * Connects the personal-training fragment layout to typed view fields. A static table assigns 91
 * view ids to slots 2–92 of a 93-entry array, where slot 0 is the root ConstraintLayout and slot 1
 * is an included dialog layout. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor casts each slot to its widget type for the superclass
 * fields. The layout declares no variables, so a rebind only clears two dirty bits and refreshes
 * the included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to that included binding.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenreren.znbkxx.outSchool.BR;

/**
 * Supplies the slot tables and dirty-flag handling, while the view fields, including
 * layoutDialogFreeVip, are inherited from AiFragmentPersonalTrainBinding and filled through its
 * constructor.
 */
public class AiFragmentPersonalTrainBindingImpl extends AiFragmentPersonalTrainBinding  {

    /**
     * Describes which slots are filled by included layouts rather than plain views; mapBindings
     * reads it together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot index where the matching view is stored; put overwrites by key,
     * so two entries with the same id would leave only the later slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 93 is the slot count, indices 0 to 92: the root, one include and 91 id-mapped views. The
        // same number is passed to mapBindings in the public constructor, so both must change
        // together when a view is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(93);
        // The three arrays are parallel, with one entry per include inside the view at slot 0: the
        // include's layout name, its target slot (1) and its layout resource. The private
        // constructor later casts slot 1 to OsLayoutDialogFirstUseFreeVipBinding rather than to a
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"os_layout_dialog_first_use_free_vip"},
            new int[] {1},
            new int[] {com.zenreren.znbkxx.outSchool.R.layout.os_layout_dialog_first_use_free_vip});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id group_view is stored at slot 2, and the private
        // constructor casts bindings[2] to Group as its first view argument.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.group_view, 2);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.view_sky, 3);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_grass, 4);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_river, 5);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_wood_top_remind, 6);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layout_wood, 7);
        // The four wood groups (46, 48, 12, AB) each take five consecutive slots in the same
        // order: container, image, top text, bottom text, switch image. They run from 8–12 up to
        // 23–27.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layout_Wood_46, 8);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Wood_46, 9);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Top_46, 10);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Bottom_46, 11);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Switch_46, 12);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layout_Wood_48, 13);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Wood_48, 14);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Top_48, 15);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Bottom_48, 16);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Switch_48, 17);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layout_Wood_12, 18);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Wood_12, 19);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Top_12, 20);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Bottom_12, 21);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Switch_12, 22);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layout_Wood_AB, 23);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Wood_AB, 24);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Top_AB, 25);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_Wood_Bottom_AB, 26);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_Switch_AB, 27);
        // Levels A to E each take seven consecutive slots in the same order: container, base,
        // level image, mask, bubble container, bubble image, bubble text. A uses 28–34 and E uses
        // 56–62.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelA, 28);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelBaseA, 29);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelA, 30);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelMaskA, 31);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelBubbleA, 32);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivBubbleA, 33);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvBubbleA, 34);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelB, 35);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelBaseB, 36);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelB, 37);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelMaskB, 38);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelBubbleB, 39);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivBubbleB, 40);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvBubbleB, 41);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelC, 42);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelBaseC, 43);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelC, 44);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelMaskC, 45);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelBubbleC, 46);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivBubbleC, 47);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvBubbleC, 48);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelD, 49);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelBaseD, 50);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelD, 51);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelMaskD, 52);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelBubbleD, 53);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivBubbleD, 54);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvBubbleD, 55);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelE, 56);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelBaseE, 57);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelE, 58);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivLevelMaskE, 59);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutLevelBubbleE, 60);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivBubbleE, 61);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvBubbleE, 62);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_start_flag, 63);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.view_river_road, 64);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutUser, 65);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutHead, 66);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivHead, 67);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivHeadBg, 68);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.seekBar_cognitive, 69);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_seekBar_cognitive_bg, 70);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_seekBar_cognitive_progress, 71);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_seekBar_cognitive_value, 72);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.seekBar_score, 73);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_seekBar_score_bg, 74);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_seekBar_score_progress, 75);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_seekBar_score_value, 76);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivHistory, 77);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutRzfDetail, 78);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvRzfDetailTitle, 79);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvRzfDetailContent, 80);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.viewRzf, 81);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvRzfOK, 82);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutScoreDetail, 83);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvScoreDetailTitle, 84);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvScoreDetailContent, 85);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.viewScore, 86);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tvScoreOK, 87);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layout_open_vip, 88);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ivVipIcon, 89);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_open_vip_message, 90);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_open_vip, 91);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_open_vip, 92);
    }
    /**
     * Root view from slot 0, held here rather than passed to the superclass; only its tag is
     * touched.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and returns the 93-entry array indexed as sIncludes
     * and sViewsWithIds describe, which the private constructor then consumes.
     */
    public AiFragmentPersonalTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of locally observed fields: the included binding, handled as
     * local field 0 in onFieldChange. Each cast relies on the slot holding the widget type the
     * layout declares, and a mismatch fails here with ClassCastException.
     */
    private AiFragmentPersonalTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[4]
            , (com.zenreren.znbkxx.outSchool.utils.CircleImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (com.zenreren.znbkxx.outSchool.databinding.OsLayoutDialogFirstUseFreeVipBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (com.zenreren.znbkxx.outSchool.fragmentAI.RiverRoadView) bindings[64]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[3]
            );
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed to this binding and carried out from executeBindings here.
        setContainedBinding(this.layoutDialogFreeVip);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root so mapBindings could locate it; once mapping is
        // done the tag is no longer needed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls for that view
        // return this instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction happens under this lock, because change
        // notifications can set bits while a pass is clearing them.
        synchronized(this) {
                // Assigns rather than ORs. Flag 1 (0x2L) means everything is stale, so a pending
                // bit 0 for the include is dropped as redundant.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately or it could skip
        // its next pass.
        layoutDialogFreeVip.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included one reports pending work; the
        // include is asked after the lock is released, so the lock is not held while calling into
        // another binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDialogFreeVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is ignored while the call still
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDialogFreeVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDialogFreeVip((com.zenreren.znbkxx.outSchool.databinding.OsLayoutDialogFirstUseFreeVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDialogFreeVip(com.zenreren.znbkxx.outSchool.databinding.OsLayoutDialogFirstUseFreeVipBinding LayoutDialogFreeVip, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 dirty and returns true to request a
        // rebind; notifications about a single field are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets a
            // bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work synchronously within this pass, which is where
        // its rebinds land since it is contained by this binding.
        executeBindingsOn(layoutDialogFreeVip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDialogFreeVip
        flag 1 (0x2L): null
    flag mapping end*/
}
