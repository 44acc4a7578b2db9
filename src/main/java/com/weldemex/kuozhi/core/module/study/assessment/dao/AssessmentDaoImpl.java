/*
 * Implements IAssessmentDao. Most methods forward unchanged to an AssessmentAPIImpl and return its
 * Observable. Three methods keep a local copy of an in-progress answer sheet in the MMKV store
 * named "testpaper". cacheAnswer serializes the AssessmentResponseBean to JSON with GsonUtils
 * under its answer-record ID, getCacheAnswer decodes that string back, and removeCacheAnswer
 * deletes the key, so one answerRecordId string links all three. None of the network methods touch
 * this cache, so callers decide when to write, read or clear it, for example around save, pause or
 * submit.
 */
package com.weldemex.kuozhi.core.module.study.assessment.dao;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.kuozhi.core.bean.app.http.DataPageResult;
import com.weldemex.kuozhi.core.module.study.assessment.dao.api.AssessmentAPIImpl;
import com.weldemex.kuozhi.core.module.study.assessment.dao.api.IAssessmentAPI;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AssessmentDaoImpl implements IAssessmentDao {

    /**
     * Log tag used only by the three cache methods.
     */
    private static final String TAG = "AssessmentDaoImpl";
    /**
     * One API delegate per instance, created at field initialization; every Observable method
     * below forwards to it.
     */
    private final IAssessmentAPI mAssessmentAPI = new AssessmentAPIImpl();


    @Override
    public Observable<AssessmentDataBean> startAnswer(int assessmentId, String token) {
        return mAssessmentAPI.startAnswer(assessmentId, token);
    }

    @Override
    public Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token) {
        return mAssessmentAPI.continueAnswer(answerRecordId, token);
    }

    @Override
    public Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean data, String token) {
        return mAssessmentAPI.submitAnswer(data, token);
    }

    @Override
    public Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean data, String token) {
        return mAssessmentAPI.saveAnswer(data, token);
    }

    @Override
    public Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean data, String token) {
        return mAssessmentAPI.pauseAnswer(data, token);
    }

    /**
     * data must not be null, because its ID is read for the log line before anything is stored.
     * Writing again under the same ID replaces the earlier JSON, so only the latest sheet is kept.
     */
    @Override
    public void cacheAnswer(AssessmentResponseBean data) {
        LogUtils.d(TAG, "cacheAnswer: " + data.getAnswerRecordId());
        // Each cache method opens the store by this same ID, which is what lets them share
        // entries; MMKV must already be initialized by the app before any of them run.
        MMKV kv = MMKV.mmkvWithID("testpaper");
        kv.encode(data.getAnswerRecordId(), GsonUtils.toJson(data));
    }

    @Override
    public void removeCacheAnswer(String answerRecordId) {
        LogUtils.d(TAG, "removeCacheAnswer: " + answerRecordId);
        MMKV kv = MMKV.mmkvWithID("testpaper");
        kv.remove(answerRecordId);
    }

    @Override
    public AssessmentResponseBean getCacheAnswer(String answerRecordId) {
        LogUtils.d(TAG, "getCacheAnswer: " + answerRecordId);
        MMKV kv = MMKV.mmkvWithID("testpaper");
        // decodeString yields null when no entry exists for the ID, and that value is passed
        // straight to GsonUtils.fromJson.
        String answerRecord = kv.decodeString(answerRecordId);
        return GsonUtils.fromJson(answerRecord, AssessmentResponseBean.class);
    }

    @Override
    public Observable<AssessmentDataBean> getAnswerReport(int answerRecordId, String token) {
        return mAssessmentAPI.getAnswerReport(answerRecordId, token);
    }

    @Override
    public Observable<JsonObject> uploadFiles(File file, String token) {
        return mAssessmentAPI.uploadFiles(file, token);
    }

    /**
     * start and limit are paging values passed through unchanged; the page comes back wrapped in a
     * DataPageResult.
     */
    @Override
    public Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int start, int limit, String token) {
        return mAssessmentAPI.findMyQuestionFavorites(start, limit,token);
    }



    /**
     * questionId and assessmentId are ints here, while the lookup further down takes the
     * assessment ID as a String.
     */
    @Override
    public Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int questionId, int assessmentId, String token) {
        return mAssessmentAPI.saveQuestionFavorite(targetType, questionId,assessmentId,token);
    }

    /**
     * favoriteId picks the entry to cancel, and the map is forwarded unchanged alongside it.
     */
    @Override
    public Observable<JsonObject> cancelQuestionFavorite(String favoriteId, Map<String,String> map,String token) {
        return mAssessmentAPI.cancelQuestionFavorite(favoriteId,map,token);
    }

    @Override
    public Observable<Item> getItemsByItemId(String itemId,String token) {
        return mAssessmentAPI.getItemsByItemId(itemId,token);
    }

    /**
     * Returns the favorites of one assessment as a plain list, without the paging wrapper used by
     * findMyQuestionFavorites.
     */
    @Override
    public Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token) {
        return mAssessmentAPI.getAssessmentQuestionFavoritesByAssessmentId(assessmentId,token);
    }
}
