// Stands in for the speech-scoring engine (com.ralrato.xiansheng.SSoundManager, a device and cloud service): with no
// microphone it keeps a silent WAV of the held time as the recording, and scores the reference text itself, posting
// the engine's messages (105 start, 109 stop, 100 result in the engine's JSON form) to the caller's Handler.
package com.ralrato.xiansheng;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrato.xiansheng.entity.SoundResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Fakes recording and scoring: no microphone is read, initSSoundEngine does nothing, getVolume is
 * fixed at 0, and startRecord ignores its type and listener; scores come from each word's letters,
 * not from the voice.
 */
public class SSoundManager {
    private static SSoundManager instance;
    private Handler handler;
    private String question;
    private String recordPath;
    private long startTime;

    public static SSoundManager getInstance(Context context) {
        if (instance == null) instance = new SSoundManager();
        return instance;
    }

    public void initSSoundEngine() {
    }

    public void startRecord(String question, String path, Handler handler, Object listener) {
        startRecord(question, 1, path, handler, listener);
    }

    public void startRecord(String question, int type, String path, Handler handler, Object listener) {
        this.question = question;
        this.recordPath = path;
        this.handler = handler;
        startTime = System.currentTimeMillis();
        handler.obtainMessage(105).sendToTarget();
    }

    public void stopRecord() {
        if (handler == null) return;
        long held = System.currentTimeMillis() - startTime;
        writeSilence(recordPath, held);
        handler.obtainMessage(109).sendToTarget();
        handler.obtainMessage(100, score(question, held)).sendToTarget();
        handler = null;
    }

    public void cancelRecord() {
        handler = null;
    }

    public float getVolume() {
        return 0;
    }

    /** Each word gets a steady score from its letters; below 50 it counts as left out (dp_type 1). */
    private SoundResult score(String text, long heldMillis) {
        JsonArray details = new JsonArray();
        int words = 0, kept = 0, total = 0;
        for (String sentence : text.trim().split("(?<=[.!?])\\s+")) {
            JsonArray wordList = new JsonArray();
            int sum = 0, count = 0;
            for (String word : sentence.split("\\s+")) {
                String letters = word.replaceAll("[^A-Za-z0-9']", "").toLowerCase();
                if (letters.isEmpty()) continue;
                // A word's score depends only on its letters, so the same text scores the same
                // however it is read.
                int score = 40 + Math.abs(letters.hashCode()) % 61;
                JsonObject item = new JsonObject();
                item.addProperty("word", word);
                item.addProperty("score", score);
                item.addProperty("dp_type", score < 50 ? 1 : 0);
                wordList.add(item);
                sum += score;
                count++;
                if (score >= 50) kept++;
            }
            if (count == 0) continue;
            words += count;
            total += sum;
            JsonObject fluency = new JsonObject();
            fluency.addProperty("overall", sum / count);
            fluency.addProperty("pause", sentence.split(",").length - 1);
            long perMinute = count * 60000L / Math.max(1, heldMillis);
            fluency.addProperty("speed", perMinute < 80 ? 0 : perMinute < 160 ? 1 : 2);
            JsonObject detail = new JsonObject();
            detail.addProperty("text", sentence);
            detail.addProperty("score", sum / count);
            detail.add("fluency", fluency);
            detail.add("snt_details", wordList);
            details.add(detail);
        }
        int mean = total / Math.max(1, words);
        JsonObject result = new JsonObject();
        result.add("details", details);
        result.addProperty("integrity", kept * 100 / Math.max(1, words));
        result.addProperty("accuracy", mean);
        result.addProperty("overall", mean);
        JsonObject rhythm = new JsonObject();
        rhythm.addProperty("overall", mean);
        result.add("rhythm", rhythm);
        result.addProperty("recordUrl", recordPath);
        return new Gson().fromJson(result, SoundResult.class);
    }

    private static void writeSilence(String path, long millis) {
        // The silence is 32 bytes a millisecond (16 kHz, mono, 16-bit) and is capped at one
        // minute.
        int data = (int) Math.min(millis, 60000) * 32;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[data]);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
