/*
 * Forwards every assessment call to a Retrofit proxy for the current school, rebuilt on each call
 * from WeldemexApp.app.host plus "/api/", so a host switch applies to the next request. The token
 * argument is passed through unchanged and ends up in the header the interface declares.
 * startAnswer takes an assessment id, while continueAnswer and getAnswerReport take an answer
 * record id; save, pause and submit all post the same response bean. Each method returns the
 * proxy's Observable untouched, so nothing is sent until someone subscribes.
 */
package com.weldemex.kuozhi.core.module.study.assessment.dao.api;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.kuozhi.core.bean.app.http.DataPageResult;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;
import com.weldemex.kuozhi.core.util.http.RetrofitClient;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class AssessmentAPIImpl implements IAssessmentAPI {

    /**
     * A new proxy per call means there is no stored host to refresh when the school changes.
     */
    private IAssessmentAPI service() {
        return RetrofitClient.create(WeldemexApp.app.host + "/api/", IAssessmentAPI.class);
    }

    @Override
    public Observable<AssessmentDataBean> startAnswer(int assessmentId, String token) {
        return service().startAnswer(assessmentId, token);
    }

    @Override
    public Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token) {
        return service().continueAnswer(answerRecordId, token);
    }

    @Override
    public Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean data, String token) {
        return service().submitAnswer(data, token);
    }

    @Override
    public Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean data, String token) {
        return service().saveAnswer(data, token);
    }

    @Override
    public Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean data, String token) {
        return service().pauseAnswer(data, token);
    }

    @Override
    public Observable<AssessmentDataBean> getAnswerReport(int answerRecordId, String token) {
        return service().getAnswerReport(answerRecordId, token);
    }

    /**
     * Only the Part form is implemented here; the interface's default File overload builds the
     * Part and then arrives at this method.
     */
    @Override
    public Observable<JsonObject> uploadFiles(MultipartBody.Part file, String token) {
        return service().uploadFiles(file, token);
    }

    /**
     * start and limit go out as query parameters exactly as given.
     */
    @Override
    public Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int start, int limit, String token) {
        return service().findMyQuestionFavorites(start, limit, token);
    }

    /**
     * The assessment id is sent as the target_id form field next to the target type.
     */
    @Override
    public Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int questionId, int assessmentId, String token) {
        return service().saveQuestionFavorite(targetType, questionId, assessmentId, token);
    }

    /**
     * Sent as a DELETE that carries the map as its request body.
     */
    @Override
    public Observable<JsonObject> cancelQuestionFavorite(String favoriteId, Map<String, String> map, String token) {
        return service().cancelQuestionFavorite(favoriteId, map, token);
    }

    @Override
    public Observable<Item> getItemsByItemId(String itemId, String token) {
        return service().getItemsByItemId(itemId, token);
    }

    @Override
    public Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token) {
        return service().getAssessmentQuestionFavoritesByAssessmentId(assessmentId, token);
    }
}
