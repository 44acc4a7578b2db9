/*
 * Declares the assessment, file upload and question favorite routes as Retrofit methods relative
 * to the school's "/api/" base, each returning an RxJava 1 Observable that sends nothing until
 * subscribed. Response beans go out as the request body, while ids travel in the path, in form
 * fields or in the query. The token is always the last argument and always maps to the same
 * header, so callers need only the current user's token.
 */
package com.weldemex.kuozhi.core.module.study.assessment.dao.api;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.kuozhi.core.bean.app.http.DataPageResult;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The assessment routes of the current school; every call carries the user's token.
 */
public interface IAssessmentAPI {

    /**
     * Shared header name; changing it here changes every route at once.
     */
    String TOKEN = "X-Auth-Token";

    @FormUrlEncoded
    @POST("answer_record/start")
    Observable<AssessmentDataBean> startAnswer(@Field("assessment_id") int assessmentId, @Header(TOKEN) String token);

    /**
     * The path id is the answer record id, not the assessment id.
     */
    @POST("answer_record/{id}/continue")
    Observable<AssessmentDataBean> continueAnswer(@Path("id") int answerRecordId, @Header(TOKEN) String token);

    /**
     * Submit, save and pause post the same bean as the body; only save returns the bean itself,
     * while submit and pause return the record.
     */
    @POST("answer_record/submit")
    Observable<AnswerRecordBean> submitAnswer(@Body AssessmentResponseBean data, @Header(TOKEN) String token);

    @POST("answer_record/save")
    Observable<AssessmentResponseBean> saveAnswer(@Body AssessmentResponseBean data, @Header(TOKEN) String token);

    @POST("answer_record/pause")
    Observable<AnswerRecordBean> pauseAnswer(@Body AssessmentResponseBean data, @Header(TOKEN) String token);

    @GET("answer_record/{id}")
    Observable<AssessmentDataBean> getAnswerReport(@Path("id") int answerRecordId, @Header(TOKEN) String token);

    @Multipart
    @POST("files")
    Observable<JsonObject> uploadFiles(@Part MultipartBody.Part file, @Header(TOKEN) String token);

    /**
     * Wraps a File as an octet-stream body under the form field "file" with the file's own name,
     * so /x/a.png is sent with filename a.png; OkHttp reads the file only when the request is
     * written, not here.
     */
    default Observable<JsonObject> uploadFiles(File file, String token) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return uploadFiles(MultipartBody.Part.createFormData("file", file.getName(), body), token);
    }

    @GET("me/question_favorites")
    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(@Query("start") int start, @Query("limit") int limit, @Header(TOKEN) String token);

    /**
     * target_type and target_id together say what the favorite is attached to; the third argument
     * is named assessmentId but is sent as target_id.
     */
    @FormUrlEncoded
    @POST("me/question_favorite")
    Observable<ItemQuestionFavorite> saveQuestionFavorite(@Field("target_type") String targetType, @Field("question_id") int questionId,
                                                          @Field("target_id") int assessmentId, @Header(TOKEN) String token);

    @HTTP(method = "DELETE", path = "me/question_favorite/{id}", hasBody = true)
    Observable<JsonObject> cancelQuestionFavorite(@Path("id") String favoriteId, @Body Map<String, String> map, @Header(TOKEN) String token);

    @GET("items/{id}")
    Observable<Item> getItemsByItemId(@Path("id") String itemId, @Header(TOKEN) String token);

    /**
     * The id is a String and is placed into the path as given.
     */
    @GET("me/question_favorites/assessment/{id}")
    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(@Path("id") String assessmentId, @Header(TOKEN) String token);
}
