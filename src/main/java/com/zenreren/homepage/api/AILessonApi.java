package com.zenreren.homepage.api;

import com.google.gson.JsonObject;
import com.zenreren.homepage.module.TestConfigBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The AI test server (HttpConnectionConstants.aiTestUrl). */
public interface AILessonApi {
    /** The face-recognition config of the user's school. */
    @POST("api/AITest/GetSystemConfigByPhone")
    Observable<JsonObject> getSystemConfigByPhone(@Body TestConfigBean bean);
}
