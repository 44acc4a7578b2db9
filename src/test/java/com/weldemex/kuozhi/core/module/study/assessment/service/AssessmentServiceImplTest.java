/*
 * Drives AssessmentServiceImpl against the school server started before each test and reads every
 * call through the inherited result helper. One test walks an answer record through start, save,
 * pause, continue, submit and report while watching the local answer cache, then uploads a file.
 * The other saves, pages, lists and cancels question favorites. Each step uses ids returned by an
 * earlier step, so the calls must keep this order.
 */
package com.weldemex.kuozhi.core.module.study.assessment.service;

import static org.junit.Assert.*;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.kuozhi.core.AppTestCase;
import com.weldemex.kuozhi.core.bean.app.http.DataPageResult;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

public class AssessmentServiceImplTest extends AppTestCase {

    private static final String TOKEN = "user-token";
    /**
     * JUnit builds a new test instance for each test, so each test gets its own service object.
     */
    private final AssessmentServiceImpl service = new AssessmentServiceImpl();

    @Before
    public void setUp() throws Exception {
        startSchoolServer();
    }

    @Test
    public void answerFlowKeepsResponsesOnServerAndInCache() throws Exception {
        AssessmentDataBean started = result(service.startAnswer(5, TOKEN));
        assertEquals("doing", started.answer_record.status);
        AssessmentResponseBean response = started.assessment_response;
        String recordId = response.getAnswerRecordId();
        // A freshly started record has nothing cached yet; the asserts below show the cache fills
        // only after saveAnswer.
        assertNull(service.getCacheAnswer(recordId));

        response.responses = Map.of("11", List.of("A", "C"));
        // This first save is checked only for filling the cache under the record id; the second
        // save below checks what comes back from the server.
        service.saveAnswer(response, TOKEN);
        assertEquals(List.of("A", "C"), service.getCacheAnswer(recordId).responses.get("11"));
        assertEquals(List.of("A", "C"), result(service.saveAnswer(response, TOKEN)).responses.get("11"));
        assertEquals("paused", result(service.pauseAnswer(response, TOKEN)).status);
        int id = started.answer_record.id;
        // continueAnswer takes the record's numeric id, not the response's record id string, and
        // the continued answer must still carry the responses saved before the pause.
        AssessmentDataBean continued = result(service.continueAnswer(id, TOKEN));
        assertEquals("doing", continued.answer_record.status);
        assertEquals(List.of("A", "C"), continued.assessment_response.responses.get("11"));
        assertEquals("finished", result(service.submitAnswer(response, TOKEN)).status);
        AssessmentDataBean report = result(service.getAnswerReport(id, TOKEN));
        assertEquals("finished", report.answer_record.status);
        assertEquals(List.of("A", "C"), report.assessment_response.responses.get("11"));

        // The record is already submitted and reported, so clearing its cache entry must leave
        // getCacheAnswer null again.
        service.removeCacheAnswer(recordId);
        assertNull(service.getCacheAnswer(recordId));

        File file = File.createTempFile("answer", ".png");
        // 1234 zero bytes give a known size; the upload result must report the temp file's
        // generated name and exactly that byte count.
        Files.write(file.toPath(), new byte[1234]);
        JsonObject uploaded = result(service.uploadFiles(file, TOKEN));
        assertEquals(file.getName(), uploaded.get("name").getAsString());
        assertEquals(1234, uploaded.get("size").getAsInt());
    }

    @Test
    public void favoritesArePagedListedAndCancelled() {
        // The asserts show the second argument is the question id and the third the target id:
        // question 11 on target 5 here, question 12 on target 6 next.
        ItemQuestionFavorite first = result(service.saveQuestionFavorite("assessment", 11, 5, TOKEN));
        result(service.saveQuestionFavorite("assessment", 12, 6, TOKEN));
        assertEquals("11", first.getQuestionId());

        // The call with 1 and 5 reports a total of 2, yet its data starts at question 12, the
        // second favorite saved.
        DataPageResult<ItemQuestionFavorite> page = result(service.findMyQuestionFavorites(1, 5, TOKEN));
        assertEquals(2, page.total);
        assertEquals("12", page.data.get(0).getQuestionId());
        List<ItemQuestionFavorite> ofFive = result(service.getAssessmentQuestionFavoritesByAssessmentId("5", TOKEN));
        assertEquals(1, ofFive.size());
        assertEquals("5", ofFive.get(0).getTargetId());

        // Item 1's first question must carry the favorite saved for question 11, matched by
        // favorite id.
        Item item = result(service.getItemsByItemId("1", TOKEN));
        assertEquals(first.getQuestionFavoriteId(), item.questions.get(0).getQuestionFavorite().getQuestionFavoriteId());
        // One favorite is cancelled through the item's question and the other through the page
        // entry; both report success, so the total then drops to 0.
        assertTrue(result(service.cancelQuestionFavorite(item.questions.get(0), TOKEN)).get("success").getAsBoolean());
        assertTrue(result(service.cancelQuestionFavorite(page.data.get(0), TOKEN)).get("success").getAsBoolean());
        assertEquals(0, result(service.findMyQuestionFavorites(0, 5, TOKEN)).total);

        // A question with no favorite still sends its request
        item = result(service.getItemsByItemId("1", TOKEN));
        assertNull(item.questions.get(1).getQuestionFavorite());
        JsonObject sent = result(service.cancelQuestionFavorite(item.questions.get(1), TOKEN));
        assertFalse(sent.get("success").getAsBoolean());
        // Along with success false, the result carries question_id 12 and target_id 0 for the
        // question that had no favorite.
        assertEquals("12", sent.get("question_id").getAsString());
        assertEquals("0", sent.get("target_id").getAsString());
    }
}
