/*
 * A question's favorite record; the numeric ids are stored as ints and handed out as decimal
 * strings, so an id of 42 reads back as "42".
 */
package com.weldemex.itemcard.bean;

public class ItemQuestionFavorite {
    private int id;
    private int question_id;
    private String target_type;
    private int target_id;

    public String getQuestionFavoriteId() {
        return String.valueOf(id);
    }

    public String getQuestionId() {
        return String.valueOf(question_id);
    }

    public String getTargetType() {
        return target_type;
    }

    public String getTargetId() {
        return String.valueOf(target_id);
    }
}
