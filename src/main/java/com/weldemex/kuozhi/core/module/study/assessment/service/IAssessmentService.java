/*
 * Contract for the assessment feature: the answer lifecycle (start, continue, save, pause, submit,
 * report), a local cache of answer beans keyed by answer record id, file upload, and question
 * favorites. Network methods take the token and return an Observable, while the three cache
 * methods are plain synchronous calls.
 */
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

import rx.Observable;

public interface IAssessmentService {

    Observable<AssessmentDataBean> startAnswer(int assessmentId, String token);

    Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token);

    /**
     * Submit and pause yield an answer record, while save yields a response bean.
     */
    Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean assessmentResponseBean, String token);

    Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean assessmentResponseBean, String token);

    Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean assessmentResponseBean, String token);

    void cacheAnswer(AssessmentResponseBean assessmentResponseBean);

    void removeCacheAnswer(String answerRecordId);

    AssessmentResponseBean getCacheAnswer(String answerRecordId);

    Observable<AssessmentDataBean> getAnswerReport(int answerRecordId, String token);

    Observable<JsonObject> uploadFiles(File file, String token);

    /**
     * The offset and limit select one page of the caller's favorites, which is returned wrapped in
     * a DataPageResult.
     */
    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String token);

    Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType,
                                                          int questionId,
                                                          int assessmentId,
                                                          String token);

    /**
     * Two overloads cancel a favorite, starting from either a question or a favorite object.
     */
    Observable<JsonObject> cancelQuestionFavorite(ItemQuestion question, String token);

    Observable<JsonObject> cancelQuestionFavorite(ItemQuestionFavorite favorite, String token);

    Observable<Item> getItemsByItemId(String itemId, String token);

    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token);
}
