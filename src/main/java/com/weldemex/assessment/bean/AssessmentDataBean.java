/*
 * Pairs one answer record with the set of responses stored for it.
 */
package com.weldemex.assessment.bean;

public class AssessmentDataBean {
    public AnswerRecordBean answer_record;
    public AssessmentResponseBean assessment_response;
}
