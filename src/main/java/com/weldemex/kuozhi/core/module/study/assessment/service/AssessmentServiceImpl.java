/*
 * Assessment service that passes each call to one data-access object, which is created in the
 * constructor and kept for the service's lifetime. Answering runs as start or continue, then save,
 * pause or submit, and finally a report fetched by answer record id. Save, pause and submit first
 * write the answer bean to a local cache, which can be read or cleared by the same record id. The
 * favorite calls add a paged list and a save, plus two cancel overloads that reduce a question or
 * a favorite to the same three request parameters. The other methods pass their arguments and
 * token through unchanged and return the data object's Observable.
 */
package com.weldemex.kuozhi.core.module.study.assessment.service;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.kuozhi.core.bean.app.http.DataPageResult;
import com.weldemex.kuozhi.core.module.study.assessment.dao.AssessmentDaoImpl;
import com.weldemex.kuozhi.core.module.study.assessment.dao.IAssessmentDao;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AssessmentServiceImpl implements IAssessmentService {


    /**
     * The only collaborator, fixed at construction, so every method here reaches the same concrete
     * data object and no other can be supplied through this class.
     */
    private final IAssessmentDao mAssessmentDao;

    public AssessmentServiceImpl() {
        mAssessmentDao = new AssessmentDaoImpl();
    }

    @Override
    public Observable<AssessmentDataBean> startAnswer(int assessmentId, String token) {
        return mAssessmentDao.startAnswer(assessmentId, token);
    }

    @Override
    public Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token) {
        return mAssessmentDao.continueAnswer(answerRecordId, token);
    }

    @Override
    public Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean assessmentResponseBean, String token) {
        // The cache write happens before the submit request is built, so the local copy exists
        // even if the request later fails.
        mAssessmentDao.cacheAnswer(assessmentResponseBean);
        return mAssessmentDao.submitAnswer(assessmentResponseBean, token);
    }

    @Override
    public Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean assessmentResponseBean, String token) {
        // Same order as submit: cache first, then save remotely; the returned Observable carries
        // the bean as the data object yields it.
        mAssessmentDao.cacheAnswer(assessmentResponseBean);
        return mAssessmentDao.saveAnswer(assessmentResponseBean, token);
    }

    @Override
    public Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean assessmentResponseBean, String token) {
        // Cached ahead of the pause request as well, so all three answer-sending paths leave the
        // same local copy behind.
        mAssessmentDao.cacheAnswer(assessmentResponseBean);
        return mAssessmentDao.pauseAnswer(assessmentResponseBean, token);
    }

    @Override
    public void cacheAnswer(AssessmentResponseBean assessmentResponseBean) {
        mAssessmentDao.cacheAnswer(assessmentResponseBean);
    }

    @Override
    public void removeCacheAnswer(String answerRecordId) {
        mAssessmentDao.removeCacheAnswer(answerRecordId);
    }

    @Override
    public AssessmentResponseBean getCacheAnswer(String answerRecordId) {
        return mAssessmentDao.getCacheAnswer(answerRecordId);
    }

    @Override
    public Observable<AssessmentDataBean> getAnswerReport(int answerRecordId, String token) {
        return mAssessmentDao.getAnswerReport(answerRecordId, token);
    }

    @Override
    public Observable<JsonObject> uploadFiles(File file, String token) {
        return mAssessmentDao.uploadFiles(file, token);
    }

    @Override
    public Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String token) {
        return mAssessmentDao.findMyQuestionFavorites(offset, limit, token);
    }

    @Override
    public Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int questionId, int assessmentId, String token) {
        return mAssessmentDao.saveQuestionFavorite(targetType, questionId, assessmentId, token);
    }

    @Override
    public Observable<JsonObject> cancelQuestionFavorite(ItemQuestion question, String token) {
        Map<String, String> params = new HashMap<>();
        ItemQuestionFavorite favorite = question.getQuestionFavorite();
        // A question with no attached favorite still produces a cancel request. A new blank
        // favorite is used so the getters below can be called without a null check, and the target
        // and favorite ids then come from that blank instance.
        if (favorite == null) {
            favorite = new ItemQuestionFavorite();
        }
        // The question id is read from the question, not from the favorite, so it is filled even
        // when the favorite is blank; target type and target id come from the favorite.
        params.put("question_id", question.getId());
        params.put("target_type", favorite.getTargetType());
        params.put("target_id", favorite.getTargetId());
        return mAssessmentDao.cancelQuestionFavorite(favorite.getQuestionFavoriteId(), params, token);
    }

    @Override
    public Observable<JsonObject> cancelQuestionFavorite(ItemQuestionFavorite favorite, String token) {
        Map<String, String> params = new HashMap<>();
        // Builds the same three keys as the question overload, but every value, including the
        // question id, is read from the favorite itself.
        params.put("question_id", favorite.getQuestionId());
        params.put("target_type", favorite.getTargetType());
        params.put("target_id", favorite.getTargetId());

        return mAssessmentDao.cancelQuestionFavorite(favorite.getQuestionFavoriteId(), params, token);
    }

    @Override
    public Observable<Item> getItemsByItemId(String itemId, String token) {
        return mAssessmentDao.getItemsByItemId(itemId, token);
    }

    @Override
    public Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token) {
        return mAssessmentDao.getAssessmentQuestionFavoritesByAssessmentId(assessmentId, token);
    }
}
