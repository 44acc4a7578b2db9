/*
 * Declares the data-access contract for assessments. It covers the answering lifecycle (start,
 * continue, save, pause, submit, report), question favorites, item lookup and file upload, all as
 * Observables that take an auth token. It also has three synchronous methods for a local answer
 * cache keyed by answer-record ID.
 */
package com.weldemex.kuozhi.core.module.study.assessment.dao;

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

import rx.Observable;

public interface IAssessmentDao {
    /**
     * Takes an assessment ID, while continueAnswer and getAnswerReport take an answer-record ID.
     */
    Observable<AssessmentDataBean> startAnswer(int assessmentId, String token);
    Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token);
    /**
     * Submit and pause return an AnswerRecordBean, whereas saveAnswer emits the same sheet type it
     * was given.
     */
    Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean data, String token);
    Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean data, String token);
    Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean data, String token);
    /**
     * The three cache methods take no token and return no Observable; the answer-record ID is a
     * String here but an int in continueAnswer and getAnswerReport.
     */
    void cacheAnswer(AssessmentResponseBean data);
    void removeCacheAnswer(String answerRecordId);
    AssessmentResponseBean getCacheAnswer(String answerRecordId);
    Observable<AssessmentDataBean> getAnswerReport(int answerRecordId, String token);
    Observable<JsonObject> uploadFiles(File file,String token);
    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int start,int limit, String token);
    Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int questionId,int assessmentId,String token);
    Observable<JsonObject> cancelQuestionFavorite(String favoriteId,Map<String,String> map, String token);
    Observable<Item> getItemsByItemId(String itemId,String token);
    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId,String token);
}
