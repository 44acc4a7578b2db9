/*
 * A question's id plus its favorite record, read through getters over private fields.
 */
package com.weldemex.itemcard.bean;

public class ItemQuestion {
    private String id;
    private ItemQuestionFavorite question_favorite;

    public String getId() {
        return id;
    }

    public ItemQuestionFavorite getQuestionFavorite() {
        return question_favorite;
    }
}
