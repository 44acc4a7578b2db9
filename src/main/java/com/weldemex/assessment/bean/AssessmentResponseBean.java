/*
 * Carries the answers sent for one answer record, each question id mapped to a list of answer
 * strings.
 */
package com.weldemex.assessment.bean;

import java.util.List;
import java.util.Map;

public class AssessmentResponseBean {
    public String answer_record_id;
    public int assessment_id;
    // 题目 id -> 答案
    public Map<String, List<String>> responses;

    public String getAnswerRecordId() {
        return answer_record_id;
    }
}
