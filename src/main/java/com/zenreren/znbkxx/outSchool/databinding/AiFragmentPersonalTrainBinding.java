/*
 * Holds typed references to every view in the ai_fragment_personal_train layout so a screen can
 * reach them without repeated view lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree from the layout, or from bind, which wraps a view tree that
 * was already inflated. Either way the constructor stores each view once in a final field, and the
 * fields keep those references for the life of the instance. The views fall into repeated sets:
 * five level slots lettered A to E, four wood signs suffixed 12, 46, 48 and AB, two progress bars,
 * and two detail panels.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;
import com.zenreren.znbkxx.outSchool.fragmentAI.RiverRoadView;
import com.zenreren.znbkxx.outSchool.utils.CircleImageView;

/**
 * Abstract, so callers never construct it directly; they go through inflate or bind, which hand
 * back a concrete instance typed as this class. Extending ViewDataBinding gives it the root view,
 * the binding component and the observer bookkeeping, none of which is redefined here.
 */
public abstract class AiFragmentPersonalTrainBinding extends ViewDataBinding {

    @NonNull
    public final Group groupView;

    /**
     * Bubble images for the five level slots; the letter matches the ivLevel, ivLevelBase,
     * ivLevelMask, layoutLevel, layoutLevelBubble and tvBubble fields with the same letter.
     */
    @NonNull
    public final ImageView ivBubbleA;

    @NonNull
    public final ImageView ivBubbleB;

    @NonNull
    public final ImageView ivBubbleC;

    @NonNull
    public final ImageView ivBubbleD;

    @NonNull
    public final ImageView ivBubbleE;

    @NonNull
    public final ImageView ivGrass;

    /**
     * Typed as the app's CircleImageView rather than ImageView, so methods specific to that class
     * can be called on it without a cast.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final ImageView ivHistory;

    /**
     * Each lettered level slot has three stacked images, ivLevel, ivLevelBase and ivLevelMask, and
     * keeping the letters matched is what ties one slot's parts together.
     */
    @NonNull
    public final ImageView ivLevelA;

    @NonNull
    public final ImageView ivLevelB;

    @NonNull
    public final ImageView ivLevelBaseA;

    @NonNull
    public final ImageView ivLevelBaseB;

    @NonNull
    public final ImageView ivLevelBaseC;

    @NonNull
    public final ImageView ivLevelBaseD;

    @NonNull
    public final ImageView ivLevelBaseE;

    @NonNull
    public final ImageView ivLevelC;

    @NonNull
    public final ImageView ivLevelD;

    @NonNull
    public final ImageView ivLevelE;

    @NonNull
    public final ImageView ivLevelMaskA;

    @NonNull
    public final ImageView ivLevelMaskB;

    @NonNull
    public final ImageView ivLevelMaskC;

    @NonNull
    public final ImageView ivLevelMaskD;

    @NonNull
    public final ImageView ivLevelMaskE;

    @NonNull
    public final ImageView ivOpenVip;

    @NonNull
    public final ImageView ivRiver;

    /**
     * Each progress bar is a background image and a progress image, grouped under the
     * seekBarCognitive or seekBarScore layout with a value text. These are ImageView and
     * ConstraintLayout fields, not SeekBar widgets.
     */
    @NonNull
    public final ImageView ivSeekBarCognitiveBg;

    @NonNull
    public final ImageView ivSeekBarCognitiveProgress;

    @NonNull
    public final ImageView ivSeekBarScoreBg;

    @NonNull
    public final ImageView ivSeekBarScoreProgress;

    @NonNull
    public final ImageView ivStartFlag;

    /**
     * The switch images pair by suffix with the ivWood, layoutWood, tvWoodTop and tvWoodBottom
     * fields, one set per sign: 12, 46, 48 and AB.
     */
    @NonNull
    public final ImageView ivSwitch12;

    @NonNull
    public final ImageView ivSwitch46;

    @NonNull
    public final ImageView ivSwitch48;

    @NonNull
    public final ImageView ivSwitchAB;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final ImageView ivWood12;

    @NonNull
    public final ImageView ivWood46;

    @NonNull
    public final ImageView ivWood48;

    @NonNull
    public final ImageView ivWoodAB;

    /**
     * A binding of its own type rather than a single view, so the views inside that dialog are
     * reached through this object's fields instead of through this class.
     */
    @NonNull
    public final OsLayoutDialogFirstUseFreeVipBinding layoutDialogFreeVip;

    @NonNull
    public final ConstraintLayout layoutHead;

    @NonNull
    public final ConstraintLayout layoutLevelA;

    @NonNull
    public final ConstraintLayout layoutLevelB;

    @NonNull
    public final ConstraintLayout layoutLevelBubbleA;

    @NonNull
    public final ConstraintLayout layoutLevelBubbleB;

    @NonNull
    public final ConstraintLayout layoutLevelBubbleC;

    @NonNull
    public final ConstraintLayout layoutLevelBubbleD;

    @NonNull
    public final ConstraintLayout layoutLevelBubbleE;

    @NonNull
    public final ConstraintLayout layoutLevelC;

    @NonNull
    public final ConstraintLayout layoutLevelD;

    @NonNull
    public final ConstraintLayout layoutLevelE;

    /**
     * Open-VIP area; the ivOpenVip, tvOpenVip and tvOpenVipMessage fields are its parts.
     */
    @NonNull
    public final ConstraintLayout layoutOpenVip;

    /**
     * Two detail panels, layoutRzfDetail and layoutScoreDetail, each with a title text, a content
     * text and an OK text. viewRzf and viewScore are separate plain views that share the same
     * names.
     */
    @NonNull
    public final ConstraintLayout layoutRzfDetail;

    @NonNull
    public final ConstraintLayout layoutScoreDetail;

    @NonNull
    public final ConstraintLayout layoutUser;

    @NonNull
    public final ConstraintLayout layoutWood;

    @NonNull
    public final ConstraintLayout layoutWood12;

    @NonNull
    public final ConstraintLayout layoutWood46;

    @NonNull
    public final ConstraintLayout layoutWood48;

    @NonNull
    public final ConstraintLayout layoutWoodAB;

    @NonNull
    public final ConstraintLayout seekBarCognitive;

    @NonNull
    public final ConstraintLayout seekBarScore;

    /**
     * Texts for the five level bubbles, lettered to match ivBubbleA to ivBubbleE.
     */
    @NonNull
    public final TextView tvBubbleA;

    @NonNull
    public final TextView tvBubbleB;

    @NonNull
    public final TextView tvBubbleC;

    @NonNull
    public final TextView tvBubbleD;

    @NonNull
    public final TextView tvBubbleE;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvOpenVipMessage;

    @NonNull
    public final TextView tvRzfDetailContent;

    @NonNull
    public final TextView tvRzfDetailTitle;

    @NonNull
    public final TextView tvRzfOK;

    @NonNull
    public final TextView tvScoreDetailContent;

    @NonNull
    public final TextView tvScoreDetailTitle;

    @NonNull
    public final TextView tvScoreOK;

    @NonNull
    public final TextView tvSeekBarCognitiveValue;

    @NonNull
    public final TextView tvSeekBarScoreValue;

    /**
     * Bottom and top texts for the four signs. tvWoodTopRemind has no suffix, so it belongs to no
     * single sign.
     */
    @NonNull
    public final TextView tvWoodBottom12;

    @NonNull
    public final TextView tvWoodBottom46;

    @NonNull
    public final TextView tvWoodBottom48;

    @NonNull
    public final TextView tvWoodBottomAB;

    @NonNull
    public final TextView tvWoodTop12;

    @NonNull
    public final TextView tvWoodTop46;

    @NonNull
    public final TextView tvWoodTop48;

    @NonNull
    public final TextView tvWoodTopAB;

    @NonNull
    public final TextView tvWoodTopRemind;

    /**
     * Typed as the app's RiverRoadView so its own methods can be called without a cast.
     */
    @NonNull
    public final RiverRoadView viewRiverRoad;

    @NonNull
    public final View viewRzf;

    @NonNull
    public final View viewScore;

    @NonNull
    public final View viewSky;

    /**
     * The first three arguments go to ViewDataBinding. The rest are taken in the same order as the
     * fields are declared, which here is alphabetical by name. Any caller must pass views in
     * exactly this order. Swapping two arguments of the same type, such as two ImageViews, still
     * compiles, but the wrong view is silently stored in a field.
     */
    protected AiFragmentPersonalTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupView, ImageView ivBubbleA, ImageView ivBubbleB, ImageView ivBubbleC,
        ImageView ivBubbleD, ImageView ivBubbleE, ImageView ivGrass, CircleImageView ivHead,
        ImageView ivHeadBg, ImageView ivHistory, ImageView ivLevelA, ImageView ivLevelB,
        ImageView ivLevelBaseA, ImageView ivLevelBaseB, ImageView ivLevelBaseC,
        ImageView ivLevelBaseD, ImageView ivLevelBaseE, ImageView ivLevelC, ImageView ivLevelD,
        ImageView ivLevelE, ImageView ivLevelMaskA, ImageView ivLevelMaskB, ImageView ivLevelMaskC,
        ImageView ivLevelMaskD, ImageView ivLevelMaskE, ImageView ivOpenVip, ImageView ivRiver,
        ImageView ivSeekBarCognitiveBg, ImageView ivSeekBarCognitiveProgress,
        ImageView ivSeekBarScoreBg, ImageView ivSeekBarScoreProgress, ImageView ivStartFlag,
        ImageView ivSwitch12, ImageView ivSwitch46, ImageView ivSwitch48, ImageView ivSwitchAB,
        ImageView ivVipIcon, ImageView ivWood12, ImageView ivWood46, ImageView ivWood48,
        ImageView ivWoodAB, OsLayoutDialogFirstUseFreeVipBinding layoutDialogFreeVip,
        ConstraintLayout layoutHead, ConstraintLayout layoutLevelA, ConstraintLayout layoutLevelB,
        ConstraintLayout layoutLevelBubbleA, ConstraintLayout layoutLevelBubbleB,
        ConstraintLayout layoutLevelBubbleC, ConstraintLayout layoutLevelBubbleD,
        ConstraintLayout layoutLevelBubbleE, ConstraintLayout layoutLevelC,
        ConstraintLayout layoutLevelD, ConstraintLayout layoutLevelE,
        ConstraintLayout layoutOpenVip, ConstraintLayout layoutRzfDetail,
        ConstraintLayout layoutScoreDetail, ConstraintLayout layoutUser, ConstraintLayout layoutWood,
        ConstraintLayout layoutWood12, ConstraintLayout layoutWood46, ConstraintLayout layoutWood48,
        ConstraintLayout layoutWoodAB, ConstraintLayout seekBarCognitive,
        ConstraintLayout seekBarScore, TextView tvBubbleA, TextView tvBubbleB, TextView tvBubbleC,
        TextView tvBubbleD, TextView tvBubbleE, TextView tvOpenVip, TextView tvOpenVipMessage,
        TextView tvRzfDetailContent, TextView tvRzfDetailTitle, TextView tvRzfOK,
        TextView tvScoreDetailContent, TextView tvScoreDetailTitle, TextView tvScoreOK,
        TextView tvSeekBarCognitiveValue, TextView tvSeekBarScoreValue, TextView tvWoodBottom12,
        TextView tvWoodBottom46, TextView tvWoodBottom48, TextView tvWoodBottomAB,
        TextView tvWoodTop12, TextView tvWoodTop46, TextView tvWoodTop48, TextView tvWoodTopAB,
        TextView tvWoodTopRemind, RiverRoadView viewRiverRoad, View viewRzf, View viewScore,
        View viewSky) {
        // The super call must come first. It hands the base class the binding component, the root
        // view and the count of observed local fields before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupView = groupView;
        this.ivBubbleA = ivBubbleA;
        this.ivBubbleB = ivBubbleB;
        this.ivBubbleC = ivBubbleC;
        this.ivBubbleD = ivBubbleD;
        this.ivBubbleE = ivBubbleE;
        this.ivGrass = ivGrass;
        this.ivHead = ivHead;
        this.ivHeadBg = ivHeadBg;
        this.ivHistory = ivHistory;
        this.ivLevelA = ivLevelA;
        this.ivLevelB = ivLevelB;
        this.ivLevelBaseA = ivLevelBaseA;
        this.ivLevelBaseB = ivLevelBaseB;
        this.ivLevelBaseC = ivLevelBaseC;
        this.ivLevelBaseD = ivLevelBaseD;
        this.ivLevelBaseE = ivLevelBaseE;
        this.ivLevelC = ivLevelC;
        this.ivLevelD = ivLevelD;
        this.ivLevelE = ivLevelE;
        this.ivLevelMaskA = ivLevelMaskA;
        this.ivLevelMaskB = ivLevelMaskB;
        this.ivLevelMaskC = ivLevelMaskC;
        this.ivLevelMaskD = ivLevelMaskD;
        this.ivLevelMaskE = ivLevelMaskE;
        this.ivOpenVip = ivOpenVip;
        this.ivRiver = ivRiver;
        this.ivSeekBarCognitiveBg = ivSeekBarCognitiveBg;
        this.ivSeekBarCognitiveProgress = ivSeekBarCognitiveProgress;
        this.ivSeekBarScoreBg = ivSeekBarScoreBg;
        this.ivSeekBarScoreProgress = ivSeekBarScoreProgress;
        this.ivStartFlag = ivStartFlag;
        this.ivSwitch12 = ivSwitch12;
        this.ivSwitch46 = ivSwitch46;
        this.ivSwitch48 = ivSwitch48;
        this.ivSwitchAB = ivSwitchAB;
        this.ivVipIcon = ivVipIcon;
        this.ivWood12 = ivWood12;
        this.ivWood46 = ivWood46;
        this.ivWood48 = ivWood48;
        this.ivWoodAB = ivWoodAB;
        this.layoutDialogFreeVip = layoutDialogFreeVip;
        this.layoutHead = layoutHead;
        this.layoutLevelA = layoutLevelA;
        this.layoutLevelB = layoutLevelB;
        this.layoutLevelBubbleA = layoutLevelBubbleA;
        this.layoutLevelBubbleB = layoutLevelBubbleB;
        this.layoutLevelBubbleC = layoutLevelBubbleC;
        this.layoutLevelBubbleD = layoutLevelBubbleD;
        this.layoutLevelBubbleE = layoutLevelBubbleE;
        this.layoutLevelC = layoutLevelC;
        this.layoutLevelD = layoutLevelD;
        this.layoutLevelE = layoutLevelE;
        this.layoutOpenVip = layoutOpenVip;
        this.layoutRzfDetail = layoutRzfDetail;
        this.layoutScoreDetail = layoutScoreDetail;
        this.layoutUser = layoutUser;
        this.layoutWood = layoutWood;
        this.layoutWood12 = layoutWood12;
        this.layoutWood46 = layoutWood46;
        this.layoutWood48 = layoutWood48;
        this.layoutWoodAB = layoutWoodAB;
        this.seekBarCognitive = seekBarCognitive;
        this.seekBarScore = seekBarScore;
        this.tvBubbleA = tvBubbleA;
        this.tvBubbleB = tvBubbleB;
        this.tvBubbleC = tvBubbleC;
        this.tvBubbleD = tvBubbleD;
        this.tvBubbleE = tvBubbleE;
        this.tvOpenVip = tvOpenVip;
        this.tvOpenVipMessage = tvOpenVipMessage;
        this.tvRzfDetailContent = tvRzfDetailContent;
        this.tvRzfDetailTitle = tvRzfDetailTitle;
        this.tvRzfOK = tvRzfOK;
        this.tvScoreDetailContent = tvScoreDetailContent;
        this.tvScoreDetailTitle = tvScoreDetailTitle;
        this.tvScoreOK = tvScoreOK;
        this.tvSeekBarCognitiveValue = tvSeekBarCognitiveValue;
        this.tvSeekBarScoreValue = tvSeekBarScoreValue;
        this.tvWoodBottom12 = tvWoodBottom12;
        this.tvWoodBottom46 = tvWoodBottom46;
        this.tvWoodBottom48 = tvWoodBottom48;
        this.tvWoodBottomAB = tvWoodBottomAB;
        this.tvWoodTop12 = tvWoodTop12;
        this.tvWoodTop46 = tvWoodTop46;
        this.tvWoodTop48 = tvWoodTop48;
        this.tvWoodTopAB = tvWoodTopAB;
        this.tvWoodTopRemind = tvWoodTopRemind;
        this.viewRiverRoad = viewRiverRoad;
        this.viewRzf = viewRzf;
        this.viewScore = viewScore;
        this.viewSky = viewSky;
    }

    @NonNull
    public static AiFragmentPersonalTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set. When attachToRoot is true, root must not be null, as LayoutInflater
        // requires.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiFragmentPersonalTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the base class and returns it typed as this binding. A
        // non-null root supplies layout params even when attachToRoot is false. With attachToRoot
        // true the new tree is added to root at once.
        return ViewDataBinding.<AiFragmentPersonalTrainBinding>inflateInternal(inflater, R.layout.ai_fragment_personal_train, root, attachToRoot, component);
    }

    @NonNull
    public static AiFragmentPersonalTrainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component. The caller must add binding.getRoot()
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiFragmentPersonalTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the layout params declared on the layout's top
        // element have no parent to resolve against. The tree is returned detached and has to be
        // added to a container by the caller.
        return ViewDataBinding.<AiFragmentPersonalTrainBinding>inflateInternal(inflater, R.layout.ai_fragment_personal_train, null, false, component);
    }

    public static AiFragmentPersonalTrainBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one, and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiFragmentPersonalTrainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this class's layout id so the base class binds the view as the root of
        // ai_fragment_personal_train, then casts the result to this type. The view passed in is
        // expected to be the root of a tree inflated from that layout.
        return (AiFragmentPersonalTrainBinding)bind(component, view, R.layout.ai_fragment_personal_train);
    }
}
