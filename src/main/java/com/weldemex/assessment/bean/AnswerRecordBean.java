/*
 * Holds an answer record's id, its assessment id and its status as plain public fields.
 */
package com.weldemex.assessment.bean;

public class AnswerRecordBean {
    public int id;
    public int assessment_id;
    public String status;
}
