package com.weldemex.kuozhi.core.module.study.assessment.service;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.kuozhi.core.bean.app.http.DataPageResult;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Covers answering assessments, local answer caching, file upload and question favorites. Network
 * results come back as RxJava Observables, while the cache methods run synchronously.
 */
public interface IAssessmentService {

    Observable<AssessmentDataBean> startAnswer(int assessmentId, String assessmentResponseId);

    Observable<AssessmentDataBean> continueAnswer(int assessmentId, String assessmentResponseId);

    /**
     * The implementation caches the answer before sending, as it does in saveAnswer and
     * pauseAnswer.
     */
    Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean assessmentResponseBean, String answerRecordId);

    Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean assessmentResponseBean, String assessmentResponseId);

    Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean assessmentResponseBean, String answerRecordId);

    void cacheAnswer(AssessmentResponseBean assessmentResponseBean);

    void removeCacheAnswer(String answerRecordId);

    AssessmentResponseBean getCacheAnswer(String answerRecordId);

    Observable<AssessmentDataBean> getAnswerReport(int assessmentId, String answerRecordId);

    Observable<JsonObject> uploadFiles(File mImageFile, String type);

    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String type);

    /**
     * The implementation forwards the last argument to the DAO in the favorite-type position.
     */
    @POST("me/question_favorite")
    @FormUrlEncoded
    Observable<ItemQuestionFavorite> saveQuestionFavorite(String questionId,
                                                          int itemId,
                                                          int targetId,
                                                          String url);

    /**
     * Both overloads send question_id, target_type and target_id. This one accepts a question that
     * has no stored favorite.
     */
    Observable<JsonObject> cancelQuestionFavorite(ItemQuestion question, String type);

    Observable<JsonObject> cancelQuestionFavorite(ItemQuestionFavorite favorite, String type);

    Observable<Item> getItemsByItemId(String itemId, String type);

    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String itemId, String itemType);
}
