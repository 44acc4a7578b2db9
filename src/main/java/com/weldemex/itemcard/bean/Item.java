/*
 * An item with its id and the list of questions it contains.
 */
package com.weldemex.itemcard.bean;

import java.util.List;

public class Item {
    public String id;
    public List<ItemQuestion> questions;
}
