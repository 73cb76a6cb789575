/*
 * Builds the AI-test page as a SysItemFragment aimed at the system and item a target names, and
 * keeps a face-recognition config taken from a server answer. openFace does nothing until
 * explainFaceData has accepted a config: before that it returns false, afterwards it shows a toast
 * and returns true.
 */
package com.zenreren.ai.test;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zenreren.homepage.utils.SysItemFragment;

/** Stands in for the AI test module: its page shows the test a target names, and face recognition (openFace) is a plain stand-in. */
public class OpenAiTest {
    public static boolean sIsVisitorsAiTest;

    public static Fragment createFragment(int targetPerson, OpenTarget.Param param) {
        SysItemFragment fragment = new SysItemFragment();
        setStartParam(fragment, param);
        return fragment;
    }

    /**
     * The cast requires a SysItemFragment; any other fragment throws ClassCastException.
     */
    public static void setStartParam(Fragment fragment, OpenTarget.Param param) {
        ((SysItemFragment) fragment).show(param.sysId, param.id);
    }

    /** The school's face-recognition config, once explainFaceData has accepted one. */
    private static JsonObject sFaceConfig;

    /** Face recognition is a device service with a plain stand-in here: it needs the config first, then says it is not available. */
    public static boolean openFace(Activity activity, String url) {
        if (sFaceConfig == null) {
            return false;
        }
        Toast.makeText(activity, "本设备不支持人脸识别", Toast.LENGTH_SHORT).show();
        return true;
    }

    /** Keeps the config of a successful answer ({Status: 1, Data}). */
    public static boolean explainFaceData(String json) {
        // Text that is not a JSON object throws here instead of returning false.
        JsonObject answer = new JsonParser().parse(json).getAsJsonObject();
        // {"Status":1,"Data":{...}} is kept; {"Status":0} or a missing Data returns false and
        // leaves any earlier config in place.
        if (!answer.has("Status") || answer.get("Status").getAsInt() != 1 || !answer.has("Data")) {
            return false;
        }
        sFaceConfig = answer.getAsJsonObject("Data");
        return true;
    }
}
